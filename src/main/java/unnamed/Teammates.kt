/*
 * Player record holding a numeric id, an optaId string, a name and an optional LaLigaImage.
 */
package unnamed

import es.zenvivex.domain.model.common.LaLigaImage

data class Teammates(
    val playerId: Int,
    val optaId: String,
    val name: String,
    val image: LaLigaImage?
)
