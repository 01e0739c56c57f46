package unnamed

import android.content.SharedPreferences

/** The settings in which the in-app review state is kept. */
class ReviewPreferences(@JvmField val prefs: SharedPreferences)
