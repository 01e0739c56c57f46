package unnamed

import java.util.Locale

/** What the running session knows about its user: the language the app shows. */
class AppSession(private val preferences: AppPreferences) {
    /** The language chosen in the app, else the device's. */
    fun getLanguageLocale(): String =
        preferences.sharedPreferences.getString("selected_language", null) ?: Locale.getDefault().language
}
