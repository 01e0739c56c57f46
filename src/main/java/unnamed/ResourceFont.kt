/*
 * Font descriptor keyed by resource id, weight and settings. Equality compares exactly these
 * three. hashCode folds id and weight together with the fixed style and loading strategy, then
 * adds the hash of the settings list.
 */
package unnamed

class ResourceFont(
    val resId: Int,
    val weight: FontWeight2,
    val settings: Settings,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceFont) return false
        return resId == other.resId && weight == other.weight && settings == other.settings
    }

    override fun hashCode(): Int {
        // The fixed style and loading strategy contribute 0
        val result = HashCodes.mixInt(0, HashCodes.mixInt(0, (resId * 31 + weight.value) * 31, 31), 31)
        return settings.settings.hashCode() + result
    }

    override fun toString(): String =
        "ResourceFont(resId=$resId, weight=$weight, style=Normal, loadingStrategy=Blocking)"
}
