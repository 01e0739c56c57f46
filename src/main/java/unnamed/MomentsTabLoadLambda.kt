package unnamed

import android.util.Log

import com.ixsafen.blazesdk.ads.models.ui.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel

/**
 * Loads the moments of the current tab into [viewModel], starting at the moment tapped in the
 * widget, or at the first one when that moment is not part of the tab.
 */
fun loadTabMomentsTask(
    viewModel: MomentsPlayerViewModel,
    adsConfigType: BlazeMomentsAdsConfigType,
): suspend () -> Unit = {
    val repository = viewModel.momentsRepository
    val entryId = viewModel.currentEntryId()
    val moments = repository.momentsForEntry(entryId).toMutableList()
    val tappedId = viewModel.tappedMomentId
    if (tappedId != null) {
        // Gives -1 when the tapped moment is absent from the tab.
        val index = moments.indexOfFirst { (it as MomentModel).id == tappedId }
        viewModel.startIndex = index
        // An empty tab keeps -1 and logs nothing.
        if (index < 0 && moments.isNotEmpty()) {
            Log.w(
                "MomentsPlayerViewModel",
                "Widget-tapped moment '$tappedId' not found in tab content (entryId='${viewModel.currentEntryId()}'); falling back to first item."
            )
            // Overrides the -1 so playback starts at the first moment.
            viewModel.startIndex = 0
        }
    }
    viewModel.showMoments(moments, adsConfigType)
}
