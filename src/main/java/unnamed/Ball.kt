/*
 * Data holder pairing a ball's id and name with its image.
 */
package unnamed

import es.zenvivex.domain.model.common.LaLigaImage

data class Ball(
    val id: Int,
    val name: String,
    val image: LaLigaImage,
)
