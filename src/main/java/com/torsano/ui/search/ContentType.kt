package com.torsano.ui.search

import androidx.annotation.Keep

/** Represents a content type. */
@Keep
enum class ContentType(val serializedValue: String) {

    /** All content. */
    All("allContent"),

    /** Clips only. */
    CLIPS("clipsOnly"),

    /** Stories only. */
    STORIES("storiesOnly");

    /**
     * Empty, so extensions on ContentType.Companion can be called as ContentType members.
     */
    companion object
}
