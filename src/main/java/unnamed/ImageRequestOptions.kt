/*
 * Holds the settings for one image request: target size, scale, precision, disk cache key, file
 * system, the three cache policies and extras. Its toString prints them labelled Options instead
 * of using the class name.
 */
package unnamed

import android.content.Context

data class ImageRequestOptions(
	val context: Context,
	val size: Size,
	val scale: Scale,
	val precision: Precision,
	val diskCacheKey: String?,
	val fileSystem: FileSystem,
	val memoryCachePolicy: CachePolicy,
	val diskCachePolicy: CachePolicy,
	val networkCachePolicy: CachePolicy,
	val extras: Extras,
) {
	override fun toString(): String {
		return "Options(context=" + context + ", size=" + size + ", scale=" + scale + ", precision=" + precision +
			", diskCacheKey=" + diskCacheKey + ", fileSystem=" + fileSystem + ", memoryCachePolicy=" + memoryCachePolicy +
			", diskCachePolicy=" + diskCachePolicy + ", networkCachePolicy=" + networkCachePolicy + ", extras=" + extras + ")"
	}
}
