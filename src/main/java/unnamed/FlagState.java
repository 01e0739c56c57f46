/*
 * Mutable set of state flags with defaults and a copy constructor.
 */
package unnamed;

public final class FlagState {
    public boolean enabled;
    public int mode;
    public int count;
    public boolean paused;
    public int level;
    public boolean visible;
    public StateTarget target;

    /**
     * Copies field by field. target is copied as a reference, so both objects share one
     * StateTarget.
     */
    public FlagState(FlagState other) {
        this.enabled = other.enabled;
        this.mode = other.mode;
        this.count = other.count;
        this.paused = other.paused;
        this.level = other.level;
        this.target = other.target;
        this.visible = other.visible;
    }

    /**
     * Defaults are mode -1, level 1, count 0, all booleans false and target null.
     */
    public FlagState() {
        this.enabled = false;
        this.mode = -1;
        this.count = 0;
        this.paused = false;
        this.level = 1;
        this.visible = false;
    }
}
