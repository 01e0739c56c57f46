package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController

/**
 * The main screen's navigation host (the app's root_graph): a first launch opens the onboarding
 * graph at its welcome screen, a later launch the main graph, the home. Showing the onboarding
 * once is what makes the next launch a later one. Of the onboarding graph's screens only the
 * welcome compiles here, so its start button leads to the main graph.
 */
@Composable
fun FirstLaunchContent(firstTime: Boolean, viewModel: MainScreenViewModel) {
    val navController = rememberNavController()
    if (firstTime) {
        LaunchedEffect(Unit) { viewModel.onFirstLaunchShown() }
    }
    MaterialTheme {
        NavHost(navController, startDestination = if (firstTime) "onboarding_graph" else "main_graph", route = "root_graph") {
            navigation(startDestination = "welcome_screen", route = "onboarding_graph") {
                composable("welcome_screen") {
                    WelcomeScreen(onStart = {
                        navController.navigate("main_graph") { popUpTo("onboarding_graph") { inclusive = true } }
                    })
                }
            }
            composable("main_graph") { HomeScreen(viewModel) }
        }
    }
}
