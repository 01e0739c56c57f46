/*
 * Ties a composition to a view and a lifecycle: ON_CREATE re-installs the stored content, and
 * ON_DESTROY disposes. The first dispose clears the view tag, unregisters from the lifecycle and
 * runs the view's dispose callback, and every dispose call then disposes the parent.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WrappedComposition implements DisposableComposition, LifecycleStateObserver {
    public boolean disposed;
    public Lifecycle lifecycle;
    public final CompositionHost parent;
    public final ViewNode view;
    public ComposableLambda2 content = AwaitUtils.defaultContent;

    public WrappedComposition(ViewNode viewNode, CompositionHost compositionHost) {
        this.view = viewNode;
        this.parent = compositionHost;
    }

    @Override // unnamed.DisposableComposition
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(R.id.wrapped_composition_tag, null);
            Lifecycle lifecycle = this.lifecycle;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            this.lifecycle = null;
            DisposeCallback disposeCallback = this.view.disposeCallback;
            if (disposeCallback != null) {
                disposeCallback.action.invoke();
            }
            this.view.disposeCallback = null;
        }
        // Runs on every call, including repeated calls after the first.
        this.parent.dispose();
    }

    public final void setContent(Function2 function2) {
        // Content is not composed here; it is queued until the view reports it is ready. The
        // argument must be a ComposableLambda2, or the cast throws ClassCastException.
        this.view.setOnReadyForComposition(new BlazeActionLambda(this, (ComposableLambda2) function2, (byte) 0));
    }

    @Override // unnamed.LifecycleStateObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (lifecycleEvent == LifecycleEvent.ON_CREATE) {
            if (!this.disposed) {
                // Skipped after dispose, so a late ON_CREATE cannot reattach content.
                setContent(this.content);
            }
        }
    }
}
