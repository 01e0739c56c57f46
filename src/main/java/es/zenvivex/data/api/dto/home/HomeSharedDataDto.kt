/*
 * Bundles five nullable lists of videos, news, institutional news, other apps and competitions, so
 * readers must tell a missing list apart from an empty one.
 */
package es.zenvivex.data.api.dto.home

import es.zenvivex.data.api.dto.competition.CompetitionDto
import es.zenvivex.data.api.dto.media.NewsDto
import es.zenvivex.data.api.dto.media.VideoDto
import es.zenvivex.data.api.dto.socialmedia.SocialMediaDto

data class HomeSharedDataDto(
    val latestVideos: List<VideoDto>?,
    val latestNews: List<NewsDto>?,
    val latestInstitutionalNews: List<NewsDto>?,
    val otherApps: List<SocialMediaDto>?,
    val otherCompetitions: List<CompetitionDto>?
)
