/*
 * Reads a cards feed's title bar style once, at construction, into three values that
 * CardListFragment hands to its host.
 */
package com.belravel.nba.mobile.home.cards

import android.graphics.Color
import com.belravel.common.android.xml.Node

/**
 * A cards feed's Style: the title bar's colours and whether it shows
 * (`<Style><TitlebarBackgroundColor>#RRGGBB</TitlebarBackgroundColor><TitlebarTintColor/><ShowTitlebar>false</ShowTitlebar>...</Style>`).
 */
class Style(node: Node) {
    val titlebarBackgroundColor: Int = color(node.getTextForChild("TitlebarBackgroundColor"), Color.BLACK)
    val titlebarTintColor: Int = color(node.getTextForChild("TitlebarTintColor"), Color.WHITE)
    /**
     * Only the text "false", in any case and with spaces trimmed, hides the bar; a missing or
     * different value shows it.
     */
    val showTitlebar: Boolean = node.getTextForChild("ShowTitlebar")?.trim()?.equals("false", ignoreCase = true) != true

    /**
     * A blank or unparseable colour falls back to the given default instead of throwing.
     */
    private fun color(text: String?, fallback: Int): Int =
            try { if (text.isNullOrBlank()) fallback else Color.parseColor(text.trim()) } catch (e: IllegalArgumentException) { fallback }
}
