/*
 * Base type whose private constructor stops subclasses outside its declaration.
 */
package unnamed

sealed class PrivateConstructorBase private constructor() {
}
