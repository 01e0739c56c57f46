/*
 * Opens the app's private SharedPreferences file app_preferences once per instance, for other code
 * to read and write.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The app's own settings file. */
class AppPreferences(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    companion object {
        const val NAME = "app_preferences"
    }
}
