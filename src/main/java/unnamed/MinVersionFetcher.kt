package unnamed

import es.zenvivex.data.api.dto.version.MinVersionDto

class MinVersionFetcher(val service: MinVersionService) {

    suspend fun fetchMinVersion(): DataResult<MinVersion> {
        // Any throwable from the service becomes a DataFailure and is logged.
        val result: DataResult<MinVersion> = try {
            val dto: MinVersionDto = service.fetch()
            DataSuccess(MinVersion(dto.android, dto.ios))
        } catch (e: Throwable) {
            nda.a.e(e)
            DataFailure(toErrorModel(e))
        }
        return when (result) {
            is DataFailure -> {
                // The failure's message is logged again, separately from the throwable.
                nda.a.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }
}
