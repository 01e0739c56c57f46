package unnamed

/**
 * Each list may be null and may contain null elements, so readers must check both.
 */
data class HomeSharedData(
    val latestVideos: List<LatestVideosDTO?>?,
    val latestNews: List<LatestNewsDTO?>?,
    val latestInstitutionalNews: List<MessageBoxVideosDTO?>?,
    val otherApps: List<OtherAppsDTO?>?,
    val otherCompetitions: List<OtherCompetitionsDTO?>?
)
