package es.zenvivex.data.api.dto.dsp.external_identities

import com.squareup.moshi.Json

/**
 * Both fields are nullable, and each @Json name is capitalised, unlike its property name.
 */
data class ExternalIdentityDspDto(
    @Json(name = "Type") val type: String?,
    @Json(name = "Id") val id: String?,
)
