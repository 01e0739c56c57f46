/*
 * View model holding a config and a state flow that starts at InitialPlayerState(null).
 */
package unnamed

class PlaybackStateHolder(
    val config: IconLoader
) : ViewModel() {

    val uiState = MutableStateFlow(
        InitialPlayerState(null)
    )

}
