/*
 * Loads moments for one content id into a MatchesViewModel, using the cached copy when there is
 * one and otherwise fetching through the moments repository.
 */
package unnamed

import com.ixsafen.blazesdk.ads.models.ui.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType

class MomentsCacheLoader(
    private val contentId: String?,
    private val repository: MatchesViewModel,
    private val source: String,
    private val adsConfigType: BlazeMomentsAdsConfigType,
) {
    suspend fun load() {
        // A null content id means there is nothing to load.
        val contentId = this.contentId ?: return
        val ids = BlazeDataSourceType.Ids(listOf(contentId))
        val repo = repository
        val momentItem = repo.momentsRepository.cachedMoments(contentId)
        // A non-empty cache skips the fetch.
        if (momentItem.isNotEmpty()) {
            MatchesViewModel.applyMoments(repo, momentItem, adsConfigType)
            return
        }
        val result = repo.momentsRepository.getMomentsAndSaveToCache(ids, source, repo.contextId(), true, true)
        // Results other than success are dropped without applying anything.
        if (result is SuccessResult) {
            MatchesViewModel.applyMoments(repo, result.data as List<*>, adsConfigType)
        }
    }
}
