package com.torsano.domain.entities.home

import kotlinx.serialization.Serializable

/** Whether a home item lists stories or clips. */
@Serializable
enum class HomeItemType { STORIES, CLIPS }

/** How a home item lays out its tiles. */
@Serializable
enum class HomeItemLayout { ROW, GRID, SINGLETON }

/** The shape of a home item's tiles. */
@Serializable
enum class TileType { ROUND, SQUARE }

/** The height of a home item's row. */
@Serializable
enum class HomeItemSize { SMALL, MEDIUM, LARGE, REGULAR }
