package unnamed

/** How one version compares with another, as compareVersionsUpTo tells it. */
enum class CompareResult {
    OLDER,
    EQUAL,
    NEWER,
}
