package unnamed

/** What the user's entitlements carry for the main screen. */
class Entitlements(val reviewPreferences: ReviewPreferences)
