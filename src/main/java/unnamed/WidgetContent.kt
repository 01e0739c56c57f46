/*
 * Renders the favourite-team Glance widget from its stored Preferences. The JSON strings under
 * match and broadcasters are parsed with the given Gson types, and has_favourite_team selects the
 * message to show. A missing key is read as an empty string before parsing. The refresh button
 * runs RefreshFavouriteTeamActionCallback.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.Button
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.currentState
import androidx.glance.layout.Column
import androidx.glance.text.Text
import com.google.gson.Gson
import es.zenvivex.domain.model.channels.GamesBroadcasters
import es.zenvivex.domain.model.widget.WidgetMatch
import es.zenvivex.gi.main.R
import es.zenvivex.widgets.favourite_team.RefreshFavouriteTeamActionCallback
import java.lang.reflect.Type

/**
 * The favourite-team widget: its team's relevant match and where to watch it, as the worker stored
 * them, and a refresh button. Unreadable JSON shows as no match or no broadcasters.
 */
@Composable
fun WidgetContent(parser: Gson, gameType: Type, id: GlanceId, broadcastersType: Type) {
    val prefs = currentState<Preferences>()
    val context = LocalContext.current
    // A parse failure is logged with the widget id and becomes null, which shows the no-match
    // text.
    val match = runCatching { parser.fromJson<WidgetMatch?>(prefs[stringPreferencesKey("match")].orEmpty(), gameType) }
        .onFailure { Log2.instance.d("Error parsing match for id: $id") }.getOrNull()
    // Failures here are not logged; a failed or null parse becomes an empty list.
    val broadcasters = runCatching {
        parser.fromJson<List<GamesBroadcasters>?>(prefs[stringPreferencesKey("broadcasters")].orEmpty(), broadcastersType)
    }.getOrNull().orEmpty()
    Column {
        when {
            // Only an explicit false shows the no-team text; a missing flag falls through to the
            // match check.
            prefs[booleanPreferencesKey("has_favourite_team")] == false ->
                Text(context.getString(R.string.widget_no_favourite_team))
            match == null -> Text(context.getString(R.string.widget_no_match))
            else -> MatchLines(match, broadcasters)
        }
        Button(context.getString(R.string.widget_refresh), actionRunCallback<RefreshFavouriteTeamActionCallback>())
    }
}

/** One match: its teams and score, its date and time, and its broadcasters' channels. */
@Composable
fun MatchLines(match: WidgetMatch, broadcasters: List<GamesBroadcasters>) {
    Text("${match.homeTeam.shortname} ${match.homeScore} - ${match.awayScore} ${match.awayTeam.shortname}")
    Text("${match.competition.name} ${match.date} ${match.time}")
    // Keeps only the broadcasters whose gameId equals the match id, flattens their channel lists
    // with null treated as empty, and shows one line per channel.
    broadcasters.filter { it.gameId == match.id }.flatMap { it.channels.orEmpty() }.forEach { Text(it.name) }
}
