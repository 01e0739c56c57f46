/*
 * SpecBase subclass whose two constructors both pass 0 and ignore any int argument.
 */
package unnamed;

public class DefaultSpec extends SpecBase {
  public DefaultSpec() {
    super(0);
  }

  public DefaultSpec(int i) {
    super(0);
  }
}
