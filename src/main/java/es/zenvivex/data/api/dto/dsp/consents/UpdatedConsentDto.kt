/*
 * Carries one consent change, which Moshi writes as IdConsent and Consent.
 */
package es.zenvivex.data.api.dto.dsp.consents

import com.squareup.moshi.Json

data class UpdatedConsentDto(
    @Json(name = "IdConsent") val id: String,
    @Json(name = "Consent") val enabled: Boolean
)
