/*
 * Writes each theme or slide model to a Parcel and reads it back with its CREATOR, checking that
 * the copy equals the original and that reading consumed exactly the bytes written. The values set
 * a few non-default fields, including nested themes and a null member, so writer and reader must
 * agree field by field and in the same order.
 */
package com.ixsafen.blazesdk.utils.parcel

import android.os.Parcel
import com.ixsafen.blazesdk.core.first_time_slide.models.StoryPlayerFirstTimeSlide
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonsTheme
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonLikeTheme
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerPausedSeekBarTheme
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerSeekBar
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerItemCtaTheme
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicatorStyleLiveUnread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Player themes travel to the players in intents: each reads back what its writer wrote. */
@RunWith(RobolectricTestRunner::class)
class ThemeParcelTest {
    /**
     * Writes the value with flags 0, rewinds to the start and reads it back through the creator;
     * the parcel is recycled in finally even when an assertion fails.
     */
    private fun <T : android.os.Parcelable> roundTrip(value: T, creator: android.os.Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            // A reader that skips or over-reads fields ends at a position other than the data
            // size, which this check catches even where equality would pass.
            return creator.createFromParcel(parcel).also { assertEquals(parcel.dataSize(), parcel.dataPosition()) }
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun nestedThemesOptionalValuesAndFirstTimeSlideReadBackAsWritten() {
        // A nested theme with one image state set and the other null.
        val buttons = MomentPlayerItemButtonsTheme(
            likeButton = MomentPlayerItemButtonLikeTheme(width = 30, image = PlayerItemButtonImageStates(7, null)),
        )
        assertEquals(buttons, roundTrip(buttons, MomentPlayerItemButtonsTheme.CREATOR))

        val cta = StoryPlayerItemCtaTheme(fontResId = 42)
        assertEquals(cta, roundTrip(cta, StoryPlayerItemCtaTheme.CREATOR))

        val seekBar = MomentPlayerSeekBar(pausedStyle = MomentPlayerPausedSeekBarTheme(thumbImagePath = 3))
        assertEquals(seekBar, roundTrip(seekBar, MomentPlayerSeekBar.CREATOR))

        val indicator = BlazeWidgetItemStatusIndicatorStyleLiveUnread(cornerRadius = 4f, borderWidth = 2)
        assertEquals(indicator, roundTrip(indicator, BlazeWidgetItemStatusIndicatorStyleLiveUnread.CREATOR))

        val slide = StoryPlayerFirstTimeSlide(show = false)
        assertEquals(slide, roundTrip(slide, StoryPlayerFirstTimeSlide.CREATOR))
    }
}
