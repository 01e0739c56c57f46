package unnamed

/**
 * What changed a player session's orientation: the device's sensor or its configuration.
 */
enum class OrientationTrigger { SENSOR, CONFIGURATION }
