package unnamed;

/**
 * Every callback does nothing, so share INSTANCE rather than creating new listeners.
 */
public final class NoOpListener implements TrackerListener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public void onTrackerStart(Tracker tracker) {
    }

    @Override
    public void onEvent(TrackerEvent event) {
    }

    @Override
    public void onRender(Tracker tracker, RenderInfo render) {
    }

    @Override
    public void onTrackerStop(Tracker tracker) {
    }
}
