package es.zenvivex.data.api.dto.dsp.consents

import unnamed.JsonName

/**
 * Unlike AcceptedFanPrivacyPolicyDto, the accepted version is a single String rather than major
 * and minor ints.
 */
data class FanPrivacyPolicyDto(
    @JsonName("VersionAccepted") val versionAccepted: String,
    @JsonName("AcceptanceDate") val acceptanceDate: String,
    @JsonName("IsActualVersion") val isActualVersion: Boolean
)
