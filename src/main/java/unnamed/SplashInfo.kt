package unnamed

import es.zenvivex.domain.model.common.LaLigaImage

/** The splash screen's image for the user's country (SplashFetcher); image is null when none. */
data class SplashInfo(
    val id: Int,
    val code: String,
    val image: LaLigaImage?,
)
