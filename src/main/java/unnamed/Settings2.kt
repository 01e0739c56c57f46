/*
 * Wraps a vararg of Setting values with value equality, so two instances holding equal settings in
 * the same order are equal and share a hash code.
 */
package unnamed

class Settings(
    vararg settings: Setting,
) {
    val settings: List<Setting>

    init {
        // toList gives a new list, so later changes to a passed array do not show here.
        this.settings = settings.toList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Settings) return false
        return settings == other.settings
    }

    override fun hashCode(): Int = settings.hashCode()

    override fun toString(): String = "Settings(settings=$settings)"
}
