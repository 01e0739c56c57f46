/*
 * Holds three suspending gesture runners that wrap an input scope and gesture state in block
 * objects. One passes its block to withGestureScope. The other two pass theirs to forEachGesture,
 * and the drag runner first builds its start and state callbacks, their wrappers and a filter.
 */
package unnamed

internal suspend fun runScopedGesture(input: InputScope, state: GestureState) {
    withGestureScope(ScopedGestureBlock(input, state, null))
}

internal suspend fun runGestureLoop(input: InputScope, state: GestureState) {
    forEachGesture(input, GestureLoopBlock(state, null))
}

internal suspend fun runDragGesture(input: InputScope, state: GestureState) {
    val startCallback = GestureStartCallback(state, 0)
    val firstStateCallback = GestureStateCallback(state, 0)
    // The second state callback is passed to the block directly, while the first reaches it only
    // through stateWrapper.
    val secondStateCallback = GestureStateCallback(state, 1)
    val stateAction = GestureStateAction(state, 22)
    val startWrapper = StartCallbackWrapper(startCallback, 4)
    val stateWrapper = StateCallbackWrapper(firstStateCallback, 7)
    val filter = GestureFilter(19)
    forEachGesture(
        input,
        DragGestureBlock(filter, startWrapper, stateAction, secondStateCallback, stateWrapper, null)
    )
}
