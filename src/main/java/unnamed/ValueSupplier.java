/*
 * Single-method source of an untyped value, fetched through get.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
