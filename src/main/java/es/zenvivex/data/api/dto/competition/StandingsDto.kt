/*
 * Holds one group's standings; Moshi reads the JSON key "standings" into classificationTeams.
 */
package es.zenvivex.data.api.dto.competition

import com.squareup.moshi.Json

data class StandingsDto(
    val group: GroupDto?,
    @Json(name = "standings")
    val classificationTeams: List<ClassificationTeamDto>?,
)
