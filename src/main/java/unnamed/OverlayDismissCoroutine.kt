/*
 * Waits for the overlay visibility threshold, logs a CTA dismissal if the current page shows a
 * CTA, then hides the player overlay.
 */
package unnamed

import com.ixsafen.blazesdk.analytics.enums.EventActionName

class OverlayDismissCoroutine(
    private val player: PlayerViewModel,
) {
    suspend fun run() {
        val style = player.styleConfig?.let { PlayerStyles.toVideosPlayerStyle(it) }
        // Uses 3000 when no style config is set.
        val delaySeconds = style?.resolvedOverlayVisibilityThresholdMs ?: 3000L
        Timers.suspendFor(delaySeconds)

        val page = player.currentPage()
        if (page != null) {
            val cta = page.ctaInfo
            if (cta != null && WireUtils.hasText(cta)) {
                val tracking = player.currentPage()?.track
                // The event is logged only once the caption track is loaded.
                if (tracking is CaptionTrack.CaptionTrackLoaded) {
                    val props = player.createVideosPlayerProps(tracking)
                    player.logAnalyticsEvent(EventActionName.CTA_DISMISSED, props)
                }
            }
        }
        val prev = player.overlayState
        // Retries until compareAndSet stores the copy built from the value just read, so
        // concurrent updates are not lost.
        do {
            val cur = prev.value
            val new = (cur as OverlayState).copy(false, false, PlayerViewModel.isRewindEnabled(player))
        } while (!prev.compareAndSet(cur, new))
    }
}
