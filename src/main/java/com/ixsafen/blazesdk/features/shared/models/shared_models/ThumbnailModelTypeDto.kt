package com.ixsafen.blazesdk.features.shared.models.shared_models

/**
 * The kind of a thumbnail as the backend names it; no kind is read yet, so a thumbnail's type
 * parses to null.
 */
internal enum class ThumbnailModelTypeDto
