/*
 * Pairs a nullable team id with a nullable list of notification strings.
 */
package es.zenvivex.data.api.dto

data class UpdateUserNotificationsDto(
    val teamId: Int?,
    val notifications: List<String>?
)
