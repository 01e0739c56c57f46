/*
 * Kotlin function reference that adapts BlazePlayerSourceDelegate.onDataLoadStarted to a
 * two-argument function. invoke casts the player type and the source id, then forwards them to the
 * delegate given at construction and returns Unit.
 */
package unnamed;

import com.ixsafen.blazesdk.core.delegates.BlazePlayerSourceDelegate;
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class DataLoadStartedReference extends FunctionReferenceImpl implements Function2 {
    public DataLoadStartedReference(BlazePlayerSourceDelegate blazePlayerSourceDelegate) {
        // Arity 2, plus the owner class, name and signature that identify this reference.
        super(2, blazePlayerSourceDelegate, BlazePlayerSourceDelegate.class, "onDataLoadStarted", "onDataLoadStarted(Lcom/ixsafen/blazesdk/delegates/models/BlazePlayerType;Ljava/lang/String;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object typeArg, Object sourceIdArg) {
        BlazePlayerType playerType = (BlazePlayerType) typeArg;
        String sourceId = (String) sourceIdArg;
        // A null player type throws here, but a null source id is forwarded unchecked.
        playerType.getClass();
        ((BlazePlayerSourceDelegate) this.receiver).onDataLoadStarted(playerType, sourceId);
        return Unit.INSTANCE;
    }
}
