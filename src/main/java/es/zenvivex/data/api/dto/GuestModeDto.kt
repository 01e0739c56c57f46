/*
 * Immutable holder of an Android flag and trigger settings; either may be null.
 */
package es.zenvivex.data.api.dto

data class GuestModeDto(
    val android: Boolean?,
    val triggersConfig: TriggersConfigDto?
)
