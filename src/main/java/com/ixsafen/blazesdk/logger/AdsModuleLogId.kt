/*
 * Defines the ads module's log identifiers as ValidationResult values, each pairing a fixed
 * default message with a value built from its constant name.
 */
package com.ixsafen.blazesdk.logger

import unnamed.ValidationResult

/**
 * Log IDs for the ads module.
 */
enum class AdsModuleLogId(override val defaultMessage: String) : ValidationResult {
    GAM_LEGACY_ENABLED("GAM (legacy) ads module enabled"),
    GAM_NEXT_GEN_ENABLED("GAM Next-Gen ads module enabled"),
    IMA_ENABLED("IMA ads module enabled"),
    MID_ROLL_DROPPED("Mid-roll dropped by resolver"),
    MID_ROLL_FIRED("Mid-roll fired");

    /**
     * For example, MID_ROLL_FIRED yields Android_ads_module_MID_ROLL_FIRED, so renaming a constant
     * changes its value.
     */
    override val value: String = "Android_ads_module_${this.name}"
}
