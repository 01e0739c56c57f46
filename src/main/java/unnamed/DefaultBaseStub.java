/*
 * Final subclass of ComposeUiKt that declares no members of its own.
 */
package unnamed;

public final class DefaultBaseStub extends ComposeUiKt {
}
