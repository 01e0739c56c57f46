/*
 * Pairs a guest with its consent list under the JSON keys Guest and Consents.
 */
package es.zenvivex.data.api.dto.dsp.guest

import es.zenvivex.data.api.dto.dsp.consents.UserConsentDto
import com.squareup.moshi.Json

data class GuestEditDspDto(
	@Json(name = "Guest") val guest: GuestDsp,
	@Json(name = "Consents") val consents: List<UserConsentDto>
)
