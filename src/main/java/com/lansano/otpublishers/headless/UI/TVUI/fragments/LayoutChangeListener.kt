package com.lansano.otpublishers.headless.UI.TVUI.fragments

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A TV sheet's list (2: the SDK list's filter): when it lays out its rows anew (after Clear
 * redraws them) while it holds the focus itself and no row does, its first row takes the focus, so
 * the D-pad keeps moving through the rows.
 */
class LayoutChangeListener(private val fragment: Fragment, private val screen: Byte) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val list = view as? ViewGroup ?: return
        if (list.isFocused && list.childCount > 0) list.getChildAt(0).requestFocus()
    }
}
