/*
 * A placeholder video controller whose playback and query methods all throw RemoteException, so
 * callers see each of these operations as a failed remote call. Only the lifecycle callbacks are
 * kept; they are read and written under a lock and the field is also volatile.
 */
package unnamed;

import android.os.RemoteException;

public final class StubVideoController extends VideoControllerStub {
public volatile VideoLifecycleCallbacks controller;
public final Object lock = new Object();

@Override
public final void mute(boolean z) throws RemoteException {
throw new RemoteException();
}

@Override
public final void play() throws RemoteException {
throw new RemoteException();
}

@Override
public final void pause() throws RemoteException {
throw new RemoteException();
}

@Override
public final boolean isMuted() throws RemoteException {
throw new RemoteException();
}

@Override
public final float getAspectRatio() throws RemoteException {
throw new RemoteException();
}

/**
 * Replaces any earlier callbacks; passing null clears them.
 */
@Override
public final void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
synchronized (this.lock) {
this.controller = callbacks;
}
}

@Override
public final float getDuration() throws RemoteException {
throw new RemoteException();
}

@Override
public final int getPlaybackState() throws RemoteException {
throw new RemoteException();
}

@Override
public final float getCurrentTime() throws RemoteException {
throw new RemoteException();
}

@Override
public final void stop() throws RemoteException {
throw new RemoteException();
}

@Override
public final boolean isCustomControlsEnabled() throws RemoteException {
throw new RemoteException();
}

@Override
public final boolean isClickToExpandEnabled() throws RemoteException {
throw new RemoteException();
}

/**
 * Returns the callbacks that were last set, or null if none have been set.
 */
@Override
public final VideoLifecycleCallbacks getLifecycleCallbacks() {
VideoLifecycleCallbacks callbacks;
synchronized (this.lock) {
callbacks = this.controller;
}
return callbacks;
}
}
