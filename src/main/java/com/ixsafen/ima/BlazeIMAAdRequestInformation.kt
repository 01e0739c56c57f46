/*
 * Holds the content details passed to each BlazeIMADelegate ad-request hook, such as
 * overrideAdTagUrl.
 */
package com.ixsafen.ima

import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo
import unnamed.ApiMarker

data class BlazeIMAAdRequestInformation(
    @ApiMarker
    val contentExtraInfo: Map<String, String>,
    val extraInfo: BlazeContentExtraInfo,
)
