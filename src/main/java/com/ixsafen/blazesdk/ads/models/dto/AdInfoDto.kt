package com.ixsafen.blazesdk.ads.models.dto

/**
 * The ads information that the backend sends with a list of content; nothing of it is read yet.
 */
internal class AdInfoDto
