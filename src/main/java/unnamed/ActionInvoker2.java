/*
 * Captures all fourteen arguments of one RowKt.CompetitionList call so the call can be replayed
 * later as a two-argument function. The constructor stores the values in final fields. invoke
 * treats its first argument as the Composer, computes a changed-flags value with
 * ParcelHelper.changedFlags(1), and forwards every stored value plus those two to
 * RowKt.CompetitionList, then returns Unit. Because the fields never change, each replay passes
 * the same state, list, selection, callbacks, navigator and modifier that were captured at
 * construction.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker2 implements Function2 {
    public final CompetitionListState state;
    public final List items;
    public final String selection;
    public final boolean enabled;
    public final boolean expanded;
    public final Function1 onSelect;
    public final Function0 onRefresh;
    public final Function1 onToggle;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Navigator2 navigator;
    public final Modifier2 modifier;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer or this cast throws ClassCastException; p2 is not read at all.
        Composer composer = (Composer)p1;
        // The argument is the constant 1, so every replay passes the same flags value whatever the
        // caller supplied.
        int changed = ParcelHelper.changedFlags(1);
        RowKt.CompetitionList(this.state, this.items, this.selection, this.enabled, this.expanded, this.onSelect, this.onRefresh, this.onToggle, this.onDismiss, this.onRetry, this.onItemClick, this.onItemLongClick, this.navigator, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }

    /**
     * Each argument is stored by reference with no copy, so the items list and the callbacks are
     * shared with the caller and later changes to that list show up on replay.
     */
    public ActionInvoker2(CompetitionListState state, List items, String selection, boolean enabled, boolean expanded, Function1 onSelect, Function0 onRefresh, Function1 onToggle, Function0 onDismiss, Function0 onRetry, Function1 onItemClick, Function1 onItemLongClick, Navigator2 navigator, Modifier2 modifier, int flags) {
        this.state = state;
        this.items = items;
        this.selection = selection;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.navigator = navigator;
        this.modifier = modifier;
    }
}
