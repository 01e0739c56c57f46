package es.zenvivex.data.api.dto.dsp.fan

import unnamed.d85

/**
 * Both fields default to null, so this can be built with no arguments.
 */
data class ExtendedProperties(
    @d85(name = "Name")
    val name: String? = null,
    @d85(name = "Value")
    val value: String? = null
)
