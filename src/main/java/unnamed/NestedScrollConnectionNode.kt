/*
 * Passes nested scroll and fling events along a chain of these nodes. Each call asks the nearest
 * ancestor of the same class, found by findParentNode, and adds that ancestor's share to what this
 * node's connection consumes. In the pre phase the ancestor consumes first; in the post phase this
 * connection consumes first. onAttach and onDetach register this node in the dispatcher state and
 * record a fallback ancestor, and resolveScope climbs the same chain to pick a coroutine scope.
 */
package unnamed

/**
 * Modifier node that passes nested scroll and fling events to [connection] and to the
 * nearest ancestor node of the same type, and keeps [dispatchState] up to date.
 */
class NestedScrollConnectionNode(
    var connection: NestedScrollConnection,
    dispatchState: NestedScrollDispatcherState?
) : Modifier.Node(), ValueProvider, NestedScrollConnection {

    /**
     * Null while attached, because onAttach clears it; onDetach stores the ancestor found at that
     * moment, and postFling relies on it once detached.
     */
    var parentNode: NestedScrollConnectionNode? = null

    var dispatchState: NestedScrollDispatcherState = dispatchState ?: NestedScrollDispatcherState()

    /**
     * findParentNode accepts only ancestors whose key equals this one.
     */
    override val typeKey: Any = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    /**
     * Walks up the ancestor nodes, including delegates, and returns the first node of this
     * exact class with the same [typeKey], or null when detached or none is found.
     */
    fun findParentNode(): NestedScrollConnectionNode? {
        if (!isAttached) {
            return null
        }
        // The underlying node must be attached before its ancestors can be visited.
        if (!node.isAttached) {
            failPrecondition("visitAncestors called on an unattached node")
        }
        var ancestor: Modifier.Node? = node.parent
        var layoutNode: LayoutNode? = requireLayoutNode()
        while (layoutNode != null) {
            // Skips the chain of any layout node whose aggregate child kind set lacks the 0x40000
            // bit, so only chains that can hold a match are walked.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (ancestor != null) {
                    if ((ancestor.kindSet and 0x40000) != 0) {
                        var candidate: Modifier.Node? = ancestor
                        var stack: MutableVector<Modifier.Node>? = null
                        while (candidate != null) {
                            // Requires the exact class, so subclasses with the same key are never
                            // returned.
                            if (candidate is ValueProvider && typeKey == candidate.typeKey &&
                                candidate.javaClass == NestedScrollConnectionNode::class.java
                            ) {
                                return candidate as NestedScrollConnectionNode
                            }
                            // When a delegating node has one delegate with the bit, the loop steps
                            // straight into it; with two or more, they go onto a stack.
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                var delegateCount = 0
                                var delegate: Modifier.Node? = candidate.delegate
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        delegateCount++
                                        if (delegateCount == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                            }
                                            // The first delegate, still held in candidate, is
                                            // pushed before the second so it is not lost; pops
                                            // then visit delegates last-pushed first.
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (delegateCount == 1) {
                                    continue
                                }
                            }
                            candidate = stack.pop()
                        }
                    }
                    ancestor = ancestor.parent
                }
            }
            // Once this layout node's chain is done, the search continues from the tail of the
            // parent layout node's chain.
            layoutNode = layoutNode.parent
            ancestor = layoutNode?.nodes?.tail
        }
        return null
    }

    /**
     * Makes this node the state's current node, with a scope provider that calls resolveScope and
     * this node's own coroutine scope.
     */
    override fun onAttach() {
        parentNode = null
        dispatchState.also {
            it.parentNode = this
            it.fallbackNode = null
            it.scopeProvider = { resolveScope() }
            it.scope = coroutineScope
        }
    }

    override fun onDetach() {
        val ancestorRef = ValueRef(0)
        traverseAncestors(this) { ancestor ->
            ancestorRef.value = ancestor
            false
        }
        parentNode = ancestorRef.value as NestedScrollConnectionNode?
        dispatchState.fallbackNode = parentNode
        // Clears the shared state only if it still points at this node, so a node that registered
        // later keeps its entry.
        if (dispatchState.parentNode == this) {
            dispatchState.parentNode = null
            dispatchState.scope = null
            dispatchState.scopeProvider = NestedScrollDispatcherState.ScrollDefault
        }
    }

    /**
     * Recurses up the chain, so an active scope resolved by an ancestor is preferred over this
     * node's own; when neither exists, error throws IllegalStateException.
     */
    fun resolveScope(): CoroutineScope? {
        val parentScope = findParentNode()?.resolveScope()
        return when {
            parentScope != null && parentScope.isScopeActive -> parentScope
            dispatchState.scope != null -> dispatchState.scope
            else -> error(
                "in order to access nested coroutine scope you need to attach dispatcher to " +
                    "the `Modifier.nestedScroll` first."
            )
        }
    }

    /**
     * With available (0, 100) and the ancestor consuming (0, 30), the connection is offered (0,
     * 70); if it takes (0, 20), this returns (0, 50).
     */
    override fun preScroll(source: NestedScrollSource, available: Offset): Offset {
        val parentConsumed = if (isAttached) {
            findParentNode()?.preScroll(source, available) ?: Offset(0L)
        } else {
            Offset(0L)
        }
        val selfConsumed = connection.preScroll(source, available - parentConsumed)
        return parentConsumed + selfConsumed
    }

    /**
     * The ancestor is told the total consumed so far, including this connection's share, and is
     * offered only what remains.
     */
    override fun postScroll(
        source: NestedScrollSource,
        consumed: Offset,
        available: Offset
    ): Offset {
        val selfConsumed = connection.postScroll(
            source = source,
            consumed = consumed,
            available = available
        )
        val parentConsumed = if (isAttached) {
            findParentNode()?.postScroll(
                source = source,
                consumed = consumed + selfConsumed,
                available = available - selfConsumed
            ) ?: Offset(0L)
        } else {
            Offset(0L)
        }
        return selfConsumed + parentConsumed
    }

    override suspend fun preFling(available: Velocity): Velocity {
        val parentConsumed = if (isAttached) {
            findParentNode()?.preFling(available) ?: Velocity(0L)
        } else {
            Velocity(0L)
        }
        val selfConsumed = connection.preFling(available - parentConsumed)
        return parentConsumed + selfConsumed
    }

    override suspend fun postFling(consumed: Velocity, available: Velocity): Velocity {
        val selfConsumed = connection.postFling(consumed, available)
        val parentConsumed = if (isAttached) {
            findParentNode()?.postFling(consumed + selfConsumed, available - selfConsumed) ?: Velocity(0L)
        } else {
            // findParentNode returns null once detached, so the ancestor cached by onDetach
            // receives the remainder instead.
            parentNode?.postFling(consumed + selfConsumed, available - selfConsumed) ?: Velocity(0L)
        }
        return selfConsumed + parentConsumed
    }
}
