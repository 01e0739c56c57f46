package unnamed

/** The bullet that a BulletSpanWithLevel draws. */
class BulletStyle
