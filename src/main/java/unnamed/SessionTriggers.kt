package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What moved a player session on to its next item, besides the origin that opened it. */
@Parcelize
object ViewingModeTransitionTrigger : PlayerSessionTracker.Trigger("viewing_mode_transition")

/** Parcelled as parcelize does an object (one int); ParcelCreator reads it back. */
object SkipTrigger : PlayerSessionTracker.Trigger("skip") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<SkipTrigger> = ParcelCreator() as Parcelable.Creator<SkipTrigger>
}

@Parcelize
object AutoSkipTrigger : PlayerSessionTracker.Trigger("auto_skip")

@Parcelize
object SwipeTrigger : PlayerSessionTracker.Trigger("swipe")

@Parcelize
object AppForegroundTrigger : PlayerSessionTracker.Trigger("app_foreground")
