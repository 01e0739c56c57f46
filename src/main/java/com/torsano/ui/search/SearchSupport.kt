package com.torsano.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.torsano.data.datasource.ClipScope
import com.torsano.data.datasource.SearchScope
import com.torsano.domain.entities.SearchFrom
import com.torsano.ui.list.SearchInput
import com.torsano.ui.list.StorytellerStoriesGridView
import kotlinx.coroutines.flow.MutableStateFlow

private const val ARG_SCOPE = "ARG_SCOPE"
private const val ARG_SEARCH_FROM = "ARG_SEARCH_FROM"
private const val ARG_STORY_PARCEL = "ARG_STORY_PARCEL"
private const val ARG_CLIP_PARCEL = "ARG_CLIP_PARCEL"

/** Opens the search screen on [scope]'s results; [from] tells where it was opened. */
internal fun SearchActivity.Companion.start(activity: Activity, from: SearchFrom, scope: ClipScope) {
    activity.startActivity(
        Intent(activity, SearchActivity::class.java)
            .putExtra(ARG_SCOPE, scope)
            .putExtra(ARG_SEARCH_FROM, from.serializedValue)
    )
}

/** The scope the search screen shows; an empty search when none was given. */
internal val Intent.scopeKey: ClipScope
    get() = IntentCompat.getParcelableExtra(this, ARG_SCOPE, ClipScope::class.java) ?: SearchScope(null)

/** The story list state a player that opened the search hands on, to go back to it. */
internal val Intent.storyParcel: Bundle? get() = getBundleExtra(ARG_STORY_PARCEL)

/** The clip a clips player that opened the search hands on, to go back to it. */
internal val Intent.clipParcel: Bundle? get() = getBundleExtra(ARG_CLIP_PARCEL)

/** Whether the SDK is initialized: settings loaded. */
internal object StateHolder {
    val state = MutableStateFlow(false)
}

/** Closes the search screen when the SDK is no longer initialized. */
internal fun SearchCollector(activity: Activity): suspend (Boolean) -> Unit = { initialized ->
    if (!initialized) activity.finish()
}

/** The search: a term field and the stories grid of its results. */
internal class SearchFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val scope = requireArguments().let { IntentCompat.getParcelableExtra(Intent().putExtras(it), ARG_SCOPE, ClipScope::class.java) }
        val results = StorytellerStoriesGridView(context).apply {
            id = View.generateViewId()
            (scope as? SearchScope)?.searchInput?.let { searchInput = it; reloadData() }
        }
        val term = EditText(context).apply {
            setSingleLine()
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setText((scope as? SearchScope)?.searchInput?.searchTerm)
            setOnEditorActionListener { view, _, _ ->
                results.searchInput = SearchInput(view.text.toString())
                results.reloadData()
                true
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(term)
            addView(results, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    companion object {
        fun create(scope: ClipScope, storyParcel: Bundle?, clipParcel: Bundle?) = SearchFragment().apply {
            arguments = bundleOf(ARG_SCOPE to scope, ARG_STORY_PARCEL to storyParcel, ARG_CLIP_PARCEL to clipParcel)
        }
    }
}
