/*
 * At class load, builds one shared dh3 from the color r71.b and passes it into a new bba.
 */
package unnamed;

public final class Defaults5 {
    public static final dh3 defaultInstance;

    static {
        final long color = r71.b;
        defaultInstance = new dh3(color);
        new bba(Defaults5.defaultInstance, null, null, null, 126);
    }
}
