/*
 * Gson-mapped sharing configuration: a sharing copy, story and moment paths, a domain, a protocol
 * and a list of valid protocols, all nullable.
 */
package com.ixsafen.blazesdk.features.appconfiguration

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every parameter defaults to null, so a no-argument constructor exists and fields missing from
 * the JSON stay null.
 */
@Keep
internal data class UniversalLinksConfigurationDto @Keep @JvmOverloads constructor(
    @JsonFieldName("sharingCopy")
    val sharingCopy: SharingCopyDto? = null,
    @JsonFieldName("sharingPath")
    val sharingPath: SharingPathDto? = null,
    @JsonFieldName("shareDomain")
    val shareDomain: String? = null,
    @JsonFieldName("shareProtocol")
    val shareProtocol: String? = null,
    @JsonFieldName("validProtocols")
    val validProtocols: List<String>? = null,
)
