/*
 * Defers setting up a moments widget until a view is attached to a window. The constructor stores
 * every argument that BlazeBaseMomentsWidget.initWidget needs; on the attach callback the listener
 * unregisters itself from attachedView and then calls initWidget with those stored values. The
 * public playback configuration, when present, is first converted to its internal form by
 * PlaybackConfigurationMapper.
 */
package unnamed;

import android.view.View;

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType;
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate;
import com.ixsafen.blazesdk.features.moments.models.configuration.BlazeMomentsPlaybackConfiguration;
import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget;
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel;
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle;
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MomentsAttachListener implements View.OnAttachStateChangeListener {
    /**
     * View this listener is removed from on attach; the view passed to the callbacks is not used.
     */
    public final View attachedView;
    public final BlazeBaseMomentsWidget momentsWidget;
    public final BlazeWidgetLayout widgetLayout;
    public final BlazeMomentsPlayerStyle playerStyle;
    public final BlazeDataSourceType dataSourceType;
    public final BlazeCachingLevel cachingLevel;
    public final String contentId;
    public final String sourceId;
    public final boolean autoPlay;
    public final BlazeWidgetDelegate widgetDelegate;
    public final Map params;
    public final BlazeMomentsPlaybackConfiguration configuration;
    public final Function1 callback;

    public MomentsAttachListener(View attachedView, BlazeBaseMomentsWidget momentsWidget, BlazeWidgetLayout widgetLayout, BlazeMomentsPlayerStyle playerStyle, BlazeDataSourceType dataSourceType, BlazeCachingLevel cachingLevel, String contentId, String sourceId, boolean autoPlay, BlazeWidgetDelegate widgetDelegate, Map params, BlazeMomentsPlaybackConfiguration configuration, Function1 callback) {
        this.attachedView = attachedView;
        this.momentsWidget = momentsWidget;
        this.widgetLayout = widgetLayout;
        this.playerStyle = playerStyle;
        this.dataSourceType = dataSourceType;
        this.cachingLevel = cachingLevel;
        this.contentId = contentId;
        this.sourceId = sourceId;
        this.autoPlay = autoPlay;
        this.widgetDelegate = widgetDelegate;
        this.params = params;
        this.configuration = configuration;
        this.callback = callback;
    }
    
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Removing the listener before setup means a later re-attach of attachedView does not run
        // initWidget a second time.
        this.attachedView.removeOnAttachStateChangeListener(this);
        BlazeMomentsPlaybackConfiguration config = this.configuration;
        InternalMomentsPlaybackConfiguration internalConfig = null;
        // A null configuration is passed on to initWidget as null rather than converted.
        if (config != null) {
            internalConfig = PlaybackConfigurationMapper.toInternal(config);
        }
        BlazeBaseMomentsWidget.initWidget(this.momentsWidget, this.widgetLayout, this.playerStyle, this.dataSourceType, this.cachingLevel, this.contentId, this.sourceId, this.autoPlay, this.widgetDelegate, this.params, internalConfig, this.callback);
    }
    
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
