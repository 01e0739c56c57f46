package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.zenvivex.gi.main.R
import es.zenvivex.viewmodel.home.HomeViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The main graph's home: the shared home content of HomeViewModel (the latest news and videos of
 * the content API), loaded each time the main screen hands on a content load, a loading line
 * while the first load runs and the error of a failed load. It asks for the content unless a deep
 * link already did.
 */
@Composable
fun HomeScreen(viewModel: MainScreenViewModel, homeViewModel: HomeViewModel) {
    val requests by remember { viewModel.state.map { it.contentRequests }.distinctUntilChanged() }.collectAsState(viewModel.state.value.contentRequests)
    val state by homeViewModel.homeUiState.collectAsState()
    LaunchedEffect(Unit) {
        if (viewModel.state.value.contentLoads == 0) viewModel.loadContent()
    }
    LaunchedEffect(requests) {
        if (requests > 0) homeViewModel.loadHomeSharedData()
    }
    LazyColumn(Modifier.fillMaxSize().safeDrawingPadding().padding(16.dp)) {
        if (state.isLoading) item { Text(stringResource(R.string.home_loading)) }
        state.errorInfo?.let { error ->
            item { Text(stringResource(R.string.home_load_error, error.message), color = MaterialTheme.colorScheme.error) }
        }
        val data = state.sharedData ?: return@LazyColumn
        item { Text(stringResource(R.string.home_latest_news), style = MaterialTheme.typography.titleLarge) }
        items(data.latestNews.orEmpty()) { news ->
            Text(news.title.orEmpty(), Modifier.padding(vertical = 8.dp))
        }
        item { Text(stringResource(R.string.home_latest_videos), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleLarge) }
        items(data.latestVideos.orEmpty()) { video ->
            Text(video.name.orEmpty(), Modifier.padding(vertical = 8.dp))
        }
    }
}
