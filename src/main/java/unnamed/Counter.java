/*
 * Abstract indexed counter; the static increment writes the current index plus one back through
 * setValue.
 */
package unnamed;

public abstract class Counter {
    public abstract int getIndex();
    public abstract Object getValue();
    public abstract void setValue(int value);

    /**
     * For example, a counter whose getIndex returns 4 receives setValue(5); getValue is not
     * consulted.
     */
    public static void increment(Counter counter) {
        counter.setValue(counter.getIndex() + 1);
    }
}
