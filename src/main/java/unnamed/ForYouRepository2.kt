/*
 * Calls the api for the For You data and blocks and wraps each answer in a DataResult. Any
 * throwable becomes a Failure through toDataError. The exception is logged in the catch, and the
 * Failure's error name is logged again afterwards.
 */
package unnamed

import timber.log.Timber

internal class ForYouRepository2(
    private val api: ForYouRepository,
) {

    suspend fun getForYou(): DataResult<ForYou> = try {
        val dto = api.fetchForYou()

        Success(
            ForYou(
                dto.layout ?: "",
                dto.labels,
                dto.style,
                dto.title,
                dto.subtitle,
                dto.displayLimit,
                dto.seeAll?.toWscContent(),
            ),
        )
    } catch (e: Throwable) {
        Timber.e(e)
        Failure(e.toDataError())
    }.also { result ->
        when (result) {
            is Failure -> Timber.e(result.error.name)
            is Success -> Unit
        }
    }

    suspend fun getForYouBlocks(): DataResult<BlockList> = try {
        val response = api.fetchForYouBlocks()
        Success(response.toBlockList())
    } catch (e: Throwable) {
        Timber.e(e)
        Failure(e.toDataError())
    }.also { result ->
        when (result) {
            is Failure -> Timber.e(result.error.name)
            is Success -> Unit
        }
    }
}
