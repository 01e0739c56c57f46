/*
 * Builds one shared set of request defaults: an empty interceptor context, the same context for
 * fetching and decoding, memory, disk and network caching all enabled, fit scaling with exact
 * precision, and placeholder, error and fallback factories that all return null.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal data class RequestDefaults(
    val fileSystem: FileSystem,
    val interceptorCoroutineContext: CoroutineContext,
    val fetcherCoroutineContext: CoroutineContext,
    val decoderCoroutineContext: CoroutineContext,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val placeholderFactory: (Any?) -> Any?,
    val errorFactory: (Any?) -> Any?,
    val fallbackFactory: (Any?) -> Any?,
    val sizeResolver: SizeResolver,
    val scale: Scale,
    val precision: Precision,
    val extras: Extras,
) {
    companion object {
        // One shared factory instance that always returns null
        private val nullFactory: (Any?) -> Any? = { null }

        @JvmField
        val DEFAULTS = RequestDefaults(
            fileSystem = FileSystem.d,
            interceptorCoroutineContext = EmptyCoroutineContext,
            fetcherCoroutineContext = p92.i,
            decoderCoroutineContext = p92.i,
            memoryCachePolicy = CachePolicy.ENABLED,
            diskCachePolicy = CachePolicy.ENABLED,
            networkCachePolicy = CachePolicy.ENABLED,
            placeholderFactory = nullFactory,
            errorFactory = nullFactory,
            fallbackFactory = nullFactory,
            sizeResolver = SizeResolver.a,
            scale = Scale.FIT,
            precision = Precision.EXACT,
            extras = Extras.b,
        )
    }
}
