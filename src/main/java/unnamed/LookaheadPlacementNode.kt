/*
 * Lookahead layout node bound to one layout coordinator. It holds the cached measure result, a
 * packed position and a copy of the alignment lines. Density, font scale, direction and parent
 * data come from the coordinator. Parent and child are found by following the outer and inner
 * coordinators. Measuring flows through setMeasureResult, which packs the size and syncs the
 * alignment lines. Placing flows through placeAt, then updatePosition, then placeChildren. Because
 * measureResult throws until a result is set, setMeasureResult must run before placement.
 */
package unnamed

abstract class LookaheadPlacementNode(val coordinator: LayoutCoordinator) : LookaheadCapableNode(), MeasurementScope {

    /**
     * Created lazily on the first alignment change and refilled in place after that.
     */
    var alignmentLines: LinkedHashMap<Any?, Any?>? = null

    var cachedMeasureResult: MeasuredLayout? = null

    /**
     * Packed offset, compared with PackedOffset.areEqual rather than by raw value.
     */
    var position: Long = 0L

    val lookaheadOwner = LookaheadOwnerImpl(this)

    val measurementCache = SwissIntMap()

    override val isLookahead: Boolean
        get() = true

    override val parent: LookaheadCapableNode?
        get() = coordinator.outer?.lookaheadNode

    override val coordinates: NodeCoordinates
        get() = lookaheadOwner

    override val isMeasured: Boolean
        get() = cachedMeasureResult != null

    override val layoutNode: LayoutTreeNode
        get() = coordinator.layoutNode

    override val measureResult: MeasuredLayout
        get() = cachedMeasureResult ?: throw ErrorFactory.illegalState(
            "LookaheadDelegate has not been measured yet when measureResult is requested."
        )

    override val child: LookaheadCapableNode?
        get() = coordinator.inner?.lookaheadNode

    override val placedPosition: Long
        get() = position

    /**
     * Places the node again at its current position with zIndex 0 and no layer block.
     */
    override fun replace() {
        placeAt(position, 0.0f, null)
    }

    open fun placeChildren() {
        measureResult.placeChildren()
    }

    /**
     * A changed offset invalidates the lookahead placement and the node. The measured notification
     * fires whenever placement is not pending, even if the offset did not change.
     */
    fun updatePosition(offset: Long) {
        if (!PackedOffset.areEqual(position, offset)) {
            position = offset
            coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate?.invalidatePlacement()
            LookaheadCapableNode.invalidateNode(coordinator)
        }
        if (!isPlacementPending) {
            notifyMeasured(measureResult)
        }
    }

    /**
     * Calculate the position relative to an [ancestor].
     *
     * If [excludingParent] is `true`, nodes that are already lookahead-placed don't add their position.
     */
    fun positionRelativeTo(ancestor: LookaheadPlacementNode, excludingParent: Boolean): Long {
        var node = this
        var offset = 0L
        while (node != ancestor) {
            // When excludingParent is false, each node's position below the ancestor is added.
            // When it is true, only nodes not yet lookahead-placed are added.
            if (!node.isLookaheadPlaced || !excludingParent) {
                offset = PackedOffset.plus(offset, node.position)
            }
            // The ancestor must be reachable through outer coordinators; otherwise !! throws
            // NullPointerException.
            node = node.coordinator.outer!!.lookaheadNode!!
        }
        return offset
    }

    fun setMeasureResult(result: MeasuredLayout?) {
        if (result != null) {
            // Width goes into the high 32 bits, height into the low 32 bits.
            updateMeasuredSize((result.height.toLong() and 0xffffffffL) or (result.width.toLong() shl 32))
        } else {
            // Clearing the result also resets the packed size to 0.
            updateMeasuredSize(0L)
        }
        if (cachedMeasureResult != result && result != null) {
            val lines = alignmentLines
            // Only runs when the old or new lines are non-empty and they differ, so going from
            // empty to empty skips the notification.
            if (((lines != null && !lines.isEmpty()) || !result.alignmentLines.isEmpty()) &&
                result.alignmentLines != alignmentLines
            ) {
                // The !! requires a lookahead pass delegate whenever alignment lines change.
                val lookaheadPass = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate!!
                lookaheadPass.alignmentTracker.onAlignmentsChanged()
                var map = alignmentLines
                if (map == null) {
                    map = LinkedHashMap()
                    alignmentLines = map
                }
                map.clear()
                map.putAll(result.alignmentLines)
            }
        }
        // Stored even when null, which makes isMeasured false again.
        cachedMeasureResult = result
    }

    override val density: Float
        get() = coordinator.density

    override fun placeAt(offset: Long, zIndex: Float, layerBlock: ((Any?) -> Unit)?) {
        updatePosition(offset)
        // Shallow placement updates only this node's position and skips placing its children.
        if (isShallowPlacing) {
            return
        }
        placeChildren()
    }

    override val layoutDirection: Direction
        get() = coordinator.layoutNode.layoutDirection

    override val fontScale: Float
        get() = coordinator.fontScale

    override val parentData: Any?
        get() = coordinator.parentData
}
