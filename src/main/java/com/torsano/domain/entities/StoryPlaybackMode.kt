/*
 * Maps a mode string to one of three playback modes.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

@Keep
internal enum class StoryPlaybackMode(
    val mode: String
) {
    LIST("list"),
    SINGLE_STORY("singleStory"),
    CLIP("clip");

    companion object {
        fun fromMode(mode: String?): StoryPlaybackMode? {
            if (mode == null) {
                return null
            }

            // Null input gives null, but any other unmatched string, such as "list" or an unknown
            // value, falls back to LIST.
            return when (mode) {
                SINGLE_STORY.mode -> SINGLE_STORY
                CLIP.mode -> CLIP
                else -> LIST
            }
        }
    }
}
