package com.lansano.otpublishers.headless.cmp.ui.tv

/** Where focus returns on the TV vendor list when it leaves a detail pane. */
object TvFocusUtils {
    /** The id of the list row that last had focus; -1 while none has. */
    @JvmField
    var focusedItemId = -1

    @JvmStatic
    fun getFocusedItemId(): Int = focusedItemId
}
