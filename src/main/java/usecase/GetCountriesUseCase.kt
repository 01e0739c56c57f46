/*
 * Runs FanRepository.getCountries for the given device id inside dataResultOf and hands back its
 * DataResult of CountriesDto.
 */
package usecase

import cr.dataResultOf
import es.zenvivex.data.api.dto.dsp.countries.CountriesDto
import unnamed.DataResult
import unnamed.FanRepository

/** The countries a fan can choose (FanRepository.getCountries). */
class GetCountriesUseCase(private val repository: FanRepository) {
    suspend operator fun invoke(deviceId: String): DataResult<CountriesDto> = dataResultOf { repository.getCountries(deviceId) }
}
