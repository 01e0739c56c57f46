/*
 * Resolves segment references against a base URI and pulls a byte range through a cache-backed
 * data source. downloadSegment builds one DataSpec and walks the cache's block map under the cache
 * lock. It then loops over the range: it skips cached runs, and it opens each uncached run, reads
 * it to its end and closes it. The end of the range is corrected from what the source reports.
 */
package unnamed

import android.net.Uri
import java.util.Collections
import java.util.Objects

object SegmentDownloader {
    fun resolveUri(requestedUri: Uri, uri: String): Uri {
        if (uri.startsWith("http", ignoreCase = true)) {
            val url: String = if (uri.startsWith("HTTP://", ignoreCase = true)) {
                uri.replace("HTTP://", "http://", ignoreCase = true)
            } else if (uri.startsWith("HTTPS://", ignoreCase = true)) {
                uri.replace("HTTPS://", "https://", ignoreCase = true)
            } else {
                uri
            }
            return Uri.parse(url)
        }

        if (uri.startsWith("/")) {
            return Uri.Builder()
                .scheme(requestedUri.scheme)
                .encodedAuthority(requestedUri.encodedAuthority)
                .encodedPath(uri)
                .build()
        } else {
            // Otherwise the base path loses its last segment before the reference is appended:
            // "/live/x.m3u8" plus "seg.ts" gives "/live/seg.ts", and a null base path gives
            // "/seg.ts".
            var path = requestedUri.path
            if (path != null) {
                val index = path.lastIndexOf("/")
                if (index != -1) {
                    path = path.substring(0, index)
                }
            } else {
                path = ""
            }

            return Uri.Builder()
                .scheme(requestedUri.scheme)
                .encodedAuthority(requestedUri.encodedAuthority)
                .encodedPath("$path/$uri")
                .build()
        }
    }

