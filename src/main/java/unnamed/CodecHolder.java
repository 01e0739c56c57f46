/*
 * Holds a single js2 instance, created once at class load from a CodecOptions.
 */
package unnamed;

public abstract class CodecHolder {
    public static final js2 codec;

    static {
        CodecOptions options = new CodecOptions((byte) 11);
        codec = new js2(options, (byte) 1);
    }
}
