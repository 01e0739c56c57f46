package es.zenvivex.data.api.dto.dsp.external_identities

/**
 * Unlike ExternalIdentityDspDto, this has no d85 names, and both name and value may be null.
 */
data class ExternalIdentityDto(
    val name: String?,
    val value: String?,
)
