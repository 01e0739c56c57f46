package com.torsano.databinding

import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.torsano.ui.customviews.ClipFragmentNestedScroll
import com.torsano.ui.customviews.StorytellerPtr

/** The views of storyteller_fragment_host: the pull-to-refresh root, the clips player's host and its scroll. */
class StorytellerFragmentHostBinding internal constructor(
    internal val ptr: StorytellerPtr,
    val fragmentHost: FragmentContainerView,
    internal val container: ClipFragmentNestedScroll,
) : ViewBinding {
    override fun getRoot(): android.view.View = ptr
}
