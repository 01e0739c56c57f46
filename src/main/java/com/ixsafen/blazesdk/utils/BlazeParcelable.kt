package com.ixsafen.blazesdk.utils

import android.os.Parcelable

/**
 * The SDK's public models that travel in intents and saved state.
 */
public interface BlazeParcelable : Parcelable
