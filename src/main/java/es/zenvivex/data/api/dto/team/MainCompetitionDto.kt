/*
 * Holds four nullable integer ids, each of which may be absent.
 */
package es.zenvivex.data.api.dto.team

data class MainCompetitionDto(
    val id: Int?,
    val seasonId: Int?,
    val seasonOptaId: Int?,
    val competitionOptaId: Int?,
)
