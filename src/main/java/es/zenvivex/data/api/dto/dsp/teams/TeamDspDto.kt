package es.zenvivex.data.api.dto.dsp.teams

import com.squareup.moshi.Json

/**
 * The payload keys are capitalised, hence the @Json mappings. The name defaults to null when it
 * is omitted.
 */
data class TeamDspDto(
    @Json(name = "TeamId") val id: String?,
    @Json(name = "TeamName") val name: String? = null,
    @Json(name = "Order")val order : Int?
)
