package language

import cr.dataResultOf
import es.zenvivex.data.api.dto.dsp.LanguageDto
import unnamed.DataResult
import unnamed.GuestRepository

/** The fan API's language for a locale tag (GuestRepository.getLanguage). */
class GetLanguageUseCase internal constructor(private val repository: GuestRepository) {
    suspend operator fun invoke(locale: String): DataResult<LanguageDto> = dataResultOf { repository.getLanguage(locale) }
}
