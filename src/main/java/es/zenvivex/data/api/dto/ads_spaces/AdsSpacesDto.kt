/*
 * Groups the calendar and match-detail ad spaces, either of which may be absent.
 */
package es.zenvivex.data.api.dto.ads_spaces

data class AdsSpacesDto(
    val calendar: AdsSpaceDto?,
    val matchDetail: AdsSpaceDto?,
)
