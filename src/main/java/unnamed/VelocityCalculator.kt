package unnamed

/**
 * Fills a velocity vector from [spec] for every component of the given vector.
 * The velocity vector is created once and reused, so callers must not retain the result.
 */
class VelocityCalculator(val spec: DecaySpec) {
    val deceleration = spec.deceleration()
    lateinit var valueVector: FloatVector
    lateinit var velocityVector: FloatVector
    lateinit var accelerationVector: FloatVector

    fun computeVelocity(deltaMs: Long, current: FloatVector, acceleration: FloatVector): FloatVector {
        // Allocated on the first call only, shaped like that call's current; later calls overwrite
        // this same instance.
        if (!::velocityVector.isInitialized) {
            velocityVector = current.newInstance()
        }
        for (i in 0 until velocityVector.size()) {
            val a = acceleration.get(i)
            // Each component comes from the matching acceleration component and deltaMs.
            velocityVector.set(i, spec.velocityAt(a, deltaMs))
        }
        return velocityVector
    }
}
