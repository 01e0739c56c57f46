/*
 * Holds the single nullable url value read from the JSON key "url".
 */
package es.zenvivex.data.api.dto.dsp.login

import com.squareup.moshi.Json

data class LoginUrlDto(
    @Json(name = "url")
    val url: String?
)
