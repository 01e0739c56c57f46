package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.zenvivex.gi.main.R

/**
 * The main screen's content: on a first launch the welcome, after it the main content. Showing
 * the welcome once is what makes the next launch a later one.
 */
@Composable
fun FirstLaunchContent(firstTime: Boolean, viewModel: MainScreenViewModel) {
    val state by viewModel.state.collectAsState()
    if (firstTime) {
        LaunchedEffect(Unit) { viewModel.onFirstLaunchShown() }
    }
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
                if (firstTime) {
                    Text(stringResource(R.string.first_launch_welcome))
                } else {
                    Text(stringResource(R.string.main_content_title))
                    if (state.contentLoads > 0) {
                        Text(stringResource(R.string.main_content_loaded, state.contentLoads))
                    }
                }
            }
        }
    }
}
