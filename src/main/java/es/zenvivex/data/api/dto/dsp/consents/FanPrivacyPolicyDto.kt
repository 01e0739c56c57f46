/*
 * Holds the accepted version string, the acceptance date and a current-version flag, each read
 * from a capitalized JSON key through Moshi.
 */
package es.zenvivex.data.api.dto.dsp.consents

import com.squareup.moshi.Json

data class FanPrivacyPolicyDto(
    @Json(name = "VersionAccepted") val versionAccepted: String,
    @Json(name = "AcceptanceDate") val acceptanceDate: String,
    @Json(name = "IsActualVersion") val isActualVersion: Boolean
)
