package es.zenvivex.data.api.dto.dsp.request

//This contains the parameter needed for the token refresh call.
data class RefreshTokenUserRequestDto(
    val refreshToken: String?
)
