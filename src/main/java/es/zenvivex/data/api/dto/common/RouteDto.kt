/*
 * Route holding an alias, a path and an integer refreshTime, all nullable.
 */
package es.zenvivex.data.api.dto.common

data class RouteDto(
    val alias: String?,
    val path: String?,
    val refreshTime: Int?,
)
