/*
 * Enumerates user-activity log identifiers as ValidationResult values, each carrying a default
 * message and a value derived from the constant name.
 */
package com.ixsafen.blazesdk.logger

import unnamed.ValidationResult

/**
 * Log IDs emitted by the user-activity path.
 */
enum class UserActivityLogId(override val defaultMessage: String) : ValidationResult {
    CONFIG("User activity: config resolved"),
    USER_CHANGED("User activity: user changed"),
    FETCH("User activity: fetch"),
    SYNC("User activity: sync"),
    FLUSH("User activity: flush"),
    CLEAR("User activity: clear"),
    UPSERT("User activity: upsert");

    /**
     * USER_CHANGED yields Android_user_activity_USER_CHANGED.
     */
    override val value: String = "Android_user_activity_${this.name}"
}
