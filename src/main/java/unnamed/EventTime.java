package unnamed;

/** The time of a player event. */
public interface EventTime {
}
