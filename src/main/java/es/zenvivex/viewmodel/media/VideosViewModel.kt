/*
 * Drives a video list through seven use cases and three state flows. videosState holds the list
 * and its paging token, favouriteTeamState holds the favourite team, and videosPageState is kept
 * apart from both. On creation it launches loadLatestVideos. applyFilter then routes to a loader
 * by the filter name and by first page versus next page.
 */
package es.zenvivex.viewmodel.media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import favouriteteam.FavouriteTeamState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mediausecase.GetAllVideosUseCase
import mediausecase.GetFavouriteTeamVideosUseCase
import mediausecase.GetLatestTeamVideosUseCase
import mediausecase.GetRelatedVideosUseCase
import mediausecase.GetVideoDetailUseCase
import mediausecase.GetVideosByFilterIdUseCase
import teamusecase.GetLocalFavouriteTeamUseCase
import videolist.VideosPageState
import videolist.VideosState

class VideosViewModel(
    val getAllVideosUseCase: GetAllVideosUseCase,
    val getFavouriteTeamVideosUseCase: GetFavouriteTeamVideosUseCase,
    val getLatestTeamVideosUseCase: GetLatestTeamVideosUseCase,
    val getVideosByFilterIdUseCase: GetVideosByFilterIdUseCase,
    val getLocalFavouriteTeamUseCase: GetLocalFavouriteTeamUseCase,
    val getVideoDetailUseCase: GetVideoDetailUseCase,
    val getRelatedVideosUseCase: GetRelatedVideosUseCase,
) : ViewModel() {

    val videosState = MutableStateFlow(VideosState())

    val videosPageState = MutableStateFlow(VideosPageState())

    val favouriteTeamState = MutableStateFlow(FavouriteTeamState())

    init {
        viewModelScope.launch {
            loadLatestVideos()
        }
    }

    /**
     * filter is "all", "my_favourite_team" or a filter id. For "12" the id passed on is "12", and
     * for "abc" it is "null".
     */
    fun applyFilter(filter: String, loadMore: Boolean) {

        when (filter) {
            "all" -> {
                if (loadMore) {
                    // A null nextToken throws a NullPointerException here, before any coroutine
                    // starts. loadMore therefore needs a page that reported a next token.
                    val token = videosState.value.nextToken!!
                    viewModelScope.launch {
                        loadMoreAllVideos(token)
                    }
                } else {
                    viewModelScope.launch {
                        loadAllVideos()
                    }
                }
            }

            "my_favourite_team" -> {
                // Reads the favourite team at call time. With none loaded, teamId is "null" and is
                // still passed to the loaders.
                val teamId = favouriteTeamState.value.team?.id.toString()
                if (loadMore) {
                    val token = videosState.value.nextToken!!
                    viewModelScope.launch {
                        loadMoreTeamVideos(teamId, token)
                    }
                } else {
                    // Each load runs in its own viewModelScope coroutine, which is cancelled with
                    // the ViewModel. Nothing here cancels a previous load.
                    viewModelScope.launch {
                        loadTeamVideos(teamId)
                    }
                }
            }

            else -> {
                // A filter that is not a number is passed on as "null"
                val filterId = filter.toIntOrNull().toString()
                if (loadMore) {
                    val token = videosState.value.nextToken!!
                    viewModelScope.launch {
                        loadMoreVideosByFilter(filterId, token)
                    }
                } else {
                    viewModelScope.launch {
                        loadVideosByFilter(filterId)
                    }
                }
            }
        }
    }

}
