/*
 * Stores a DomainModel inside an observable state object made by StateFactory. Each of the four
 * size methods returns one edge of it: top, right, bottom and left, in that order. Equality
 * compares the current values, while the hash uses only the key. toString prints the key followed
 * by all four edges.
 */
package unnamed

class PaddingValuesState(
    domain: DomainModel,
    private val key: String
) : SizeCalculator2 {
    private val state = StateFactory.create<DomainModel>(domain)

    /**
     * Reads and writes go through the state holder, so observers of that state see each
     * assignment.
     */
    var values: DomainModel
        get() = state.value
        set(value) {
            state.setValue(value)
        }

    /**
     * The density arguments are ignored here and in the three methods below; each one returns a
     * stored edge as it is.
     */
    override fun computeSize(density: DensityScope): Int {
        return values.top
    }

    override fun computeSizeWith(density: DensityScope, rk: Density): Int {
        return values.right
    }

    override fun computeRawSize(density: DensityScope): Int {
        return values.bottom
    }

    override fun computeRawSizeWith(density: DensityScope, rk: Density): Int {
        return values.left
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PaddingValuesState) return false
        return values == other.values
    }

    /**
     * The hash depends only on key, so it stays the same when values is reassigned.
     */
    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String {
        val left = values.left
        val top = values.top
        val right = values.right
        val bottom = values.bottom
        val builder = StringBuilder(key)
        builder.append("(left=")
        builder.append(left)
        builder.append(", top=")
        builder.append(top)
        MethodKind.appendPair(right, bottom, ", right=", ", bottom=", builder)
        return builder.append(")").toString()
    }
}
