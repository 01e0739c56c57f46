/*
 * Forwards level and timestamp changes to the delegate, cast to ControlTarget, and runs
 * ensureActive before each one.
 */
package unnamed;

public final class PlayerControls extends DelegatingWrapper3 {

  /** Creates a new instance. */
  public PlayerControls(WrapperContext context) {
    super(context);
  }

  public final void setLevel(int level) {
    ensureActive();
    ((ControlTarget) delegate).setLevel(level);
  }

  public final void setTimestamp(long timestamp) {
    ensureActive();
    ((ControlTarget) delegate).setTimestamp(timestamp);
  }
}
