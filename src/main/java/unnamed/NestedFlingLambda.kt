package unnamed

/** Scrolls the node's content by the given offset. */
fun offsetScrollTask(node: ScrollableNode): suspend (Offset) -> Any? = { offset ->
    scrollByOffset(node.scrollingLogic, offset)
}

/** Runs a user-input priority scroll for [value] on the node's scrolling logic. */
fun userInputScrollTask(node: ScrollableNode, value: Long): suspend (CoroutineScope) -> Unit = {
    node.scrollingLogic.scroll(ScrollPriority.UserInput, UserInputScrollBlock(value, null))
}

/** Passes [value] and [option] to the node's scrolling logic. */
fun flingTask(node: ScrollableNode, value: Long, option: Boolean): suspend (CoroutineScope) -> Unit = {
    node.scrollingLogic.fling(value, option)
}
