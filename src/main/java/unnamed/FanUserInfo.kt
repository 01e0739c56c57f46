package unnamed

/** The fan's user info that the list game shows. */
class FanUserInfo
