package com.ixsafen.blazesdk.analytics.enums

import com.ixsafen.blazesdk.utils.parsing.EnumWithValue

/**
 * The category of an analytics event, by the name the analytics backend receives.
 */
enum class EventCategoryType(override val value: String) : EnumWithValue {
    STORY("story"),
    MOMENT("moment"),
    AD("ad"),
    INTERACTION("interaction"),
    SEARCH("search"),
}
