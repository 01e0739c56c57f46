package com.torsano.domain.entities.theme.builders

import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import es.zenvivex.gi.main.R
import kotlinx.serialization.Serializable

/**
 * Private constructor: never instantiated, only groups the nested resource types.
 */
class ThemeBuilder private constructor() {
    @Serializable
    sealed class StorytellerResource {
        @Serializable
        sealed class StorytellerDrawable : StorytellerResource() {
            @Serializable
            data class DrawableResource(@DrawableRes val drawable: Int) : StorytellerDrawable()

            @Serializable
            data class DrawableFile(val url: String?) : StorytellerDrawable()
        }

        @Serializable
        sealed class StorytellerFont : StorytellerResource() {
            /**
             * Omitting the id falls back to R.font.text_regular.
             */
            @Serializable
            data class FontResource(@FontRes val resource: Int = R.font.text_regular) :
                StorytellerFont()

            /**
             * Each weight maps to an optional value, so entries may hold null.
             */
            @Serializable
            data class FontFile(val path: String, val fonts: Map<StorytellerFontWeight, String?>) :
                StorytellerFont()
        }
    }
}
