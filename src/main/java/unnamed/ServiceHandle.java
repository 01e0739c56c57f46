package unnamed;

/** The handle of a bound service. */
public interface ServiceHandle {
}
