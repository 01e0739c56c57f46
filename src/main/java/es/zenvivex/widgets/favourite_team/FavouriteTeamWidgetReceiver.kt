package es.zenvivex.widgets.favourite_team

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
            appWidgetIds.forEach {
                RefreshFavouriteTeamActionCallback().onAction(context, GlanceAppWidgetManager(context).getGlanceIdBy(it), actionParametersOf())
            }
        }
    }
}
