/*
 * Passes StoriesRepositoryImpl.i to AppHelpers3.collectWithSuspend, paired with a
 * MapValueSuspendLambda bound to the given controller.
 */
package unnamed

import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl

internal class StoriesRefreshSuspendLambda(
    private val repository: StoriesController
) {
    suspend fun refresh() {
        val pairs = StoriesRepositoryImpl.i
        val action = MapValueSuspendLambda(repository, null)
        AppHelpers3.collectWithSuspend(pairs, action)
    }
}
