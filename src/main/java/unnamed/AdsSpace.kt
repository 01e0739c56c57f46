/*
 * Immutable value holding an id, a name, an optional image and a url.
 */
package unnamed

import es.zenvivex.domain.model.common.LaLigaImage

data class AdsSpace(
    val id: Int,
    val name: String,
    val image: LaLigaImage?,
    val url: String
)
