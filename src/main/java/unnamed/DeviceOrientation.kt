package unnamed

/**
 * The orientation a player session is seen in.
 */
enum class DeviceOrientation { PORTRAIT, LANDSCAPE }
