/*
 * Decides, for guest users only, when a callback tied to an event source should run, keeping
 * per-source open counters and registration timestamps in SharedPreferences. triggerIfDue first
 * clears the counters once the monthly window from the stored JSON config has passed, and
 * otherwise waits seven days after the last registration. It then checks that the config enables
 * the source, counts the open, and runs the callback on every second or third open, recording a
 * registration each time. A telemetry name is also kept in a StateFlow seeded from remoteConfig.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TelemetryTrigger(
    private val sessionManager: Cache,
    private val preferences: AnalyticsTracker2,
    private val clock: DelegatingHandler,
    private val repository: VideoRepository,
    private val remoteConfig: GuestProfile
) : ViewModel() {

    val registrationState = MutableStateFlow(RegistrationState(false, false))

    /**
     * Read from remoteConfig once, when the view model is created.
     */
    private val _telemetryName = MutableStateFlow(remoteConfig.getString("TELEMETRY_NAME_KEY"))

    val telemetryName: StateFlow<String?> = _telemetryName

    fun isGuest(): Boolean {
        // A plain equality check on the stored user name. Any other value counts as registered,
        // and the user never triggers anything.
        return preferences.userName() == "Guest"
    }

    fun setTelemetryName(name: String) {
        remoteConfig.putString(name, "TELEMETRY_NAME_KEY")
        _telemetryName.value = name
    }

    fun recordRegistration() {
        // The weekly stamp is written on every registration and is what the seven-day check in
        // triggerIfDue reads.
        val currentTimeMillis = System.currentTimeMillis()
        val prefs: SharedPreferences = preferences.sharedPreferences
        val editor = prefs.edit()
        editor.putLong("latest_week_registered", currentTimeMillis)
        editor.apply()
        // The month timestamp is only set on the first registration of the window
        if (prefs.getInt("month_registered_counter", 0) == 0) {
            // The counter read here is always 0, so it becomes 1 and stays nonzero until the
            // monthly reset removes it. This keeps the month stamp from moving within a window.
            val counter = prefs.getInt("month_registered_counter", 0)
            val counterEditor = prefs.edit()
            counterEditor.putInt("month_registered_counter", counter + 1)
            counterEditor.apply()
            val monthTimestamp = System.currentTimeMillis()
            val monthEditor = prefs.edit()
            monthEditor.putLong("latest_month_registered", monthTimestamp)
            monthEditor.apply()
        }
    }

    fun triggerIfDue(trigger: TriggerSource, function: () -> Unit) {
        if (!isGuest()) return

        val prefs: SharedPreferences = preferences.sharedPreferences
        val configJson = prefs.getString("trigger_config", null)
        // Without a stored config, the window is 0 days and every source counts as enabled.
        val config = configJson?.let { MoshiProvider.moshi.adapter(TriggerConfig::class.java).fromJson(it) }

        val lastMonthTs = prefs.getLong("latest_month_registered", 0L)
        val monthWindow = config?.windowDays ?: 0
        // For example, windowDays 30 gives 30*24*60*60*1000 = 2,592,000,000 ms. A zero stamp means
        // no registration yet, so the weekly check runs instead.
        if (lastMonthTs != 0L && System.currentTimeMillis() - lastMonthTs > monthWindow * 24 * 60 * 60 * 1000L) {
            // The monthly window has elapsed: reset the counters
            val appEditor = prefs.edit()
            // After this reset, execution falls through to the enable and counter checks, so the
            // callback can still fire on this same call.
            appEditor.putInt("opened_app", -1)
            appEditor.apply()
            val editor = prefs.edit()
            editor.remove("opened_player_club")
            editor.remove("opened_match_detail")
            editor.remove("opened_news")
            editor.remove("opened_video")
            editor.remove("latest_week_registered")
            editor.remove("latest_month_registered")
            editor.remove("month_registered_counter")
            editor.apply()
        } else {
            // The callback is held back until 604,800,000 ms (seven days) after the last
            // registration. With no weekly stamp, the difference is the whole current time, so the
            // check passes.
            val lastWeekTs = prefs.getLong("latest_week_registered", 0L)
            if (System.currentTimeMillis() - lastWeekTs < 7 * 24 * 60 * 60 * 1000) return
        }

        // The app source counts as enabled if either of its two flags is set.
        val emitOnly: Boolean = if (config != null) {
            when (trigger) {
                TriggerSource.MATCH_DETAIL -> config.matchDetailEnabled
                TriggerSource.NEWS -> config.newsEnabled
                TriggerSource.APP -> {
                    config.appOpenedOnce || config.appRepeatOpen
                }
                TriggerSource.PLAYER_CLUB -> config.playerClubEnabled
                TriggerSource.SHARED_CONTENT -> config.sharedContentEnabled
                TriggerSource.STATS -> config.statsEnabled
                TriggerSource.VIDEO -> config.videoEnabled
                else -> { Unreachable.fail(); return }
            }
        } else true

        if (!emitOnly) return

        // Each counting branch increments the counter first and then reads it back. apply()
        // updates the in-memory preferences at once, so the read sees the new count. Opens 3, 6, 9
        // fire.
        when (trigger) {
            TriggerSource.VIDEO -> {
                val count = prefs.getInt("opened_video", 0)
                val editor = prefs.edit()
                editor.putInt("opened_video", count + 1)
                editor.apply()
                if (prefs.getInt("opened_video", 0) % 3 == 0) { recordRegistration(); function() }
            }
            TriggerSource.STATS -> {
                val count = prefs.getInt("opened_stats", 0)
                val editor = prefs.edit()
                editor.putInt("opened_stats", count + 1)
                editor.apply()
                if (prefs.getInt("opened_stats", 0) % 3 == 0) { recordRegistration(); function() }
            }
            TriggerSource.SHARED_CONTENT -> {
                val count = prefs.getInt("opened_shared_content", 0)
                val editor = prefs.edit()
                editor.putInt("opened_shared_content", count + 1)
                editor.apply()
                // Shared content fires on every second open instead of every third.
                if (prefs.getInt("opened_shared_content", 0) % 2 == 0) { recordRegistration(); function() }
            }
            TriggerSource.PLAYER_CLUB -> {
                val count = prefs.getInt("opened_player_club", 0)
                val editor = prefs.edit()
                editor.putInt("opened_player_club", count + 1)
                editor.apply()
                if (prefs.getInt("opened_player_club", 0) % 3 == 0) { recordRegistration(); function() }
            }
            TriggerSource.APP -> {
                // The app counter is only read here, never incremented, and no registration is
                // recorded. After a monthly reset it holds -1, which matches neither case.
                val count = prefs.getInt("opened_app", 0)
                when (count) {
                    1 -> { if (config?.appOpenedOnce == true) function() }
                    3 -> { if (config?.appRepeatOpen == true) function() }
                }
            }
            TriggerSource.NEWS -> {
                val count = prefs.getInt("opened_news", 0)
                val editor = prefs.edit()
                editor.putInt("opened_news", count + 1)
                editor.apply()
                if (prefs.getInt("opened_news", 0) % 3 == 0) { recordRegistration(); function() }
            }
            TriggerSource.MATCH_DETAIL -> {
                val count = prefs.getInt("opened_match_detail", 0)
                val editor = prefs.edit()
                editor.putInt("opened_match_detail", count + 1)
                editor.apply()
                if (prefs.getInt("opened_match_detail", 0) % 3 == 0) { recordRegistration(); function() }
            }
            else -> Unreachable.fail()
        }
    }
}
