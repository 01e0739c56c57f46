/*
 * Shared constants that each pair a label string with a prefixType byte and serve as a remote-call
 * step, a value applier and a result callback. accept sends the label over the binder, applyTo
 * hands it to a receiver, and onFailure reports it with the error. Equality is by identity, so
 * constants with the same label, such as TINK_V1 and TINK_V2, stay distinct.
 */
package unnamed;

import android.os.Parcel;

public final class KeyStatusType implements RemoteCall, ValueApplier, ResultCallback {
    public static final KeyStatusType ENABLED;
    public static final KeyStatusType LEGACY;
    public static final KeyStatusType CRUNCHY;
    public static final KeyStatusType DISABLED;
    public static final KeyStatusType NO_PREFIX_V1;
    public static final KeyStatusType NO_PREFIX_V2;
    public static final KeyStatusType TINK_V1;
    public static final KeyStatusType TINK_V2;
    public static final KeyStatusType DESTROYED;

    public final byte prefixType;
    public final String label;

    static {
        // Group 0 holds ENABLED, DISABLED and DESTROYED; group 1 holds TINK_V1 and NO_PREFIX_V1;
        // group 2 holds TINK_V2, CRUNCHY, LEGACY and NO_PREFIX_V2.
        ENABLED = new KeyStatusType("ENABLED", (byte) 0);
        DISABLED = new KeyStatusType("DISABLED", (byte) 0);
        DESTROYED = new KeyStatusType("DESTROYED", (byte) 0);
        TINK_V1 = new KeyStatusType("TINK", (byte) 1);
        NO_PREFIX_V1 = new KeyStatusType("NO_PREFIX", (byte) 1);
        TINK_V2 = new KeyStatusType("TINK", (byte) 2);
        CRUNCHY = new KeyStatusType("CRUNCHY", (byte) 2);
        LEGACY = new KeyStatusType("LEGACY", (byte) 2);
        NO_PREFIX_V2 = new KeyStatusType("NO_PREFIX", (byte) 2);
    }

    public KeyStatusType(String label, byte prefixType) {
        this.prefixType = prefixType;
        this.label = label;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        ExtrasBundle extras = (ExtrasBundle) obj2;
        ServiceClient client = (ServiceClientImpl) obj;
        int version = ClientStubConstants.version;
        // The extras are wrapped in a ClientConfig and written as a binder before the label, then
        // the parcel is sent with transaction code 5.
        ClientConfig bundle = new ClientConfig(extras);
        BinderProxyBase binderProxy = (ServiceBinderWrapper) client.getService();
        Parcel parcel = binderProxy.obtainParcel();
        ParcelHelper.writeBinder(parcel, bundle);
        parcel.writeString(this.label);
        binderProxy.transact(parcel, 5);
    }

    @Override
    public void applyTo(Object obj) {
        StringReceiver receiver = (StringReceiver) obj;
        String string = this.label;
        receiver.receive(string);
    }

    @Override
    public void onSuccess(Object obj) {
    }

    @Override
    public void onFailure(Throwable th) {
        AppServices.instance.errorReporter.report(this.label, th);
    }

    @Override
    public String toString() {
        byte b = this.prefixType;
        String str = this.label;
        // All nine constants use prefixType 0, 1 or 2, so toString prints the bare label; TINK_V1
        // and TINK_V2 therefore print identically.
        switch (b) {
            case 0:
            case 1:
            case 2:
                return str;
            default:
                return super.toString();
        }
    }
}
