package com.ixsafen.blazesdk.core.delegates

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a `when` over events can be exhaustive, and adding a subclass breaks such `when`
 * expressions in callers. Parcelable lets events go into a Bundle or Intent.
 */
@Keep
sealed class BlazePlayerEvent : Parcelable {
    /**
     * Occurs when a story starts playing.
     *
     * @property params Contains [OnStoryStartParams], including the story's ID.
     */
    @Keep
    @Parcelize
    public data class OnStoryStart(
        val params: OnStoryStartParams,
    ) : BlazePlayerEvent(), Parcelable

    /**
     * Occurs when a moment starts playing.
     *
     * @property params Contains [OnMomentStartParams], including the moment's ID.
     */
    @Keep
    @Parcelize
    public data class OnMomentStart(
        val params: OnMomentStartParams,
    ) : BlazePlayerEvent(), Parcelable
}
