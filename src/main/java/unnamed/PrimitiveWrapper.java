/*
 * Turns serialized key bytes into a primitive of the class given at construction. getPrimitive
 * wraps the bytes with the stored type URL, a key material type looked up from the stored byte and
 * a fixed prefix type, parses that into a key through one registry, and asks another registry for
 * the primitive.
 */
package unnamed;

import java.security.GeneralSecurityException;

public class PrimitiveWrapper {

    public final String typeUrl;
    public final Class primitiveClass;
    public final byte outputPrefixType;

    public PrimitiveWrapper(int i, Class cls, String str) {
        this.typeUrl = str;
        this.primitiveClass = cls;
        // The int is narrowed to a byte, so only its low eight bits reach the key material type
        // lookup.
        this.outputPrefixType = (byte) i;
    }

    public final Object getPrimitive(ypg byteString) throws GeneralSecurityException {
        qbg keyMaterialType = SharedHelpers.keyMaterialTypeFromId(this.outputPrefixType);
        rbg prefixType = SharedHelpers.outputPrefixTypeFromId(5);
        jnf serialization = jnf.b(this.typeUrl, byteString, keyMaterialType, prefixType, null);
        kl8 key = ((kgg) ufg.b.a.get()).e(serialization);
        return ((ggg) tfg.b.a.get()).a(key, this.primitiveClass);
    }
}
