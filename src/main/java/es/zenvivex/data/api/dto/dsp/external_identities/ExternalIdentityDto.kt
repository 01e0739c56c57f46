package es.zenvivex.data.api.dto.dsp.external_identities

/**
 * Unlike ExternalIdentityDspDto, this has no @Json names, and both name and value may be null.
 */
data class ExternalIdentityDto(
    val name: String?,
    val value: String?,
)
