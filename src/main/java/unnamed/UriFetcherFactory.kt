/*
 * Builds an HttpUriFetcher only for http or https URIs and returns null for any other scheme. The
 * match is case-sensitive, so "HTTP" also returns null.
 */
package unnamed

import android.net.Uri

class UriFetcherFactory(
    private val memoryCache: SynchronizedLazy,
    private val diskCache: SynchronizedLazy,
    private val useNetwork: Boolean
) : FetcherFactory<Uri> {
    override fun create(uri: Uri, options: Options): Fetcher? {
        if (uri.scheme != "http" && uri.scheme != "https") return null

        return HttpUriFetcher(uri = uri.toString(), options, memoryCache, diskCache, useNetwork)
    }
}
