package unnamed

import android.content.SharedPreferences

/** Where ReviewRequestGate keeps its counters, the pending flag and the last launch time. */
class InAppReviewStorageDataStore(@JvmField val reviewPreferences: ReviewPreferences) {
    val preferences: SharedPreferences get() = reviewPreferences.prefs
}
