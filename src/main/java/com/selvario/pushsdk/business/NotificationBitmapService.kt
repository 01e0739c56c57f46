/*
 * Contract for suspending bitmap work behind notifications: drawable conversion, URL downloads,
 * local and large-icon images, and cache clearing.
 */
package com.selvario.pushsdk.business

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

interface NotificationBitmapService {
    suspend fun drawableToBitmap(drawable: Drawable): Bitmap
    suspend fun getBitmaps(downloadUrls: List<String>?): List<Bitmap>
    suspend fun getLocalImages(): List<Bitmap>
    suspend fun getLargeNotificationIcon(largeIconRes: Int): Bitmap?
    suspend fun clearAllCachedImages()
}
