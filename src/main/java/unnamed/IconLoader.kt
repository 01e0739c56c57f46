/*
 * Loads an image for a string key through a fetcher built once per loader and turns it into a
 * drawable with the context's resources.
 */
package unnamed

import android.content.Context

class IconLoader(val context: Context) {

    val loader: IconFetcher = MergedHelper(context, 9).buildIconFetcher()

    suspend fun loadIcon(key: String): Any? {
        val context = this.context
        val builder = IconRequestBuilder(context)
        builder.data = key
        IconRequestDefaults.apply(builder)
        val request = builder.build()
        val image = loader.execute(request).image()
        if (image != null) {
            val resources = context.resources
            return IconImages.toDrawable(image, resources)
        }
        // Null when the fetch yields no image.
        return null
    }
}
