/*
 * Holds one shared sjf built with tag byte 25, created once when the class loads.
 */
package unnamed;

public abstract class ByteTypeHolder {
    public static final sjf descriptor = new sjf((byte)25);
}
