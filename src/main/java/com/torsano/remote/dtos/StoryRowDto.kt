/*
 * A serializable row of stories plus a flag for read/unread ordering.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
internal data class StoryRowDto(
    val enableReadUnreadOrdering: Boolean,
    val stories: List<StoryDto>
) {
    companion object {
        /**
         * Empty fallback row, with ordering enabled.
         */
        val defaultRow = StoryRowDto(
            enableReadUnreadOrdering = true,
            stories = emptyList()
        )
    }
}
