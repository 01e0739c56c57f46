/*
 * When invoked, clears StoriesRepositoryImpl's cached stories under the repository key reported by
 * the controller, which serves as its StoriesState.
 */
package unnamed

import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl

internal class StoriesClearSuspendLambda(
    private val instance: StoriesController,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val state: StoriesState = instance

        StoriesRepositoryImpl.clearCachedStories(state.repositoryKey())
    }
}
