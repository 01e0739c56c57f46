/*
 * Client-side Binder proxy in which each method writes its arguments, in a fixed order, into a
 * fresh Parcel from newData and sends it under a numeric transaction code. Methods without a
 * result go through transactNoReply. Methods with a result call transactForReply, read the value
 * from the reply and recycle it. The write order and the codes form the contract with the remote
 * stub, so reordering writes or changing a code breaks the other side without any local error.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy extends BinderProxyBase implements RemoteService {
    public RemoteServiceProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }

    @Override
    public final void initAd(String str, String str2, RequestConfig requestConfig, WrappedObject wrappedObject, InitCallback initCallback, AdapterCallback adapterCallback) {
        Parcel data = newData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, requestConfig);
        ParcelHelper.writeBinder(data, wrappedObject);
        ParcelHelper.writeBinder(data, initCallback);
        ParcelHelper.writeBinder(data, adapterCallback);
        // Code 14. The two strings go first as raw writeString calls, then the config as a
        // parcelable and the three object arguments as binders; the receiver must read in exactly
        // this order.
        transactNoReply(data, 14);
    }

    @Override
    public final void loadAdWithConfig(String str, String str2, RequestConfig requestConfig, WrappedObject wrappedObject, ConfigLoadCallback configLoadCallback, AdapterCallback adapterCallback, LoadOptions loadOptions) {
        Parcel data = newData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, requestConfig);
        ParcelHelper.writeBinder(data, wrappedObject);
        ParcelHelper.writeBinder(data, configLoadCallback);
        ParcelHelper.writeBinder(data, adapterCallback);
        ParcelHelper.writeParcelable(data, loadOptions);
        // Code 22; same layout as initAd plus a trailing LoadOptions parcelable.
        transactNoReply(data, 22);
    }

    @Override
    public final void showAdInfo(String str, String str2, RequestConfig requestConfig, RemoteHandle remoteHandle, InfoCallback infoCallback, AdapterCallback adapterCallback) {
        Parcel data = newData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, requestConfig);
        ParcelHelper.writeBinder(data, remoteHandle);
        ParcelHelper.writeBinder(data, infoCallback);
        ParcelHelper.writeBinder(data, adapterCallback);
        // Code 18; the first binder slot carries a RemoteHandle instead of a WrappedObject,
        // written the same way.
        transactNoReply(data, 18);
    }

    @Override
    public final void startAdSession(String str, String str2, RequestConfig requestConfig, WrappedObject wrappedObject, SessionCallback sessionCallback, AdapterCallback adapterCallback, SessionConfig sessionConfig) {
        Parcel data = newData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, requestConfig);
        ParcelHelper.writeBinder(data, wrappedObject);
        ParcelHelper.writeBinder(data, sessionCallback);
        ParcelHelper.writeBinder(data, adapterCallback);
        ParcelHelper.writeParcelable(data, sessionConfig);
        // Code 13. startAdSession and updateAdSession write identical layouts, so only the code
        // tells the remote side which one was called.
        transactNoReply(data, 13);
    }

    @Override
    public final void updateAdSession(String str, String str2, RequestConfig requestConfig, WrappedObject wrappedObject, SessionCallback sessionCallback, AdapterCallback adapterCallback, SessionConfig sessionConfig) {
        Parcel data = newData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, requestConfig);
        ParcelHelper.writeBinder(data, wrappedObject);
        ParcelHelper.writeBinder(data, sessionCallback);
        ParcelHelper.writeBinder(data, adapterCallback);
        ParcelHelper.writeParcelable(data, sessionConfig);
        // Code 21; see startAdSession for the shared layout.
        transactNoReply(data, 21);
    }

    @Override
    public final RemoteInfo getInfo() {
        // Code 2 with an empty request; the result is read through RemoteInfo.CREATOR before the
        // reply is recycled, since the parcel must not be read afterwards.
        Parcel reply = transactForReply(newData(), 2);
        RemoteInfo info = (RemoteInfo) ParcelHelper.readParcelable(reply, RemoteInfo.CREATOR);
        reply.recycle();
        return info;
    }

    @Override
    public final RemoteInfo getStatus() {
        // Code 3; identical to getInfo except for the code.
        Parcel reply = transactForReply(newData(), 3);
        RemoteInfo info = (RemoteInfo) ParcelHelper.readParcelable(reply, RemoteInfo.CREATOR);
        reply.recycle();
        return info;
    }

    @Override
    public final void requestSession(String str, String str2, RequestConfig requestConfig, WrappedObject wrappedObject, RequestCallback requestCallback, AdapterCallback adapterCallback) {
        Parcel data = newData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, requestConfig);
        ParcelHelper.writeBinder(data, wrappedObject);
        ParcelHelper.writeBinder(data, requestCallback);
        ParcelHelper.writeBinder(data, adapterCallback);
        // Code 20. sendAdRequest writes the same layout under code 16, so the code alone separates
        // the two.
        transactNoReply(data, 20);
    }

    @Override
    public final boolean isEnabledFor(WrappedObject wrappedObject) {
        Parcel data = newData();
        ParcelHelper.writeBinder(data, wrappedObject);
        Parcel reply = transactForReply(data, 24);
        // Booleans come back as an int: any non-zero value is true and 0 is false.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final void registerListener(String str, String str2, RequestConfig requestConfig, WrappedObject wrappedObject, ListenerCallback listenerCallback, AdapterCallback adapterCallback) {
        Parcel data = newData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, requestConfig);
        ParcelHelper.writeBinder(data, wrappedObject);
        ParcelHelper.writeBinder(data, listenerCallback);
        ParcelHelper.writeBinder(data, adapterCallback);
        // Code 23; the initAd layout with a ListenerCallback in the callback slot.
        transactNoReply(data, 23);
    }

    @Override
    public final SubService getSubService() {
        Parcel reply = transactForReply(newData(), 5);
        // Code 5; the reply holds a strong binder, which SubServiceStub.asInterface turns into a
        // SubService before the reply is recycled.
        SubService subService = SubServiceStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return subService;
    }

    @Override
    public final void logEvent(String str) {
        Parcel data = newData();
        data.writeString(str);
        // Code 19; the only call that sends just a single string.
        transactNoReply(data, 19);
    }

    @Override
    public final boolean isReady(RemoteHandle remoteHandle) {
        Parcel data = newData();
        ParcelHelper.writeBinder(data, remoteHandle);
        // Code 17. isSupported sends the same single handle binder under code 15, and both read a
        // non-zero int as true.
        Parcel reply = transactForReply(data, 17);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isSupported(RemoteHandle remoteHandle) {
        Parcel data = newData();
        ParcelHelper.writeBinder(data, remoteHandle);
        Parcel reply = transactForReply(data, 15);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final void initialize(WrappedObject wrappedObject, String str, Bundle bundle, Bundle bundle2, SessionConfig sessionConfig, RemoteCallback remoteCallback) {
        Parcel data = newData();
        ParcelHelper.writeBinder(data, wrappedObject);
        data.writeString(str);
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeParcelable(data, bundle2);
        ParcelHelper.writeParcelable(data, sessionConfig);
        ParcelHelper.writeBinder(data, remoteCallback);
        // Code 1. Unlike the other calls the binder comes first, followed by the string, two
        // bundles, the session config and the callback binder.
        transactNoReply(data, 1);
    }

    @Override
    public final void sendAdRequest(String str, String str2, RequestConfig requestConfig, WrappedObject wrappedObject, RequestCallback requestCallback, AdapterCallback adapterCallback) {
        Parcel data = newData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, requestConfig);
        ParcelHelper.writeBinder(data, wrappedObject);
        ParcelHelper.writeBinder(data, requestCallback);
        ParcelHelper.writeBinder(data, adapterCallback);
        transactNoReply(data, 16);
    }
}
