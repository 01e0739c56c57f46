/*
 * Base wrapper whose two constructors both pass 0 to AbstractWrapper.
 */
package unnamed;

public class WrapperBase extends AbstractWrapper {
    public WrapperBase() {
        super(0);
    }

    public WrapperBase(int i) {
        super(0);
    }
}
