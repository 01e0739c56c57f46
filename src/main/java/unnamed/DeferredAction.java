/*
 * Packs many small deferred callbacks into one Function0. The variant byte fixed at construction
 * picks a branch of invoke, and that branch casts initializer to the type it expects. Branches
 * either build and return a value, such as an input connection, an offset, a cached view model or
 * log text, or perform a side effect, such as invalidating a view, firing a callback, closing a
 * screen or enqueuing work, and then return Unit.INSTANCE. A wrong initializer type fails with
 * ClassCastException when invoked, not when constructed.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.webkit.WebChromeClient;

import androidx.work.impl.WorkDatabase;

import com.ixsafen.blazesdk.features.search.ui.SearchActivity;
import com.ixsafen.blazesdk.widgets.ui.WidgetItemCustomView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 18 have their own cases, and every other value falls to
     * the default, which closes a CloseableScreen.
     */
    public final byte variant;
    /**
     * Argument for the chosen branch; its expected type depends entirely on variant.
     */
    public final Object initializer;

    public DeferredAction(Object obj, byte b) {
        this.variant = b;
        this.initializer = obj;
    }

    @Override
    public final Object invoke() {
        // Stays null unless the enqueue path in variant 12 runs, so a cyclic continuation yields
        // null.
        Unit unit = null;
        // Set to 1 only when variant 12 finds a cycle; no other variant reads it.
        int cycleFound = 0;
        switch (this.variant) {
            case 0:
                {
                    BaseElementNode node = (ElementNode) this.initializer;
                    // Inactive nodes get EmptyValue.INSTANCE, so resolve is only called on an
                    // active node.
                    return node.active ? SdkInternalUtils.resolve(node) : EmptyValue.INSTANCE;
                }
            case 1:
                {
                    TextInputServiceAdapter textInputServiceAdapter = (TextInputServiceAdapter) this.initializer;
                    // The false argument creates the connection as a non-full editor bound to the
                    // adapter's view.
                    return new BaseInputConnection(textInputServiceAdapter.view, false);
                }
            case 2:
                return new IntOffset(((IntRect) this.initializer).packedValue());
            case 3:
                {
                    ResettableNode resettableNode = (ResettableNode) this.initializer;
                    // Pending is cleared first; then the node is refreshed, invalidated and an
                    // update requested, in that order.
                    resettableNode.pending = null;
                    FilterList.refresh(resettableNode);
                    ComposeUtils2.invalidateNode(resettableNode);
                    NodeUpdates.requestUpdate(resettableNode);
                    return Boolean.TRUE;
                }
            case 4:
                {
                    ToggleableNode toggleableNode = (ToggleableNode) this.initializer;
                    // Reports the opposite of the current checked value; the checked field itself
                    // is not changed here.
                    toggleableNode.onCheckedChange.invoke(Boolean.valueOf(!toggleableNode.checked));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    RefreshTrigger refreshTrigger = (RefreshTrigger) this.initializer;
                    Unit result = Unit.INSTANCE;
                    // Writes Unit into the state holder, the same value each time this variant
                    // runs.
                    refreshTrigger.state.setValue(result);
                    return result;
                }
            case 6:
                {
                    ViewModelRequest request = (ViewModelRequest) this.initializer;
                    ViewModelRegistry registry = (ViewModelRegistry) request.store;
                    ClearableViewModel viewModel;
                    if (registry != null) {
                        // Get-or-create per key: the first request for a key stores a new
                        // ClearableViewModel in the registry map, and later requests with an equal
                        // key return that same instance.
                        String key = (String) request.key;
                        LinkedHashMap viewModels = registry.viewModels;
                        Object existing = viewModels.get(key);
                        if (existing == null) {
                            existing = new ClearableViewModel();
                            viewModels.put(key, existing);
                        }
                        viewModel = (ClearableViewModel) (ViewModel) existing;
                    } else {
                        // Without a registry, the view model is created fresh on every call and
                        // kept nowhere.
                        viewModel = new ClearableViewModel();
                    }
                    return viewModel;
                }
            case 7:
                ((View) this.initializer).invalidate();
                return Unit.INSTANCE;
            case 8:
                ((PendingCallback) this.initializer).invoke();
                return Unit.INSTANCE;
            case 9:
                ((PendingCallback) this.initializer).invoke();
                return Unit.INSTANCE;
            case 10:
                ((WebChromeClient.CustomViewCallback) this.initializer).onCustomViewHidden();
                return Unit.INSTANCE;
            case 11:
                return WidgetItemCustomView.a((WidgetItemCustomView) this.initializer);
            case 12:
                {
                    WorkContinuation continuation = (WorkContinuation) this.initializer;
                    String tag = EnqueueHelper.TAG;
                    WorkManagerInstance workManagerInstance = continuation.workManager;
                    WorkDatabase workDatabase = workManagerInstance.workDatabase;
                    HashSet visited = new HashSet<>();
                    visited.addAll(continuation.ids);
                    // Example: with ids {a, b} and prerequisites {b}, the loop hits b and stops
                    // with cycleFound = 1; with prerequisites {c}, the loop runs out and
                    // enqueueing proceeds.
                    HashSet prerequisites = WorkContinuation.collectPrerequisites(continuation);
                    Iterator it = visited.iterator();
                    // A continuation that depends on one of its own ids forms a cycle
                    while (true) {
                        if (!it.hasNext()) {
                            visited.removeAll(continuation.ids);
                            break;
                        }
                        if (prerequisites.contains((String) it.next())) {
                            cycleFound = 1;
                            break;
                        }
                    }
                    if (cycleFound == 0) {
                        WorkConfig workConfig = workManagerInstance.configuration;
                        // The limit check and processing share one database transaction:
                        // setTransactionSuccessful is reached only if both return normally, and
                        // endTransaction in finally closes the transaction even when they throw.
                        workDatabase.beginTransaction();
                        boolean needsScheduling;
                        try {
                            WorkLimitUtils.checkContentUriWorkerLimit(workDatabase, workConfig, continuation);
                            needsScheduling = EnqueueHelper.process(continuation);
                            workDatabase.setTransactionSuccessful();
                        } finally {
                            workDatabase.endTransaction();
                        }
                        // Scheduling runs after the transaction has ended, and only when process
                        // reported that it is needed.
                        if (needsScheduling) {
                            WorkScheduling.schedule(workConfig, workDatabase, workManagerInstance.schedulers);
                        }
                        unit = Unit.INSTANCE;
                    } else {
                        // The cyclic case passes the continuation and message pieces to failWith
                        // and skips the transaction entirely.
                        ProbeFactory.failWith(continuation, ")", "WorkContinuation has cycles (");
                    }
                    return unit;
                }
            case 13:
                SearchActivity searchActivity = (SearchActivity) this.initializer;
                searchActivity.finish();
                return Unit.INSTANCE;
            case 14:
                {
                    com.ixsafen.blazesdk.shared.results.h0 result = (com.ixsafen.blazesdk.shared.results.h0) this.initializer;
                    ResultFormatter formatter = ResultFormatter.INSTANCE;
                    // Returns the result's own toString text.
                    return result.toString();
                }
            case 15:
                MidRollEvent midRollEvent = (MidRollEvent) this.initializer;
                // Example: percentage 50, timeMs 30000 and breakIndex 1 give Mid-roll fired:
                // percentage=50 timeMs=30000 breakIndex=1.
                return "Mid-roll fired: percentage=" + midRollEvent.percentage + " timeMs=" + midRollEvent.timeMs + " breakIndex=" + midRollEvent.breakIndex;
            case 16:
                {
                    BaseViewModelFragment matchesFragment = (MatchesFragment) this.initializer;
                    int flags = MatchesFragment.FLAGS;
                    ((MatchesViewModel) matchesFragment.getViewModel()).signals.post(UiSignal.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    BaseViewModelFragment pagerHost = (PagerHost) this.initializer;
                    int flags = PagerHost.FLAGS;
                    ((StoryViewModel) pagerHost.getViewModel()).signals.post(UiSignal.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 18:
                DismissibleDialog dialog = (DismissibleDialog) this.initializer;
                // The dialog is dismissed before its onDismissed callback runs.
                dialog.dismiss();
                dialog.onDismissed.invoke();
                return Unit.INSTANCE;
            default:
                ((CloseableScreen) this.initializer).close();
                return Unit.INSTANCE;
        }
    }
}
