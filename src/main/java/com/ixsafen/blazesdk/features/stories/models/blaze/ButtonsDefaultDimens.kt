package com.ixsafen.blazesdk.features.stories.models.blaze

import androidx.annotation.Keep

/**
 * This object holds some default dimensions used in story buttons.
 * It provides default values for small, medium, and large widths and heights,
 * as well as default values for regular, small, and medium radius.
 */
@Keep
public object ButtonsDefaultDimens {
    /**
     * The default small width of the story button.
     */
    public const val SMALL_WIDTH: Int = 24

    /**
     * The default medium width of the story button.
     */
    public const val MEDIUM_WIDTH: Int = 48

    /**
     * The default large width of the story button.
     */
    public const val BIG_WIDTH: Int = 72

    /**
     * The default small height of the story button.
     */
    public const val SMALL_HEIGHT: Int = 24

    /**
     * The default medium height of the story button.
     */
    public const val MEDIUM_HEIGHT: Int = 48

    /**
     * The default large height of the story button.
     */
    public const val BIG_HEIGHT: Int = 72

    /**
     * The default regular radius of the story button.
     */
    public const val REGULAR_RADIUS: Float = 4F

    /**
     * The default small radius of the story button.
     */
    public const val SMALL_RADIUS: Float = 2F

    /**
     * The default medium radius of the story button.
     */
    public const val MEDIUM_RADIUS: Float = 8F
}
