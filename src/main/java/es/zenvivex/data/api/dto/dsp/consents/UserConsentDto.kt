package es.zenvivex.data.api.dto.dsp.consents

import com.squareup.moshi.Json

//    Consentimiento del usuario DTO
data class UserConsentDto(
    @Json(name = "IdConsent") val id: String?,
    @Json(name = "Mandatory") val mandatory: Boolean?,
    @Json(name = "Consent") val enabled: Boolean?
)
