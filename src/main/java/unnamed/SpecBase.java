package unnamed;

/** Base of the specs; its subclasses pass a flags value. */
public class SpecBase {
    public final int flags;

    public SpecBase(int flags) {
        this.flags = flags;
    }
}
