package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import es.zenvivex.widgets.favourite_team.`FavouriteTeamWidget$provideGlance$broadcastersType$1`
import es.zenvivex.widgets.favourite_team.`FavouriteTeamWidget$provideGlance$gameType$1`

class FavouriteTeamGlanceWidget : GlanceAppWidget() {
    val errorUi: qt0 = qt0.c
    val sizeMode: pg9 = pg9.a

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val stringResolver = h94()
        // These types are resolved once per provideGlance call, outside composition, so
        // recomposition does not rebuild them.
        val onPremGameType = `FavouriteTeamWidget$provideGlance$gameType$1`().type
        val broadcastersType = `FavouriteTeamWidget$provideGlance$broadcastersType$1`().type
        provideContent {
            WidgetContent(stringResolver, onPremGameType, id, broadcastersType)
        }
    }

    /**
     * Returns the size mode fixed when the widget was constructed.
     */
    override fun y(): pg9 = sizeMode

    /**
     * Returns the error UI fixed when the widget was constructed.
     */
    override fun z(): qt0 = errorUi
}
