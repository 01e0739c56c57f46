/*
 * Extension helpers that push IMA ad events into the handler's _adEvent flow; emitAdRequested also
 * tells the delegate, if one is set, with no extra data.
 */
package unnamed

import com.ixsafen.blazesdk.features.ads.ima.BlazeIMAHandlerEventType
import com.ixsafen.blazesdk.features.ads.ima.models.BlazeImaAdEvent
import com.ixsafen.ima.ImaHandler

internal suspend fun ImaHandler.emitAdRequested() {
    val adType: BlazeIMAHandlerEventType = BlazeIMAHandlerEventType.AD_REQUESTED
    val adEvent = BlazeImaAdEvent(null, adType)

    _adEvent.emit(adEvent)

    delegate?.onIMAAdEvent(adEvent.type, null)
}

private suspend fun ImaHandler.emitAdEvent(adEvent: BlazeImaAdEvent) {
    _adEvent.emit(adEvent)
}
