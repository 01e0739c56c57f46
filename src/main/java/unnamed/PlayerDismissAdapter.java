/*
 * Kotlin function reference that exposes BlazePlayerSourceDelegate.onPlayerDidDismiss as a
 * two-argument function, forwarding a player type and source id to the bound delegate and
 * returning Unit.
 */
package unnamed;

import com.ixsafen.blazesdk.core.delegates.BlazePlayerSourceDelegate;
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class PlayerDismissAdapter extends FunctionReferenceImpl implements Function2 {
    public PlayerDismissAdapter(BlazePlayerSourceDelegate delegate) {
        // Arity 2, the bound delegate, the owner class, the method name and its JVM signature
        // describe the referenced method for equality and reflection.
        super(2, delegate, BlazePlayerSourceDelegate.class, "onPlayerDidDismiss", "onPlayerDidDismiss(Lcom/ixsafen/blazesdk/delegates/models/BlazePlayerType;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object typeArg, Object sourceIdArg) {
        BlazePlayerType playerType = (BlazePlayerType) typeArg;
        String sourceId = (String) sourceIdArg;
        // getClass throws if the player type is null; the source id is passed on without a check.
        playerType.getClass();
        ((BlazePlayerSourceDelegate)this.receiver).onPlayerDidDismiss(playerType, sourceId);
        return Unit.INSTANCE;
    }
}
