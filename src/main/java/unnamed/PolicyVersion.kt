package unnamed

/** A new version of the fan privacy policy. */
class PolicyVersion
