/*
 * Named group holding a nullable list of id-and-name notification items.
 */
package es.zenvivex.data.api.dto

data class NotificationsDto(
    val id: String?,
    val name: String?,
    val notifications: List<NotificationItemDto>?
)
