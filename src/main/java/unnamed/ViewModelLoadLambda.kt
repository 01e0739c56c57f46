/*
 * Calls loadData on the fragment's view model, then starts state collection through ContentLambda.
 */
package unnamed

suspend fun ViewModelLoadLambda(fragment: MatchesFragment) {
    val viewModel = fragment.viewModel
    viewModel.loadData()
    fragment.collectState(ContentLambda(fragment))
}
