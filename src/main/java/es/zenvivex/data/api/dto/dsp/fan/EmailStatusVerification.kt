package es.zenvivex.data.api.dto.dsp.fan

import com.squareup.moshi.Json

/**
 * isValid is a String, not a Boolean. The @Json names differ from the property spellings.
 */
data class EmailStatusVerification(
    @Json(name = "eMail")
    val email: String? = null,
    @Json(name = "IsValid")
    val isValid: String? = null,
    @Json(name = "QualitiyFlags")
    val qualityFlags: List<String>? = null
)
