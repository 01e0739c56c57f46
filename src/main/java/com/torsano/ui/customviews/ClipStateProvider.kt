package com.torsano.ui.customviews

/** Tells [ClipFragmentNestedScroll] whether a downward drag may start a refresh. */
interface ClipStateProvider {
    fun canBeRefreshed(): Boolean
}
