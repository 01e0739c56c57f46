/*
 * Holds the playlist screen's state in several state flows and starts background work on the view
 * model's scope. Construction launches two watcher coroutines and selects the KH1 page. Page loads
 * go through PageLoadLambda. Picking a competition id writes the same filter into both the
 * selected-item and details states, and a search query recomputes the search state's error state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MomentsPlaylistViewModel(
  private val momentsRepository: HomeRepository2,
  private val playlistStore: Holder4,
  private val pageStore: LiveRepository,
  private val searchStore: ImageLoader3,
) : ViewModel() {

  /**
   * Each call launches its own coroutine, so overlapping calls can run at the same time; all of
   * them are cancelled when the view model is cleared.
   */
  fun startRequest(
    page: Int,
    prevPage: Int? = null,
    isFirstRequest: Boolean = false,
  ) {
    viewModelScope.launch {
      PageLoadLambda(
        vm = this@MomentsPlaylistViewModel,
        isFirstRequest = isFirstRequest,
        page = page,
        prevPage = prevPage,
      )
    }
  }

  private var lastUpdate = 0L
  private val searchState =
    MutableStateFlow(value = PagesState())

  private val selectedItemState = MutableStateFlow(value = UiStateFilters())

  private val detailsState = MutableStateFlow(value = UiStateFilters())

  private val itemListState = MutableStateFlow(value = UiStateCompetitions())

  private val filterState = MutableStateFlow(value = UiStateCountries(emptyList()))
  /**
   * The state flows are declared above this block, so they exist before the watchers and
   * assignments below use them.
   */
  init {

    viewModelScope.launch {
      PageShrinkTrigger(viewModel = this@MomentsPlaylistViewModel)
    }

    viewModelScope.launch {
      AutoresetJobWatcher(viewModel = this@MomentsPlaylistViewModel)
    }

    searchState.value = PagesState(selectedPageItem = KahootHomeType.KH1)


    selectedItemState.value = UiStateFilters()


    detailsState.value = UiStateFilters()
  }

  fun applyItemState(
    id: Int,
  ) {

    val item = itemListState.value.competitions.firstOrNull { it.id == id }
    // An id that matches no competition gives key 0 with a null name and image.
    val selectedFilter = PlayerTransferFilter(
      key = item?.id ?: 0,
      value = item?.name,
      image = item?.image?.original,
          )


    selectedItemState.update { it.copy(competitionSelected = selectedFilter) }


    detailsState.update { it.copy(competitionSelected = selectedFilter) }
  }

  fun setSearchQuery(
    query: String,
  ) {
    // Only errorState changes, and it is derived from the query plus the current search and
    // selected-item states.
    searchState.update {
      it.copy(errorState = createErrorState(
        searchState.value,
        selectedItemState.value,
        query,
      ))
    }
  }
}
