/*
 * Closed set of two cases: an exit carrying an orientation and optional failure reason, and a
 * configuration change carrying a style flag.
 */
package unnamed

sealed class PipState {
        data class SystemExitedPip(
            val currentOrientation: Int,
            val failureReason: String? = null
        ) : PipState()

        data class ConfigurationChanged(
            val isPipEnabledInStyle: Boolean
        ) : PipState()
    }
