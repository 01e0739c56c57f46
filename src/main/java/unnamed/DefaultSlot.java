/*
 * Both constructors pass 0 to p55, whatever int the caller supplies.
 */
package unnamed;

public class DefaultSlot extends p55 {
    public DefaultSlot() {
        super(0);
    }

    public DefaultSlot(int i) {
        super(0);
    }
}
