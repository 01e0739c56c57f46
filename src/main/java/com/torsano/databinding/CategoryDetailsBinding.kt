/*
 * Holds the category details screen's views, already found by the caller, so the screen can switch
 * between the spinner, the scrolling results with their clips and stories sections, and the
 * no-results view.
 */
package com.torsano.databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.torsano.ui.list.StorytellerClipsGridView
import com.torsano.ui.list.StorytellerStoriesRowView

/** The views of storyteller_fragment_category_details: the spinner, the found lists with their headers, and the no-results view. */
internal class CategoryDetailsBinding(
    private val rootView: ConstraintLayout,
    val storytellerResultsSpinner: ProgressBar,
    val storytellerSearchResultsFound: NestedScrollView,
    val storytellerSearchResultsFoundClips: StorytellerClipsGridView,
    val storytellerSearchResultsFoundClipsHeader: TextView,
    val storytellerSearchResultsFoundStories: StorytellerStoriesRowView,
    val storytellerSearchResultsFoundStoriesHeader: TextView,
    val storytellerSearchResultsNoResults: LinearLayoutCompat,
    val storytellerSearchResultsNoResultsText: TextView,
) : ViewBinding {
    /**
     * Declared as ConstraintLayout rather than View, so callers get the layout type without a
     * cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
