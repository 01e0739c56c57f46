/*
 * Inflates the search activity's layout and finds its single fragment container.
 */
package com.torsano.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.torsano.R

/** The views of storyteller_activity_search: the root and the fragment container. */
class StorytellerActivitySearchBinding private constructor(
    private val rootView: View,
    val storytellerFragmentContainerView: FragmentContainerView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): StorytellerActivitySearchBinding {
            val root = inflater.inflate(R.layout.storyteller_activity_search, null, false)
            // The !! makes construction fail at once if the layout lacks the container id. The
            // root is inflated without a parent, so the caller has to attach it.
            return StorytellerActivitySearchBinding(root, root.findViewById<FragmentContainerView>(R.id.storyteller_fragment_container_view)!!)
        }
    }
}
