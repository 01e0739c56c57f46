/*
 * Records the accepted major and minor policy versions and the acceptance date string, with Moshi
 * mapping each field to a capitalized JSON key.
 */
package es.zenvivex.data.api.dto.dsp.consents

import com.squareup.moshi.Json

data class AcceptedFanPrivacyPolicyDto(
    @Json(name = "MajorVersionAccepted")
    val majorVersionAccepted: Int,
    @Json(name = "MinorVersionAccepted")
    val minorVersionAccepted: Int,
    @Json(name = "AcceptanceDate")
    val acceptanceDate: String
)
