package unnamed;

/** Base of the listener and stoppable nodes. */
public interface Node2 {
}
