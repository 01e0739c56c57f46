/*
 * Follows the load result of each Blaze container tab and reports progress through callbacks. Each
 * load report records the container in containerIds, adds it to tabIds when it loaded no moments
 * or removes it otherwise, then tells onCompleteCallback whether tabIds matches the tab count.
 * Once every tab's container has reported, the all-loaded callback is posted to the main thread.
 * Moment starts are forwarded, and some non-web CTAs open the broadcasters screen.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.ixsafen.blazesdk.delegates.BlazePlayerContainerTabsDelegate
import com.ixsafen.blazesdk.delegates.models.BlazeCTAActionType
import com.ixsafen.blazesdk.delegates.models.BlazePlayerEvent
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.features.moments.container.tabs.models.BlazeMomentsContainerTabItem
import com.ixsafen.blazesdk.shared.results.BlazeResult

import es.zenvivex.ui.view.wsc.broadcasters.WSCBroadcastersActivity

class ForYouTabsDelegate(
    val containerIds: CoroutineJobHolder,
    val tabIds: CoroutineJobHolder,
    val tabItems: ArrayList<BlazeMomentsContainerTabItem>,
    val onCompleteCallback: BooleanCallback,
    val containerStore: CoroutineJobHolder,
    val onAllLoadedCallback: VoidCallback,
    val context: Context,
    val onMomentStartCallback: VoidCallback
) : BlazePlayerContainerTabsDelegate {
    override fun onDataLoadComplete(
        type: BlazePlayerType,
        containerId: String?,
        numberOfMomentsLoaded: Int,
        result: BlazeResult<Unit>
    ) {
        // Reports without a container id change no state and fire no callback.
        containerId ?: return
        val uniqueId = "for-you-container_$containerId"
        containerIds.value = (containerIds.value as Set<String>) + uniqueId

        // Empty containers are listed in tabIds once; a later non-empty load removes them again.
        if (numberOfMomentsLoaded == 0) {
            Handler(Looper.getMainLooper()).post(
                MainThreadRunnable(containerStore, uniqueId, 11)
            )
            if (!(tabIds.value as List<String>).contains(uniqueId)) {
                tabIds.value = (tabIds.value as List<String>) + uniqueId
            }
        } else {
            if ((tabIds.value as List<String>).contains(uniqueId)) {
                tabIds.value = (tabIds.value as List<String>) - uniqueId
            }
        }

        // True only when tabIds holds as many ids as there are tabs, e.g. 3 empty of 3 tabs;
        // otherwise false is sent on every report.
        if ((tabIds.value as List<String>).size == tabItems.size) {
            onCompleteCallback.invoke(true)
        } else {
            onCompleteCallback.invoke(false)
        }

        // The ids are rebuilt with the same prefix as uniqueId so every tab's container can be
        // checked against the reported set.
        if ((containerIds.value as Set<String>).containsAll(tabItems.map {
                "for-you-container_${it.containerId}"
            })
        ) {
            Handler(Looper.getMainLooper()).post(
                MainThreadRunnableTwo(onAllLoadedCallback, 12)
            )
        }
    }

    override fun onPlayerEventTriggered(
        type: BlazePlayerType,
        containerId: String?,
        event: BlazePlayerEvent
    ) {
        when (event) {
            is BlazePlayerEvent.OnMomentStart -> {
                onMomentStartCallback.invoke()
            }
        }
    }

    override fun onTriggerCTA(
        type: BlazePlayerType,
        containerId: String?,
        ctaType: BlazeCTAActionType,
        url: String
    ): Boolean {
        if (ctaType.value != "Web") {
            val uri = Uri.parse(url)
            // Only the part before the first '&' is compared, so '?broadcasters&game=7' matches
            // and opens the screen with gameId '7'.
            val query = uri.encodedQuery?.substringBefore("&")
            if (query == "broadcasters") {
                val gameId = uri.getQueryParameter("game")
                gameId?.let {
                    if (gameId.isNotEmpty()) {
                        val intent = Intent(context, WSCBroadcastersActivity::class.java)
                        intent.putExtra("gameId", uri.getQueryParameter("game"))
                        context.startActivity(intent, null)
                        return true
                    }
                }
            }
        }
        return false
    }
}
