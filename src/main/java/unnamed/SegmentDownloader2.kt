/*
 * Reads a manifest through a caching data source, collects and sorts the representations of the
 * first period's type-2 adaptation sets, and then downloads parts of one chosen representation.
 * The intended call order is fetchManifest, then extractSegments, then downloadPlaylistItem for
 * one returned entry. downloadPlaylistItem falls back to downloadSegmentRange when no segment
 * index exists. Every method catches its exceptions and reports failure as null or a count of
 * zero.
 */
package unnamed

import android.content.Context
import android.net.Uri

import java.util.Collections

class SegmentDownloader2(val context: Context) {

    companion object

    /**
     * Any failure while parsing, building the source or reading yields null. The `use` block
     * closes the caching source once parsing ends, whether or not it threw.
     */
    fun fetchManifest(url: String, dsFactory: DataSourceFactory, ua: String): ManifestResponse? {
        return try {
            val uri = Uri.parse(url)
            val dataSource = dsFactory.createDataSource()
            Checks.checkNotNull(uri, "The uri must be set.")
            val dataSpec = DataSpec(uri, 0L, 1, null, Collections.emptyMap<String, String>(), 0L, -1L, ua, 0)
            CachingDataSource(dataSource, dataSpec).use { cache ->
                ManifestParser2().parse(uri, cache)
            }
        } catch (e: Exception) {
            null
        }
    }

    fun extractSegments(manifest: ManifestResponse): List<RepresentationInfo> {
        val segments = ArrayList<RepresentationInfo>()
        for (period in manifest.period(0).adaptationSets) {
            // Only adaptation sets whose type is 2 contribute representations; all other sets are
            // skipped.
            if (period.type != 2) continue
            for (representation in period.representations) {
                segments.add(RepresentationInfo(representation))
            }
        }
        // An empty result returns at once, so sorting and labelling never run on an empty list.
        if (segments.isEmpty()) return emptyList()
        val sorted = segments.sortedWith(SegmentComparator())
        val limited = sorted.take(Int.MAX_VALUE)
        limited.joinToString(", ") { it.label }
        return limited
    }

    /**
     * The count adds 1 for a successful initialization download and 1 for the first indexed
     * segment, or for the single range downloadSegmentRange fetches. For example, if the init part
     * succeeds and the segment fails, the result is 1.
     */
    fun downloadPlaylistItem(
        representationData: RepresentationInfo,
        baseUri: Uri,
        dsFactory: DataSourceFactory
    ): Int {
        var total = 0
        try {
            val holder = representationData.representation
            val initRange = holder.initializationRange
            var initSize = 0
            // With no initialization range, initSize stays 0. A failed init download is swallowed
            // and also leaves it at 0.
            if (initRange != null) {
                try {
                    val indexUri = initRange.reference
                    val resolved = UtilityBase.resolveUrl(representationData.label, indexUri)
                    val uri = SegmentDownloader.resolveUri(baseUri, resolved)
                    SegmentDownloader.downloadSegment(uri, dsFactory, initRange.start, initRange.length)
                    representationData.representation.format.id
                    initSize = 1
                } catch (e: Exception) {
                }
            }
            val media = holder.segmentIndex()
            var segCount: Int
            if (media == null) {
                segCount = downloadSegmentRange(representationData, baseUri, dsFactory, holder.initializationRange)
            } else {
                // Only the first segment number of the index is fetched, not the whole list.
                val len = media.firstSegmentNum()
                try {
                    val segInfo = media.segmentRange(len)
                    val u = segInfo.reference
                    val resolved = UtilityBase.resolveUrl(representationData.label, u)
                    val uri = SegmentDownloader.resolveUri(baseUri, resolved)
                    SegmentDownloader.downloadSegment(uri, dsFactory, segInfo.start, segInfo.length)
                    representationData.representation.format.id
                    segCount = 1
                } catch (e: Exception) {
                    segCount = 0
                }
            }
            total = initSize + segCount
        } catch (e: Exception) {
        }
        return total
    }

    // Without a segment index, fetch one byte range sized from the format's bitrate.
    fun downloadSegmentRange(
        data: RepresentationInfo,
        baseUri: Uri,
        dsFactory: DataSourceFactory,
        initRange: ByteRangeInfo?
    ): Int {
        val holder = data.representation
        val u = data.label
        val format = holder.format
        return try {
            val bits = format.bitrate
            // A bitrate of zero or below means no length can be derived, so nothing is downloaded.
            if (bits <= 0) return 0
            // The bitrate is multiplied by 3 and divided by 8. For example, 800000 gives 300000.
            val segLen = (bits * 3f / 8f).toLong()
            // The range begins at the init range's start only when that start is positive;
            // otherwise, or with no init range, it begins at 0.
            val offset = initRange?.start?.takeIf { it > 0 } ?: 0L
            // An empty label downloads straight from baseUri instead of resolving a relative path.
            val resolvedUrl = if (u.isNotEmpty()) SegmentDownloader.resolveUri(baseUri, u) else baseUri
            SegmentDownloader.downloadSegment(resolvedUrl, dsFactory, offset, segLen)
            1
        } catch (e: Exception) {
            0
        }
    }
}
