/*
 * Attaches composable content to a host view, reusing the composition already stored on its child
 * view when there is one. Only the caller that flips the shared installed flag from false to true
 * also launches a coroutine on the main context and registers an apply observer that feeds a
 * channel. The method then finds or creates the child ViewNode and binds the composition context
 * to it. It creates or reuses a ViewCompositionHandle kept as a view tag, sets the content, and
 * installs a frame-end scheduler for the parent composition.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

public abstract class ComposeViewHelper {
    /**
     * A value of -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static final ViewCompositionHandle composeInto(ComposeHostView parent, ViewCompositionContext composeContext, ComposableLambda2 content) {
        // The compareAndSet makes the observer setup run for only one caller, even when several
        // threads arrive at the same time.
        boolean compareAndSet = SnapshotObserverGuard.installed.compareAndSet(false, true);
        ViewCompositionHandle wrapped = null;
        if (compareAndSet) {
            MutableChannel channel = CoroutineHelpers.createChannel(1, 6, null);
            CoroutineHelpers.launch(ComposeUtilsKt.createScope((CoroutineContext) UiContexts.MAIN_CONTEXT.getValue()), null, null, new StateMachineLambda(channel, null, (byte) 24), 3);
            DispatchLambda3 dispatcher = new DispatchLambda3(channel, (byte) 13);
            // The observer list is reassigned while holding SnapshotRegistry.lock, so
            // registrations made on other threads do not overwrite each other.
            synchronized (SnapshotRegistry.lock) {
                SnapshotRegistry.applyObservers = CollectionsKt.f0(SnapshotRegistry.applyObservers, dispatcher);
            }
            SnapshotRegistry.advanceGlobal();
        }
        ViewNode composeView;
        // Only the first child is examined. If it is not a ViewNode, a new ViewNode is added next
        // to it.
        if (parent.getChildCount() > 0) {
            View childAt = parent.getChildAt(0);
            if (childAt instanceof ViewNode) {
                composeView = (ViewNode) childAt;
            } else {
                composeView = null;
            }
            if (composeView != null) {
                composeView.setComposeViewContext(composeContext);
            } else {
                composeView = null;
            }
        } else {
            parent.removeAllViews();
            composeView = null;
        }
        if (composeView == null) {
            composeView = new ViewNode(parent.getContext(), composeContext);
            parent.addView(composeView.getView(), wrapContentParams);
        }
        composeView.setComposeViewContext(composeContext);
        // When the host already has its own composition context, the usage count of the passed
        // context is raised. The view is marked so that the increment is known to have happened
        // during initialization.
        if (parent.getComposeViewContext$ui() != null) {
            composeContext.incrementUsage();
            composeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // The handle is cached on the view under a fixed tag id. A later call for the same view
        // therefore keeps its composition and only replaces the content.
        Object tag = composeView.getTag(2131363944);
        if (tag instanceof ViewCompositionHandle) {
            wrapped = (ViewCompositionHandle) tag;
        }
        if (wrapped == null) {
            ContentAlignment root = composeView.getRoot();
            NodeApplier applier = new NodeApplier(root);
            ParentComposition parentComposition = composeContext.parentComposition();
            CompositionHost host = new CompositionHost(parentComposition, applier);
            wrapped = new ViewCompositionHandle(composeView, host);
            composeView.setTag(2131363944, wrapped);
        }
        wrapped.setContent(content);
        ParentComposition parentComposition = composeContext.parentComposition();
        composeView.setFrameEndScheduler$ui(new FrameEndCallbackScheduler(parentComposition));
        return wrapped;
    }
}
