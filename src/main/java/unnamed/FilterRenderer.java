/*
 * Renders a filter screen for one navigation entry, choosing between two filter configurations and
 * item lists by the entry's "filter_type_argument" string. renderContent clears the shared loading
 * flag and picks procedureFilter with $items or otherFilter with $otherItems. It then builds or
 * reuses a DismissLambda tied to the navigator and hands everything, with the $onSelect callback
 * and the $style scope, to FilterScreens.filterScreen.
 */
package unnamed;

import android.os.BaseBundle;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterRenderer implements ComposableFunction4 {
    public final UiStateFilters $filterConfig;
    public final CoroutineScope2 $style;
    public final ry6 $loadingState;
    public final Function2 $onSelect;
    public final l17 $navigator;
    public final List $items;
    public final List $otherItems;

    public FilterRenderer(ry6 loadingState, UiStateFilters uiStateFilters, List list, Function2 function2, l17 navigator, CoroutineScope2 coroutineScope2, List list2) {
        $loadingState = loadingState;
        $filterConfig = uiStateFilters;
        $items = list;
        $onSelect = function2;
        $navigator = navigator;
        $style = coroutineScope2;
        $otherItems = list2;
    }

    @Override
    public final Object renderContent(Object obj, Object obj2, Object obj3, Object obj4) {
        r07 it = (r07) obj2;
        wg1 composer = (wg1) obj3;
        // The loading flag is cleared on every call, before the argument is read.
        $loadingState.setValue(false);
        BaseBundle arguments = it.a();
        String string = arguments != null ? arguments.getString("filter_type_argument") : null;
        // A missing bundle or missing key fails here with NullPointerException instead of
        // rendering.
        Objects.requireNonNull(string);
        wg1 composer2 = composer;
        f5h cacheElement = ComposerConstants.a;
        fx3 composerImpl;
        PlayerTransferFilter playerTransferFilter;
        l17 navigator;
        CoroutineScope2 coroutineScope;
        boolean changed;
        Object cached;

        // Matching is exact and case-sensitive, so "Procedure" or any other value falls to the
        // else branch.
        if (string.equals("procedure")) {
            composerImpl = (fx3) composer2;
            composerImpl.b0(1365386472);
            playerTransferFilter = $filterConfig.procedureFilter;
            navigator = $navigator;
            coroutineScope = $style;
            changed = composerImpl.h(navigator);
            cached = composerImpl.O();
            // A new DismissLambda is built only when h(navigator) returns true or O() returns the
            // ComposerConstants.a object itself; any other cached value is cast to Function0 and
            // reused as is.
            if (changed || cached == cacheElement) {
                cached = new DismissLambda(navigator, (byte) 18);
                composerImpl.l0(cached);
            }

            FilterScreens.filterScreen(string, playerTransferFilter, $items, $onSelect, (Function0) cached, coroutineScope, composerImpl, 262144);
            composerImpl.p(false);
        } else {
            composerImpl = (fx3) composer2;
            composerImpl.b0(1365803980);
            playerTransferFilter = $filterConfig.otherFilter;
            navigator = $navigator;
            coroutineScope = $style;
            changed = composerImpl.h(navigator);
            cached = composerImpl.O();
            if (changed || cached == cacheElement) {
                cached = new DismissLambda(navigator, (byte) 19);
                composerImpl.l0(cached);
            }

            FilterScreens.filterScreen(string, playerTransferFilter, $otherItems, $onSelect, (Function0) cached, coroutineScope, composerImpl, 262144);
            composerImpl.p(false);
        }

        return Unit.a;
    }
}
