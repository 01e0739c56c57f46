/*
 * Names where a search starts, each with its serialized string value.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

@Keep
internal enum class SearchFrom(val serializedValue: String) {
    CLIPS_PLAYER("clipsPlayer"),
    STORIES_PLAYER("storiesPlayer"),
    INSTANCE_METHOD("instanceMethod");

    companion object
}
