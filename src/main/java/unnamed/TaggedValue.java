/*
 * Immutable pairing of a value with a byte type tag; the constructor takes the value first.
 */
package unnamed;

public final class TaggedValue {
    public final byte type;
    public final Object value;

    public TaggedValue(Object value, byte type) {
        this.type = type;
        this.value = value;
    }
}
