/*
 * Holds an overlay description and a UI state flow with an initial UiState.
 */
package unnamed

class StateViewModel(
    @JvmField val overlayInfo: OverlayInfo
) : BaseViewModel() {

    @JvmField
    val state = ValueFlows.create(UiState(3, false))

    init {
        state.compareAndSet(null, UiState(2, true))
    }
}
