package unnamed

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import ar.GamesByGameWeekUseCase
import ar.GetGamesBroadcastersUseCase
import cr.GetFavouriteMatchesUseCase
import cr.GetHomeDataUseCase
import cr.GetHomeMatchesUseCase
import cr.GetHomeSharedDataUseCase
import er.GetMediaFiltersUseCase
import es.zenvivex.app.LaLigaOficialApp
import es.zenvivex.data.api.ApiClient
import es.zenvivex.data.api.retrofit.CompetitionApi
import es.zenvivex.data.api.retrofit.FavouriteApi
import es.zenvivex.data.api.retrofit.HomeApi
import es.zenvivex.data.api.retrofit.MediaApi
import es.zenvivex.data.api.retrofit.dsp.FanApi
import es.zenvivex.data.api.retrofit.dsp.FanApiDsp
import es.zenvivex.data.api.retrofit.dsp.FanApiToken
import es.zenvivex.data.api.retrofit.dsp.FanApiV2
import es.zenvivex.gi.main.R
import es.zenvivex.viewmodel.home.HomeViewModel
import es.zenvivex.viewmodel.onboarding.WelcomeViewModel
import gp.OnboardingPreferencesImpl
import ir.GetLocalRouteUseCase
import kotlinx.coroutines.Dispatchers
import lr.GetFavouriteTeamsUseCase
import wq.GetCompetitionsUseCase
import xq.GetStandingsUseCase
import yq.GetLocalFavouriteTeamFlowUseCase
import yq.GetLocalFavouriteTeamUseCase
import yq.GetLoginUrlUseCase
import yq.PostFavouriteTeamUseCase
import yq.SaveFavouriteTeamUseCase

/**
 * The main screen's navigation host (the app's root_graph): a first launch opens the onboarding
 * graph at its welcome screen, a later launch the main graph, the home. Showing the onboarding
 * once is what makes the next launch a later one. The onboarding graph holds the welcome screen
 * alone, and its start button leads to the main graph. A deep link's route opens the home or the
 * welcome. Each screen's ViewModel is created here with its use cases, as Hilt would, and lives as
 * long as its destination.
 */
@Composable
fun FirstLaunchContent(firstTime: Boolean, viewModel: MainScreenViewModel) {
    val navController = rememberNavController()
    val context = LocalContext.current.applicationContext
    if (firstTime) {
        LaunchedEffect(Unit) { viewModel.onFirstLaunchShown() }
    }
    // The routes that deep links resolve to (DeepLinkRouter): those with a destination here open
    // it, the others leave the screen as it is.
    LaunchedEffect(navController) {
        DeepLinkDispatcher.routes.collect { route ->
            DeepLinkDispatcher.consumed()
            when {
                route == "home" || route.startsWith("home/") -> navController.navigate("main_graph") {
                    popUpTo("onboarding_graph") { inclusive = true }
                    launchSingleTop = true
                }
                route == "welcome" -> navController.navigate("welcome_screen") { launchSingleTop = true }
            }
        }
    }
    MaterialTheme {
        NavHost(navController, startDestination = if (firstTime) "onboarding_graph" else "main_graph", route = "root_graph") {
            navigation(startDestination = "welcome_screen", route = "onboarding_graph") {
                composable("welcome_screen") {
                    WelcomeScreen(viewModel { WelcomeViewModel(GetLoginUrlUseCase(fanRepository(context))) }, onStart = {
                        navController.navigate("main_graph") { popUpTo("onboarding_graph") { inclusive = true } }
                    })
                }
            }
            composable("main_graph") { HomeScreen(viewModel, viewModel { homeViewModel(context) }) }
        }
    }
}

private fun fanRepository(context: Context): FanRepository {
    val baseUrl = context.getString(R.string.widgets_api_base_url)
    return FanRepository(ApiClient.create<FanApi>(baseUrl), ApiClient.create<FanApiV2>(baseUrl), ApiClient.create<FanApiDsp>(baseUrl), ApiClient.create<FanApiToken>(baseUrl))
}

/** The home's ViewModel on the app's component: its database, repositories and session. */
private fun homeViewModel(context: Context): HomeViewModel {
    val baseUrl = context.getString(R.string.widgets_api_base_url)
    val session = (context as? LaLigaOficialApp)?.singletons?.get(AppSession::class.java) as? AppSession ?: AppSession()
    val store = PreferenceStoreImpl(context)
    val component = EntryPointResolver.get(ApplicationComponent::class.java, context)
    val home = HomeRepository(ApiClient.create<HomeApi>(baseUrl), store, session)
    val competitions = ApiClient.create<CompetitionApi>(baseUrl)
    val favouriteTeams = component.database.favouriteTeamDao()
    return HomeViewModel(
        GetLocalRouteUseCase(component.database.routeDao()),
        GetHomeDataUseCase(home),
        GetHomeSharedDataUseCase(home),
        GetMediaFiltersUseCase(MediaRepository2(ApiClient.create<MediaApi>(baseUrl), store, session)),
        GetCompetitionsUseCase(competitions, session),
        GamesByGameWeekUseCase(component.games),
        GetLocalFavouriteTeamUseCase(favouriteTeams),
        GetLocalFavouriteTeamFlowUseCase(favouriteTeams),
        GetFavouriteTeamsUseCase(ApiClient.create<FavouriteApi>(baseUrl), session),
        SaveFavouriteTeamUseCase(favouriteTeams),
        PostFavouriteTeamUseCase(fanRepository(context)),
        GetGamesBroadcastersUseCase(component.remoteConfig()),
        GetStandingsUseCase(competitions, session),
        GetHomeMatchesUseCase(home),
        GetFavouriteMatchesUseCase(home),
        OnboardingPreferencesImpl(context.getSharedPreferences("onboarding_preferences", Context.MODE_PRIVATE)),
        AppPreferences(context).sharedPreferences,
        Dispatchers.IO,
    )
}
