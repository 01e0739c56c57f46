package unnamed

/** The share texts of a story, a moment and a video (UniversalLinksConfig.sharingCopy). */
data class SharingCopy(val story: String, val moment: String, val video: String)
