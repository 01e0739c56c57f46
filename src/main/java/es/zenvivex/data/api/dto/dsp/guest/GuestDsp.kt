/*
 * Moshi reads a guest from PascalCase JSON keys into camelCase properties, where country and
 * language may be null but the identity list may not.
 */
package es.zenvivex.data.api.dto.dsp.guest

import es.zenvivex.data.api.dto.dsp.external_identities.ExternalIdentityDspDto
import com.squareup.moshi.Json

data class GuestDsp(
	@Json(name = "GuestExternalIdentities") val guestExternalIdentities: List<ExternalIdentityDspDto>,
	@Json(name = "Country") val country: String?,
	@Json(name = "Language") val language: String?
)
