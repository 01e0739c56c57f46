/*
 * Wraps newer Android APIs behind small properties and functions. Each is marked with the API
 * level it needs, and the callers must guard it with a version check. The remaining helpers test
 * whether the photo picker or a MediaStore URI applies, open MediaStore files, and convert
 * platform objects into the app's own types.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Notification
import android.content.ContentResolver
import android.content.res.AssetFileDescriptor
import android.graphics.ColorSpace
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.view.accessibility.AccessibilityNodeInfo
import android.window.BackEvent
import androidx.annotation.RequiresApi
import java.io.FileNotFoundException

/**
 * NewApi lint is suppressed here and on the getters below, so only RequiresApi makes callers check
 * for BAKLAVA.
 */
@RequiresApi(Build.VERSION_CODES.BAKLAVA)
@SuppressLint("NewApi")
internal val AccessibilityNodeInfo.checkedState: Int
    get() = getChecked()

@RequiresApi(Build.VERSION_CODES.BAKLAVA)
@SuppressLint("NewApi")
internal val AccessibilityNodeInfo.expandedState: Int
    get() = getExpandedState()

@RequiresApi(Build.VERSION_CODES.BAKLAVA)
@SuppressLint("NewApi")
internal val AccessibilityNodeInfo.isFieldRequired: Boolean
    get() = isFieldRequired()

@RequiresApi(Build.VERSION_CODES.BAKLAVA)
@SuppressLint("NewApi")
internal val AccessibilityNodeInfo.supplementalDescription: CharSequence?
    get() = getSupplementalDescription()

private const val NEW_PHOTO_PICKER_MIN_SDK_INT = 30

private const val NEW_PHOTO_PICKER_MIN_SDK_EXTENSION = 17

/**
 * Both tests are needed: the SDK must be at least 30 and the R extension version at least 17. The
 * && also keeps getExtensionVersion from being called below API 30, where SdkExtensions does not
 * exist.
 */
internal val isPhotoPickerAvailable: Boolean
    @SuppressLint("NewApi")
    get() = Build.VERSION.SDK_INT >= NEW_PHOTO_PICKER_MIN_SDK_INT &&
        SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= NEW_PHOTO_PICKER_MIN_SDK_EXTENSION

/**
 * Null-safe; true only for a content-scheme URI whose authority is MediaStore's.
 */
internal fun Uri?.isMediaStoreUri(): Boolean =
    this != null && scheme == ContentResolver.SCHEME_CONTENT && MediaStore.AUTHORITY == authority

/**
 * Only OkLab maps to a platform color space; every other spec gives null.
 */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
internal fun ColorSpaceSpec.toColorSpace(): ColorSpace? =
    when (this) {
        NamedColorSpaces.OkLab -> ColorSpace.get(ColorSpace.Named.OK_LAB)
        else -> null
    }

@Throws(FileNotFoundException::class)
internal fun ContentResolver.openAssetFile(uri: Uri): AssetFileDescriptor? {
    // Opens the file read-only through MediaStore, and throws FileNotFoundException when the URI
    // cannot be opened.
    return MediaStore.openAssetFileDescriptor(this, uri, "r", null)
}

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
internal fun BackEvent.toBackGestureEvent(): BackGestureEvent {
    val touchX = touchX
    val touchY = touchY
    val progress = progress
    val swipeEdge = swipeEdge
    // frameTimeMillis exists only from BAKLAVA on; earlier versions report 0.
    val frameTimeMillis = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA) {
        frameTimeMillis
    } else {
        0L
    }
    // The constructor takes progress first, then the touch coordinates, unlike the order they are
    // read above.
    return BackGestureEvent(progress, touchX, touchY, swipeEdge, frameTimeMillis)
}

@RequiresApi(Build.VERSION_CODES.BAKLAVA)
internal fun Notification.Builder.clearShortCriticalText() {
    setShortCriticalText(null)
}
