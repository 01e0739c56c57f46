/*
 * Maps integer codes to list colour styles.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

@Keep
enum class StorytellerListViewStyle(val value: Int) {
    AUTO(0),
    LIGHT(1),
    DARK(2);

    companion object {
        /**
         * Unmatched codes such as -1 or 3 fall back to AUTO. Being internal, it can only be called
         * from inside this module.
         */
        internal operator fun invoke(findValue: Int) = values().find { it.value == findValue } ?: AUTO
    }
}
