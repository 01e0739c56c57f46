/*
 * Serializable value holding a list title's style: an optional font, text size, line height, text
 * case and colour.
 */
package com.torsano.domain.entities.theme.builders

import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont as Font
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed, so it does not follow this class's package.
 */
@Serializable
@SerialName("com.torsano.domain.entities.theme.builders.UiTheme.Theme.ListsTheme.TitleTheme")
data class TitleTheme(
    val font: Font?,
    val textSize: Int,
    val lineHeight: Int,
    val textCase: TextCaseTheme,
    val textColor: Int,
)
