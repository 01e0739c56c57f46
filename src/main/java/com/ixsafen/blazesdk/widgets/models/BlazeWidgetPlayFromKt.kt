@file:JvmName("BlazeWidgetPlayFromKt")

package com.ixsafen.blazesdk.widgets.models

import unnamed.BlazeWidgetItem

/**
 * Resolves a [BlazeWidgetPlayFrom] to a valid zero-based index for [items].
 * @return A valid index if resolved; `null` otherwise.
 */
fun BlazeWidgetPlayFrom.resolveIndex(items: List<BlazeWidgetItem>?): Int? {
    val items = items ?: return null
    return when (this) {
        is BlazeWidgetPlayFrom.Index -> {
            // Negative or out-of-range indices give null; e.g. index 3 with three items.
            if (index in items.indices) index else null
        }

        is BlazeWidgetPlayFrom.ContentId -> {
            // Duplicate ids resolve to the first match.
            items.indexOfFirst { it.id == contentId }.let { idx ->
                if (idx >= 0) idx else null
            }
        }
    }
}
