package com.torsano.domain.entities

/** The thumbnail size a tile shows. */
enum class TileSize {
    Small,
    Medium,
    Large,
}
