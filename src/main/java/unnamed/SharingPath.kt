package unnamed

/** The link path segments of stories, moments and videos (UniversalLinksConfig.sharingPath). */
data class SharingPath(val stories: String, val moments: String, val videos: String)
