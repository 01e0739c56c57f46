package com.selvario.pushsdk.di

import android.app.PendingIntent
import android.content.Context
import unnamed.ft4
import unnamed.kje
import unnamed.kp5
import unnamed.nk2
import unnamed.ok5
import unnamed.st6
import unnamed.uf0
import unnamed.vd3
import unnamed.xl6

val businessModule: st6 = kje.G { }

private const val GEOFENCE_DELAY = 120000L
private const val RUN_ATTEMPT_COUNT = 6
private const val RUN_ATTEMPT_COUNT_TAGS = 5

/**
 * FLAG_IMMUTABLE is required when targeting Android 12 or later; FLAG_UPDATE_CURRENT keeps an
 * existing matching PendingIntent but replaces its extras.
 */
fun getNotificationPendingIntentFlags() =
    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

internal fun getImageLoader(context: Context): ft4 {
    val imageLoaderBuilder = uf0(context)
    imageLoaderBuilder.n(1)
    imageLoaderBuilder.i = kp5.b {
        val memoryCacheBuilder = xl6(context)
        // Memory cache value 0.1 and disk cache value 0.5 are the only tuning applied here.
        memoryCacheBuilder.b = 0.1
        memoryCacheBuilder.a()
    }
    imageLoaderBuilder.c(1)
    imageLoaderBuilder.s = kp5.b {
        val diskCacheBuilder = nk2()
        // Lives under filesDir, not cacheDir, so the system won't purge it under storage pressure.
        val file = vd3.c(context.filesDir, "pushsdk_image_cache")
        diskCacheBuilder.a = ok5.k(file)
        diskCacheBuilder.c = 0.5
        diskCacheBuilder.a()
    }
    return imageLoaderBuilder.b()
}
