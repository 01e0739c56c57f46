/*
 * Links a nested-scroll dispatcher to its coroutine scope and to parent connection nodes. By
 * default scopeProvider reads the scope field at call time, so getScope sees a scope set later
 * unless the provider is replaced. The dispatch methods forward to the node returned by
 * parentNode.findParentNode(). dispatchPreFling falls back to fallbackNode when there is no
 * parent. When no node answers, the result wraps 0.
 */
package unnamed

class NestedScrollConnectionHelper(){

    @JvmField
    var scope: CoroutineScope? = null

    @JvmField
    var scopeProvider: () -> CoroutineScope? = { scope }

    fun getScope(): CoroutineScope? {
        val scope = scopeProvider()
        if (scope != null) return scope
        Failures.illegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

    @JvmField
    var parentNode: NestedScrollConnectionNode? = null

    @JvmField
    var fallbackNode: NestedScrollConnectionNode? = null

    suspend fun dispatchPreScroll(consumed: Long): Velocity {
        val parentConsumed = parentNode?.findParentNode()?.preFling(consumed)?.packedValue ?: 0L
        return Velocity(parentConsumed)
    }

    suspend fun dispatchPreFling(available: Long, consumed: Long): Velocity {
        val parentConsumed = if (parentNode?.findParentNode() == null) {
            fallbackNode?.postFling(available, consumed)?.packedValue ?: 0L
        } else {
            parentNode?.findParentNode()?.postFling(available, consumed)?.packedValue ?: 0L
        }
        return Velocity(parentConsumed)
    }

}
