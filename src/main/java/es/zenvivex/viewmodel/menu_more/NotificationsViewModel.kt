/*
 * Drives a notifications settings screen. It keeps a Compose-observable list of teams that the UI
 * can toggle one by one, and it starts refresh and update work in viewModelScope, so that work is
 * cancelled when the ViewModel is cleared. Both launched jobs receive the same private teamsState
 * flow. The public notificationsState and userState flows and a one-shot event flow carry the rest
 * of the screen's state to the UI.
 */
package es.zenvivex.viewmodel.menu_more

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fanuser.GetLocalFavouriteTeamUseCase
import favouriteteams.GetFavouriteTeamsUseCase
import guest.GetGuestUserNotificationsUseCase
import guest.UpdateGuestUserNotificationsUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import menustate.FavouriteTeamState
import notifications.DeleteTeamNotificationsUseCase
import notifications.GetNotificationsUseCase
import notifications.GetUserNotificationsUseCase
import notifications.SubscribeUserNotificationsUseCase
import notifications.UnsubscribeUserNotificationsUseCase
import notifications.UpdateUserNotificationsUseCase
import notificationsmodel.NotificationTeam
import notificationspage.NotificationsPageState
import notificationsui.NotificationsUiState
import userpreferences.UserLoggedPreferences

class NotificationsViewModel(
    private val getLocalFavouriteTeamUseCase: GetLocalFavouriteTeamUseCase,
    private val getFavouriteTeamsUseCase: GetFavouriteTeamsUseCase,
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val getUserNotificationsUseCase: GetUserNotificationsUseCase,
    private val getGuestUserNotificationsUseCase: GetGuestUserNotificationsUseCase,
    private val updateUserNotificationsUseCase: UpdateUserNotificationsUseCase,
    private val updateGuestUserNotificationsUseCase: UpdateGuestUserNotificationsUseCase,
    private val deleteTeamNotificationsUseCase: DeleteTeamNotificationsUseCase,
    private val subscribeUserNotificationsUseCase: SubscribeUserNotificationsUseCase,
    private val unSubscribeUserNotificationsUseCase: UnsubscribeUserNotificationsUseCase,
    private val userLoggedPreferences: UserLoggedPreferences
) : ViewModel() {

    val notificationsState = MutableStateFlow(FavouriteTeamState())
    val userState = MutableStateFlow(NotificationsUiState())
    /**
     * Kept private and handed to both launched blocks, so page state is only changed through them.
     * It starts with two false flags and two empty lists.
     */
    private val teamsState = MutableStateFlow(NotificationsPageState(false, false, emptyList(), emptyList()))

    /**
     * teams exposes this same instance, so the UI reads exactly what this class changes.
     */
    private val teamsList = SnapshotStateList<NotificationTeam>()
    val teams: SnapshotStateList<NotificationTeam> = teamsList

    private val eventFlow = Channel<Events>()
    val events = eventFlow.receiveAsFlow()

    /**
     * Returns at once while the refresh runs in viewModelScope. Calling it again starts another
     * job without cancelling the first.
     */
    fun refreshNotifications() {
        viewModelScope.launch { refreshNotificationsBlock(teamsState = teamsState) }
    }

    /**
     * page and teams may be null and are passed on unchanged together with the all flag. Like
     * refresh, each call launches its own job.
     */
    fun updateNotifications(page: Int?, teams: List<NotificationTeam>?, all: Boolean) {
        viewModelScope.launch {
            updateNotificationsBlock(page = page, teams = teams, all = all, teamsState = teamsState)
        }
    }

    /**
     * Finds the first team with this id and sets isEnabled on it in place. An unknown id does
     * nothing, and if ids repeat only the first match changes. The list itself is not modified, so
     * whether the UI redraws depends on NotificationTeam.
     */
    fun setTeamNotificationEnabled(id: String, enabled: Boolean) {
        teams.find { team -> team.id == id }?.let { team -> team.isEnabled = enabled }
    }
}
