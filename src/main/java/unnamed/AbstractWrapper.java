package unnamed;

/** Base of the wrappers; its subclasses pass a flags value. */
public abstract class AbstractWrapper {
    public final int flags;

    public AbstractWrapper(int flags) {
        this.flags = flags;
    }
}
