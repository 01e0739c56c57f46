/*
 * Holds one round, with a type string and its gameweeks and groups.
 */
package es.zenvivex.data.api.dto.competition

import com.squareup.moshi.Json

data class RoundDto(
    val id: Int?,
    val name: String?,
    val type: String?,
    @Json(name = "gameweeks")
    val gameWeeks: List<GameWeekDto>?,
    val groups: List<GroupDto>?,
)
