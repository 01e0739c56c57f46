/*
 * Describes a story category as an immutable value that can be parcelled between Android
 * components and encoded with kotlinx.serialization; outside the module only name, externalId,
 * type, displayTitle and placement are readable.
 */
package com.torsano.domain.entities

import android.os.Parcelable

import androidx.annotation.Keep

import com.torsano.domain.clips.entities.ClipAction
import com.torsano.remote.dtos.PlacementDto
import com.torsano.remote.dtos.StoryCategoryExternalId

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Callers must supply the first six values; the rest default to no schedule, placement, action or
 * thumbnail, shown in navigation, hidden from clips and not followable.
 */
@Keep
@Parcelize
@Serializable
public data class Category(
    val name: String,
    val externalId: String?,
    val type: String?,
    val displayTitle: String?,
    internal val externalIds: List<StoryCategoryExternalId>,
    internal val isCurrentlyActive: Boolean,
    internal val publishAt: Long? = null,
    internal val placementDto: PlacementDto? = null,
    internal val availableForNavigation: Boolean = true,
    internal val showInClips: Boolean = false,
    internal val isFollowable: Boolean = false,
    internal val action: ClipAction? = null,
    internal val thumbnailUrl: String? = null,
) : Parcelable {

    // Derived from placementDto; serialized but not written to the parcel.
    @IgnoredOnParcel
    public val placement: String? = placementDto?.title
}
