/*
 * Names the ways a story view can close, each paired with a fixed string in serializedValue.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

@Keep
public enum class ClosedReason(
    public val serializedValue: String,
) {
    CLOSE_BUTTON_TAPPED("closeButtonTapped"),
    BACK_BUTTON_TAPPED("backButtonTapped"),
    /**
     * Its string does not follow the constant name.
     */
    NAV_BUTTON_TAPPED("backTapped"),
    GESTURE("swipedDown"),
    GESTURE_LAST("swipedFinalStory"),
    GESTURE_FIRST("swipedFirstStory"),
    COMPLETED_LAST("completedFinalPage"),
    SKIPPED_LAST("skippedFinalPage"),
    ;

    public companion object
}
