/*
 * Creates and rebinds MaxSpecState nodes set to SizeMode.Max with flag true; every MaxSpec equals
 * any other, so hashCode is a constant.
 */
package unnamed

private class MaxSpec() : PolymorphicNodeFactory<Constraints>() {
    override fun create(): Constraints =
        MaxSpecState().apply { mode = SizeMode.Max; flag = true }

    override fun equals(other: Any?): Boolean = other is MaxSpec

    override fun hashCode(): Int = SizeMode.Max.hashCode() * 31 + true.hashCode()

    override fun bind(node: Constraints) {
        (node as MaxSpecState).apply { mode = SizeMode.Max; flag = true }
    }
}
