/*
 * Writes false under should_show_nfe through the held ChatHistory's preferences editor.
 */
package unnamed

class NfeDismissViewModel(val prefs: ChatHistory): BaseViewModel() {

    fun dismissNfePrompt() {
        val editor = prefs.preferences.edit()
        editor.putBoolean("should_show_nfe", false)
        editor.apply()
    }
}
