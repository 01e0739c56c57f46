package unnamed

internal class ForYouRepository2(
    private val api: ForYouApi2,
) {

    /**
     * Any Throwable becomes a Failure, so a failure is logged twice: the exception, then its error
     * name.
     */
    suspend fun getForYou(): CResult<ForYou> = try {
        val dto = api.fetchForYou()

        Success(
            ForYou(
                dto.layout ?: "",
                dto.labels,
                dto.style,
                dto.title,
                dto.subtitle,
                dto.displayLimit,
                dto.seeAll?.toWscMedia(),
            ),
        )
    } catch (e: Throwable) {
        Log2.e(e)
        Failure(e.wrap())
    }.also { result ->
        when (result) {
            is Failure -> Log2.e(result.error.name)
            is Success -> Unit
        }
    }

    suspend fun getForYouBlocks(): CResult<BlockList> = try {
        val response = api.fetchForYouBlocks()
        Success(response.toBlockList())
    } catch (e: Throwable) {
        Log2.e(e)
        Failure(e.wrap())
    }.also { result ->
        when (result) {
            is Failure -> Log2.e(result.error.name)
            is Success -> Unit
        }
    }
}
