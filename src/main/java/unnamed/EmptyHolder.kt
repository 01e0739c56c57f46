/*
 * Declares a class with no members, so its instances compare by identity.
 */
package unnamed

class EmptyHolder
