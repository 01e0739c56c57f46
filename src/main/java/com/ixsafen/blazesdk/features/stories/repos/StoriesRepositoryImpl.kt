package com.ixsafen.blazesdk.features.stories.repos

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.stories.models.responses.StoriesResponse
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.networking.ApiResponse
import com.ixsafen.blazesdk.networking.BlazeNetwork
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.storiesByLabel
import unnamed.toStoryModel
import java.util.concurrent.ConcurrentHashMap

/**
 * The stories of each widget: loaded from the backend, kept per widget id with the data source
 * they came from, and the stories a player has shown, which the widgets mark read.
 */
internal object StoriesRepositoryImpl {
    private val cachedStories = ConcurrentHashMap<String, ArrayList<StoryModel>>()
    private val cachedSources = ConcurrentHashMap<String, BlazeDataSourceType>()
    private val readStoryIds = MutableSharedFlow<String>(extraBufferCapacity = 64)

    /** The ids of stories as a player shows them. */
    val storyReadUpdates: SharedFlow<String> = readStoryIds.asSharedFlow()

    fun getCachedStories(widgetId: String): ArrayList<StoryModel> = ArrayList(cachedStories[widgetId].orEmpty())

    /** The story of that id among the stories loaded for any widget. */
    fun findStory(storyId: String): StoryModel? =
        cachedStories.values.asSequence().flatten().firstOrNull { it.id == storyId }

    /** The stories loaded for the widget that holds the story of that id. */
    fun storiesAround(storyId: String): List<StoryModel> =
        cachedStories.values.firstOrNull { list -> list.any { it.id == storyId } }.orEmpty()

    /**
     * True when the widget's stories were loaded, or last configured, for another data source than
     * the one it has now.
     */
    fun hasDataSourceChanged(
        widgetId: String,
        dataSource: BlazeDataSourceType,
        previousDataSource: BlazeDataSourceType?,
        cacheKey: String,
    ): Boolean {
        val loadedFrom = cachedSources[cacheKey] ?: cachedSources[widgetId] ?: previousDataSource ?: return false
        return loadedFrom != dataSource
    }

    /**
     * Loads the widget's stories; a data source that the backend's stories calls don't serve gives
     * an error.
     */
    suspend fun loadStories(widgetId: String, dataSource: BlazeDataSourceType): ApiResponse<List<StoryModel>> {
        val response = when (dataSource) {
            is BlazeDataSourceType.Labels -> storiesByLabel(dataSource, emptyMap())
            is BlazeDataSourceType.Ids ->
                BlazeNetwork.storiesApi.getStoriesByIds(dataSource.orderType?.value, dataSource.stringRepresentation, emptyMap())
            is BlazeDataSourceType.Search -> BlazeNetwork.storiesApi.searchStories(dataSource.query)
            else -> null
        } ?: return ApiResponse.Error(null, "No stories for ${dataSource.stringRepresentation}")
        @Suppress("UNCHECKED_CAST")
        return when (response) {
            is ApiResponse.Error -> response
            is ApiResponse.Success<*> -> {
                val stories = response.data as StoriesResponse
                val models = stories.result.orEmpty().map { it.toStoryModel(stories.defaultAdsInfo) }
                stories.assetsExpiryTime?.let { expiry -> models.forEach { it.assetsExpiryTime = expiry } }
                models.firstOrNull()?.isFirstStory = true
                models.lastOrNull()?.isLastStory = true
                cachedStories[widgetId] = ArrayList(models)
                cachedSources[widgetId] = dataSource
                ApiResponse.Success(models)
            }
        }
    }

    /** Forgets the stories, and the data source they came from, held under that key. */
    fun clearCachedStories(key: String) {
        cachedStories.remove(key)
        cachedSources.remove(key)
    }

    /** Marks the story read wherever it is held and tells the widgets. */
    fun markStoryRead(storyId: String) {
        cachedStories.values.forEach { list -> list.filter { it.id == storyId }.forEach { it.isRead = true } }
        readStoryIds.tryEmit(storyId)
    }
}
