/*
 * Holds a list of name/value identities; the list itself may be null as well as empty.
 */
package es.zenvivex.data.api.dto.dsp.external_identities

data class ExternalIdentitiesDto(val identities: List<ExternalIdentityDto>?)
