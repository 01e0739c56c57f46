/*
 * Immutable team model grouping ids, names, colors, shield images, social and contact strings,
 * venue and main competition. Only shieldBitmap and whiteShield have defaults, so every other
 * field must be passed explicitly.
 */
package unnamed

import android.graphics.Bitmap
import es.zenvivex.domain.model.common.LaLigaImage

data class Team(
    val id: Int,
    val ldeId: Int,
    val name: String,
    val nickname: String,
    val shortname: String,
    val color: String?,
    val secondaryColor: String,
    val shield: LaLigaImage?,
    val shieldBitmap: Bitmap? = null,
    val whiteShield: LaLigaImage? = null,
    val hashtag: String?,
    val address: String?,
    val web: String?,
    val twitter: String?,
    val facebook: String?,
    val instagram: String?,
    val mail: String?,
    val phone: String?,
    val president: String,
    val venue: TeamVenue,
    val articlePrimary: String,
    val articleSecondary: String,
    val mainCompetition: Competition?
)
