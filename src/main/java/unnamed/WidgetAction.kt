package unnamed

import com.ixsafen.blazesdk.extentions.blazeDeepCopy
import com.ixsafen.blazesdk.features.stories.models.configuration.BlazeStoriesPlaybackConfiguration
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.widgets.models.BlazeWidgetPlayFrom
import unnamed.WidgetState.ListState

/**
 * An update of a stories widget that waits until the widget is configured; kind picks it:
 * 19 plays from an item (first the item, second the widget), 18 sets the playback configuration and
 * 20 the player style (first the widget, second the value).
 */
internal class WidgetAction(private val first: Any, private val second: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> {
                val widget = second as BlazeBaseStoryWidget
                val storyId = when (val from = first as BlazeWidgetPlayFrom) {
                    is BlazeWidgetPlayFrom.ContentId -> from.contentId
                    is BlazeWidgetPlayFrom.Index ->
                        (widget.viewModel.state.value as? ListState.Loaded)?.items?.getOrNull(from.index)?.id
                } ?: return
                widget.launchStoriesPlayer(storyId, OriginTrigger.WIDGET)
            }
            18 -> {
                val widget = first as BlazeBaseStoryWidget
                val configuration = second as BlazeStoriesPlaybackConfiguration
                widget.viewModel.playbackConfiguration =
                    PlaybackConfiguration(configuration.bufferingSpinnerDelayMs, configuration.ads)
            }
            20 -> (first as BlazeBaseStoryWidget).viewModel.playerStyle = (second as BlazeStoryPlayerStyle).blazeDeepCopy()
        }
    }
}
