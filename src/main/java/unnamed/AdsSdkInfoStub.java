/*
 * Server side of a binder interface that returns a version object and an adapter creator.
 * asInterface turns an IBinder into the interface, and onTransact maps incoming transaction codes
 * to the abstract getters and writes their results to the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdsSdkInfoStub extends RemoteStubBase implements LiteSdkInfo {
    public static LiteSdkInfo asInterface(IBinder iBinder) {
        LiteSdkInfo liteSdkInfo;
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its local object, so calls skip parceling;
        // otherwise a proxy is built around the binder with the same descriptor.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        if (localInterface instanceof LiteSdkInfo) {
            liteSdkInfo = (LiteSdkInfo) localInterface;
        } else {
            liteSdkInfo = new LiteSdkInfoProxy(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo", (byte) 4);
        }
        return liteSdkInfo;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        LiteSdkVersionInfo liteSdkVersionInfo;
        // Code 1 writes a parcelable and code 2 an interface, each after an empty exception
        // header; any other code returns false so the caller treats it as unhandled.
        switch (code) {
            case 1:
                liteSdkVersionInfo = getLiteSdkVersion();
                reply.writeNoException();
                ParcelWriter.writeParcelable(reply, liteSdkVersionInfo);
                return true;
            case 2:
                AdapterCreatorInfo adapterCreatorInfo = getAdapterCreator();
                reply.writeNoException();
                ParcelWriter.writeInterface(reply, adapterCreatorInfo);
                return true;
            default:
                return false;
        }
    }

    public AdsSdkInfoStub(String str) {
        super(str);
    }
}
