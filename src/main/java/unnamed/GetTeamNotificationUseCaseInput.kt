/*
 * Groups a nullable team id, a nullable list of notifications and a flag for saving default
 * notifications.
 */
package unnamed

data class GetTeamNotificationUseCaseInput(
    val teamId: Int?,
    val notifications: List<TeamNotification>?,
    val saveDefaultNotifications: Boolean
)
