/*
 * Pairs a nullable id and country with an optional LaLigaImageDto image.
 */
package es.zenvivex.data.api.dto.splash

import es.zenvivex.data.api.dto.common.LaLigaImageDto

data class SplashDto(
    val id: Int?,
    val country: String?,
    val image: LaLigaImageDto?
)
