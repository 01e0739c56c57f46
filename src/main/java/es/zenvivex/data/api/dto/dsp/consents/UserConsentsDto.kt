package es.zenvivex.data.api.dto.dsp.consents

//    Consentimientos del usuario DTO
data class UserConsentsDto(
    val consents: List<UserConsentDto>,
    val noConsents: List<UserConsentDto>
)
