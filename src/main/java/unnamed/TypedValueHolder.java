/*
 * Final subclass of TypedHolder that forwards its object and byte unchanged.
 */
package unnamed;

public final class TypedValueHolder extends TypedHolder {

    public TypedValueHolder(Object obj, byte b) {
        super(obj, b);
    }
}
