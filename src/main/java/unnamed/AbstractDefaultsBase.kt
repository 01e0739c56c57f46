/*
 * Declares an empty sealed class that holds no state or behavior of its own.
 */
package unnamed

sealed class AbstractDefaultsBase
