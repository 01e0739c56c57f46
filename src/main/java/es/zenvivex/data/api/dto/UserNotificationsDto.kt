/*
 * Like UpdateUserNotificationsDto, but adds its own nullable integer id field.
 */
package es.zenvivex.data.api.dto

data class UserNotificationsDto(
    val id: Int?,
    val teamId: Int?,
    val notifications: List<String>?
)