    fun downloadSegment(
        uri: Uri,
        qr: DataSourceFactory,
        startOffset: Long? = null,
        endOffset: Long? = null,
        cacheKey: String? = null
    ) {
        if (startOffset != null && endOffset != null) {
            Objects.toString(uri)
        } else {
            Objects.toString(uri)
        }

        // endOffset is passed as the DataSpec length, not as an end position; without it the
        // length is -1 (unbounded), and without startOffset reading begins at 0.
        val requestedDataSpec: DataSpec = DataSpec(
            uri,
            0,
            1,
            null,
            Collections.emptyMap(),
            startOffset ?: 0L,
            endOffset ?: -1L,
            cacheKey,
            0
        )

        val cacheDataSource: CacheDataSource = qr.createDataSource()
        val cache: SimpleCache = cacheDataSource.cache as SimpleCache
        val temporaryBuffer: ByteArray = ByteArray(131072)
        val key: String = cacheDataSource.cacheKeyFactory.buildCacheKey(requestedDataSpec)
        var position = requestedDataSpec.position
        val requestLength: Long = requestedDataSpec.length

        // Walks the cached and uncached blocks of the requested range while holding the cache lock.
        synchronized(cache) {
            // An unbounded request walks to Long.MAX_VALUE, and a start plus length that overflows
            // to a negative value is clamped there too.
            var limit: Long =
                if (requestLength == -1L) Long.MAX_VALUE else position + requestLength
            if (limit < 0) {
                limit = Long.MAX_VALUE
            }

            var position2 = position
            while (position2 < limit) {
                val remainLength: Long = limit - position2
                // getCachedBytes is positive for a cached run and negative for an uncached gap, so
                // its absolute value always advances position2.
                val blockLength =
                    cache.getCachedBytes(position2, remainLength, key)
                position2 += if (blockLength > 0) blockLength else -blockLength
            }
        }

        // Obtain the segment length even if it is not cached.
        var cacheLength: Long = if (requestedDataSpec.length != -1L) {
            requestedDataSpec.position + requestedDataSpec.length
        } else {
            // Without a requested length the end is the content length stored in the cache
            // metadata, or -1 when none is recorded.
            val contentLength: Long = ContentMetadataUtils.getContentLength(cache.getContentMetadata(key))
            if (contentLength == -1L) -1L else contentLength
        }

        // Example: range 0..1000 with bytes 0..400 cached returns 400, so position jumps to 400;
        // the next call returns -600, a gap ending exactly at 1000.
        while (cacheLength == -1L || position < cacheLength) {
            var endCursorPositionInMismatch: Long
            val isLengthMismatch: Long = cache.getCachedBytes(
                position,
                if (cacheLength == -1L) Long.MAX_VALUE else cacheLength - position,
                key
            )
            if (isLengthMismatch > 0) {
                position += isLengthMismatch
                continue
            } else {
                // A gap of Long.MAX_VALUE means nothing is cached from here on, so it is treated
                // as unbounded (-1).
                var resource = -isLengthMismatch
                val isBoundedResource: Boolean = resource != Long.MAX_VALUE
                if (!isBoundedResource) {
                    resource = -1L
                }

                // The gap is the last piece when it reaches the known end or is unbounded; only a
                // last piece may move cacheLength.
                val isEndOfResource = if (position + resource == cacheLength) true else {
                    if (resource != -1L) {
                        false
                    } else {
                        true
                    }
                }

                var isLengthResolved = false
                var resolvedResourceLength = -1L
                // A bounded gap is first opened for its exact length; if that open throws, the
                // source is closed quietly and reopened below without a length, and a second
                // failure is rethrown.
                if (resource != -1L) {
                    val boundedRequestBuilder = requestedDataSpec.buildUpon()
                    boundedRequestBuilder.position = position
                    boundedRequestBuilder.length = resource
                    val boundedRequestDataSpec: DataSpec = boundedRequestBuilder.build()
                    try {
                        resolvedResourceLength = cacheDataSource.open(
                            boundedRequestDataSpec
                        )
                        isLengthResolved = true
                    } catch (e: Exception) {
                        ComposeUtils2.closeQuietly(cacheDataSource)
                    }
                }
                if (!isLengthResolved) {
                    val unboundedRequestBuilder = requestedDataSpec.buildUpon()
                    unboundedRequestBuilder.position = position
                    unboundedRequestBuilder.length = -1L
                    val unboundedRequestDataSpec: DataSpec = unboundedRequestBuilder.build()
                    resolvedResourceLength = try {
                        cacheDataSource.open(
                            unboundedRequestDataSpec
                        )
                    } catch (ee: Exception) {
                        ComposeUtils2.closeQuietly(cacheDataSource)
                        throw ee
                    }
                }

                if (isEndOfResource && resolvedResourceLength != -1L) {
                    endCursorPositionInMismatch = position + resolvedResourceLength
                    if (cacheLength != endCursorPositionInMismatch) {
                        cacheLength = endCursorPositionInMismatch
                    }
                }

                var totalBytesRead = 0
                var bytesRead: Int
                while (read(
                        cacheDataSource,
                        temporaryBuffer
                    ).also { bytesRead = it } != -1
                ) {
                    totalBytesRead += bytesRead
                }
                // With an unknown end, reading 500 bytes from 0 sets cacheLength to 500 and
                // position to 500, which ends the loop.
                if (isEndOfResource) {
                    endCursorPositionInMismatch = position + totalBytesRead
                    if (cacheLength != endCursorPositionInMismatch) {
                        cacheLength = endCursorPositionInMismatch
                    }
                }

                cacheDataSource.close()

                position += totalBytesRead.toLong()
            }
        }

        if (startOffset != null && endOffset != null) {
            Objects.toString(uri)
        } else {
            Objects.toString(uri)
        }
    }

    /**
     * Closes the source quietly when a read throws, then rethrows the error.
     */
    private fun read(dataReader: CacheDataSource, buffer: ByteArray): Int {
        return try {
            dataReader.read(buffer, 0, buffer.size)
        } catch (e: Exception) {
            ComposeUtils2.closeQuietly(dataReader)
            throw e
        }
    }
}
