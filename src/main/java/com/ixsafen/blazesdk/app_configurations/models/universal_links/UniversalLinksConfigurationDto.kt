/*
 * Universal-links configuration parsed by Gson, grouping the sharing copy and sharing path objects
 * with domain, protocol and accepted-protocol values. Every property defaults to null, and
 * @JvmOverloads gives Java callers constructors that may omit trailing arguments.
 */
package com.ixsafen.blazesdk.app_configurations.models.universal_links

import com.google.gson.annotations.SerializedName

internal data class UniversalLinksConfigurationDto @JvmOverloads constructor(
    @field:SerializedName("sharingCopy")
    val sharingCopy: SharingCopyDto? = null,
    @field:SerializedName("sharingPath")
    val sharingPath: SharingPathDto? = null,
    @field:SerializedName("shareDomain")
    val shareDomain: String? = null,
    @field:SerializedName("shareProtocol")
    val shareProtocol: String? = null,
    @field:SerializedName("validProtocols")
    val validProtocols: List<String>? = null,
)
