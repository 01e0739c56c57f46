package unnamed

import es.zenvivex.domain.model.common.LaLigaImage
import timber.log.Timber

class AdsSpaceRepository(
    private val api: AdsSpacesLoader,
    private val config: AdsSpacesDao,
) {
    /**
     * Any exception from the fetch or the saves becomes a Failure, which is logged as both
     * throwable and message.
     */
    suspend fun loadAdsSpaces() =
        runCatching {
            val dto = checkNotNull(api.fetchAdsSpaces())
            // An absent section gives null and leaves its stored card unchanged.
            val calendarAdsSpace = dto.calendar?.toAdsSpace()
            val matchDetailAdsSpace = dto.matchDetail?.toAdsSpace()
            val adsSpaces = AdsSpaces(calendarAdsSpace, matchDetailAdsSpace)

            // Actualizo el calendario
            calendarAdsSpace?.let {
                config.insertAdsSpace(it.toAdsCard("calendar"))
            }

            // Actualizo el detalle de evento
            matchDetailAdsSpace?.let {
                config.insertAdsSpace(it.toAdsCard("matchDetail"))
            }

            adsSpaces
        }.fold({
            // Devuelvo los espacios
            Success(it)
        }, {
            Timber.e(it)
            Failure(it.toDataError())
        }).also { result ->
            when (result) {
                is Failure -> Timber.e(result.error.message)
                is Success -> Unit
            }
        }

    suspend fun loadAdsSpace(key: String): AdsSpace? {
        // Returns null when nothing is stored under the key. Otherwise the stored image URL is the
        // image's original and watermarked URL.
        return config.getAdsSpace(key)?.let {
            AdsSpace(
                it.id,
                it.name,
                LaLigaImage("", null, it.image, it.image, null),
                it.url,
            )
        }
    }
}
