/*
 * Immutable snapshot of two loading flags and two untyped notification lists.
 */
package unnamed

data class NotificationsState(
    val isLoading: Boolean,
    val isSavingLoading: Boolean,
    val notificationList: List<Any?>,
    val userNotification: List<Any?>,
)
