/*
 * Decides when to run a callback for a guest user, based on counts of screen openings stored in
 * shared preferences. maybeTriggerAction reads a JSON trigger config and clears the counters once
 * the day window has passed. Otherwise it waits out a week after the last registration stamp. Then
 * it checks the config flag for the event, increments that event's counter, and fires on a
 * multiple. recordRegistration sets the stamps that start both windows. The telemetry name lives
 * in SavedStateHandle so it survives recreation.
 */
package es.zenvivex.viewmodel.guest

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import guestmode.GetGuestModeUseCase
import apppreferences.AppPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import trigger.TriggerConfig
import json.MoshiProvider
import gueststate.GuestState
import userpreferences.UserLoggedPreferences
import telemetry.TelemetryEvent
import usecase.GetLocalFavouriteTeamUseCase

class GuestViewModel (
    private val appPreferences: AppPreferences,
    private val userLoggedPreferences: UserLoggedPreferences,
    private val getGuestModeUseCase: GetGuestModeUseCase,
    private val getLocalFavouriteTeamUseCase: GetLocalFavouriteTeamUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _guestState = MutableStateFlow(GuestState())
    val guestState: StateFlow<GuestState> get() = _guestState

    /**
     * Only the exact stored value "Guest" counts as a guest.
     */
    fun isGuest() = userLoggedPreferences.getUserType() == "Guest"

    /**
     * Seeded from SavedStateHandle so that a name saved before recreation is visible at once. It
     * stays null until a name is set.
     */
    private val telemetryNameState = MutableStateFlow(
        savedStateHandle.get<String>("TELEMETRY_NAME_KEY")
    )
    val telemetryName: StateFlow<String?> = telemetryNameState

    fun setTelemetryName(name: String) {
        savedStateHandle["TELEMETRY_NAME_KEY"] = name
        telemetryNameState.value = name
    }

    fun recordRegistration() {
        // The week stamp is always written. The month stamp and counter are written only while the
        // counter reads 0, so the month window keeps its first start until maybeTriggerAction
        // removes these keys.
        with(userLoggedPreferences.preferences) {
            edit().putLong("latest_week_registered", System.currentTimeMillis()).apply()
            if (getInt("month_registered_counter", 0) == 0) {
                edit().putInt("month_registered_counter", getInt("month_registered_counter", 0) + 1).apply()
                edit().putLong("latest_month_registered", System.currentTimeMillis()).apply()
            }
        }
    }

    fun maybeTriggerAction(event: TelemetryEvent, onTriggerAction: () -> Unit) {
        if (!isGuest()) return
        val moshi: Moshi = MoshiProvider.moshi
        val prefs = userLoggedPreferences.preferences

        // A missing or empty value gives a null config, which later lets every event pass the flag
        // check.
        val json = prefs.getString("trigger_config", null) ?: ""
        val adapter: JsonAdapter<TriggerConfig> = moshi.adapter(TriggerConfig::class.java)
        val triggerConfig: TriggerConfig? = if (json.isEmpty()) null else adapter.fromJson(json)

        val monthRegistered = prefs.getLong("latest_month_registered", 0)
        // The window length in days. With no config it is 0, so any recorded month stamp in the
        // past clears the counters.
        val canTriggerOnX = triggerConfig?.let { it.days } ?: 0

        // Example: days = 30 gives 30 × 86,400,000 = 2,592,000,000 ms. An older month stamp clears
        // the counters and stamps and sets opened_app to -1. A month stamp of 0, meaning never
        // recorded, goes on to the week check instead.
        if (monthRegistered != 0L &&
            ((System.currentTimeMillis() - monthRegistered) > (canTriggerOnX * 24 * 60 * 60 * 1000L))
        ) {
            prefs.edit().putInt("opened_app", -1).apply()
            prefs.edit().apply {
                remove("opened_player_club")
                remove("opened_match_detail")
                remove("opened_news")
                remove("opened_video")
                remove("latest_week_registered")
                remove("latest_month_registered")
                remove("month_registered_counter")
            }.apply()
        } else {
            val weekRegistered = prefs.getLong("latest_week_registered", 0)

            // 604,800,000 ms is seven days. A missing stamp reads as 0, so the difference is large
            // and the check passes.
            if ((System.currentTimeMillis() - weekRegistered) < 604800000) return
        }

        // Each event maps to one config flag. App passes if either open flag is set.
        val isAllowedToTrigger = triggerConfig?.let {
            when (event) {
                telemetry.App -> it.onFirstOpen || it.onThirdOpen
                telemetry.MatchDetail -> it.matchDetail
                telemetry.News -> it.news
                telemetry.PlayerClub -> it.playerClub
                telemetry.SharedContent -> it.sharedContent
                telemetry.Stats -> it.stats
                telemetry.Video -> it.video
            }
        } ?: true

        if (!isAllowedToTrigger) return

        when (event) {
            telemetry.App -> {
                // This method never increments opened_app. The action fires only when the stored
                // value is exactly 1 or 3 with the matching flag set.
                val openedApp = prefs.getInt("opened_app", 0)
                if ((openedApp == 1 && triggerConfig?.onFirstOpen == true) ||
                    (openedApp == 3 && triggerConfig?.onThirdOpen == true)
                ) {
                    onTriggerAction()
                }
            }
            telemetry.MatchDetail -> {
                var countOpenedMatch = prefs.getInt("opened_match_detail", 0)
                // apply updates the in-memory values at once, so the re-read returns the
                // incremented count. For example, the third, sixth and ninth openings fire, and
                // each one re-stamps the week.
                prefs.edit().putInt("opened_match_detail", countOpenedMatch + 1).apply()
                countOpenedMatch = prefs.getInt("opened_match_detail", 0)

                if (countOpenedMatch % 3 == 0) {
                    recordRegistration()
                    onTriggerAction()
                }
            }
            telemetry.News -> {
                var countOpenedNews = prefs.getInt("opened_news", 0)
                prefs.edit().putInt("opened_news", countOpenedNews + 1).apply()
                countOpenedNews = prefs.getInt("opened_news", 0)

                if (countOpenedNews % 3 == 0) {
                    recordRegistration()
                    onTriggerAction()
                }
            }
            telemetry.PlayerClub -> {
                var countOpenedPlayerClub = prefs.getInt("opened_player_club", 0)
                prefs.edit().putInt("opened_player_club", countOpenedPlayerClub + 1).apply()
                countOpenedPlayerClub = prefs.getInt("opened_player_club", 0)

                if (countOpenedPlayerClub % 3 == 0) {
                    recordRegistration()
                    onTriggerAction()
                }
            }
            telemetry.SharedContent -> {
                var countOpenedSharedContent = prefs.getInt("opened_shared_content", 0)
                prefs.edit().putInt("opened_shared_content", countOpenedSharedContent + 1).apply()
                countOpenedSharedContent = prefs.getInt("opened_shared_content", 0)

                // Modulus 2 here, so every second share fires. This counter and opened_stats are
                // not among the keys cleared above.
                if (countOpenedSharedContent % 2 == 0) {
                    recordRegistration()
                    onTriggerAction()
                }
            }
            telemetry.Stats -> {
                var countOpenedStats = prefs.getInt("opened_stats", 0)
                prefs.edit().putInt("opened_stats", countOpenedStats + 1).apply()
                countOpenedStats = prefs.getInt("opened_stats", 0)

                if (countOpenedStats % 3 == 0) {
                    recordRegistration()
                    onTriggerAction()
                }
            }
            telemetry.Video -> {
                var countOpenedVideo = prefs.getInt("opened_video", 0)
                prefs.edit().putInt("opened_video", countOpenedVideo + 1).apply()
                countOpenedVideo = prefs.getInt("opened_video", 0)

                if (countOpenedVideo % 3 == 0) {
                    recordRegistration()
                    onTriggerAction()
                }
            }
        }
    }
}
