package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a themed text is cased: as given, upper or lower case. */
@Serializable
enum class TextCaseTheme {
    @SerialName("default") DEFAULT,
    @SerialName("upper") UPPER,
    @SerialName("lower") LOWER,
}
