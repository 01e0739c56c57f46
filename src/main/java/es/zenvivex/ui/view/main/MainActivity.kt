/*
 * Main launch activity that sets up analytics, listens to view-model events and incoming links,
 * and hosts the Compose UI. onCreate registers telemetry and its providers, starts the in-app
 * review flow, processes the launching intent and then sets content. onNewIntent repeats the
 * intent handling for later links. Links whose host is onelink.me go to AppsFlyer, and other data
 * URIs trigger the view model's content load. onResume re-runs the geo-blocking and stream-limit
 * checks, and onDestroy cancels the jobs held in registeredJobs.
 */
package es.zenvivex.ui.view.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AppFlows
import unnamed.AppPreferences
import unnamed.AppSession
import unnamed.AppsFlyerAnalytics
import unnamed.DataStoreEntitlementsChecker
import unnamed.FirstLaunchContent
import unnamed.InAppReviewManager
import unnamed.InAppReviewStorageDataStore
import unnamed.LocalAnalytics
import unnamed.MainScreenViewModel
import unnamed.ReviewRequestGate
import unnamed.TealiumAnalytics
import unnamed.Telemetry
import unnamed.registeredJobs

/**
 * Hilt injects the lateinit fields during super.onCreate, so none of them may be read before that
 * call.
 */
@AndroidEntryPoint
class MainActivity : ComponentActivity() {
    private val mainViewModel: MainScreenViewModel by viewModels()

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var telemetry: Telemetry

    @Inject
    lateinit var appSession: AppSession

    @Inject
    lateinit var dataStoreEntitlementsChecker: DataStoreEntitlementsChecker
    private var lastIntent: Intent? = null
    private var hasNewIntent = false

    private val readyState = mutableStateOf(false)




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT)
        )


        // Events are collected for as long as lifecycleScope lives. The handlers run on the
        // activity's main-thread scope, so they may touch UI directly.
        mainViewModel.eventFlow.onEach { event ->
            when (event) {

                is MainScreenViewModel.UiEvent.ShowSnackBar -> {

                }

                is MainScreenViewModel.UiEvent.Navigate -> {

                }

                is MainScreenViewModel.UiEvent.OpenItems -> {

                }

                is MainScreenViewModel.UiEvent.ShowPlayer -> {

                }

                is MainScreenViewModel.UiEvent.PlayerFullScreen -> {

                }

                is MainScreenViewModel.UiEvent.PlayerChromeCast -> {

                }

                is MainScreenViewModel.UiEvent.PlayerChromeCastInitialize -> {}

                is MainScreenViewModel.UiEvent.BackButtonHandler -> {

                }

                is MainScreenViewModel.UiEvent.ShowGDPRDialog -> {

                }

                is MainScreenViewModel.UiEvent.DismissGDPRDialog -> {

                }

                is MainScreenViewModel.UiEvent.ShowPermissionDialog -> {

                }

                is MainScreenViewModel.UiEvent.DismissPermissionDialog -> {

                }

                is MainScreenViewModel.UiEvent.SendMatchType -> {
                    // The match kind carried by the event is passed straight to telemetry's
                    // match-type analytics.
                    telemetry.sendMatchTypeAnalytics(event.kind)
                }
            }
        }.launchIn(this.lifecycleScope)


        // Telemetry gets a lambda that yields this activity on demand rather than a stored
        // reference.
        telemetry.register(application) { this@MainActivity }

        // The providers are appended in this order: local, then Tealium, then AppsFlyer.
        telemetry.providers.add(LocalAnalytics(application))
        telemetry.providers.add(TealiumAnalytics(application))
        // AppsFlyer
        telemetry.providers.add(AppsFlyerAnalytics(application))


        // Telemetry's content keys are seeded with the session locale before any content is set,
        // so early events already carry the language.
        telemetry.contentKeys.selectedLanguage = appSession.getLanguageLocale()

        AppFlows.languageChanged
            .onEach { _ ->
            }
            .launchIn(this.lifecycleScope)

        lifecycleScope.launch {
            initInAppReview()
        }
        // Only the launching intent is handled here. Later intents delivered to the running
        // activity arrive through onNewIntent.
        handleIntent(this.intent)
        lifecycleScope.launch {
            val now = System.currentTimeMillis()
            println("MainActivity Ready")
            readyState.let {
                if (!it.value) {
                    val elapsed = System.currentTimeMillis() - now


                    // This waits out whatever is left of a 3000 ms window. For example, 40 ms
                    // already elapsed gives a 2960 ms delay before readyState becomes true. If the
                    // state is already true, nothing happens.
                    if (elapsed < 3000) {
                        delay(3000 - elapsed)
                    }
                    it.value = true
                }

            }
        }


        // When the key has never been written, it defaults to true, so a fresh install sees the
        // first-launch content. The value is read once and passed to the content as a plain
        // Boolean.
        val firstTime = appPreferences.sharedPreferences.getBoolean("is_first_launch", true)

        setContent {
            FirstLaunchContent(
                firstTime = firstTime,
                viewModel = mainViewModel,
            )
        }


    }


    /**
     * These checks run on every return to the foreground, including the first resume right after
     * onCreate.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.checkGeoBlocking()
        mainViewModel.checkStreamLimits()
    }

    override fun onDestroy() {
        // Cancel the jobs still registered and forget them
        for (pair in registeredJobs) {
            // The safe call skips entries whose job is null, but clear below still removes them.
            pair.second?.cancel()
        }
        registeredJobs.clear()
        super.onDestroy()
    }


    /**
     * The coroutine suspends until the entitlements flow emits once. That first value's
     * reviewPreferences back the storage the gate uses to decide whether the review manager may
     * prompt.
     */
    private fun initInAppReview() {
        lifecycleScope.launch {
            val reviewPreferences =
                dataStoreEntitlementsChecker.getEntitlements().first().reviewPreferences
            val inAppReviewRequest = InAppReviewManager(
                appActivity = this@MainActivity,
                gate = ReviewRequestGate(
                    InAppReviewStorageDataStore(reviewPreferences),
                )
            )

            inAppReviewRequest.launch()
        }
    }

    /**
     * setIntent makes getIntent return this newest intent instead of the launching one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        hasNewIntent = true
        setIntent(intent)
        // Host part of the URL, without scheme, path, query, fragment or port
        val host = intent.data?.toString()
            ?.substringAfter("://", "")
            ?.substringBefore('/')
            ?.substringBefore('?')
            ?.substringBefore('#')
            ?.substringBefore(':')
        if (host != null && (host.equals("onelink.me", ignoreCase = true) || host.endsWith(".onelink.me", ignoreCase = true))) {
            val appsFlyer = AppsFlyerLib.getInstance()
            appsFlyer.performOnDeepLinking(intent, this)
        }
        // handleIntent repeats the same host test and returns early for onelink links, so those
        // reach AppsFlyer only.
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        val host = intent?.data?.toString()
            ?.substringAfter("://", "")
            ?.substringBefore('/')
            ?.substringBefore('?')
            ?.substringBefore('#')
            ?.substringBefore(':')
        // A onelink intent returns before lastIntent is set, so it never triggers loadContent.
        if (host != null && (host.equals("onelink.me", ignoreCase = true) || host.endsWith(".onelink.me", ignoreCase = true))) return

        //Content Intents
        lastIntent = intent
        // Only intents carrying a data URI start a content load, so a plain launcher intent does
        // nothing further. loadContent receives no argument from the intent.
        if (intent?.data != null) {
            mainViewModel.loadContent()
        }

    }
}
