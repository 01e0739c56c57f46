/*
 * A node in a chain linked through previous and next siblings that hit-tests a pointer position
 * against its subtree and updates the links toward the node containing it. relinkTo picks a match
 * and recurses into it or into the old chain. It then detaches the dropped side and stores the
 * match as previousSibling.
 */
package unnamed

class LinkedNode : Node(), TraversableNode, ValueProvider {

    var previousSibling: LinkedNode? = null
        set(value) {
            field = value
        }

    var nextSibling: LinkedNode? = null
        set(value) {
            field = value
        }

    @JvmField
    var ticks: Long = 0

    override fun onDetach() {
        this.nextSibling = null
        this.previousSibling = null
    }

    fun hasNext(): Boolean {
        // Prefers previousSibling and falls back to nextSibling; the recursion ends with false at
        // a node with no links.
        return if (this.previousSibling == null) {
            this.nextSibling?.hasNext() ?: false
        } else {
            this.previousSibling!!.hasNext()
        }
    }

    fun attachToPrevious() {
        if (this.nextSibling == null) {
            this.previousSibling?.attachToPrevious()
        } else {
            this.nextSibling!!.attachToPrevious()
        }
    }

    /**
     * Recurses into both neighbours first, then clears only previousSibling; nextSibling stays
     * set.
     */
    fun detachFromNeighbors() {
        this.nextSibling?.detachFromNeighbors()
        this.previousSibling?.detachFromNeighbors()
        this.previousSibling = null
    }

    fun relinkTo(target: NodeEvent) {
        val prev = this.previousSibling

        // The previous sibling is kept while it still contains the pointer position. Otherwise, on
        // an attached node, the last node visited in the subtree that contains the pointer
        // position wins, because each such visit overwrites the holder.
        val match = when {
            prev != null && HitTesting.contains(prev, PointerPositions.positionOf(target)) -> prev
            !node.isAttached -> null
            else -> {
                val holder = FilterState(0)
                Traversal.visitSubtree(this) {
                    if (HitTesting.contains(it, PointerPositions.positionOf(target))) {
                        holder.value = it
                    }
                }
                holder.value as TraversableNode?
            }
        } as LinkedNode?

        if (match != null && prev == null) {
            match.attachToPrevious()
            match.relinkTo(target)
            this.nextSibling?.detachFromNeighbors()
        } else if (match == null && prev != null) {
            // Match lost: the walk continues through nextSibling, and the old previous chain is
            // detached.
            this.nextSibling?.let {
                it.attachToPrevious()
                it.relinkTo(target)
            }
            prev.detachFromNeighbors()
        } else if (match != prev) {
            // Reached only when both are non-null and differ: the new match is relinked and the
            // old one is detached.
            match?.let { n ->
                n.attachToPrevious()
                n.relinkTo(target)
            }
            prev?.detachFromNeighbors()
        } else if (match != null) {
            match.relinkTo(target)
        } else {
            // No match before or now: the position is passed on along nextSibling.
            this.nextSibling?.relinkTo(target)
        }

        this.previousSibling = match
    }

    fun attachToNext() {
        if (this.nextSibling == null) {
            this.previousSibling?.attachToNext()
        } else {
            this.nextSibling!!.attachToNext()
        }
    }

    override fun setTicks(value: Long) {
        this.ticks = value
    }

    /**
     * Returns the same kind regardless of node state.
     */
    override fun getValue(): Any {
        return ConverterKind.KIND_4
    }
}
