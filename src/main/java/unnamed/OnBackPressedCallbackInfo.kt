/*
 * Identifies a back-press registration by its callback and optional owner. Equality and hashing
 * use both, and a null owner hashes as 0, so one callback under two owners counts as two entries.
 */
package unnamed

class OnBackPressedCallbackInfo(
    val owner: CallbackOwner?,
    val callback: NavigationHost
) : BackPressedEntry() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnBackPressedCallbackInfo) return false
        return this.callback == other.callback && this.owner == other.owner
    }

    override fun hashCode(): Int {
        return callback.hashCode() * 31 + (owner?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "OnBackPressedCallbackInfo(callback=$callback, owner=$owner)"
    }
}
