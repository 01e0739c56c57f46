/*
 * Wires the calendar widget together. The receiver owns a CalendarGlanceWidget, and on each update
 * broadcast it runs RefreshCalendarActionCallback for every widget id in the background. The
 * widget's content parses the matches and broadcasters JSON from its Glance preferences and draws
 * it. It also shows a refresh button that runs the same callback.
 */
package es.zenvivex.widgets.calendar

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.Button
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Column
import androidx.glance.text.Text
import com.google.gson.Gson
import es.zenvivex.domain.model.widget.WidgetMatch
import es.zenvivex.gi.main.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.MatchLines

/**
 * The calendar widget's receiver (declared in the manifest). A widget put on the home screen gets
 * its first refresh at once (onUpdate); each refresh queues the next.
 */
class CalendarWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = CalendarGlanceWidget()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // onUpdate returns before the refreshes run; they run on Dispatchers.Default in a new
        // scope that is not tied to the receiver.
        CoroutineScope(Dispatchers.Default).launch {
            appWidgetIds.forEach {
                // Each widget id is mapped to its Glance id and refreshed in turn, in the order
                // the broadcast lists them.
                RefreshCalendarActionCallback().onAction(context, GlanceAppWidgetManager(context).getGlanceIdBy(it), actionParametersOf())
            }
        }
    }
}

/** The calendar widget: the relevant matches of its filter as the worker stored them, and a refresh button. */
class CalendarGlanceWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // One Gson instance is made per provideGlance call and shared by every recomposition of
        // the content.
        val parser = Gson()
        provideContent { CalendarContent(parser) }
    }
}

@Composable
private fun CalendarContent(parser: Gson) {
    // currentState gives this widget's stored preferences, which hold the matches and broadcasters
    // keys read below.
    val prefs = currentState<Preferences>()
    // A missing key becomes an empty string, for which Gson returns null. Malformed JSON throws,
    // and runCatching turns that into null. In both cases orEmpty yields an empty list, and
    // filterNotNull drops null elements.
    val matches = runCatching { parser.fromJson(prefs[stringPreferencesKey("matches")].orEmpty(), MatchesListTypeToken()) }
        .getOrNull().orEmpty().filterNotNull()
    val broadcasters = runCatching { parser.fromJson(prefs[stringPreferencesKey("broadcasters")].orEmpty(), BroadcastersListTypeToken()) }
        .getOrNull().orEmpty().filterNotNull()
    Column {
        // When the matches are empty or unreadable, the no-match text is shown instead; the
        // refresh button is still drawn.
        if (matches.isEmpty()) Text(LocalContext.current.getString(R.string.widget_no_match))
        matches.forEach { MatchLines(it, broadcasters) }
        Button(LocalContext.current.getString(R.string.widget_refresh), actionRunCallback<RefreshCalendarActionCallback>())
    }
}
