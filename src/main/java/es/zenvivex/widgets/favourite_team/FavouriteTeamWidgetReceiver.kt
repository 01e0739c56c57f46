package es.zenvivex.widgets.favourite_team

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.FavouriteTeamGlanceWidget

/**
 * The favourite-team widget's receiver (declared in the manifest). A widget put on the home screen
 * gets its first refresh at once (onUpdate); each refresh queues the next.
 */
class FavouriteTeamWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = FavouriteTeamGlanceWidget()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        CoroutineScope(Dispatchers.Default).launch {
            // super.onUpdate registers the widgets with Glance's manager asynchronously, and the
            // worker looks its widget up there: the first refresh waits for that.
            val manager = GlanceAppWidgetManager(context)
            withTimeoutOrNull(10_000) {
                while (manager.getGlanceIds(FavouriteTeamGlanceWidget::class.java).none { manager.getAppWidgetId(it) in appWidgetIds }) delay(50)
            }
            appWidgetIds.forEach {
                RefreshFavouriteTeamActionCallback().onAction(context, manager.getGlanceIdBy(it), actionParametersOf())
            }
        }
    }
}
