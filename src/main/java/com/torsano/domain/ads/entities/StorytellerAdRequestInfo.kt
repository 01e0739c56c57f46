/*
 * Describes what an ad request is for. A stories request carries a placement and category names,
 * and a clips request carries a collection. Both carry the item's id and categories through the
 * shared itemInfo property.
 */
package com.torsano.domain.ads.entities

import androidx.annotation.Keep
import com.torsano.domain.entities.Category

@Keep
sealed class StorytellerAdRequestInfo(
    open val itemInfo: ItemInfo
) {
    @Keep
    data class StoriesAdRequestInfo(
        val placement: String,
        val categories: List<String>,
        override val itemInfo: ItemInfo
    ) : StorytellerAdRequestInfo(itemInfo)

    @Keep
    data class ClipsAdRequestInfo(
        val collection: String,
        override val itemInfo: ItemInfo,
    ) : StorytellerAdRequestInfo(itemInfo)

    @Keep
    data class ItemInfo(
        val id: String,
        val categories: List<Category>
    )
}
