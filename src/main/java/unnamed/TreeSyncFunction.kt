/*
 * Tree traversal callback that syncs size calculators. Mode 0 pushes the host's calculator into
 * each visited node, and any other mode copies the visited node's calculator into the host.
 */
package unnamed

class TreeSyncFunction(private val host: TreeNodeHost, private val mode: Byte): (TraversableNode)->Any? {
    override fun invoke(node: TraversableNode): Any {
        when (mode) {
            0.toByte() -> {
                val target = node as TreeNodeHost
                val sizeCalculator = host.sizeCalculator
                // The size is invalidated only when the calculator actually changes.
                if (target.nodeSizeCalculator != sizeCalculator) {
                    target.nodeSizeCalculator = sizeCalculator
                    target.invalidateSize()
                }
                return TraversalAction.SkipSubtreeAndContinueTraversal
            } else -> {
                host.nodeSizeCalculator = (node as TreeNodeHost).sizeCalculator
                return false
            }
        }
    }
}
