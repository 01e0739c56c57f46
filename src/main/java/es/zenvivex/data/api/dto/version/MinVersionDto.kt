/*
 * Holds a minimum version string for android and ios; unlike the other DTOs here, neither field
 * may be null.
 */
package es.zenvivex.data.api.dto.version

data class MinVersionDto(
    val android: String,
    val ios: String,
)
