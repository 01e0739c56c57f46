/*
 * Closes the given web view activity each time the SDK's dismiss-player flow emits, for as long as
 * the collecting coroutine runs.
 */
package unnamed

import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.web_view.BlazeWebViewActivity

class DismissPlayerCollector internal constructor(private val activity: BlazeWebViewActivity){

    internal suspend fun collect(){
        BlazeSDK.dismissPlayerEventFlow.collect{
            // dismiss BlazeWebViewActivity
            activity.finish()
        }
    }
}
