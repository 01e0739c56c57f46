package com.torsano.ui.customviews

/** Tells [ClipFragmentNestedScroll] whether a downward drag may start a refresh. */
internal interface ClipStateProvider {
    fun canBeRefreshed(): Boolean
}
