/*
 * Type provider that also exposes a DelegateType through getDelegate.
 */
package unnamed;

public interface Provider2 extends TypeProvider {
    DelegateType getDelegate();
}
