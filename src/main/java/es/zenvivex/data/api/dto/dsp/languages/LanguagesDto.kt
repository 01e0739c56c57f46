/*
 * Wraps a list of language entries; as a plain class it has no generated equals or copy.
 */
package es.zenvivex.data.api.dto.dsp.languages

class LanguagesDto(
	val languages: List<CommunicationsLanguageDto>
)
