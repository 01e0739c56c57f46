/*
 * Shows the broadcasters of one game, fetched once per gameId through the application's component.
 * The state starts as null while the fetch runs. It then becomes the fetched list, or an empty
 * list on any failure, and the screen redraws from that state.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.zenvivex.data.api.dto.games.BroadcastersDto
import es.zenvivex.gi.main.R

/**
 * Where to watch one game: each country's broadcaster of the game gameId, read from the games
 * API; onBack closes the screen. A game id that is no number, or a failed request, shows none.
 */
@Composable
fun BroadcastersScreen(viewModel: Any?, gameId: String, onBack: () -> Any?, telemetry: Telemetry) {
    val context = LocalContext.current
    // The state is keyed on gameId, so a new game id resets the list to null until its own fetch
    // finishes.
    var broadcasters by remember(gameId) { mutableStateOf<List<BroadcastersDto>?>(null) }
    LaunchedEffect(gameId) {
        // runCatching turns any failure into an empty list, so the screen shows the none message
        // rather than crashing. Such failures include a gameId like "12a" that toInt cannot parse,
        // or a failed request.
        broadcasters = runCatching { loadBroadcasters(context, gameId) }.getOrNull().orEmpty()
    }
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.padding(16.dp)) {
            TextButton(onClick = { onBack() }) { Text("<") }
            Text(stringResource(R.string.broadcasters_title), style = MaterialTheme.typography.headlineSmall)
            val list = broadcasters
            // The none message needs a loaded, empty list; while the state is still null, only the
            // title shows.
            if (list != null && list.isEmpty()) Text(stringResource(R.string.broadcasters_none))
            list.orEmpty().forEach {
                // A row with no country or broadcaster shows that part as empty text; for example,
                // a missing country gives ": Name".
                Text("${it.country?.id.orEmpty()}: ${it.broadcaster?.name.orEmpty()}")
            }
        }
    }
}

/**
 * gameId is parsed inside this call, so a parse error is caught by the runCatching that wraps it.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun loadBroadcasters(context: Context, gameId: String): List<BroadcastersDto>? =
    EntryPointResolver.get(ApplicationComponent::class.java, context.applicationContext)
        .games.fetchBroadcasters(gameId.toInt()) as List<BroadcastersDto>?
