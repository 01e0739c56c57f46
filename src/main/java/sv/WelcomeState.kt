package sv

/** The welcome screen's state, which the screen collects; none of its callers reads a value of it. */
class WelcomeState
