package es.zenvivex.data.api.dto.dsp.guest

import es.zenvivex.data.api.dto.dsp.consents.UserConsentDto
import unnamed.JsonFieldName

/**
 * Both the guest and its consent list are required and non-null.
 */
data class GuestEditDspDto(
	@JsonFieldName(name = "Guest") val guest: GuestDsp,
	@JsonFieldName(name = "Consents") val consents: List<UserConsentDto>
)
