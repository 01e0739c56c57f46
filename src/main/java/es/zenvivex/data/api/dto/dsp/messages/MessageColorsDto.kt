/*
 * Groups eight nullable color strings for a message, mapped from hyphenated or lowercase JSON keys
 * by Moshi Json annotations.
 */
package es.zenvivex.data.api.dto.dsp.messages

import com.squareup.moshi.Json

/**
 * Each field is nullable, so a key missing from the JSON leaves that color null.
 */
data class MessageColorsDto(
    @Json(name = "bgcolor")
    val bgColor: String?,
    @Json(name = "color")
    val color: String?,
    @Json(name = "title-color")
    val titleColor: String?,
    @Json(name = "header-bgcolor")
    val headerBgColor: String?,
    @Json(name = "cta-bg-color")
    val ctaBgColor: String?,
    @Json(name = "cta-color")
    val ctaColor: String?,
    @Json(name = "cta-hover-bgcolor")
    val ctaHoverBgColor: String?,
    @Json(name = "cta-hover-color")
    val ctaHoverColor: String?
)
