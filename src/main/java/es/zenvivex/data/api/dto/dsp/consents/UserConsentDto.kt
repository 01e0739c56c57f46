package es.zenvivex.data.api.dto.dsp.consents

import unnamed.d85

//    Consentimiento del usuario DTO
data class UserConsentDto(
    @d85(name = "IdConsent") val id: String?,
    @d85(name = "Mandatory") val mandatory: Boolean?,
    @d85(name = "Consent") val enabled: Boolean?
)
