package com.torsano.data.datasource

import android.os.Parcelable
import com.torsano.ui.list.SearchInput
import kotlinx.parcelize.Parcelize

/** What a list or a player shows: the key under which its data source and controller are shared. */
sealed interface ClipScope : Parcelable

/** Every story, with no category. */
@Parcelize
data object NoClipScope : ClipScope

/** The stories of some categories. */
@Parcelize
data class CategoriesClipScope(val categories: List<String>) : ClipScope

/** The clips of one collection, or of one of its categories. */
@Parcelize
data class CollectionScope(val collection: String, val category: String? = null) : ClipScope {
    /** The scope a clips fragment ([kind]) plays: [collection], or its [category] when one is chosen. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, collection: String, category: String?) : this(collection, category)
}

/** The results of a search ([searchInput] null before a term is entered). */
@Parcelize
data class SearchScope(val searchInput: SearchInput?) : ClipScope

/** The story that the SDK's open calls (a story, page, category or deep link) play. */
@Parcelize
data object SingleStoryScope : ClipScope

/** The scope a screen's key names: the clips of collection [key], or every story with none. */
internal fun ClipScope(key: String?): ClipScope = if (key != null) CollectionScope(key) else NoClipScope
