package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import es.zenvivex.ui.view.wsc.broadcasters.WSCBroadcastersActivity

// Content of the broadcasters activity: the broadcasters screen for the "gameId" extra inside the theme
internal fun broadcastersContent(activity: WSCBroadcastersActivity): @Composable () -> Unit = {
    MaterialTheme {
        // A missing "gameId" extra becomes an empty string, so the screen always gets a non-null
        // id.
        val gameId = activity.intent.getStringExtra("gameId") ?: String()
        // Keyed on the activity, so the same callback (closing the screen) is kept across
        // recompositions.
        val onAction = remember(activity) { { activity.finish() } }
        BroadcastersScreen(null, gameId, onAction, activity.telemetry)
    }
}
