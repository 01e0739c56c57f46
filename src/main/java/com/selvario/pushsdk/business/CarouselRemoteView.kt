/*
 * Builds a notification RemoteViews from the given package and layout, keeping the bitmaps meant
 * for the carousel.
 */
package com.selvario.pushsdk.business

import android.graphics.Bitmap
import android.widget.RemoteViews
import com.selvario.pushsdk.R

class CarouselRemoteView(private val packageName: String, layoutId: Int, private val bitmaps: List<Bitmap>) :
    RemoteViews(packageName, layoutId) {
    /**
     * The parent RemoteViews is built from packageName and layoutId before this block runs
     * addViews.
     */
    init {
        addViews()
    }

    private fun addViews() {
        for (bitmap in bitmaps) {
            RemoteViews(packageName, R.layout.notification_slider_image)
                .setImageViewBitmap(R.id.carouselImageView, bitmap)
        }
    }
}
