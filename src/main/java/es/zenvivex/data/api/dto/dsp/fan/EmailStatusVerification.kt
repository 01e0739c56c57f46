package es.zenvivex.data.api.dto.dsp.fan

import unnamed.d85

/**
 * isValid is a String, not a Boolean. The d85 names differ from the property spellings.
 */
data class EmailStatusVerification(
    @d85(name = "eMail")
    val email: String? = null,
    @d85(name = "IsValid")
    val isValid: String? = null,
    @d85(name = "QualitiyFlags")
    val qualityFlags: List<String>? = null
)
