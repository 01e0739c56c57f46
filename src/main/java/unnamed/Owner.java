package unnamed;

/** The owner of a ThreadOwnerTask, which names it. */
public interface Owner {
}
