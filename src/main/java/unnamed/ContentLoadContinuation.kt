/*
 * Loads screen data for three view models and writes the results into their state flows. Each step
 * starts an async block and awaits it at once, so the fetches run one after another rather than in
 * parallel. Results are gathered in local variables and lists, combined, and then written to the
 * view model in a single state update. The profile loader stops early when a fetch fails, logging
 * the error and calling the view model's onLoadError.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

internal suspend fun CoroutineScope.contarAwaitAwait(viewModel: DependencyHolderViewModel, x: Int) {
    // Starts as the empty match and is replaced by the first step, which the third step reads, so
    // the first step must finish before the third.
    var jornada: MatchdayData = SampleMatchData.emptyMatch
    val contList = ArrayList<Team>()
    val terminarList = ArrayList<Team>()

    val jornadaDeferred = async {
        jornada = viewModel.sampleRepository.getJornada(x)
    }
    jornadaDeferred.await()

    val contentDeferred = async {
        contList.addAll(viewModel.sampleRepository.getContent(x))
    }
    contentDeferred.await()

    val terminarDeferred = async {
        terminarList.addAll(viewModel.predictionsMapper.toWeekPredictionsUiState(jornada))
    }
    terminarDeferred.await()

    if (terminarDeferred.isCompleted && contentDeferred.isCompleted && jornadaDeferred.isCompleted) {
        viewModel.matchdayViewModelSource.update {
            it.copy(false, contList, terminarList, jornada)
        }
    }
}

internal suspend fun CoroutineScope.loadClubs(viewModel: HomeViewModel2, userType: UserType) {
    // The flag set to true here is set back to false by the final update once all lists are
    // filled.
    viewModel._uiState.update { it.copy(true) }
    val clubs = ArrayList<Club>()
    val follows = ArrayList<FollowInfo>()
    val isFan = userType == UserType.Fan

    val clubsDeferred = async {
        clubs.addAll(viewModel.getContentUseCase.getClubs(userType))
    }
    clubsDeferred.await()

    // Both follow queries append to the same list, so one id can appear twice; firstOrNull below
    // then takes the getFollows entry over the getFollowedClubs one.
    val followsDeferred = async {
        follows.addAll(viewModel.getForYouUseCase.getFollows(isFan))
    }
    followsDeferred.await()

    val followedDeferred = async {
        follows.addAll(viewModel.getUserUseCase.getFollowedClubs(isFan))
    }
    followedDeferred.await()

    // Each club is marked with the follow state of the entry that has the same id
    val items = clubs.map { club ->
        val follow = follows.firstOrNull { club.id == it.id }
        // A club with no follow entry of the same id is shown as not followed.
        ClubUi(club.id, club.logoUrl, club.name, club.isActive, follow?.isFollowing ?: false)
    }
    viewModel.clubList.addAll(items.s0())

    if (clubsDeferred.isCompleted && followsDeferred.isCompleted && followedDeferred.isCompleted) {
        viewModel._uiState.update { it.copy(false, viewModel.clubList) }
    }
}

internal suspend fun CoroutineScope.loadProfile(viewModel: UserProfileViewModel, userId: String) {
    val userTypeDeferred = async {
        viewModel.profileRepository.getUserType()
    }
    val userType = userTypeDeferred.await()
    // The user type is matched against the exact string "Fan", so any other value counts as not a
    // fan.
    val isFan = userType == "Fan"

    // On failure nothing below runs, so profileState keeps its previous values.
    val profile = when (val profileResult = viewModel.profileRepository.getProfile(userId)) {
        is Success -> profileResult.value
        is Failure -> {
            Log2.e(profileResult.error.name)
            viewModel.onLoadError()
            return
        }
    }

    val accountResult = async {
        viewModel.profileRepository.getAccount()
    }.await()
    // Only the failure case is acted on here; the account id is read later through getOrNull,
    // which here always sees a Success.
    when (accountResult) {
        is Success -> accountResult.value
        is Failure -> {
            Log2.e(accountResult.error.name)
            viewModel.onLoadError()
            return
        }
    }

    viewModel.savedTeam = async {
        viewModel.profileRepository.getSavedTeam()
    }.await()

    // Without a saved team, or for users that are not fans, the team is fetched instead
    if (viewModel.savedTeam == null || !isFan) {
        when (val teamResult = viewModel.teamLoader.fetch()) {
            is Success -> teamResult.value?.let { viewModel.applyTeam(it) }
            is Failure -> Unit
        }
    } else {
        viewModel.fanMode.submit(true)
        // savedTeam is non-null here because the null case took the other branch.
        viewModel.applyTeam(viewModel.savedTeam!!)
    }

    viewModel.profileState.update {
        it.copy(profile.isPremium, profile.nickname, accountResult.getOrNull()?.id, false)
    }
    // Tracking depends on a non-empty favouriteTeamId, not on the isFan value computed above.
    if (!profile.favouriteTeamId.isNullOrEmpty()) {
        viewModel.analytics.trackUserType("Fan")
    }
}
