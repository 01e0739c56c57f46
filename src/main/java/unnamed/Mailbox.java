package unnamed;

/**
 * accepts and consume take any Object; await takes the caller's continuation.
 */
public interface Mailbox {
    Object await(tq1 continuation);

    boolean accepts(Object obj);

    void consume(Object obj);
}
