package com.torsano.domain.entities

/** The thumbnail size a tile shows, by the height of the list's tiles. */
enum class TileSize(val tileHeightInDips: IntRange) {
    Small(0 until 150),
    Medium(150 until 300),
    Large(300..Int.MAX_VALUE),
}
