package unnamed;

/** The guest profile that an OwnedHolder belongs to. */
public interface GuestProfile {
}
