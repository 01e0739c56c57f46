/*
 * Static holders that pair key and parameter classes with their serialization parsers, and that
 * describe the CMAC key type.
 */
package unnamed;

public abstract class TinkKeyTemplates {

    public static final SerializerBinding AES_GCM_KEY_TEMPLATE = new SerializerBinding(KeySerialization.class, KeyParameters.class, ParametersParser.DEFAULT);

    public static final SerializerBinding AES_CTR_KEY_TEMPLATE = new SerializerBinding(KeySerialization.class, CmacKey.class, KeyParser.DEFAULT);
    public static final PrimitiveWrapper AES_CMAC_KEY_TYPE_INFO;

    static {
        // Reading the field makes sure the message class is initialized before it is registered.
        int typeId = CmacKeyMessage.TYPE_ID;
        GeneratedMessageBase.register(CmacKeyMessage.class);
        // The wrapper gets the number 3, the key class and the key's type URL.
        AES_CMAC_KEY_TYPE_INFO = new PrimitiveWrapper(3, CmacKey.class, "type.googleapis.com/google.crypto.tink.AesCmacKey");
    }
}
