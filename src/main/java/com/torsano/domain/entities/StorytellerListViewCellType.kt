/*
 * Maps integer codes to list cell shapes.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

@Keep
enum class StorytellerListViewCellType(val value: Int) {
    ROUND(0),
    SQUARE(1);

    @Keep
    companion object {
        /**
         * Does a linear search over values(), so any unmatched code, such as 7, yields SQUARE.
         */
        operator fun invoke(findValue: Int) = values().find { it.value == findValue } ?: SQUARE
    }
}
