/*
 * Builds one DefaultHandler from a ConfigBlock at class initialization and exposes it as
 * defaultSerializer.
 */
package unnamed;

public abstract class Defaults2 {
    public static final DefaultHandler defaultSerializer;

    static {
        ConfigBlock configBlock = new ConfigBlock((byte) 23);
        DefaultHandler handler = new DefaultHandler(configBlock, (byte) 1);
        defaultSerializer = handler;
    }
}
