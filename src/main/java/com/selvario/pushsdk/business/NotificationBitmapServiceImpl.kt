/*
 * Turns drawables, bundled drawable resources and remote image URLs into Bitmaps for
 * notifications, and clears the Coil caches. getLocalImages converts each bundled drawable through
 * drawableToBitmap. getBitmaps downloads through the injected ImageLoader, one request per URL,
 * suspending on each in turn, so the result keeps the URL order. clearAllCachedImages empties the
 * disk and memory caches of that same loader.
 */
package com.selvario.pushsdk.business

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.selvario.pushsdk.R

import coil.request.SuccessResult
import coil.ImageLoader
import coil.request.ImageRequest

internal class NotificationBitmapServiceImpl(
    private val context: Context,
    private val imageLoader: ImageLoader
) : NotificationBitmapService {

    override suspend fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable that already holds a bitmap returns that same object, with no copy or
        // redraw.
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }
        // Drawables with no intrinsic size report -1, and createBitmap rejects sizes below 1, so
        // for example a ColorDrawable is rendered at 1x1.
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds are set to the full canvas so the drawable is scaled to fill the whole bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    override suspend fun getLargeNotificationIcon(largeIconRes: Int): Bitmap? {
        val drawable = context.getDrawable(largeIconRes) ?: return null
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    override suspend fun getLocalImages(): List<Bitmap> {
        val localImages = listOf(
            R.drawable.amp_image_one,
            R.drawable.amp_image_two,
            R.drawable.amp_image_three,
            R.drawable.amp_image_four,
            R.drawable.amp_image_five
        )
        // A resource whose drawable resolves to null is dropped, so the list can hold fewer than
        // five bitmaps.
        return localImages.mapNotNull { id ->
            context.getDrawable(id)?.let { drawableToBitmap(it) }
        }
    }

    override suspend fun getBitmaps(downloadUrls: List<String>?): List<Bitmap> {
        // A null URL list gives an empty list rather than null.
        return downloadUrls?.map { itemUrl ->
            val request = ImageRequest.Builder(context)
                .allowHardware(false)
                .data(itemUrl)
                .allowRgb565(true)
                .build()

            val result = imageLoader.execute(request)
            val bitmap = ((result as SuccessResult).drawable as BitmapDrawable).bitmap

            bitmap
        } ?: listOf()
    }

    override suspend fun clearAllCachedImages() {
        // Either cache may be absent on the loader, and a null cache is skipped.
        imageLoader.diskCache?.clear()
        imageLoader.memoryCache?.clear()
    }
}
