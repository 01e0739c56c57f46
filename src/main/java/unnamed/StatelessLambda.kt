/*
 * Shared function class whose id picks one of several small bodies, so each companion instance
 * behaves as a separate lambda. Some ids only cast their input and return Unit or null. Others
 * test an item's type, build a color, wrap a name or call a cache factory.
 */
package unnamed

class StatelessLambda(val id: Byte) : (Any?) -> Any? {
    // Each id selects one of the lambda bodies sharing this class
    override fun invoke(e: Any?): Any? {
        return when (this.id.toInt()) {
            0 -> {
                e as ScopeReceiver
                Unit
            }

            1, 2 -> {
                (e as TransformMatrix).values
                Unit
            }

            3, 4, 5 -> {
                (e as Number).toInt()
                null
            }

            // Ids 6 and 8 return a Boolean type test, and 7 tests for FilterGroup instead.
            6, 8 -> (e as ItemRef) is FilterItem
            7 -> (e as ItemRef) is FilterGroup
            // A false input maps to the default color, and any other input must be an Int or the
            // cast throws.
            9 -> if (e == false) ColorValue(ColorValue.DEFAULT_VALUE) else ColorValue(AwaitUtils.toColorLong(e as Int))
            10 -> {
                e as ConfigScope
                null
            }

            11 -> Name.of(e as String)
            12 -> (e as KeyedCache).factory()
            // Ids 13 and 14 return the input cast to StateValue, and every id above 14 compares a
            // QualifiedName against EXCLUDED.
            13, 14 -> e as StateValue
            else -> (e as QualifiedName) != KnownNames.EXCLUDED
        }
    }

    companion object {
        @JvmField
        val UNIT_FOR_SCOPE = StatelessLambda(0)
        @JvmField
        val UNIT_FOR_MATRIX = StatelessLambda(1)
        @JvmField
        val UNIT_FOR_MATRIX_ALT = StatelessLambda(2)
        @JvmField
        val NULL_FOR_INT = StatelessLambda(3)
        @JvmField
        val NULL_FOR_INT_ALT = StatelessLambda(4)
        @JvmField
        val NULL_FOR_INT_THIRD = StatelessLambda(5)
        @JvmField
        val IS_FILTER_ITEM = StatelessLambda(6)
        @JvmField
        val IS_FILTER_GROUP = StatelessLambda(7)
        @JvmField
        val IS_FILTER_ITEM_ALT = StatelessLambda(8)
        @JvmField
        val TO_COLOR = StatelessLambda(9)
        @JvmField
        val NULL_FOR_CONFIG = StatelessLambda(10)
    }
}
