/*
 * Picks an image fetcher from the kind byte fixed at construction, casting data to the type that
 * kind expects. A mismatched type therefore throws ClassCastException. URI kinds return null when
 * the scheme does not fit, and kind bytes above 8 fall to the android.resource branch.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import java.nio.ByteBuffer

internal class BitmapFetcherFactory(private val kind: Byte) : FetcherFactory<Any> {
    override fun create(data: Any, options: FetchOptions, imageLoader: ImageRequestLoader): ImageFetcher? = when (kind) {
        0.toByte() -> (data as ParsedUri).let {
            // Asset URIs are file URIs whose first path segment is android_asset.
            if (it.scheme == "file" && it.pathSegments.firstOrNull() == "android_asset")
                SchemeUriFetcher(it, options, 0.toByte())
            else null
        }
        1.toByte() -> (data as Bitmap).let {
            BitmapDataFetcher(it)
        }
        2.toByte() -> (data as ByteArray).let {
            InMemoryFetcher(it, options, 0.toByte())
        }
        3.toByte() -> (data as ByteBuffer).let {
            InMemoryFetcher(it, options, 1.toByte())
        }
        4.toByte() -> (data as ParsedUri).let {
            if (it.scheme == "content") ContentSchemeFetcher(it, options)
            else null
        }
        5.toByte() -> (data as ParsedUri).let {
            if (it.scheme == "data") SchemeUriFetcher(it, options, 1.toByte())
            else null
        }
        6.toByte() -> (data as Drawable).let {
            InMemoryFetcher(it, options, 2.toByte())
        }
        7.toByte() -> (data as ParsedUri).let {
            val scheme = it.scheme
            // Accepts scheme-less or file URIs with a path, but excludes the android_asset file
            // URIs that kind 0 handles.
            if ((scheme == null || scheme == "file") && it.path != null &&
                (it.scheme != "file" || it.pathSegments.firstOrNull() != "android_asset")
            ) SchemeUriFetcher(it, options, 2.toByte()) else null
        }
        8.toByte() -> (data as ParsedUri).let {
            if (it.scheme == "jar:file") SchemeUriFetcher(it, options, 3.toByte())
            else null
        }
        else -> (data as ParsedUri).let {
            if (it.scheme == "android.resource") SchemeUriFetcher(it, options, 4.toByte())
            else null
        }
    }
}
