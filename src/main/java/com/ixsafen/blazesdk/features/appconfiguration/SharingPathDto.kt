/*
 * Holds nullable story and moment strings, nested as UniversalLinksConfigurationDto.sharingPath.
 */
package com.ixsafen.blazesdk.features.appconfiguration

import androidx.annotation.Keep

internal data class SharingPathDto @Keep constructor(
    val story: String?,
    val moment: String?
)
