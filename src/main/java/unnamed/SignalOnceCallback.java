/*
 * Session listener that forwards only start and end. onStarted emits a start event on each call.
 * onEnded and onFailed share the signaled flag, so a later call to either emits nothing once the
 * end event has been sent. onFailed also marks finished, and every other callback does nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SignalOnceCallback implements SessionListener {
    public final SessionEventSink sink;
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public final AtomicBoolean signaled = new AtomicBoolean(false);

    public SignalOnceCallback(SessionEventSink sink) {
        this.sink = sink;
    }

    @Override
    public final void onPaused() {}
    @Override
    public final void onResumed() {}
    @Override
    public final void onBuffering() {}
    @Override
    public final void onClicked() {}
    @Override
    public final void onMuted() {}
    @Override
    public final void onUnmuted() {}
    @Override
    public final void onEnded() {
        if (!signaled.get()) {
            signaled.set(true);
            sink.emit(SessionEndEvent.ENDED);
        }
    }
    @Override
    public final void onFailed(int ruleNumber) {
        // finished is set even when an end was already signaled.
        finished.set(true);
        if (!signaled.get()) {
            signaled.set(true);
            sink.emit(SessionEndEvent.ENDED);
        }
    }
    @Override
    public final void onStarted() {
        sink.emit(SessionStartEvent.STARTED);
    }
    @Override
    public final void onSkipped() {}
    @Override
    public final void onImpression() {}
}
