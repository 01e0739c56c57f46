/*
 * Every field of this guest edit is nullable, and consents and noConsents are separate string
 * lists; no Json annotations rename any key.
 */
package es.zenvivex.data.api.dto.dsp.guest

import es.zenvivex.data.api.dto.dsp.external_identities.ExternalIdentityDto

data class GuestEditDto(
	val language: String?,
	val country: String?,
	val consents: List<String>?,
	val noConsents: List<String>?,
	val majorVersionAccepted: Int?,
	val minorVersionAccepted: Int?,
	val externalEntities: List<ExternalIdentityDto>?
)
