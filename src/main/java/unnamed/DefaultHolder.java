/*
 * Final HolderBase subclass with one shared instance, exposed as INSTANCE.
 */
package unnamed;

public final class DefaultHolder extends HolderBase {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
