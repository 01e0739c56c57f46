package unnamed

import javax.inject.Provider

/** What the favourite-team widget's worker takes from the app's component. */
interface FavouriteTeamWidgetEntryPoint {
    val favouriteTeamProvider: Provider<FavouriteTeamDao>
    val matchesProvider: Provider<WidgetMatchRepository>
    val broadcastersProvider: Provider<WidgetBroadcastersSource>
}
