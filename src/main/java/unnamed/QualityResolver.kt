package unnamed

// ── QUALITY RESOLVER ───────────────────────────────────────────────────────────
//
// Given the preference held by a VideoSource (used here as a QualityConfig),
// picks the preferred aspect ratio among the video's renditions and rebuilds
// the playable content around it when it differs from the current one.

internal class QualityResolver(private val source: VideoSource) {

    /**
     * Returns [item] with its content rebuilt for the aspect ratio preferred by
     * [source], or [item] unchanged when no other rendition applies.
     *
     * NOTE: not guaranteed to return the same instance — a copy is produced
     * via [BlazePlayableItem.copy] when a quality change is needed.
     */
    fun withResolvedQuality(item: BlazePlayableItem): BlazePlayableItem {
        val type = item.type
        // Ad and unavailable items pass through unchanged; Single and StoryItemStory also return
        // item, since only a loaded caption track carries a video to rebuild from.
        return when (type) {
            is CaptionTrack.Unavailable,
            is CaptionTrack.StoryItemAd -> item
            is CaptionTrack.StoryItemStory,
            is CaptionTrack.Single,
            is CaptionTrack.CaptionTrackLoaded -> {
                val cfg = source as QualityConfig
                var newContent: BlazePlayableItem.PlayableContent? = null
                if (type is CaptionTrack.CaptionTrackLoaded) {
                    val model = type.video
                    if (model != null) {
                        val variants = model.variants
                        val renditions = model.sources.content.renditions
                        // Renditions without an aspect ratio are skipped and ratios sharing a
                        // dimensionKey collapse to the first; with none left the item is returned
                        // as is.
                        val ratios = renditions
                            .mapNotNull { it.aspectRatio }
                            .distinctBy { it.dimensionKey }
                        if (ratios.isNotEmpty()) {
                            // Modes 1 and 2 take the first ratio under their own ordering; any
                            // other mode keeps the current content.
                            val targetRatio = when (cfg.mode) {
                                1 -> ratios
                                    .filter { it.aspectRatio() != null }
                                    .sortedWith(AspectRatioOrderA())
                                    .firstOrNull()
                                2 -> ratios
                                    .filter { it.aspectRatio() != null }
                                    .sortedWith(AspectRatioOrderB())
                                    .firstOrNull()
                                else -> null
                            }
                            if (targetRatio != null) {
                                val current = item.currentAspectRatio()
                                // Content is rebuilt only when the target differs from the current
                                // ratio, so an unchanged ratio never produces a copy.
                                if (targetRatio != current) {
                                    val rendition = renditions.firstOrNull { it.aspectRatio == targetRatio }
                                    if (rendition != null) {
                                        // Variant with the same aspect ratio, else the first variant,
                                        // else the first variant of the first manifest.
                                        val variant = variants.items.firstOrNull { it.aspectRatio == targetRatio }
                                            ?: variants.items.firstOrNull()
                                            ?: model.manifests.firstOrNull()?.variants?.firstOrNull()
                                        // The variant can still be null when the video has no
                                        // variants and no manifests.
                                        newContent = buildContent(
                                            model.sources, rendition, variant, model.duration
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Returns the same instance when no new content was built.
                newContent?.let { item.copy(content = it) } ?: item
            }
        }
    }

}
