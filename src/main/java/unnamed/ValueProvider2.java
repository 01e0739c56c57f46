/*
 * Single-method interface that yields an untyped value through get2.
 */
package unnamed;

public interface ValueProvider2 {
    Object get2();
}
