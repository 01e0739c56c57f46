/*
 * Derives availability and an image URL from items; isAvailable and isAvailableOn recompute
 * availability on every read, and getImageUrl gives null when items is null or no item matches the
 * active FeatureFlags source.
 */
package unnamed

interface Availability2 {
    val items: List<AvailabilityItem>?
    val isAvailable: Boolean
        get() = availability != Availability.UNAVAILABLE
    val isAvailableOn: Boolean
        get() = availability == Availability.AVAILABLE_ON

    fun getImageUrl(): String? {
        val imageSource = FeatureFlags.activeSource
        return items
            ?.firstOrNull { it.imageSource == imageSource }
            ?.image
            ?.url
    }

    val availability: Availability
        get() {
            // Any item with an image counts, whatever its imageSource; null items or no imaged
            // item gives UNAVAILABLE.
            return items?.firstOrNull { it.image != null }
                ?.let {
                    if (SourceSettings.isEnabled(FeatureFlags.activeSource)) {
                        Availability.AVAILABLE_ON
                    } else {
                        Availability.AVAILABLE_OFF
                    }
                }
                ?: Availability.UNAVAILABLE
        }
}
