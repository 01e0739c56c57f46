package es.zenvivex.data.api.dto.dsp.external_identities

import unnamed.d85

/**
 * Both fields are nullable, and each d85 name is capitalised, unlike its property name.
 */
data class ExternalIdentityDspDto(
    @d85(name = "Type") val type: String?,
    @d85(name = "Id") val id: String?,
)
