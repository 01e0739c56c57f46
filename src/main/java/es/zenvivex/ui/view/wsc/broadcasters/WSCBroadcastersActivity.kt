/*
 * Shows the broadcasters screen produced by broadcastersContent. Before setting content, it
 * registers telemetry with the local, Tealium and AppsFlyer providers and seeds the session
 * language, mirroring the main activity's setup.
 */
package es.zenvivex.ui.view.wsc.broadcasters

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppSession
import unnamed.AppsFlyerAnalytics
import unnamed.LocalAnalytics
import unnamed.TealiumAnalytics
import unnamed.broadcastersContent
import unnamed.Telemetry

@AndroidEntryPoint
class WSCBroadcastersActivity : ComponentActivity() {
    @Inject
    lateinit var telemetry: Telemetry
    @Inject
    lateinit var appSession: AppSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        telemetry.register(application) { this@WSCBroadcastersActivity }

        telemetry.providers.add(LocalAnalytics(application))
        telemetry.providers.add(TealiumAnalytics(application))
        // AppsFlyer
        telemetry.providers.add(AppsFlyerAnalytics(application))

        telemetry.contentKeys.selectedLanguage = appSession.getLanguageLocale()
        setContent {
            Content()
        }
    }

    /** The screen: the broadcasters of the game in the "gameId" extra. */
    @Composable
    fun Content() = broadcastersContent(this)()
}
