/*
 * Serializable feed payload: optional title, image and navigation settings around a required clip
 * list.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
internal data class ClipFeedDto(
  val feedTitle: String? = null,
  val feedTitleImageUrl: String? = null,
  val supportsNavigation: Boolean? = null,
  val navigableCategories: List<String>? = null,
  val enableViewedOrdering: Boolean = false,
  val clips: List<ClipDto>,
) {
  /**
   * Builds a feed from clips alone, with the optional fields null and viewed ordering off.
   */
  constructor(clips: List<ClipDto>) : this(clips = clips, enableViewedOrdering = false)

  companion object {
    val EMPTY = ClipFeedDto(emptyList())
  }
}
