/*
 * Runs once for each placed widget. onCreate reads the widget id from the launcher's intent, sets
 * the result to canceled, loads the competitions in the background and draws one button per
 * choice. choose writes the picked filter to that widget's Glance state and refreshes the widget.
 * Only after that does it report success with the id and close.
 */
package es.zenvivex.widgets.calendar

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.lifecycle.lifecycleScope
import es.zenvivex.domain.model.widget.WidgetCompetition
import es.zenvivex.gi.main.R
import kotlinx.coroutines.launch
import unnamed.DataSuccess
import unnamed.EntryPointResolver
import unnamed.ServiceComponent

/**
 * The calendar widget's configuration (the launcher opens it when the widget is placed): the
 * filter of its matches, all of them ("ALL") or one competition's. The choice goes to the widget's
 * state as widget_filter, which the widget's worker reads; the widget then refreshes at once.
 */
class CalendarWidgetConfigActivity : ComponentActivity() {
    /**
     * Stays INVALID_APPWIDGET_ID until onCreate reads the intent; choose looks the widget up by
     * this value.
     */
    var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        // Leaving without a choice cancels the widget's placement.
        setResult(RESULT_CANCELED)
        // With no widget id there is nothing to configure, so the canceled result set above
        // stands.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return finish()
        // setContent reads this Compose state, so the buttons are redrawn when the coroutine
        // replaces the list. It starts empty, so at first only the ALL button shows.
        var competitions by mutableStateOf(emptyList<WidgetCompetition>())
        lifecycleScope.launch {
            val matches = EntryPointResolver.get(ServiceComponent::class.java, applicationContext).categoryFilter().getEvents("ALL")
            // Keeps one competition per id in first-seen order; for example, events of
            // competitions 1, 1 and 2 give two buttons. A result that is not DataSuccess leaves
            // the list empty, so only ALL can be chosen.
            if (matches is DataSuccess) competitions = matches.data.map { it.competition }.distinctBy { it.id }
        }
        setContent {
            MaterialTheme {
                Surface {
                    Column(modifier = Modifier.padding(16.dp)) {
                        TextButton(onClick = { choose("ALL") }) { Text(stringResource(R.string.widget_filter_all)) }
                        // Each competition's filter is its id as a string, so competition 3 is
                        // stored as "3".
                        competitions.forEach { TextButton(onClick = { choose(it.id.toString()) }) { Text(it.name) } }
                    }
                }
            }
        }
    }

    private fun choose(filter: String) {
        lifecycleScope.launch {
            val glanceId = GlanceAppWidgetManager(this@CalendarWidgetConfigActivity).getGlanceIdBy(appWidgetId)
            // Copies the current preferences and sets only widget_filter, so the widget's other
            // stored keys stay as they are.
            updateAppWidgetState(this@CalendarWidgetConfigActivity, PreferencesGlanceStateDefinition, glanceId) { prefs ->
                prefs.toMutablePreferences().apply { this[stringPreferencesKey("widget_filter")] = filter }
            }
            // Runs the same refresh that the widget's button triggers, so it happens before the
            // configuration closes.
            RefreshCalendarActionCallback().onAction(this@CalendarWidgetConfigActivity, glanceId, actionParametersOf())
            // Replaces the canceled result from onCreate; RESULT_OK with the widget id tells the
            // launcher to keep the widget.
            setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
            finish()
        }
    }
}
