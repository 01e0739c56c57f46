/*
 * Uses type to pick a reader and collector mode, then suspends while collecting a snapshot flow of
 * the source into block.
 */
package unnamed

class CollectFlowJob public constructor(
    private val flow: FlowSource,
    private val block: (Any?) -> Unit,
    private val type: Byte
) {
    public suspend fun execute() = when (type) {
        // Only byte 0 takes this branch, and every other value uses the else modes.
        0.toByte() -> FlowFactory.snapshotOf(ValueReader(flow, 0)).collect(ValueCollector(block, 1))
        else -> FlowFactory.snapshotOf(ValueReader(flow, 8)).collect(ValueCollector(block, 2))
    }
}
