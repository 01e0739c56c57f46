package unnamed

/**
 * Reads the current value of [provider] and maps it according to [kind]:
 * 0 keeps the overlays whose entry destination is "composable", 1 and 2 return the value as a float,
 * 3 and 4 return the value as it is, any other kind tells whether the value is positive.
 */
class FieldSupplier(
    private val provider: ValueState,
    private val kind: Byte
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                // Every element must be an Overlay or the cast throws; only exact "composable"
                // destinations are kept.
                val overlaysResult = (provider.value as List<*>).filter { (it as Overlay).entry.destination == "composable" }
                return overlaysResult
            }
            1 -> {
                // Any Number is accepted, so an Int 3 becomes 3.0f.
                return (provider.value as Number).toFloat()
            }
            2 -> {
                return (provider.value as Number).toFloat()
            }
            3 -> {
                return provider.value as PackedLongValue
            }
            4 -> {
                return provider.value as PackedLongValue
            }
            5 -> {
                // Zero and negative values give false, as does the fallback kind.
                return (provider.value as Number).toFloat() > 0.0f
            }
            else -> {
                return (provider.value as Number).toFloat() > 0.0f
            }
        }
    }
}
