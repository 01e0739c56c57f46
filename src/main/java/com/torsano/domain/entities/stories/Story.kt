package com.torsano.domain.entities.stories

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.quiz.Quiz
import com.torsano.domain.entities.thumbnails.Thumbnails
import com.torsano.domain.settings.entities.ShareMethod
import com.torsano.remote.dtos.ClipDto
import com.torsano.remote.dtos.StoryDto
import com.torsano.remote.dtos.StoryTitlesDto

/** A story (or a clip, which the lists show the same way) with its pages and read state. */
data class Story internal constructor(
    val id: String,
    val title: String,
    val thumbnails: Thumbnails,
    internal val pages: List<Page>,
    val isRead: Boolean,
    val externalId: String? = null,
    /** An ad placed among the stories; the backend's stories and clips are none. */
    @get:JvmName("getIsAd") val isAd: Boolean = false,
    internal val titles: com.torsano.remote.dtos.StoryTitlesDto = com.torsano.remote.dtos.StoryTitlesDto(title, title, title),
    internal val categoriesInternal: List<com.torsano.domain.entities.CategoryInternal> = emptyList(),
    internal val adPlacement: com.torsano.domain.ads.entities.Placement = com.torsano.domain.ads.entities.Placement(),
    internal val adId: String? = null,
) {
    val pageCount: Int get() = pages.size
    val categoryNames: List<String> get() = categoriesInternal.map { it.name }

    fun isAd(): Boolean = isAd

    internal fun getPage(pageId: String): Page? = pages.find { it.pageId == pageId }

    companion object {
        /** No story: what the player falls back to when none is in front. */
        internal val EMPTY = Story("", "", Thumbnails.EMPTY, emptyList(), false)

        /** A placeholder tile while the player's list loads. */
        internal val SPACER = Story("spacer", "", Thumbnails.EMPTY, emptyList(), false)

        /** A story from the backend; it is read once every page is in [readPages]. */
        internal fun from(dto: StoryDto, readPages: Set<String>): Story {
            val pages = dto.pageDtos.map { it.toPage(dto.id, ShareMethod.LINK, Quiz(quizId = it.engagementUnit?.id, questionId = it.questionId)) }
            return Story(
                id = dto.id,
                title = dto.title,
                thumbnails = Thumbnails(dto.thumbnails.small, dto.thumbnails.medium, dto.thumbnails.large),
                pages = pages,
                isRead = pages.isNotEmpty() && pages.all { it.pageId in readPages },
                titles = dto.titles ?: StoryTitlesDto(dto.title, dto.title, dto.title),
            )
        }

        /** A clip from the backend; it is read once viewed. */
        internal fun from(dto: ClipDto, viewedClips: Set<String>) = Story(
            id = dto.id,
            title = dto.description.orEmpty(),
            thumbnails = Thumbnails(dto.thumbnails.small, dto.thumbnails.medium, dto.thumbnails.large),
            pages = emptyList(),
            isRead = dto.id in viewedClips,
            externalId = dto.externalId,
        )
    }
}
