/*
 * Composable content lambda taking a column scope, a composer and an int of flags, where the
 * variant byte picks one of five wrappers to render. Every variant reads the current
 * UiStateMediaHome from stateHolder. It passes that state's loading flag to the wrapper, together
 * with an inner lambda built from the stored tracker, state holder, context and click callback.
 * Variants 0 to 3 build a HostContentLambda, while the default builds a ConsentsContentLambda from
 * the state's mediaHome. The two constructors fill the same fields and differ only in the order of
 * their parameters.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeHostContent implements ComposableFunction3 {
    /**
     * Selects the branch in invoke: 0, 1, 2 and 3 have their own cases, and any other value falls
     * to the default progress indicator branch.
     */
    public final byte variant;
    public final xp9 stateHolder;
    public final Function1 onClick;
    public final CoroutineScope2 tracker;
    public final Context context;

    public ComposeHostContent(xp9 stateHolder, CoroutineScope2 tracker,
                               Context context, Function1 onClick, byte b) {
        this.variant = b;
        this.stateHolder = stateHolder;
        this.tracker = tracker;
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean changed;
        switch (variant) {
            case 0:
                ko5 columnScope = (ko5) obj;
                wg1 composer = (wg1) obj2;
                int intValue = (Integer) obj3;
                // Dereferences the scope so that a null argument throws NullPointerException
                // before anything else; the scope is not otherwise used.
                columnScope.getClass();
                // changed is false only when bit 4 of the flags is set and bit 0 is clear, so 16
                // gives false while 17 or 0 give true. Together with bit 0 it goes to R, whose
                // result picks between building the content and calling U.
                if ((intValue & 0x11) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                int i2 = intValue & 1;
                fx3 impl = (fx3) composer;
                if (impl.R(i2, changed)) {
                    UiStateMediaHome uiStateMediaHome = (UiStateMediaHome) this.stateHolder.getValue();
                    boolean z = uiStateMediaHome.loading;
                    // Variant 0 uses the four-argument HostContentLambda constructor with tracker
                    // first; the other variants pass an explicit tag byte.
                    HostContentLambda hostContentLambda = new HostContentLambda(this.tracker, this.stateHolder, this.context, this.onClick);
                    a64.ComposeLoadingState(z, uzg.C(-617060663, hostContentLambda, impl), impl, 48);
                } else {
                    impl.U();
                }
                // Each case returns Unit whichever branch R selects, because the caller receives a
                // Kotlin Unit result.
                return Unit.INSTANCE;
            case 1:
                ko5 columnScope2 = (ko5) obj;
                wg1 composer2 = (wg1) obj2;
                int intValue2 = (Integer) obj3;
                columnScope2.getClass();
                if ((intValue2 & 0x11) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                int i3 = intValue2 & 1;
                fx3 impl2 = (fx3) composer2;
                if (impl2.R(i3, changed)) {
                    UiStateMediaHome uiStateMediaHome2 = (UiStateMediaHome) this.stateHolder.getValue();
                    boolean z2 = uiStateMediaHome2.loading;
                    // The tag byte does not equal the variant: variant 1 passes 2, variant 2
                    // passes 0 and variant 3 passes 3.
                    HostContentLambda hostContentLambda2 = new HostContentLambda(this.stateHolder, this.tracker, this.context, this.onClick, (byte) 2);
                    AppUtils6.contentWithLoading(z2, uzg.C(-82755094, hostContentLambda2, impl2), impl2, 48);
                } else {
                    impl2.U();
                }
                return Unit.INSTANCE;
            case 2:
                ko5 columnScope3 = (ko5) obj;
                wg1 composer3 = (wg1) obj2;
                int intValue3 = (Integer) obj3;
                columnScope3.getClass();
                if ((intValue3 & 0x11) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                int i4 = intValue3 & 1;
                fx3 impl3 = (fx3) composer3;
                if (impl3.R(i4, changed)) {
                    UiStateMediaHome uiStateMediaHome3 = (UiStateMediaHome) this.stateHolder.getValue();
                    boolean z3 = uiStateMediaHome3.loading;
                    HostContentLambda hostContentLambda3 = new HostContentLambda(this.stateHolder, this.tracker, this.context, this.onClick, (byte) 0);
                    ButtonRow.buttonRow(z3, uzg.C(-1442335664, hostContentLambda3, impl3), impl3, 48);
                } else {
                    impl3.U();
                }
                return Unit.INSTANCE;
            case 3:
                ko5 columnScope4 = (ko5) obj;
                wg1 composer4 = (wg1) obj2;
                int intValue4 = (Integer) obj3;
                columnScope4.getClass();
                if ((intValue4 & 0x11) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                int i5 = intValue4 & 1;
                fx3 impl4 = (fx3) composer4;
                if (impl4.R(i5, changed)) {
                    UiStateMediaHome uiStateMediaHome4 = (UiStateMediaHome) this.stateHolder.getValue();
                    boolean z4 = uiStateMediaHome4.loading;
                    HostContentLambda hostContentLambda4 = new HostContentLambda(this.stateHolder, this.tracker, this.context, this.onClick, (byte) 3);
                    mfg.colorPicker(z4, uzg.C(-408303973, hostContentLambda4, impl4), impl4, 48);
                } else {
                    impl4.U();
                }
                return Unit.INSTANCE;
            default:
                ko5 columnScope5 = (ko5) obj;
                wg1 composer5 = (wg1) obj2;
                int intValue5 = (Integer) obj3;
                columnScope5.getClass();
                if ((intValue5 & 0x11) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                int i6 = intValue5 & 1;
                fx3 impl5 = (fx3) composer5;
                if (impl5.R(i6, changed)) {
                    // Unlike the other cases, this branch reads stateHolder twice, once for
                    // mediaHome and once for loading. It also passes the fixed float 360 to the
                    // progress indicator.
                    MediaHome mediaHome = ((UiStateMediaHome) this.stateHolder.getValue()).mediaHome;
                    boolean z5 = ((UiStateMediaHome) this.stateHolder.getValue()).loading;
                    float f = 360;
                    ConsentsContentLambda invoke = new ConsentsContentLambda(mediaHome, this.onClick, this.tracker, this.context, (byte) 0);
                    StateFactory.progressIndicator(z5, f, uzg.C(-1967386266, invoke, impl5), impl5, 432, 0);
                } else {
                    impl5.U();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Second constructor, setting the same fields as the first but taking onClick before tracker
     * and context. Callers must match the argument order of the constructor they call.
     */
    public ComposeHostContent(xp9 stateHolder, Function1 onClick, CoroutineScope2 tracker,
                               Context context, byte b) {
        this.variant = b;
        this.stateHolder = stateHolder;
        this.onClick = onClick;
        this.tracker = tracker;
        this.context = context;
    }
}
