package es.zenvivex.data.api.dto.dsp.consents

import unnamed.JsonName

/**
 * All fields are required; the version is split into two ints and the date stays an unparsed
 * String.
 */
data class AcceptedFanPrivacyPolicyDto(
    @JsonName("MajorVersionAccepted")
    val majorVersionAccepted: Int,
    @JsonName("MinorVersionAccepted")
    val minorVersionAccepted: Int,
    @JsonName("AcceptanceDate")
    val acceptanceDate: String
)
