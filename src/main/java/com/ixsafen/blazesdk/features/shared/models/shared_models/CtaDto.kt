package com.ixsafen.blazesdk.features.shared.models.shared_models

/**
 * Data Transfer Object representing a Call to Action (CTA) in the Blaze feature.
 *
 * @property type The type of the CTA from the CtaTypeDto enum.
 * @property backgroundColor The background color of the CTA button.
 * @property textColor The color of the text on the CTA button.
 * @property borderColor The color of the border around the CTA button (if applicable).
 */
internal data class CtaDto(
    val type: CtaTypeDto?,
    val text: String?,
    val url: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val borderColor: String?,
    val borderWidth: Double?,
    val enhancements: CTAEnhancementsDto?,
)
