/*
 * Exposes the media filters load as a suspend use case whose null answer or thrown error becomes a
 * failure through dataResultOf.
 */
package er

import cr.dataResultOf
import es.zenvivex.data.api.dto.media.MediaFiltersDto
import unnamed.DataResult
import unnamed.MediaRepository2

/** The media section's filters (MediaRepository2.loadMediaFilters). */
class GetMediaFiltersUseCase(private val repository: MediaRepository2) {
    suspend operator fun invoke(): DataResult<MediaFiltersDto> = dataResultOf { repository.loadMediaFilters() }
}
