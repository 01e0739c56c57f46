/*
 * Groups image-loading helpers: resolving a target size, choosing bitmap configs by API level, a
 * shared empty header holder, closing quietly, looking up a MIME type from a URL, finding or
 * creating a view's attach observer, and testing for asset URIs.
 */
package unnamed

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import android.widget.ImageView
import java.io.Closeable

object ImageUtils {

    /**
     * A PixelSize scope gives its own size. Any other scope maps classify(mode) 0 to Int.MIN_VALUE
     * and 1 to Int.MAX_VALUE.
     */
    fun getTargetSize(scope: ActionScope, mode: Int): Int {
        when (scope) {
            is PixelSize -> {
                return scope.size
            }

            else -> {
                return when (ExceptionFactory.classify(mode)) {
                    0 -> Int.MIN_VALUE
                    1 -> Int.MAX_VALUE
                    else -> {
                        Unreachable.fail()
                        0
                    }
                }
            }
        }
    }

    /**
     * RGBA_F16 is offered only from API 26, where that config exists.
     */
    val configs = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        arrayOf(
            Bitmap.Config.ARGB_8888,
            Bitmap.Config.RGBA_F16
        )
    } else {
        arrayOf(Bitmap.Config.ARGB_8888)
    })
    /**
     * HARDWARE bitmaps also need API 26, so older devices use ARGB_8888.
     */
    val defaultConfig: Bitmap.Config =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Bitmap.Config.HARDWARE
        } else {
            Bitmap.Config.ARGB_8888
        }
    val emptyHeaders: StringArrayHolder = StringArrayHolder(ArrayList<String>(20).toTypedArray())

    fun Closeable.closeQuietly() {
        try {
            close()
        } catch (e: RuntimeException) {
            throw e
        } catch (ignored: Exception) {
        }
    }

    fun getMimeTypeFromUrl(map: MimeTypeMap, s: String?): String? {
        if (s.isNullOrBlank()) return null
        // Example: "dir/img.v2.png?w=10#top" becomes "dir/img.v2.png" and gives the extension
        // "png". A last segment without a dot gives an empty extension.
        val url = s.substringBefore('#').substringBefore('?')
        val ext = url.substringAfterLast('/').substringAfterLast('.', "")
        return map.getMimeTypeFromExtension(ext)
    }

    fun ImageView.getAttacher(): ViewAttachObserver {
        val currentAttacher =
            getTag(R.id.coil_view_attach_observer_id) as? ViewAttachObserver
        if (currentAttacher != null) return currentAttacher
        // The tag is read again under the view's lock, so two threads cannot both register a new
        // observer.
        synchronized(this) {
            val oldAttacher =
                getTag(R.id.coil_view_attach_observer_id) as? ViewAttachObserver
            if (oldAttacher != null) return oldAttacher
            val newAttacher = ViewAttachObserver(this)
            addOnAttachStateChangeListener(newAttacher)
            setTag(R.id.coil_view_attach_observer_id, newAttacher)
            return newAttacher
        }
    }

    fun Uri.isAssetUri(): Boolean =
        scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"
}
