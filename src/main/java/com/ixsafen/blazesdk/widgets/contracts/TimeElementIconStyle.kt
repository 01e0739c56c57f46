package com.ixsafen.blazesdk.widgets.contracts

/** Shared styling for elements that support an icon. */
public sealed interface TimeElementIconStyle {
    var iconResId: Int

    /**
     * Nullable, unlike iconResId, so implementations may carry no tint.
     */
    var iconTint: Int?

    public enum class IconPositioning {
        /** Icon is displayed before (at the start of) the element. */
        START,
    }
}
