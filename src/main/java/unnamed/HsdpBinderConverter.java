/*
 * The kind byte selects between two roles: binding to the HSDP service and handling callbacks.
 * asInterface returns null for a null binder. It returns the local interface when the binder's
 * local object is an HsdpServiceInterface, and otherwise wraps the binder in an HsdpServiceProxy
 * with the same descriptor. accept casts the argument to CallbackPayload for kinds 1 to 5. Any
 * other kind, including the INSTANCE kind 6, treats it as a TaskHolder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class HsdpBinderConverter implements BinderFunction, PayloadHandler {

    public final static HsdpBinderConverter INSTANCE = new HsdpBinderConverter((byte) 6);

    public final byte kind;

    public HsdpBinderConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object asInterface(IBinder iBinder) {
        int version = ProtocolConstants.VERSION;
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHsdpService");
        return (iInterfaceQueryLocalInterface instanceof HsdpServiceInterface) ? (HsdpServiceInterface) iInterfaceQueryLocalInterface : new HsdpServiceProxy(iBinder, "com.google.android.play.core.hsdp.protocol.IHsdpService", (byte) 3);
    }

    @Override
    public void accept(Object callbacks) {
        switch (kind) {
            case 1:
                CallbackPayload bundle = (CallbackPayload) callbacks;
                break;
            case 2:
                CallbackPayload bundle2 = (CallbackPayload) callbacks;
                break;
            case 3:
                CallbackPayload bundle3 = (CallbackPayload) callbacks;
                break;
            case 4:
                CallbackPayload bundle4 = (CallbackPayload) callbacks;
                break;
            case 5:
                CallbackPayload bundle5 = (CallbackPayload) callbacks;
                break;
            default:
                TaskHolder holder = (TaskHolder) callbacks;
                TaskOwner owner = holder.owner;
                // The owner is marked cancelled only when this holder is still the owner's current
                // one and the owner is still pending. Otherwise cancelled is left as it was.
                if (holder == owner.current && owner.pending) {
                    owner.cancelled = true;
                }
                break;
        }
    }
}
