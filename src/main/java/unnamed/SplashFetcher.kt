package unnamed

import es.zenvivex.data.api.dto.splash.SplashDto

class SplashFetcher(val source: SplashRepository) {
    suspend fun fetchSplash(): OptionalValue<SplashInfo> {
        return try {
            val dto: SplashDto = source.fetchSplash()
            
            // A missing id becomes 0, a missing country becomes an empty code, and the image stays
            // null when absent.
            val splash = SplashInfo(id = dto.id ?: 0, code = dto.country ?: "", image = dto.image?.let { IconCache.toImage(it) })
            Success(splash)
        } catch (e: Throwable) {
            Log.logger.e(e)
            Failure(AppUtils.toErrorState(e))
        }.also {
            // Only failures get this extra log, of the error name.
            if (it is Failure) {
                Log.logger.e(it.error.name)
            }
        }
    }
}
