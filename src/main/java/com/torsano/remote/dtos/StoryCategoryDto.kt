/*
 * Carries a story category as received from the remote API, serializable through kotlinx and
 * passable between Android components as a Parcelable, and maps it onto the domain Category.
 */
package com.torsano.remote.dtos

import android.os.Parcelable
import androidx.annotation.Keep
import com.torsano.domain.entities.Category
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import com.torsano.remote.api.PublishAtSerializer

/**
 * Only name, externalIds and isCurrentlyActive must appear in input; publishAt is decoded by
 * PublishAtSerializer and type falls back to "other".
 */
@Keep
@Parcelize
@Serializable
data class StoryCategoryDto(
    val name: String,
    val externalId: String?,
    val externalIds: List<StoryCategoryExternalId>,
    val isCurrentlyActive: Boolean,
    @Serializable(with = PublishAtSerializer::class) val publishAt: Long? = null,
    val placement: PlacementDto? = null,
    val type: String = "other",
    val displayTitle: String? = null,
) : Parcelable {
    /**
     * Copies every field one-to-one, so the domain Category keeps the DTO types for externalIds
     * and placement.
     */
    fun toEntity(): Category {
        return Category(
            name = name,
            externalId = externalId,
            type = type,
            displayTitle = displayTitle,
            externalIds = externalIds,
            isCurrentlyActive = isCurrentlyActive,
            publishAt = publishAt,
            placementDto = placement,
        )
    }
}
