/*
 * Wraps views of the category details activity that the caller has already found. The flags
 * argument is accepted but not kept.
 */
package com.torsano.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

/** The views of storyteller_activity_category_details: the toolbar, its border and the fragment's container. */
internal class ClipCategoryDetailsBinding(
    val rootLayout: ConstraintLayout,
    val bottomBorder: View,
    val fragmentContainerView: FragmentContainerView,
    val toolbar: View,
    val toolbarIcon: ImageView,
    val toolbarTitle: View,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : ViewBinding {
    /**
     * The view returned as root is rootLayout.
     */
    override fun getRoot(): View = rootLayout
}
