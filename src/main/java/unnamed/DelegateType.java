package unnamed;

/** What a Holder2 delegates to. */
public interface DelegateType {
}
