package com.ixsafen.blazesdk.prefetch.models

/**
 * How much of a widget's content the SDK prefetches and keeps.
 */
enum class BlazeCachingLevel {
    DEFAULT,
}
