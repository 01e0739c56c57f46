/*
 * Image reference holding an optional resource id and an optional URL.
 */
package unnamed

data class RemoteImage(val resourceId: Int?, val resourceUrl: String?)
