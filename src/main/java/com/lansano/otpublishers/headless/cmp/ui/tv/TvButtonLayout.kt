package com.lansano.otpublishers.headless.cmp.ui.tv

import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty

/**
 * The consent buttons of a TV list screen (confirm, accept all, reject all, and a tab where the
 * screen has one): each shows its text where the theme gives it one and is gone where the theme
 * hides it; the divider shows while any button does. The first button shown is where focus goes
 * when it leaves a detail pane to the right (else the fallback view).
 */
object TvButtonLayout {
    @JvmField
    var focusTarget: View? = null

    @JvmStatic
    fun arrange(layout: LinearLayout, confirm: Button, accept: Button, reject: Button, fallback: View,
                divider: View, uiProperty: GroupUiProperty?, resources: Resources, tab: Button?) {
        val buttons = listOf(confirm to uiProperty?.savePreferencesButton, accept to uiProperty?.acceptAllButton,
            reject to uiProperty?.rejectAllButton)
        for ((button, property) in buttons) show(button, property)
        val shown = (buttons.map { it.first } + listOfNotNull(tab)).filter { it.visibility == View.VISIBLE }
        divider.visibility = if (shown.isEmpty()) View.GONE else View.VISIBLE
        focusTarget = shown.firstOrNull() ?: fallback
    }

    private fun show(button: Button, property: ButtonProperty?) {
        if (property == null) return
        property.text?.let { button.text = it }
        button.visibility = property.visibility
    }

    @JvmStatic
    fun focus(view: View?) {
        view?.requestFocus()
    }
}
