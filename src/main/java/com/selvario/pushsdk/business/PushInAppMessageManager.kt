/*
 * Declares suspending calls that show a standard or image in-app message on a given activity.
 */
package com.selvario.pushsdk.business

import android.app.Activity
import com.selvario.pushsdk.datasource.local.room.entity.InAppMessage

interface PushInAppMessageManager {
    suspend fun showStandardInAppMessage(activity: Activity, inAppMessage: InAppMessage)

    suspend fun showImageInAppMessage(activity: Activity, inAppMessage: InAppMessage)
}
