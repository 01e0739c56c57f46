package unnamed;

/** What a FlagState applies to. */
public interface StateTarget {
}
