/*
 * Holds a single nullable uuid, so a guest may come without one.
 */
package es.zenvivex.data.api.dto.dsp.guest

data class GuestUserDto(
	val uuid: String?
)
