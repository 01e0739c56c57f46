/*
 * Holds one name/value pair read from the capitalised JSON keys Name and Value; both default to
 * null.
 */
package es.zenvivex.data.api.dto.dsp.fan

import com.squareup.moshi.Json

data class ExtendedProperties(
    @Json(name = "Name")
    val name: String? = null,
    @Json(name = "Value")
    val value: String? = null
)
