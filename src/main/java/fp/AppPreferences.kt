package fp

import android.content.SharedPreferences

/** The app's preferences as the deep-link manager reads them (e.g. a pending DEEP_LINK_TAG). */
interface AppPreferences

class AppPreferencesImpl(val preferences: SharedPreferences) : AppPreferences
