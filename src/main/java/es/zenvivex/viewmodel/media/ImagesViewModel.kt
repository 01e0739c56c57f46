/*
 * Drives an image list through four use cases and two state flows: imagesState holds the list and
 * its paging token, and favouriteTeamState holds the favourite team. On creation it launches
 * loadFavouriteTeam. applyFilter then picks a loader by the filter name and by whether to fetch
 * the first page or the next one.
 */
package es.zenvivex.viewmodel.media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import favouriteteam.FavouriteTeamState
import imagelist.ImagesState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mediausecase.GetAllImagesUseCase
import mediausecase.GetFavouriteTeamImagesUseCase
import mediausecase.GetImagesByFilterIdUseCase
import teamusecase.GetLocalFavouriteTeamUseCase

class ImagesViewModel(
    val getAllImagesUseCase: GetAllImagesUseCase,
    val getFavouriteTeamImagesUseCase: GetFavouriteTeamImagesUseCase,
    val getImagesByFilterIdUseCase: GetImagesByFilterIdUseCase,
    val getLocalFavouriteTeamUseCase: GetLocalFavouriteTeamUseCase
) : ViewModel() {

    val imagesState = MutableStateFlow(ImagesState())

    val favouriteTeamState = MutableStateFlow(FavouriteTeamState())

    init {
        viewModelScope.launch {
            loadFavouriteTeam()
        }
    }



    /**
     * Each call starts its own coroutine in viewModelScope, which is cancelled when the ViewModel
     * is cleared. Earlier loads are not cancelled, so repeated calls can overlap.
     */
    fun loadImagesForTeam(id: String) {
        viewModelScope.launch {
            fetchTeamImages(id)
        }
    }

    /**
     * filter is "all", "my_favourite_team" or a numeric filter id. loadMore true asks for the page
     * after nextToken, and false starts again from the first page.
     */
    fun applyFilter(filter: String, loadMore: Boolean) {

        when (filter) {
            "all" -> {
                if (loadMore) {
                    // The token is read now, before the launch, so a null nextToken throws here on
                    // the caller's thread. Only pass loadMore when the last page gave a next
                    // token.
                    val token = imagesState.value.nextToken!!
                    viewModelScope.launch {
                        loadMoreAllImages(token)
                    }
                } else {
                    viewModelScope.launch {
                        loadAllImages()
                    }
                }
            }

            "my_favourite_team" -> {
                // If no favourite team is loaded, team?.id is null and teamId becomes the text
                // "null", which is still passed on.
                val teamId = favouriteTeamState.value.team?.id.toString()
                if (loadMore) {
                    val token = imagesState.value.nextToken!!
                    viewModelScope.launch {
                        loadMoreTeamImages(teamId, token)
                    }
                } else {
                    // loadImagesForTeam launches its own coroutine, so this branch needs no launch
                    // of its own.
                    loadImagesForTeam(teamId)
                }
            }

            else -> {
                // A filter that is not a number is passed on as "null"
                val filterId = filter.toIntOrNull().toString()
                if (loadMore) {
                    val token = imagesState.value.nextToken!!
                    viewModelScope.launch {
                        loadMoreImagesByFilter(filterId, token)
                    }
                } else {
                    viewModelScope.launch {
                        loadImagesByFilter(filterId)
                    }
                }
            }
        }
    }


}
