/*
 * Groups compile-time constants shared by the SDK: short action strings, notification and in-app
 * data names, a notification channel ID and display name, web page padding sizes in dp, status
 * keys and an image cache name.
 */
package com.selvario.pushsdk.common

object Constants {
    /**
     * As const val, each value is inlined into callers at compile time, so changing one needs
     * every module that reads it recompiled.
     */
    const val ASSIGN = "assign"
    const val CLICK = "click"
    const val PSDK_DEMO_NOTIFICATION = "PSDKDemoNotification"
    const val PSDK_NOTIFICATION = "PSDKNotification"
    const val INAPP_DATA = "InAppData"

    // Notification channel
    const val NOTIFICATION_CHANNEL_ID = "PushSDKChannel"
    const val NOTIFICATION_CHANNEL_NAME = "Example Channel"

    const val WEBPAGE_PADDING_TOP_DP = 32
    const val WEBPAGE_PADDING_HORIZONTAL_DP = 16
    const val WEBPAGE_PADDING_VERTICAL_DP = 16

    const val KEY_NOTIFICATION_VIEWED = "viewed"
    const val KEY_NOTIFICATION_OPENED = "opened"
    const val KEY_DOWNLOAD_SUCCESS = "downloaded"
    const val KEY_DOWNLOAD_FAIL = "download_failed"
    const val KEY_LINK_OPENED = "link_opened"

    const val IMAGE_CACHE = "pushsdk_image_cache"
}
