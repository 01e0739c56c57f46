/*
 * Immutable id and name pair, both strings that may be null.
 */
package es.zenvivex.data.api.dto

data class NotificationItemDto(
    val id: String?,
    val name: String?
)
