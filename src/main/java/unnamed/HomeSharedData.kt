/*
 * Holds the latest videos, news, institutional news, other apps and other competitions; each list
 * and each entry may be null.
 */
package unnamed

import es.zenvivex.data.api.dto.competition.CompetitionDto
import es.zenvivex.data.api.dto.media.NewsDto
import es.zenvivex.data.api.dto.media.VideoDto
import es.zenvivex.data.api.dto.socialmedia.SocialMediaDto

data class HomeSharedData(
    val latestVideos: List<VideoDto?>?,
    val latestNews: List<NewsDto?>?,
    val latestInstitutionalNews: List<NewsDto?>?,
    val otherApps: List<SocialMediaDto?>?,
    val otherCompetitions: List<CompetitionDto?>?
)
