/*
 * Holds one lineup player's identity, names, Opta identifier, optional role and image, and gender
 * flag.
 */
package unnamed

import es.zenvivex.domain.model.common.LaLigaImage

data class PlayerLineup(
    val id: Int?,
    val name: String,
    val firstName: String,
    val lastName: String,
    val optaId: String,
    val role: Role?,
    val image: LaLigaImage?,
    val isMaleGender: Boolean
)
