/*
 * A composable-style lambda that takes a Composer and an Integer and calls one of two list
 * composables with the captured items and callbacks. Mode 0 calls ContentListSection, and any
 * other mode calls MatchList.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopedActionInvoker implements Function2 {
    public final byte mode;
    public final List items;
    public final Function0 beforeAction;
    public final Function0 afterAction;
    public final Function1 itemAction;

    public ScopedActionInvoker(List items, Function0 beforeAction, Function0 afterAction, Function1 itemAction, int changed, byte mode) {
        this.mode = mode;
        this.items = items;
        this.beforeAction = beforeAction;
        this.afterAction = afterAction;
        this.itemAction = itemAction;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        // changed must be a non-null Integer; otherwise the cast or the getClass call throws.
        Composer composer = (Composer)arg;
        ((Integer)changed).getClass();
        // The flags passed to either composable come from ParcelHelper.spreadBits(1), and are the
        // same on every call.
        int flags = ParcelHelper.spreadBits(1);
        switch(this.mode) {
        case 0:
            CommonHelpersKt.ContentListSection(this.items, this.beforeAction, this.afterAction, this.itemAction, composer, flags);
            break;
        default:
            AppUtils.MatchList(this.items, this.beforeAction, this.afterAction, this.itemAction, composer, flags);
        }

        return Unit.INSTANCE;
    }
}
