/*
 * NamedKeyBase subclass that only forwards a name and wire-type byte.
 */
package unnamed;

public final class NamedTypeKey extends NamedKeyBase {
  public NamedTypeKey(String name, byte wireType) {
    super(name, wireType);
  }
}
