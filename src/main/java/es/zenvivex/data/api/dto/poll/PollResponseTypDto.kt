/*
 * Carries nullable content fields: image and video URLs, title, text, two cta/link pairs, and the
 * sponsor's name and image.
 */
package es.zenvivex.data.api.dto.poll

data class PollResponseTypDto(
    val imageURL: String?,
    val videoURL: String?,
    val title: String?,
    val text: String?,
    val cta: String?,
    val urlCta: String?,
    val cta2: String?,
    val urlCta2: String?,
    val sponsorImageURL: String?,
    val sponsor: String?
)
