/*
 * Holds a lower and an upper value of the same type T as an immutable pair.
 */
package unnamed

data class ApproximationBounds<T>(val lower: T, val upper: T)
