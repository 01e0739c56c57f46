/*
 * Holds one validation violation with every field nullable; toString prints it as Violations.
 */
package unnamed

internal data class ValidationViolation(
  val propertyPath: String?,
  val message: String?,
  val extra: List<*>?,
) {
  override fun toString(): String = "Violations(propertyPath=$propertyPath, message=$message, extra=$extra)"
}
