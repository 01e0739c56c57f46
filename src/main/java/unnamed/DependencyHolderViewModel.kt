/*
 * View model that holds four dependencies and a state flow seeded with one GameState.
 */
package unnamed

public class DependencyHolderViewModel(
    val fetcher: Fetcher,
    val mapper: PageSource,
    val store: RemoteConfig,
    val config: Configuration
) : ViewModel() {

    val state = StateFlowFactory.create(GameState(254, true))

}
