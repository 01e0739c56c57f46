/*
 * Runnable carrying one playback mode change and one focus change, applied to a shared
 * VideoLifecycleState under its lock. run compares the previous and new mode and fires at most one
 * of the play, pause or end notifications on the state's controller, plus a one-time start
 * notification. It then sends a focus change over the binder proxy when focus flips. A
 * RemoteException from any call is logged and stops the remaining notifications for that run.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class PlaybackStateUpdater implements Runnable {
    public final VideoLifecycleState target;
    public final int previousMode;
    public final int newMode;
    public final boolean previousFocus;
    public final boolean focus;

    public PlaybackStateUpdater(VideoLifecycleState target, int previousMode, int newMode, boolean previousFocus, boolean focus) {
        this.target = target;
        this.previousMode = previousMode;
        this.newMode = newMode;
        this.previousFocus = previousFocus;
        this.focus = focus;
    }

    @Override
    public final void run() {
        VideoLifecycleState state = this.target;
        int previous = this.previousMode;
        int mode = this.newMode;
        int wasFocused = this.previousFocus ? 1 : 0;
        int focused = this.focus ? 1 : 0;
        // The lock keeps the read and set of started atomic across concurrent updaters.
        synchronized (state.lock) {
            boolean started = state.started;
            int effectiveMode;
            boolean firstStart;
            // Mode 1 before the first start marks a first start. Example: started false, previous
            // 2, new 1 gives onVideoStart followed by the code-2 transact, while previous 1 gives
            // only onVideoStart because changed is false.
            if (!started && mode == 1) {
                mode = 1;
                effectiveMode = 1;
                firstStart = true;
            } else {
                effectiveMode = mode;
                firstStart = false;
            }
            boolean changed = previous != mode;
            boolean playing = changed && effectiveMode == 1;
            boolean paused = changed && effectiveMode == 2;
            boolean ended = changed && effectiveMode == 3;
            state.started = started || firstStart;
            try {
                if (firstStart) {
                    VideoControllerProxy controller = state.controller;
                    if (controller != null) {
                        controller.onVideoStart();
                    }
                }
                BinderProxyBase binderProxyBase;
                if (playing && (binderProxyBase = state.controller) != null) {
                    binderProxyBase.transact(binderProxyBase.obtainData(), 2);
                }
                if (paused) {
                    VideoControllerProxy controller2 = state.controller;
                    if (controller2 != null) {
                        controller2.onVideoPause();
                    }
                }
                if (ended) {
                    VideoControllerProxy controller3 = state.controller;
                    if (controller3 != null) {
                        controller3.onVideoEnd();
                    }
                    // The host is told about the end even when no controller is attached.
                    state.host.onVideoEnded();
                }
                // Focus is sent as 1 or 0 with transaction code 5, and only when it differs from
                // the previous focus.
                if (wasFocused != focused) {
                    BinderProxyBase binderProxyBase2 = state.controller;
                    if (binderProxyBase2 != null) {
                        Parcel parcel = binderProxyBase2.obtainData();
                        ClassLoader classLoader = ParcelUtil.classLoader;
                        parcel.writeInt(focused);
                        binderProxyBase2.transact(parcel, 5);
                    }
                }
            } catch (RemoteException e) {
                AppLogger.error("#007 Could not call remote method.", e);
            }
        }
    }
}
