/*
 * Glance app widget that renders WidgetContent for a given widget id with one fixed layout. Before
 * composition starts, it creates a Gson instance and two type values once and hands all three to
 * WidgetContent.
 */
package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.google.gson.Gson
import es.zenvivex.widgets.favourite_team.FavouriteTeamWidgetBroadcastersType
import es.zenvivex.widgets.favourite_team.FavouriteTeamWidgetGameType

class FavouriteTeamGlanceWidget : GlanceAppWidget() {
    /**
     * SizeMode.Single makes Glance compose a single layout at the widget's minimum size.
     */
    override val sizeMode: SizeMode = SizeMode.Single

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val stringResolver = Gson()
        val onPremGameType = FavouriteTeamWidgetGameType().type
        val broadcastersType = FavouriteTeamWidgetBroadcastersType().type
        provideContent {
            WidgetContent(stringResolver, onPremGameType, id, broadcastersType)
        }
    }
}
