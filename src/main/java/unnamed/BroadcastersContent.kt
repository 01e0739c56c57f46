package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import es.zenvivex.ui.view.wsc.broadcasters.WSCBroadcastersActivity

// Content of the broadcasters activity: screen setup, then the broadcasters screen for the "gameId" extra inside the theme
internal fun broadcastersContent(activity: WSCBroadcastersActivity): @Composable () -> Unit = {
    ScreenSetup()
    AppTheme {
        // A missing "gameId" extra becomes an empty string, so the screen always gets a non-null
        // id.
        val gameId = activity.intent.getStringExtra("gameId") ?: String()
        // Keyed on the activity, so the same callback is kept across recompositions.
        val onAction = remember(activity) { BroadcastersActivityCallback(activity, 1.toByte()) }
        BroadcastersScreen(null, gameId, onAction, activity.telemetry)
    }
}
