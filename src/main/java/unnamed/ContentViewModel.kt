/*
 * A ViewModel holding a repository, a use case, a router and an event handler, plus private state:
 * a search text that starts empty and three MutableStateFlow holders, each seeded with fixed
 * initial values.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ContentViewModel(
	private val repository: ContentRepository,
	private val useCase: ContentUseCase,
	private val router: LiveRepository,
	private val eventHandler: EventHandler
) : ViewModel() {
    private val loadingState: CompetitionRepository = CompetitionRepository(0)
    private val searchText = StateFactory.of(element = "")
	private val _contentState = MutableStateFlow(MediaState(7, null, false))
	private val _listState = MutableStateFlow(ListState(3, false))
	private val _pageState = MutableStateFlow(PageState(false, null, null, 2047))
}
