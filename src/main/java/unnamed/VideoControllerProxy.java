/*
 * Client-side Binder proxy for a remote video controller interface, named by the descriptor given
 * to the base class. getLifecycleCallbacks sends transaction 11 and reads a binder from the reply.
 * addLifecycleCallbacks writes the callback and sends transaction 8 without reading a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class VideoControllerProxy extends BinderProxyBase implements VideoController {
    public VideoControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController", (byte) 4);
    }

    @Override
    public final VideoLifecycleCallbacks getLifecycleCallbacks() {
        Parcel parcelTransactForResult = transactForResult(obtainParcel(), 11);
        IBinder strongBinder = parcelTransactForResult.readStrongBinder();
        VideoLifecycleCallbacks videoLifecycleCallbacks = null;
        // A null binder yields null. Otherwise an in-process object of the right type is used
        // directly, and only a remote binder gets a new wrapping proxy.
        if (strongBinder != null) {
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
            videoLifecycleCallbacks = iInterfaceQueryLocalInterface instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) iInterfaceQueryLocalInterface : new VideoLifecycleCallbacks(strongBinder);
        }
        // The reply parcel is recycled only after the binder has been read from it.
        parcelTransactForResult.recycle();
        return videoLifecycleCallbacks;
    }

    @Override
    public final void addLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) {
        Parcel parcelObtainParcel = obtainParcel();
        ParcelUtils.writeValue(parcelObtainParcel, videoLifecycleCallbacks);
        transactVoid(parcelObtainParcel, 8);
    }

    @Override
    public final float getAspectRatio() {
        throw null;
    }

    @Override
    public final float getCurrentTime() {
        throw null;
    }

    @Override
    public final float getDuration() {
        throw null;
    }
}
