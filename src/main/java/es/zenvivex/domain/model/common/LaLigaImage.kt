/*
 * Describes an image by name, optional id, original and watermarked forms, an optional card form,
 * and optional resizes defaulting to null.
 */
package es.zenvivex.domain.model.common

import unnamed.ImageResize

data class LaLigaImage(
    val name: String,
    val id: Int?,
    val original: String,
    val watermarked: String,
    val card: String?,
    val resizes: ImageResize? = null,
)
