package com.ixsafen.blazesdk.widgets.models

/**
 * Specifies what to play in a widget.
 */
public sealed class BlazeWidgetPlayFrom {

    /** Plays item at zero-based list [index]. */
    public data class Index(public val index: Int) : BlazeWidgetPlayFrom()

    /** Plays the item whose id equals [contentId]. */
    public data class ContentId(public val contentId: String) : BlazeWidgetPlayFrom()

    /**
     * Index(0) still resolves to null for an empty list, because resolveIndex checks bounds.
     */
    public companion object {
        /** Default resolves to [Index] `(0)`. */
        @JvmStatic
        public fun default(): BlazeWidgetPlayFrom = Index(0)
    }
}
