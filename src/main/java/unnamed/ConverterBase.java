/*
 * Adapts convert to the ExtensionPoint findSource hook by converting the resolved type's key;
 * getClass() rejects a null argument with NullPointerException.
 */
package unnamed;

public abstract class ConverterBase extends ExtensionPoint {
    public static final IndexedFactory DEFAULT_FACTORY = new IndexedFactory((byte) 15);

    public abstract Conversion convert(EqualityKey equalityKey);

    @Override // unnamed.ExtensionPoint
    public final Conversion findSource(ResolvedType resolvedType) {
        resolvedType.getClass();
        return convert(resolvedType.key());
    }
}
