/*
 * Holds a story category that kotlinx serialization can encode and that Android can pass between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel mirror each other field
 * by field, so both must keep the same order: the strings, the external id count and entries, the
 * active flag, then the flagged optional publishAt and placementDto, then the navigation flag.
 * Adding a field means adding it at the same spot in both.
 */
package com.torsano.domain.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.torsano.remote.dtos.PlacementDto
import com.torsano.remote.dtos.StoryCategoryExternalId
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class CategoryInternal(
    val name: String,
    val externalId: String?,
    val type: String?,
    val  displayTitle: String?,
    internal val externalIds: List<StoryCategoryExternalId>,
    internal val isCurrentlyActive: Boolean,
    internal val publishAt: Long? = null,
    internal val placementDto: PlacementDto? = null,
    internal val availableForNavigation: Boolean = true,
) : Parcelable {
    /**
     * Derived once at construction from placementDto and null when placementDto is null; being
     * declared in the body, it is left out of the data class equals, copy and toString.
     */
    val placement: String? = placementDto?.title

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(externalId)
        parcel.writeString(type)
        parcel.writeString(displayTitle)
        // The count goes first so createFromParcel knows how many entries to read back.
        parcel.writeInt(externalIds.size)
        externalIds.forEach { externalId ->
            externalId.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isCurrentlyActive) 1 else 0)
        // A presence flag precedes each nullable value
        if (publishAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(publishAt)
        }

        if (placementDto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            placementDto.writeToParcel(parcel, flags)
        }
        // Writes booleans as an int so that they can be parsed back
        parcel.writeInt(if (availableForNavigation) 1 else 0)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryInternal> = object : Parcelable.Creator<CategoryInternal> {
            override fun createFromParcel(parcel: Parcel): CategoryInternal {
                // The non-null name falls back to an empty string if the parcel holds null.
                val name = parcel.readString().orEmpty()
                val externalId = parcel.readString()
                val type = parcel.readString()
                val displayTitle = parcel.readString()
                val externalIds = mutableListOf<StoryCategoryExternalId>()
                val externalIdsSize = parcel.readInt()
                repeat(externalIdsSize) {
                    // Each entry is rebuilt from two strings, the first made non-null with an
                    // empty fallback.
                    externalIds += StoryCategoryExternalId(parcel.readString().orEmpty(), parcel.readString())
                }
                // Any int other than 1 reads as false.
                val isCurrentlyActive = parcel.readInt() == 1
                val publishAt = if (parcel.readInt() == 1) {
                    parcel.readLong()
                } else {
                    null
                }
                val placementDTO = if (parcel.readInt() == 1) {
                    PlacementDto.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                val availableForNavigation = parcel.readInt() == 1

                return CategoryInternal(
                    name = name,
                    externalId = externalId,
                    type = type,
                    displayTitle = displayTitle,
                    externalIds = externalIds,
                    isCurrentlyActive = isCurrentlyActive,
                    publishAt = publishAt,
                    placementDto = placementDTO,
                    availableForNavigation = availableForNavigation
                )
            }

            // Used by the platform to allocate typed arrays when unparcelling arrays of
            // categories.
            override fun newArray(size: Int): Array<CategoryInternal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
