package unnamed

/**
 * Runs the fetch selected by [kind]: 0 returns the refresh token of the latest image result,
 * 1 returns that result itself, other kinds return the startup load of the item fetcher.
 */
class AsyncFetchCoroutine(
    private val owner: FetchDependencies,
    private val kind: Byte,
) {
    suspend fun run(): Any? = when (kind.toInt()) {
        // A null fetch result yields null instead of a token.
        0 -> ((owner.repositoryProvider.get() as FanDataRepository).fetchLatestImage() as FetchResult?)?.refreshToken
        1 -> {
            val repo = owner.repositoryProvider.get() as FanDataRepository
            repo.fetchLatestImage()
        }
        // Kind 2 and every other kind run the same startup load.
        2 -> {
            val f = owner.fetcherProvider.get() as ItemFetcher
            f.loadStartup()
        }
        else -> {
            val f = owner.fetcherProvider.get() as ItemFetcher
            f.loadStartup()
        }
    }
}
