package com.torsano.ui.pager

import com.torsano.data.services.LoggingService
import com.torsano.domain.entities.OpenedReason
import com.torsano.ui.customviews.ClipStateProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/** What a clips player asks of the fragment it plays in. */
interface ClipPagerCallbacks : ClipStateProvider {
    /** The user opened category [newCategory] from clip [oldClip] of [oldCategory]. */
    fun onCategoriesChanged(oldCategory: String?, oldClip: String, newCategory: String)

    fun onClipBackPressed()

    /** How far the pull-to-refresh has been pulled, 0 to 1. */
    val ptrLevel: StateFlow<Float>
}

/** A host of the SDK's public listeners. */
interface ListenerHost

/** A screen that finds the activity it is shown in. */
interface ActivityFinder

/** A category a clips fragment branched off from, with the clip to return to. */
internal class ClipStackEntry(val category: String?, val clipId: String)

/** What the player's screen asks of the SDK's screens. */
internal sealed interface ScreenEvent {
    data object DismissListStates : ScreenEvent
    data object DismissAllStates : ScreenEvent
}

/** The screen events shared by every clips fragment. */
internal class ScreenEvents {
    val rideShare = MutableSharedFlow<ScreenEvent>(extraBufferCapacity = 8)
}

/** The A/B test variants evaluated for a list; [reset] forgets them. */
internal class VariantStore {
    val evaluations = Evaluations()

    class Evaluations {
        val values = mutableMapOf<String, String>()
        fun reset() = values.clear()
    }
}

internal class VariantTracker(val source: Any)

/** Logs how a clips list is opened and left, with the counters of one opening. */
internal class ClipsTracker(private val logger: LoggingService) {
    var clipUnitsRendered = 0
    var meaningfulInteractions = 0
    var openStartTime = 0L
    var reloadRequested = false
    val abTestVariantTracker = VariantTracker(VariantStore())

    fun trackClipListViewOpened(reason: OpenedReason) =
        logger.log("ClipsTracker: clip list opened, reason = $reason", "Storyteller")

    fun trackClipListViewAborted(reason: String) =
        logger.log("ClipsTracker: clip list left, reason = $reason, clips = $clipUnitsRendered", "Storyteller")
}

/** The parcelable [key] of this bundle, of [type]. */
internal fun <T : android.os.Parcelable> android.os.Bundle.getParcelableCompat(key: String, type: Class<T>): T? =
    androidx.core.os.BundleCompat.getParcelable(this, key, type)
