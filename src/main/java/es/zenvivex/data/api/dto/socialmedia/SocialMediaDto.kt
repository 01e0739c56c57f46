/*
 * Holds a nullable id, a name, primary and secondary LaLigaImageDto images, a url and a
 * playStoreUrl.
 */
package es.zenvivex.data.api.dto.socialmedia

import es.zenvivex.data.api.dto.common.LaLigaImageDto

data class SocialMediaDto(
    val id: Int?,
    val name: String?,
    val image: LaLigaImageDto?,
    val secondaryImage: LaLigaImageDto?,
    val url: String?,
    val playStoreUrl: String?,
)
