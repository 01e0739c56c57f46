package unnamed;

/** An event that reports a result to its listeners. */
public interface ResultEvent {
}
