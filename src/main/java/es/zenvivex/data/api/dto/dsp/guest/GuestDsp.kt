package es.zenvivex.data.api.dto.dsp.guest

import es.zenvivex.data.api.dto.dsp.external_identities.ExternalIdentityDspDto
import unnamed.JsonFieldName

/**
 * Wire keys are the PascalCase names given in the annotations; country and language may be null.
 */
data class GuestDsp(
	@JsonFieldName(name = "GuestExternalIdentities") val guestExternalIdentities: List<ExternalIdentityDspDto>,
	@JsonFieldName(name = "Country") val country: String?,
	@JsonFieldName(name = "Language") val language: String?
)
