package com.ixsafen.blazesdk.app_configurations.models.universal_links

import com.google.gson.annotations.SerializedName as JsonFieldName

internal data class UniversalLinksConfigurationDto @JvmOverloads constructor(
    @field:JsonFieldName("sharingCopy")
    val sharingCopy: SharingCopyDto? = null,
    @field:JsonFieldName("sharingPath")
    val sharingPath: SharingPathDto? = null,
    @field:JsonFieldName("shareDomain")
    val shareDomain: String? = null,
    @field:JsonFieldName("shareProtocol")
    val shareProtocol: String? = null,
    @field:JsonFieldName("validProtocols")
    val validProtocols: List<String>? = null,
)
