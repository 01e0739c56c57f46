/*
 * Lists the widget remote-config fetch log identifiers, each exposing its message and a
 * name-derived value.
 */
package com.ixsafen.blazesdk.logger

import unnamed.ValidationResult

/** Log IDs emitted around the widget remote-config fetch. */
enum class WidgetRemoteConfigLogId(override val defaultMessage: String) : ValidationResult {
    FETCH_STARTED("Widget remote config: fetch started"),
    FETCH_SUCCESS("Widget remote config: applied"),
    FETCH_FALLBACK("Widget remote config: fell back to local");

    /**
     * FETCH_FALLBACK becomes Android_widget_remote_config_FETCH_FALLBACK, so the constant names
     * are part of each value.
     */
    override val value: String = "Android_widget_remote_config_${this.name}"
}
