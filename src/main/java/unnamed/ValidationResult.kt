/*
 * Exposes a string value together with a default message for it.
 */
package unnamed

interface ValidationResult {
    val defaultMessage: String

    val value: String
}
