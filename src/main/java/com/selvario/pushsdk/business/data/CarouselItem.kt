/*
 * Mutable holder pairing an optional bitmap with two optional URL strings.
 */
package com.selvario.pushsdk.business.data

import android.graphics.Bitmap

data class CarouselItem(
    var bitmap: Bitmap? = null,
    var bitmapUrl: String? = null,
    var browserUrl: String? = null
)
