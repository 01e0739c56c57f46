/*
 * Final subclass of HolderBase adding no fields or methods of its own.
 */
package unnamed;

public final class NoOpHolder extends HolderBase {
}
