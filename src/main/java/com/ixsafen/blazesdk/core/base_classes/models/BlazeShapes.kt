package com.ixsafen.blazesdk.core.base_classes.models

/** The outline of a thumbnail; stored by constant name. */
enum class BlazeShapes {
    CIRCLE,
}
