/*
 * Holds a single nullable country string, which is the class's only field.
 */
package es.zenvivex.data.api.dto.common

data class IsoCodeDto(
    val country: String?,
)
