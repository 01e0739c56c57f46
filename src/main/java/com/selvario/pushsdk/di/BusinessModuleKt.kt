/*
 * Holds shared constants and helpers for the dependency definitions, including the pending-intent
 * flags and the Coil image loader factory with memory and disk caches.
 */
package com.selvario.pushsdk.di

import android.app.PendingIntent
import android.content.Context
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import java.io.File
import com.selvario.pushsdk.common.Constants

internal const val GEOFENCE_DELAY = 120000L
internal const val RUN_ATTEMPT_COUNT = 6
internal const val RUN_ATTEMPT_COUNT_TAGS = 5

/**
 * Combines immutable with update-current, so a matching existing PendingIntent keeps its identity
 * but has its extras replaced, and receivers cannot fill in its intent.
 */
fun getNotificationPendingIntentFlags() =
    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

internal fun getImageLoader(context: Context): ImageLoader {
    val imageLoaderBuilder = ImageLoader.Builder(context)
    imageLoaderBuilder.memoryCachePolicy(CachePolicy.ENABLED)
    imageLoaderBuilder.memoryCache {
        val memoryCacheBuilder = MemoryCache.Builder(context)
        // Caps the memory cache at ten percent of the memory Coil treats as available to the app.
        memoryCacheBuilder.maxSizePercent(0.1)
        memoryCacheBuilder.build()
    }
    imageLoaderBuilder.diskCachePolicy(CachePolicy.ENABLED)
    imageLoaderBuilder.diskCache {
        val diskCacheBuilder = DiskCache.Builder()
        // The disk cache lives under filesDir instead of cacheDir, so the system does not clear it
        // when storage runs low.
        val file = File(context.filesDir, Constants.IMAGE_CACHE)
        diskCacheBuilder.directory(file)
        // Sets the disk cache limit to half of the free disk space Coil measures for that
        // directory.
        diskCacheBuilder.maxSizePercent(0.5)
        diskCacheBuilder.build()
    }
    return imageLoaderBuilder.build()
}
