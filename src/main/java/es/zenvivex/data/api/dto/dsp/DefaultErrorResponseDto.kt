/*
 * Carries an optional message and an optional list of field violations.
 */
package es.zenvivex.data.api.dto.dsp

data class DefaultErrorResponseDto(
    val message: String? = null,
    val violations: List<ViolationsDto>? = null
) {
    /**
     * Computed once at construction as true only when violations is null; being a body property,
     * it is left out of equals, hashCode and copy.
     */
    var success = violations == null
}
