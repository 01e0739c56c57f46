package unnamed

class AdsSpaceRepository(
    private val api: AdsSpacesLoader,
    private val config: AdsSpacesConfig,
) {
    /**
     * Any exception from the fetch or the saves becomes a Failure, which is logged as both
     * throwable and message.
     */
    suspend fun loadAdsSpaces() =
        runCatching {
            val dto = api.fetchAdsSpaces()
            // An absent section gives null and leaves its stored card unchanged.
            val calendarAdsSpace = dto.calendar?.let { toAdsSpace(it) }
            val matchDetailAdsSpace = dto.matchDetail?.let { toAdsSpace(it) }
            val adsSpaces = AdsSpaces(calendarAdsSpace, matchDetailAdsSpace)

            // Actualizo el calendario
            calendarAdsSpace?.let {
                config.store.save(toAdsCard(it, "calendar"))
            }

            // Actualizo el detalle de evento
            matchDetailAdsSpace?.let {
                config.store.save(toAdsCard(it, "matchDetail"))
            }

            adsSpaces
        }.fold({
            // Devuelvo los espacios
            Success(it)
        }, {
            Log.e(it)
            Failure(it.toErrorState())
        }).also { result ->
            when (result) {
                is Failure -> Log.e(result.error.message)
                is Success -> Unit
            }
        }

    suspend fun loadAdsSpace(key: String): AdsSpace? {
        // Returns null when nothing is stored under the key. Otherwise the stored image URL goes
        // into a copy of the placeholder image.
        return config.store.load(key)?.let {
            AdsSpace(
                it.spaceId,
                LaLigaImageDefaults.placeholder.copy(url = it.image),
                it.name,
                it.url,
            )
        }
    }
}
