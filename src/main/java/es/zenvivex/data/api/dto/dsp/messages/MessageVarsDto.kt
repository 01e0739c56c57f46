/*
 * Nullable values a message can carry: alias, avatar, two team names, XP, points and prestige
 * levels.
 */
package es.zenvivex.data.api.dto.dsp.messages

import es.zenvivex.data.api.dto.dsp.fan.PrestigeDto

data class MessageVarsDto(
    val alias: String?,
    val avatarURL: String?,
    val teamName1: String?,
    val teamName2: String?,
    val xp: Int?,
    val points : Int?,
    val gamificationLevels: PrestigeDto?
)
