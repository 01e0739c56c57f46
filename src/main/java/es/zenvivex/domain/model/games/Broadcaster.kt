/*
 * Groups one country's broadcast data: its id, an optional image, a list of timezones and an
 * optional broadcaster.
 */
package es.zenvivex.domain.model.games

import es.zenvivex.domain.model.common.LaLigaImage
import unnamed.BroadcasterItem

data class Broadcaster(
    val countryId: String,
    val countryImage: LaLigaImage?,
    val timezone: List<String>,
    val broadcaster: BroadcasterItem?
)
