package com.selvario.pushsdk

import java.util.ArrayList
import java.util.HashMap

/**
 * Only onNotificationReceived has a default body, so implementers must override the other two
 * methods.
 */
interface PushSDKContentListener {
    /**
     * Called when there is new data available
     * @param data any existing data
     */
    fun onContentAvailable(data: ArrayList<HashMap<String,String>>)

    /**
     * Called when content was downloaded
     */
    fun onContentDownloaded(newContentAvailable: Boolean)

    /**
     * Called when a notification has been received by the SDK
     */
    fun onNotificationReceived() { return  }
}
