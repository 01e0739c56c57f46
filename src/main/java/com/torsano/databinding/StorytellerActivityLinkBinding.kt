/*
 * Inflates the in-app link browser layout and looks up each of its views once, while the binding
 * is built. These are the header with its title and subtitle, the back, forward, refresh and more
 * buttons, the web view, a dismiss area, and the more menu with its share and open-new entries.
 * Because the constructor is private, inflate is the only way to get a binding.
 */
package com.torsano.databinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.torsano.R

/** The views of storyteller_activity_link: the header, its menu and the web view. */
class StorytellerActivityLinkBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Each lookup ends in !!, so a layout that lacks any of these ids makes construction throw a
     * NullPointerException at once.
     */
    val storytellerHeaderBackground: View = rootView.findViewById<View>(R.id.storyteller_header_background)!!
    val storytellerLinkCloseBtn: ImageView = rootView.findViewById<ImageView>(R.id.storyteller_link_close_btn)!!
    val storytellerLinkTitle: TextView = rootView.findViewById<TextView>(R.id.storyteller_link_title)!!
    val storytellerLinkSubTitle: TextView = rootView.findViewById<TextView>(R.id.storyteller_link_sub_title)!!
    val storytellerBack: ImageView = rootView.findViewById<ImageView>(R.id.storyteller_back)!!
    val storytellerForward: ImageView = rootView.findViewById<ImageView>(R.id.storyteller_forward)!!
    val storytellerRefresh: ImageView = rootView.findViewById<ImageView>(R.id.storyteller_refresh)!!
    val storytellerMore: ImageView = rootView.findViewById<ImageView>(R.id.storyteller_more)!!
    val storytellerLinkWebView: WebView = rootView.findViewById<WebView>(R.id.storyteller_link_web_view)!!
    val storytellerDissmissArea: View = rootView.findViewById<View>(R.id.storyteller_dissmiss_area)!!
    val storytellerMoreMenu: View = rootView.findViewById<View>(R.id.storyteller_more_menu)!!
    val storytellerShare: TextView = rootView.findViewById<TextView>(R.id.storyteller_share)!!
    val storytellerOpenNew: TextView = rootView.findViewById<TextView>(R.id.storyteller_open_new)!!

    override fun getRoot() = rootView

    companion object {
        /**
         * Inflates with no parent and attachToParent false, so the caller must attach getRoot()
         * itself, for example as the activity's content.
         */
        fun inflate(inflater: LayoutInflater) =
            StorytellerActivityLinkBinding(inflater.inflate(R.layout.storyteller_activity_link, null, false))
    }
}
