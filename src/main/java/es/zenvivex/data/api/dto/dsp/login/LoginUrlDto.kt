package es.zenvivex.data.api.dto.dsp.login

import unnamed.JsonName

/**
 * The url is nullable, so callers must handle a missing value before using it.
 */
data class LoginUrlDto(
    @JsonName(name = "url")
    val url: String?
)
