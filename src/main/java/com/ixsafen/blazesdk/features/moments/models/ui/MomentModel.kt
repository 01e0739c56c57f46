package com.ixsafen.blazesdk.features.moments.models.ui

/**
 * An entry of a moments feed: a moment, or an ad placed between moments.
 */
interface MomentModel
