/*
 * Describes a consent by id, name, area, scope, mandatory flag and integer user types, all
 * nullable.
 */
package es.zenvivex.data.api.dto.dsp.consents

data class ConsentDto(
    val id: String?,
    val name: String?,
    val area: String?,
    val scope: String?,
    val mandatory: Boolean?,
    val userType: List<Int>?
)
