/*
 * Immutable settings: one integer plus eight booleans, all nullable, so callers must handle null
 * before use.
 */
package es.zenvivex.data.api.dto

data class TriggersConfigDto(
    val triggersResetTime: Int?,
    val userSecondAccess: Boolean?,
    val userFourthAccess: Boolean?,
    val playerOrTeamThirdNavigation: Boolean?,
    val matchThirdNavigation: Boolean?,
    val statsTabThirdNavigation: Boolean?,
    val newsThirdNavigation: Boolean?,
    val videoThirdNavigation: Boolean?,
    val twoContentsShared: Boolean?
)
