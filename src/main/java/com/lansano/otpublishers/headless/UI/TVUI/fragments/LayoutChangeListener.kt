package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A TV sheet's list (2: the SDK list's filter): once it has laid out its rows while nothing in it
 * has focus, D-pad down from above lands on its first row.
 */
class LayoutChangeListener(private val fragment: Fragment, private val screen: Byte) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val list = view as? ViewGroup ?: return
        if (list.childCount == 0 || list.hasFocus()) return
        list.getChildAt(0).isFocusable = true
        list.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
    }
}
