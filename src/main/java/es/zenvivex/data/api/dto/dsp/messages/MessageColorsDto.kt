package es.zenvivex.data.api.dto.dsp.messages

import unnamed.JsonKey

/**
 * The annotation keys are hyphenated and differ from the property names. Those strings, not the
 * names, must match the payload.
 */
data class MessageColorsDto(
    @JsonKey("bgcolor")
    val bgColor: String?,
    @JsonKey("color")
    val color: String?,
    @JsonKey("title-color")
    val titleColor: String?,
    @JsonKey("header-bgcolor")
    val headerBgColor: String?,
    @JsonKey("cta-bg-color")
    val ctaBgColor: String?,
    @JsonKey("cta-color")
    val ctaColor: String?,
    @JsonKey("cta-hover-bgcolor")
    val ctaHoverBgColor: String?,
    @JsonKey("cta-hover-color")
    val ctaHoverColor: String?
)
