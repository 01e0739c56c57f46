package es.zenvivex.data.api.dto.dsp.teams

import unnamed.JsonName

/**
 * The payload keys are capitalised, hence the JsonName mappings. The name defaults to null when it
 * is omitted.
 */
data class TeamDspDto(
    @JsonName("TeamId") val id: String?,
    @JsonName("TeamName") val name: String? = null,
    @JsonName("Order")val order : Int?
)
