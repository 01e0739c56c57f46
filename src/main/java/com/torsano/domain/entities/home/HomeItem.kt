package com.torsano.domain.entities.home

import kotlinx.serialization.Serializable

/**
 * No property has a default, so every field must be supplied when constructing an instance.
 */
@Serializable
data class HomeItem(
    val itemId: String,
    val type: HomeItemType,
    val layout: HomeItemLayout,
    val tileType: TileType,
    val title: String,
    val moreButtonTitle: String,
    val categories: List<String>,
    val displayLimit: Int,
    val collectionId: String?,
    val size: HomeItemSize,
) {
    /** The categories whose stories a stories item lists, as the home reads them. */
    val storyIds: List<String> get() = categories

    /** The collection whose clips a clips item lists, as the home reads it. */
    val clipId: String? get() = collectionId
}
