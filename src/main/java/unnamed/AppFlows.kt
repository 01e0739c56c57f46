package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** App-wide events: the new language each time the user changes it. */
object AppFlows {
    val languageChanged = MutableSharedFlow<String>(extraBufferCapacity = 1)
}
