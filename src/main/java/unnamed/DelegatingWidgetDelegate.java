/*
 * Wraps another widget delegate and forwards every callback to it unchanged, with one extra step.
 * After a data load completes, it asks the state handler held in stateRef to observe loaded
 * content ids using onLoaded. delegate and wrappedDelegate are set from the same argument, so
 * forwarding through either field reaches the same target. stateRef is read at each completion, so
 * a handler set after construction is still picked up.
 */
package unnamed;

import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate;
import com.ixsafen.blazesdk.delegates.models.BlazeCTAActionType;
import com.ixsafen.blazesdk.delegates.models.BlazePlayerEvent;
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType;
import com.ixsafen.blazesdk.delegates.models.BlazeShareParams;
import com.ixsafen.blazesdk.features.moments.widgets.compose.BlazeComposeWidgetMomentsStateHandler;
import com.ixsafen.blazesdk.features.search.models.BlazeSearchHandleType;
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLinkActionHandleType;
import com.ixsafen.blazesdk.shared.results.BlazeResult;
import com.ixsafen.blazesdk.style.shared.models.BlazePlayerCustomActionButtonParams;

import kotlin.jvm.functions.Function1;

public final class DelegatingWidgetDelegate implements BlazeWidgetDelegate {

    /**
     * Set from the same constructor argument as wrappedDelegate; only onDataLoadComplete forwards
     * through this field.
     */
    public final BlazeWidgetDelegate delegate;
    public final Function1 onLoaded;
    /**
     * Its value is read each time a load completes and is cast to the moments state handler, so a
     * non-null value of any other type makes the cast throw.
     */
    public final StateRef stateRef;
    public final BlazeWidgetDelegate wrappedDelegate;

    public DelegatingWidgetDelegate(BlazeWidgetDelegate delegate, StateRef stateRef, Function1 onLoaded) {
        this.delegate = delegate;
        this.stateRef = stateRef;
        this.onLoaded = onLoaded;
        this.wrappedDelegate = delegate;
    }

    @Override
    public final void onDataLoadComplete(BlazePlayerType blazePlayerType, String widgetId, int numStories, BlazeResult result) {
        // The wrapped delegate is told first, so its handling of the result runs before the
        // observer is attached.
        delegate.onDataLoadComplete(blazePlayerType, widgetId, numStories, result);
        BlazeComposeWidgetMomentsStateHandler unwrap = (BlazeComposeWidgetMomentsStateHandler) stateRef.value;
        // A null value skips the observation for this load only; a later completion will try
        // again.
        if (unwrap != null) {
            // Runs on every completed load whatever the result holds, because result is not
            // checked here.
            unwrap.observeLoadedContentIds$blazesdk_release(onLoaded);
        }
    }

    @Override
    public final void onDataLoadStarted(BlazePlayerType blazePlayerType, String widgetId) {
        wrappedDelegate.onDataLoadStarted(blazePlayerType, widgetId);
    }

    @Override public final BlazeLinkActionHandleType onTriggerPlayerBodyTextLink(BlazePlayerType blazePlayerType, String widgetId, String link) {
        // The returned value is passed back unchanged, so the wrapped delegate alone decides how
        // the link is handled.
        return wrappedDelegate.onTriggerPlayerBodyTextLink(blazePlayerType, widgetId, link);
    }

    @Override public final BlazeSearchHandleType onSearchButtonClicked(BlazePlayerType blazePlayerType, String widgetId) {
        return wrappedDelegate.onSearchButtonClicked(blazePlayerType, widgetId);
    }

    /**
     * The wrapped delegate's boolean is returned as is, with no default applied here.
     */
    @Override public final boolean onTriggerCTA(BlazePlayerType blazePlayerType, String widgetId, BlazeCTAActionType ctaActionType, String cta) {
        return wrappedDelegate.onTriggerCTA(blazePlayerType, widgetId, ctaActionType, cta);
    }

    @Override public final void onPlayerEventTriggered(BlazePlayerType blazePlayerType, String widgetId, BlazePlayerEvent event) {
        wrappedDelegate.onPlayerEventTriggered(blazePlayerType, widgetId, event);
    }

    @Override
    public final void onPlayerDidAppear(BlazePlayerType blazePlayerType, String widgetId) {
        wrappedDelegate.onPlayerDidAppear(blazePlayerType, widgetId);
    }

    @Override public final void onPlayerDidDismiss(BlazePlayerType blazePlayerType, String widgetId) {
        wrappedDelegate.onPlayerDidDismiss(blazePlayerType, widgetId);
    }
    @Override
    public final String onShareClicked(BlazePlayerType blazePlayerType, String widgetId, BlazeShareParams blazeShareParams) {
        // Whatever string the wrapped delegate returns is handed back without change.
        return wrappedDelegate.onShareClicked(blazePlayerType, widgetId, blazeShareParams);}

    @Override
    public final void onTriggerCustomActionButton(BlazePlayerType blazePlayerType, String widgetId, BlazePlayerCustomActionButtonParams blazePlayerCustomActionButtonParams) {
        wrappedDelegate.onTriggerCustomActionButton(blazePlayerType, widgetId, blazePlayerCustomActionButtonParams);}

    @Override
    public final void onItemClicked(String itemId, String sectionId, String pageId) {
        // Unlike the other callbacks, this one carries no player type or widget id, only three ids
        // that are passed through.
        wrappedDelegate.onItemClicked(itemId, sectionId, pageId);}
}
