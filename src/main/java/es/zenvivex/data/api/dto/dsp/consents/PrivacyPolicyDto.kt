package es.zenvivex.data.api.dto.dsp.consents

//    Política de privacidad del usuario
data class PrivacyPolicyDto(
    val minor: Int?,
    val major: Int?,
    val description: String?,
    val content: String?
)
