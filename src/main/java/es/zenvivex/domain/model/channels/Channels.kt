/*
 * Holds one channel: its id, name, URL, and an image given either as a LaLigaImage or as a Base64
 * string, both optional.
 */
package es.zenvivex.domain.model.channels

import es.zenvivex.domain.model.common.LaLigaImage

data class Channels(
    val id: Int,

    val name: String,

    val image: LaLigaImage?,

    val url: String,

    val imageBase64: String?,
)
