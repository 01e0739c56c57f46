package com.torsano.ui.search

import androidx.annotation.Keep

/** Represents a content sort order. */
@Keep
enum class SortOrder(val serializedValue: String) {

    /** Most relevant content. */
    RELEVANCE("relevance"),

    /** Most recent content. */
    DATE("published"),

    /** Most liked. */
    LIKES("likeCount"),

    /** Most shared. */
    SHARES("shareCount");

    /**
     * Empty, so extensions on SortOrder.Companion can be called as SortOrder members.
     */
    companion object
}
