package unnamed

import android.content.Context
import androidx.room.Room
import es.zenvivex.app.LaLigaOficialApp
import es.zenvivex.data.api.ApiClient
import es.zenvivex.data.api.retrofit.GameApi
import es.zenvivex.data.api.retrofit.WidgetApi
import es.zenvivex.data.local.database.AppDatabase
import es.zenvivex.gi.main.R
import javax.inject.Provider

/**
 * Hands the widgets' workers the app's component, as Hilt's EntryPoints would: one component per
 * application, built on first use. Its APIs take their base URL from the widgets_api_base_url
 * setting.
 */
object EntryPointResolver {
    private val components = java.util.WeakHashMap<Context, ApplicationComponent>()

    fun <T> get(entryPoint: Class<T>, application: Context): T = synchronized(components) {
        entryPoint.cast(components.getOrPut(application) { ApplicationComponent(application) })
    }
}

/** The app's singletons that the widgets and the broadcasters screen use. */
class ApplicationComponent(context: Context) : FavouriteTeamWidgetEntryPoint, ServiceComponent {
    private val baseUrl = context.getString(R.string.widgets_api_base_url)
    // The app's session (its language) where the app holds one.
    private val session = (context as? LaLigaOficialApp)?.singletons?.get(AppSession::class.java) as? AppSession ?: AppSession()
    val database by lazy { Room.databaseBuilder(context, AppDatabase::class.java, "app.db").build() }
    private val matches by lazy { WidgetMatchRepository(WidgetMatchApi(ApiClient.create<WidgetApi>(baseUrl), session)) }
    val games by lazy { GamesRepository(ApiClient.create<GameApi>(baseUrl), PreferenceStoreImpl(context), session) }
    private val broadcasters by lazy { WidgetBroadcastersSource(games) }

    override val favouriteTeamProvider = Provider { database.favouriteTeamDao() }
    override val matchesProvider = Provider { matches }
    override val broadcastersProvider = Provider { broadcasters }
    override fun categoryFilter() = WidgetMatchFilter(matches)
    override fun remoteConfig() = broadcasters
}
