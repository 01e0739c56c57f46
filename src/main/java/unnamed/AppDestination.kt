package unnamed

/** A destination of the app's navigation. */
abstract class AppDestination
