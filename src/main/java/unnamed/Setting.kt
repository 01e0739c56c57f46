package unnamed

/** One entry of a Settings. */
class Setting
