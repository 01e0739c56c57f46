package unnamed

/** One of a team's notification settings. */
class TeamNotification
