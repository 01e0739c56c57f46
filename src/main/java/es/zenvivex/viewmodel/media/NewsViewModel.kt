/*
 * Drives a news list through seven use cases, keeping the list and its paging token in newsState
 * and the favourite team in favouriteTeamState. On creation it launches loadLatestNews.
 * applyFilter then chooses a loader by the filter name and by whether to fetch the first page or
 * the next one.
 */
package es.zenvivex.viewmodel.media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import favouriteteam.FavouriteTeamState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mediausecase.GetAllNewsUseCase
import mediausecase.GetFavouriteTeamNewsUseCase
import mediausecase.GetLatestTeamNewsUseCase
import mediausecase.GetNewsByFilterIdUseCase
import mediausecase.GetNewsDetailUseCase
import mediausecase.GetRelatedNewsUseCase
import newslist.NewsState
import teamusecase.GetLocalFavouriteTeamUseCase

class NewsViewModel(
    val getAllNewsUseCase: GetAllNewsUseCase,
    val getFavouriteTeamNewsUseCase: GetFavouriteTeamNewsUseCase,
    val getLatestTeamNewsUseCase: GetLatestTeamNewsUseCase,
    val getNewsByFilterIdUseCase: GetNewsByFilterIdUseCase,
    val getLocalFavouriteTeamUseCase: GetLocalFavouriteTeamUseCase,
    val getNewsDetailUseCase: GetNewsDetailUseCase,
    val getRelatedNewsUseCase: GetRelatedNewsUseCase,
) : ViewModel() {

    val newsState = MutableStateFlow(NewsState())

    val favouriteTeamState = MutableStateFlow(FavouriteTeamState())

    init {
        viewModelScope.launch {
            loadLatestNews()
        }
    }

    /**
     * Each branch launches its own coroutine and returns at once. Earlier loads are not cancelled,
     * so rapid calls can run side by side.
     */
    fun applyFilter(filter: String, loadMore: Boolean) {

        when (filter) {
            "all" -> {
                if (loadMore) {
                    // nextToken is read before the launch, so a null token throws here rather than
                    // inside the coroutine. The captured value is used even if the state changes
                    // later.
                    val token = newsState.value.nextToken!!
                    viewModelScope.launch {
                        loadMoreAllNews(token)
                    }
                } else {
                    viewModelScope.launch {
                        loadAllNews()
                    }
                }
            }

            "my_favourite_team" -> {
                // If favouriteTeamState holds no team, teamId is the text "null", and that text
                // still reaches the loaders.
                val teamId = favouriteTeamState.value.team?.id.toString()
                if (loadMore) {
                    val token = newsState.value.nextToken!!
                    viewModelScope.launch {
                        loadMoreTeamNews(teamId, token)
                    }
                } else {
                    viewModelScope.launch {
                        loadTeamNews(teamId)
                    }
                }
            }

            else -> {
                // Unlike the image and video filters, the filter text is passed on as given, with
                // no number parse.
                if (loadMore) {
                    val token = newsState.value.nextToken!!
                    viewModelScope.launch {
                        loadMoreNewsByFilter(filter, token)
                    }
                } else {
                    viewModelScope.launch {
                        loadNewsByFilter(filter)
                    }
                }
            }
        }
    }

}
