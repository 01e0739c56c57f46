/*
 * Holds the player arguments in a Parcelable form. writeToParcel and CREATOR must read and write
 * the fields in the same order. Each nullable object is preceded by an int flag, where 0 means
 * nothing follows. Booleans are stored as ints and enums by their names. The map is stored as a
 * flag, then its size, then key and value strings.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.ads.models.ui.BlazeVideosAdsConfigType
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK

internal data class VideosPlayerViewArgs(
	val playerPresentationMode: PlayerMaximization,
	val entryId: String,
	val broadcasterId: String,
	val analyticsLabelExpressionRepresentation: String?,
	val widgetType: WidgetType?,
	val playerSessionTracker: PlayerSessionTracker,
	val videosAdsConfigType: BlazeVideosAdsConfigType,
	val videoId: String? = null,
	val isSingleVideo: Boolean = false,
	val cachingLevel: BlazeCachingLevel = BlazeSDK.cachingLevel,
	val searchContext: SearchContext? = null,
	val isEmbeddedInContainer: Boolean = false,
	val shouldClearRepoAfterSessionEnd: Boolean = false,
	val shouldAutoPlayOnStart: Boolean,
	val clientSourceId: String? = null,
	val playbackConfiguration: InternalVideosPlaybackConfiguration? = null,
	val widgetBuilderMetadata: Map<String, String>?
) : Parcelable, ViewArgs {

	/**
	 * The order of writes is the layout, so any added, removed or reordered field must change
	 * createFromParcel at the same position.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeParcelable(this.playerPresentationMode, flags)
		parcel.writeString(this.entryId)
		parcel.writeString(this.broadcasterId)
		parcel.writeString(this.analyticsLabelExpressionRepresentation)
		// Flag 0 means the reader skips the object. Flag 1 means the object's own bytes follow.
		val widgetType = this.widgetType
		if (widgetType == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			widgetType.writeToParcel(parcel, flags)
		}
		this.playerSessionTracker.writeToParcel(parcel, flags)
		// Enums are stored by name, and valueOf throws when the name read has no matching
		// constant.
		parcel.writeString(this.videosAdsConfigType.name)
		parcel.writeString(this.videoId)
		// Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
		parcel.writeInt(if (this.isSingleVideo) 1 else 0)
		// The default from BlazeSDK applies only when the object is built. The value that was
		// written is restored as written.
		parcel.writeString(this.cachingLevel.name)
		val searchContext = this.searchContext
		if (searchContext == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Written by SearchContext itself, so the layout matches SearchContext.CREATOR.
			searchContext.writeToParcel(parcel, flags)
		}
		parcel.writeInt(if (this.isEmbeddedInContainer) 1 else 0)
		parcel.writeInt(if (this.shouldClearRepoAfterSessionEnd) 1 else 0)
		parcel.writeInt(if (this.shouldAutoPlayOnStart) 1 else 0)
		parcel.writeString(this.clientSourceId)
		val playbackConfiguration = this.playbackConfiguration
		if (playbackConfiguration == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			playbackConfiguration.writeToParcel(parcel, flags)
		}
		// For example, {a=1, b=2} is written as 1, 2, "a", "1", "b", "2", in the map's iteration
		// order.
		val metadata = this.widgetBuilderMetadata
		if (metadata == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(metadata.size)
			for ((key, value) in metadata) {
				parcel.writeString(key)
				parcel.writeString(value)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	internal companion object {

		@JvmField
		internal val CREATOR: Parcelable.Creator<VideosPlayerViewArgs> =
			object : Parcelable.Creator<VideosPlayerViewArgs> {
				override fun createFromParcel(parcel: Parcel): VideosPlayerViewArgs {
					// Reads follow the write order exactly. Each `!!` throws if a required value
					// reads back as null.
					return VideosPlayerViewArgs(
						playerPresentationMode = parcel.readParcelable(
							VideosPlayerViewArgs::class.java.classLoader
						)!!,
						entryId = parcel.readString()!!,
						broadcasterId = parcel.readString()!!,
						analyticsLabelExpressionRepresentation = parcel.readString(),
						widgetType = if (parcel.readInt() == 0) null else WidgetType.CREATOR.createFromParcel(parcel),
						playerSessionTracker = PlayerSessionTracker.CREATOR.createFromParcel(parcel),
						videosAdsConfigType =
							BlazeVideosAdsConfigType.valueOf(parcel.readString()!!),
						videoId = parcel.readString(),
						isSingleVideo = parcel.readInt() != 0,
						cachingLevel = BlazeCachingLevel.valueOf(parcel.readString()!!),
						searchContext = if (parcel.readInt() == 0) null else SearchContext.CREATOR.createFromParcel(parcel),
						isEmbeddedInContainer = parcel.readInt() != 0,
						shouldClearRepoAfterSessionEnd = parcel.readInt() != 0,
						shouldAutoPlayOnStart = parcel.readInt() != 0,
						clientSourceId = parcel.readString(),
						playbackConfiguration = if (parcel.readInt() == 0) null else
							InternalVideosPlaybackConfiguration.CREATOR.createFromParcel(parcel),
						widgetBuilderMetadata = if (parcel.readInt() == 0) null else {
							val size = parcel.readInt()
							// LinkedHashMap keeps the written entry order. readString may return
							// null, so the map is first typed as nullable.
							val entries = LinkedHashMap<String?, String?>(size)
							for (index in 0 until size) {
								entries.put(parcel.readString(), parcel.readString())
							}
							// The cast is not checked at runtime, so a null key or value read here
							// stays in the map.
							@Suppress("UNCHECKED_CAST")
							entries as Map<String, String>
						}
					)
				}

				// Returns an empty array of the requested size, as Parcelable.Creator requires.
				override fun newArray(size: Int): Array<VideosPlayerViewArgs?> {
					return arrayOfNulls(size)
				}
			}
	}
}
