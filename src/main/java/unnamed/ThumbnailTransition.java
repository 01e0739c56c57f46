package unnamed;

/** The transition that a thumbnail shows with. */
public interface ThumbnailTransition {
}
