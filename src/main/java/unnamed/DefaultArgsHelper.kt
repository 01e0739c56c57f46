/*
 * Declares DefaultArgsHelper, a memberless class whose private constructor blocks outside
 * instantiation.
 */
package unnamed

class DefaultArgsHelper private constructor()
