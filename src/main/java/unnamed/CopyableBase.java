/*
 * Makes clone() return the subclass's copyInstance() result instead of Object's field copy.
 */
package unnamed;

public abstract class CopyableBase implements Cloneable {
    public abstract CopyableValue copyInstance();

    @Override // java.lang.Object
    public Object clone() {
        return copyInstance();
    }
}
