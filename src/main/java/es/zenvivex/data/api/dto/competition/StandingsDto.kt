package es.zenvivex.data.api.dto.competition

import unnamed.JsonName

/**
 * The JSON key "standings" maps onto classificationTeams, so renaming the property leaves parsing
 * unchanged.
 */
data class StandingsDto(
    val group: GroupDto?,
    @JsonName(name = "standings")
    val classificationTeams: List<ClassificationTeamDto>?,
)
