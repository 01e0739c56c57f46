/*
 * Registers a device-id change callback on an Android Context for a playback or session owner, and
 * can later remove it. The context is held weakly, so once it has been collected the unregister
 * methods do nothing. Each constructor builds its own callback type and an executor around a
 * handle that the owner's factory makes for the owner's looper.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.function.IntConsumer;

public final class DeviceIdListener {
    public final WeakReference contextRef;
    public final IntConsumer listener;
    public final Object source;

    public DeviceIdListener(PlaybackOwner owner, Context context) {
        this.source = owner;
        this.contextRef = new WeakReference(context);
        DeviceIdCallback callback = new DeviceIdCallback(this);
        this.listener = callback;
        HandlerHandle handle = owner.handlerFactory.createHandle(owner.looper, null);
        context.registerDeviceIdChangeListener(new DelegatingExecutor(handle, (byte) 4), callback);
    }

    /**
     * Use only after the PlaybackOwner constructor, because the cast expects a DeviceIdCallback.
     */
    public void unregisterOwnerCallback() {
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            return;
        }
        context.unregisterDeviceIdChangeListener((DeviceIdCallback) this.listener);
    }

    /**
     * Use only after the SessionOwner constructor, because the cast expects a
     * SessionDeviceIdCallback.
     */
    public void unregisterSessionCallback() {
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            return;
        }
        context.unregisterDeviceIdChangeListener((SessionDeviceIdCallback) this.listener);
    }

    public DeviceIdListener(SessionOwner owner, Context context) {
        this.source = owner;
        this.contextRef = new WeakReference(context);
        SessionDeviceIdCallback callback = new SessionDeviceIdCallback(this);
        this.listener = callback;
        SessionHandler handler = owner.handlerFactory.createHandle(owner.looper, null);
        context.registerDeviceIdChangeListener(new HandlerExecutor(handler, (byte) 1), callback);
    }
}
