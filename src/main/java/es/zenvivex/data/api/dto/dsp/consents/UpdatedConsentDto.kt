package es.zenvivex.data.api.dto.dsp.consents

import unnamed.d85

/**
 * Both fields are non-null, unlike UserConsentDto, so every update carries an id and value.
 */
data class UpdatedConsentDto(
    @d85(name = "IdConsent") val id: String,
    @d85(name = "Consent") val enabled: Boolean
)
