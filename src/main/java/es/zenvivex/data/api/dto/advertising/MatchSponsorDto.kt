/*
 * Holds a sponsored match entry with its text fields, image and nested sponsor, all nullable.
 */
package es.zenvivex.data.api.dto.advertising

import es.zenvivex.data.api.dto.common.LaLigaImageDto

data class MatchSponsorDto(
    val id: Int?,
    val title: String?,
    val body: String?,
    val metric: String?,
    val image: LaLigaImageDto?,
    val sponsor: SponsorDto?,
)
