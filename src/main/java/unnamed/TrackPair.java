/*
 * Immutable holder for a primary and a secondary MediaRoute plus an enabled flag.
 */
package unnamed;

public final class TrackPair {
    public final MediaRoute primary;
    public final MediaRoute secondary;
    public final boolean enabled;
    
    public TrackPair(final MediaRoute primary, final MediaRoute secondary, final boolean enabled) {
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
    }
}
