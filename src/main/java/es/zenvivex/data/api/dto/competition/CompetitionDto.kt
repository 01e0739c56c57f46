/*
 * Nullable competition record with id, name, type, a domesticLeague flag and three separate image
 * slots.
 */
package es.zenvivex.data.api.dto.competition

import es.zenvivex.data.api.dto.common.LaLigaImageDto

data class CompetitionDto(
    val id: Int?,
    val name: String?,
    val type: String?,
    val domesticLeague: Boolean?,
    val image: LaLigaImageDto?,
    val secondaryImage: LaLigaImageDto?,
    val thirdImage: LaLigaImageDto?
)
