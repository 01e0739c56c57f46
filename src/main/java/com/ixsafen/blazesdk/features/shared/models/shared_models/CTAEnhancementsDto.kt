/*
 * Gson model for optional CTA extras. Animation strings other than "Growing" match no constant.
 */
package com.ixsafen.blazesdk.features.shared.models.shared_models

import com.google.gson.annotations.SerializedName

internal data class CTAEnhancementsDto(
    @SerializedName("animationType")
    val animationType: AnimationType?,
    @SerializedName("hasSwipeUp")
    val hasSwipeUp: Boolean?,
) {
    enum class AnimationType(val value: String) {
        @SerializedName("Growing")
        GROWING("Growing")
    }
}
