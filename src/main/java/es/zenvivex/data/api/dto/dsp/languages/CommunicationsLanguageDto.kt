/*
 * Describes one language with non-null id, name and flag strings.
 */
package es.zenvivex.data.api.dto.dsp.languages

data class CommunicationsLanguageDto(
	val id: String,
	val name: String,
	val flag: String
)
