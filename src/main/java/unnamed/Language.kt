/*
 * A parcelable image source identified only by a language ISO code.
 */
package unnamed

import kotlinx.parcelize.Parcelize

@Parcelize
data class Language(
    val isoCode: String,
) : ImageSource
