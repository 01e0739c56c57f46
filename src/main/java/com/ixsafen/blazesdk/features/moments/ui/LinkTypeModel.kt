package com.ixsafen.blazesdk.features.moments.ui

import androidx.annotation.Keep

/**
 * Defines the types of links supported by the SDK.
 *
 * @property typeName The string identifier for the type.
 */
@Keep
internal enum class LinkTypeModel(val typeName: String) {
    /**
     * Represents a deep link.
     */
    DEEPLINK("Deeplink"),

    /**
     * Represents a web link.
     */
    WEB("Web");

    internal companion object {
        /**
         * Converts a string to a `LinkTypeModel` enum value.
         *
         * @param type The string representation of the link type.
         * @return The `LinkTypeModel` enum value, or null if no match is found.
         */
        @Keep
        fun typeFromString(type: String): LinkTypeModel? {
            // Matching is exact and case-sensitive against typeName, not the enum name, so
            // "deeplink" or "DEEPLINK" returns null.
            return entries.firstOrNull { it.typeName == type }
        }
    }
}
