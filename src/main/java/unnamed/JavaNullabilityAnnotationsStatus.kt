package unnamed

/**
 * Report levels for Java nullability annotations before and after [sinceVersion].
 *
 * @param reportLevelBefore report level used before [sinceVersion].
 * @param reportLevelAfter report level used from [sinceVersion] on.
 * @param sinceVersion the version from which [reportLevelAfter] applies.
 */
data class JavaNullabilityAnnotationsStatus(
    val reportLevelBefore: gm8,
    val sinceVersion: oi5?,
    val reportLevelAfter: gm8,
) {
    /**
     * Uses one level both before and after sinceVersion, which defaults to oi5(1, 0, 0).
     */
    constructor(level: gm8, sinceVersion: oi5? = oi5(1, 0, 0)) : this(level, sinceVersion, level)

    companion object {
        // Reports at STRICT on both sides of the version.
        val DEFAULT = JavaNullabilityAnnotationsStatus(gm8.STRICT)
    }
}
