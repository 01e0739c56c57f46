/*
 * Loads a custom native ad model for the request and tags it with its ad index and insertion
 * logic. It then passes the item returned for that model to the callback, or null when no model
 * loads.
 */
package unnamed

import com.ixsafen.blazesdk.ads.custom_native.models.BlazeAdRequestData
import com.ixsafen.blazesdk.ads.custom_native.models.BlazeGoogleCustomNativeAdModel
import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo

internal suspend fun loadAd(
    requestData: BlazeAdRequestData,
    extraInfo: BlazeContentExtraInfo,
    adIndex: Int,
    insertionLogic: String,
    inlineFlag: Boolean,
    callback: (BlazePlayableItem?) -> Unit,
) {
    // Set before the loader call so the request already carries the extra info.
    requestData.setExtraInfo(extraInfo)
    val model = CustomNativeAdLoader.loadAd(requestData) as BlazeGoogleCustomNativeAdModel?
    model?.setAdIndex(adIndex)
    model?.setAdInsertionLogicForAnalytics(insertionLogic)

    val item: BlazePlayableItem? = model?.let {
        com.ixsafen.blazesdk.ads.custom_native.models.b.a(it, inlineFlag)
    }
    callback(item)
}
