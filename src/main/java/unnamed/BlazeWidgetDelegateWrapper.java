/*
 * Wraps a widget delegate so that its callbacks are forwarded, and load completion is also
 * reported to a search callback. onDataLoadComplete forwards the event first and then reads the
 * current search results from the shared state holder. When that state is null, or the widget id
 * is not one of three inner search ids, the callback gets the id, an empty value and the result
 * count directly. For a search id, a filter built over the matching list from the state receives a
 * lambda that carries the callback, id and count. Every other callback null-checks its required
 * arguments and passes them through unchanged.
 */
package unnamed;

import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate;
import com.ixsafen.blazesdk.delegates.models.BlazeCTAActionType;
import com.ixsafen.blazesdk.delegates.models.BlazePlayerEvent;
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType;
import com.ixsafen.blazesdk.delegates.models.BlazeShareParams;
import com.ixsafen.blazesdk.features.search.models.BlazeSearchHandleType;
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLinkActionHandleType;
import com.ixsafen.blazesdk.shared.results.BlazeResult;
import com.ixsafen.blazesdk.style.shared.models.BlazePlayerCustomActionButtonParams;

import kotlin.jvm.functions.Function1;

public final class BlazeWidgetDelegateWrapper implements BlazeWidgetDelegate {
    /**
     * Both delegate fields are set from the same constructor argument. onDataLoadComplete uses
     * this one and the other callbacks use delegate.
     */
    public final BlazeWidgetDelegate primaryDelegate;
    public final BlazeWidgetDelegate delegate;
    /**
     * Read on each load completion. The value is cast to SearchResults, so it must be that type or
     * null.
     */
    public final StateRef stateHolder;
    public final ComposableFunction3 searchCallback;

    public BlazeWidgetDelegateWrapper(
            BlazeWidgetDelegate delegate,
            StateRef stateHolder,
            ComposableFunction3 searchCallback
    ) {
        this.primaryDelegate = delegate;
        this.stateHolder = stateHolder;
        this.searchCallback = searchCallback;
        this.delegate = delegate;
    }

    @Override
    public final void onDataLoadComplete(
            BlazePlayerType playerType,
            String widgetId,
            int resultCount,
            BlazeResult result
    ) {
        // getClass is used as a null check: a null player type or result throws
        // NullPointerException before anything is forwarded.
        playerType.getClass();
        result.getClass();
        // Forwarding comes first, so the wrapped delegate sees every completion, including the
        // ones that return early below.
        primaryDelegate.onDataLoadComplete(playerType, widgetId, resultCount, result);
        SearchResults state = (SearchResults)stateHolder.value;
        ComposableFunction3 callback = searchCallback;
        // With no search state yet, nothing can be filtered, so the count is reported with empty
        // args.
        if(state == null) {
            callback.invoke(widgetId, EmptyArgs.INSTANCE, resultCount);
            return;
        }
        Function1 function = null;
        // A null id skips the switch and reaches the direct callback below. The switch matches on
        // the hash and then confirms with equals, so two ids that share a hash still only match
        // their own literal.
        if(widgetId != null) {
            switch(widgetId.hashCode()) {
                case -1154260311:
                    if(widgetId.equals("blaze_inner_search_videos")) {
                        // Each filter is given only the list for its own content kind from the
                        // state.
                        function = new VideosSearchFilter(state.videoItems);
                    }
                    break;
                case -639844030:
                    if(widgetId.equals("blaze_inner_search_moments")) {
                        function = new MomentsSearchFilter(state.momentItems);
                    }
                    break;
                case 535585570:
                    if(widgetId.equals("blaze_inner_search_stories")) {
                        function = new StoriesSearchFilter(state.storyGroups);
                    }
                    break;
            }
        }
        // Reached for an unrecognised or null widget id.
        if(function == null) {
            callback.invoke(widgetId, EmptyArgs.INSTANCE, resultCount);
            return;
        }
        // The callback is not called here. It is handed, with the id and count, to the chosen
        // filter inside a DispatchLambda.
        function.invoke(new DispatchLambda(callback, widgetId, resultCount, (byte)6));
    }

    @Override
    public final void onDataLoadStarted(BlazePlayerType playerType, String widgetId) {
        // Only the player type is required. The widget id may be null and is passed on as is.
        playerType.getClass();
        delegate.onDataLoadStarted(playerType, widgetId);
    }

    @Override
    public final void onItemClicked(String widgetId, String contentId, String activationType) {
        // Here the widget id is not checked, but the content id and activation type must not be
        // null.
        contentId.getClass();
        activationType.getClass();
        delegate.onItemClicked(widgetId, contentId, activationType);
    }

    @Override
    public final void onPlayerDidAppear(BlazePlayerType playerType, String widgetId) {
        playerType.getClass();
        delegate.onPlayerDidAppear(playerType, widgetId);
    }

    @Override
    public final void onPlayerDidDismiss(BlazePlayerType playerType, String widgetId) {
        playerType.getClass();
        delegate.onPlayerDidDismiss(playerType, widgetId);
    }

    @Override
    public final void onPlayerEventTriggered(
            BlazePlayerType playerType,
            String widgetId,
            BlazePlayerEvent event
    ) {
        playerType.getClass();
        event.getClass();
        delegate.onPlayerEventTriggered(playerType, widgetId, event);
    }

    @Override
    public final BlazeSearchHandleType onSearchButtonClicked(
            BlazePlayerType playerType,
            String widgetId
    ) {
        playerType.getClass();
        // Whatever the wrapped delegate decides is returned unchanged.
        return delegate.onSearchButtonClicked(playerType, widgetId);
    }

    @Override
    public final String onShareClicked(
            BlazePlayerType playerType,
            String widgetId,
            BlazeShareParams shareParams
    ) {
        playerType.getClass();
        shareParams.getClass();
        return delegate.onShareClicked(playerType, widgetId, shareParams);
    }

    @Override
    public final boolean onTriggerCTA(
            BlazePlayerType playerType,
            String widgetId,
            BlazeCTAActionType ctaType,
            String ctaText
    ) {
        playerType.getClass();
        ctaType.getClass();
        ctaText.getClass();
        return delegate.onTriggerCTA(playerType, widgetId, ctaType, ctaText);
    }

    @Override
    public final void onTriggerCustomActionButton(
            BlazePlayerType playerType,
            String widgetId,
            BlazePlayerCustomActionButtonParams customParams
    ) {
        playerType.getClass();
        customParams.getClass();
        delegate.onTriggerCustomActionButton(playerType, widgetId, customParams);
    }

    @Override
    public final BlazeLinkActionHandleType onTriggerPlayerBodyTextLink(
            BlazePlayerType playerType,
            String widgetId,
            String url
    ) {
        playerType.getClass();
        url.getClass();
        return delegate.onTriggerPlayerBodyTextLink(playerType, widgetId, url);
    }
}
