/*
 * Empty class whose private constructor blocks instantiation from outside it.
 */
package unnamed

class ConstructorMarker private constructor()
