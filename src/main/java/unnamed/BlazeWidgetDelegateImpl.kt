/*
 * Bridges a widget SDK's callbacks into the app. Data-load completion is reduced to one flag
 * passed to onDataLoaded. A CTA tap whose link matches sends an analytics event through the
 * navigator and then opens the broadcasters activity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.delegates.models.BlazeCTAActionType
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.shared.results.BlazeResult
import es.zenvivex.ui.view.wsc.broadcasters.WSCBroadcastersActivity

internal class BlazeWidgetDelegateImpl(val navigator: Navigator2, val context: Context, val onDataLoaded: (Boolean) -> Unit) : BlazeWidgetDelegate {
    override fun onDataLoadComplete(type: BlazePlayerType, contentId: String?, tabIndex: Int, result: BlazeResult) {
        // Only tab index 0 reports true; type, contentId and result are not read.
        when (tabIndex) {
            0 -> {
                onDataLoaded(true)
            }

            else -> {
                onDataLoaded(false)
            }
        }
    }

    /**
     * Opens the broadcasters screen for CTA links whose query starts with `broadcasters`
     * and carries a `game` parameter.
     *
     * @return `true` when the link was handled here, `false` otherwise.
     */
    override fun onTriggerCTA(pageType: BlazePlayerType, itemId: String?, actionType: BlazeCTAActionType, actionLink: String): Boolean {
        if (actionType.value != "Web") {
            val u = Uri.parse(actionLink)
            if (u.encodedQuery?.substringBefore("&") == "broadcasters") {
                val game = u.getQueryParameter("game")
                if (game.isNullOrEmpty()) return false

                // Any page type other than stories, compared case-insensitively, is tracked as a
                // moment page.
                val screenType = pageType.name.lowercase().let { if (it == "stories") "STORY_PAGE" else "MOMENT_PAGE" }

                val category = EventCategory.CTA
                navigator.trackEvent(AnalyticsHierarchy(screenType), category.toString(), TrackingEvent(info = PlacementType.IN_APP.toString(), page = "ShowBroadcasters", element = category.toString()))
                val intent = Intent(context, WSCBroadcastersActivity::class.java)
                intent.putExtra("gameId", u.getQueryParameter("game"))
                context.startActivity(intent)

                return true
            }
        }
        return false
    }
}
