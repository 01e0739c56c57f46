/*
 * Builds the entitlements from the private in_app_review shared preferences, in a flow that emits
 * once and then completes.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Gives the user's entitlements, read from the device's storage. */
class DataStoreEntitlementsChecker(private val context: Context) {
    /**
     * Each call reopens the preferences and returns a new flow.
     */
    fun getEntitlements(): Flow<Entitlements> = flowOf(
        Entitlements(ReviewPreferences(context.getSharedPreferences(REVIEW_PREFERENCES, Context.MODE_PRIVATE)))
    )

    companion object {
        const val REVIEW_PREFERENCES = "in_app_review"
    }
}
