package unnamed

/** The error that a screen state carries. */
class UiError
