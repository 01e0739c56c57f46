/*
 * Immutable record linking an item's id, title, body and metric to an optional image and an
 * optional sponsor.
 */
package unnamed

import es.zenvivex.domain.model.common.LaLigaImage

data class MatchSponsor(
    val id: Int,
    val title: String,
    val body: String,
    val metric: String,
    val image: LaLigaImage?,
    val sponsor: Sponsor?
)
