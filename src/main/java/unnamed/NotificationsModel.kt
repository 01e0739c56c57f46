package unnamed

/** A group of notifications that the user can subscribe to (UserNotificationsRepository). */
data class NotificationsModel(
    val id: String,
    val name: String,
    val notifications: List<NotificationItem>,
)

data class NotificationItem(val id: String, val name: String)

/** One notification as the settings screen hands it back: its group and whether it is on. */
data class NotificationOption(val id: String, val group: String, val isEnabled: Boolean)

/** The notifications a user (or a user's team, teamId) is subscribed to. */
data class UserNotificationsModel(
    val id: Int,
    val teamId: Int,
    val notifications: List<String>,
)
