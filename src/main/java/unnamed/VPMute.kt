/*
 * Wraps a string key as a value that is equal by key and prints as VPMute(key=...).
 */
package unnamed

data class VPMute(val key: String) {
    override fun toString(): String = "VPMute(key=$key)"
}
