package es.zenvivex.data.api.dto.competition

import es.zenvivex.data.api.dto.team.TeamDto
import com.squareup.moshi.Json

/**
 * Every field is nullable. draw carries an @Json name "drawn" that differs from the property name.
 */
data class ClassificationTeamDto(
    val points: Int?,
    val played: Int?,
    val won: Int?,
    @Json(name = "drawn") val draw: Int?,
    val lost: Int?,
    val goalsFor: Int?,
    val goalsAgainst: Int?,
    val position: Int?,
    val differencePosition: Int?,
    val extra: ClassificationExtraDataDto?,
    val team: TeamDto?,
    val qualify: QualifyDto?
)
