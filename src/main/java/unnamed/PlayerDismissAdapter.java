package unnamed;

import com.ixsafen.blazesdk.core.delegates.BlazePlayerSourceDelegate;
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class PlayerDismissAdapter extends FunctionReferenceImpl implements Function2 {
    public PlayerDismissAdapter(BlazePlayerSourceDelegate delegate) {
        super(2, delegate, BlazePlayerSourceDelegate.class, "onPlayerDidDismiss", "onPlayerDidDismiss(Lcom/ixsafen/blazesdk/delegates/models/BlazePlayerType;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object typeArg, Object sourceIdArg) {
        BlazePlayerType p0 = (BlazePlayerType) typeArg;
        String p1 = (String) sourceIdArg;
        p0.getClass();
        ((BlazePlayerSourceDelegate)this.receiver).onPlayerDidDismiss(p0, p1);
        return Unit.INSTANCE;
    }
}
