package unnamed;

/** An event handed to the event listeners. */
public interface ListenerEvent {
}
