/*
 * Asks FanRepository.getLoginUrl inside dataResultOf and returns the LoginUrlDto as a DataResult.
 */
package yq

import cr.dataResultOf
import es.zenvivex.data.api.dto.dsp.login.LoginUrlDto
import unnamed.DataResult
import unnamed.FanRepository

/** The fan API's login page (FanRepository.getLoginUrl). */
class GetLoginUrlUseCase(private val repository: FanRepository) {
    suspend operator fun invoke(): DataResult<LoginUrlDto> = dataResultOf { repository.getLoginUrl() }
}
