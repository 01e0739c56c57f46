package com.ixsafen.blazesdk.utils.parsing

/**
 * An enum whose constants carry the string that the backend and analytics use for them.
 */
interface EnumWithValue {
    val value: String
}
