package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every collected value to the target's sink. In mode 0 a null value is
 * replaced by [NullSentinel] before it is sent.
 */
internal class MappingCollector(
    private val mode: Byte,
    private val target: FlowValue
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Only mode 0 replaces null with NullSentinel; other modes pass null through. Both
            // branches require target to be a Launcher.
            0.toByte() -> (target as Launcher).sink.emit(value ?: NullSentinel)
            else -> (target as Launcher).sink.emit(value)
        }
    }
}
