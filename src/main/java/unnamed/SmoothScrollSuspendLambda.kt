/*
 * A suspendable block that moves a pager to the next or previous page depending on where an offset
 * lies within an element's width. Both variant values run the same steps; variant only decides
 * which variant the copies made by create carry, and invoke always runs a fresh copy rather than
 * this instance. The label records which scroll was requested, so a resumed call only checks for
 * failure and finishes.
 */
package unnamed

class SmoothScrollSuspendLambda(
    val offsetHolder: OffsetHolder,
    val element: SizedElement,
    val pagerState: PagerStateImpl,
    continuation: TaskContinuation,
    val variant: Byte,
) : SuspendBlock(2, continuation), Function2<TaskScope, TaskContinuation, Any?> {

    /**
     * 0 before the first run, 1 after requesting the next page and 2 after requesting the previous
     * page; any other value on resume is an error.
     */
    var label: Byte = 0

    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        return when (variant.toInt()) {
            0 -> SmoothScrollSuspendLambda(offsetHolder, element, pagerState, completion, 0)
            else -> SmoothScrollSuspendLambda(offsetHolder, element, pagerState, completion, 1)
        }
    }

    override fun invoke(scope: TaskScope, completion: TaskContinuation): Any? {
        return when (variant.toInt()) {
            0 -> (this.create(scope, completion) as SmoothScrollSuspendLambda).invokeSuspend(Unit)
            else -> (this.create(scope, completion) as SmoothScrollSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val pager: PagerStateBase = pagerState
        val element = this.element
        val holder = offsetHolder
        when (variant.toInt()) {
            0 -> {
                val suspended = SuspensionState.COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state == 0) {
                    ResultUtil.throwOnFailure(o)
                    // Scrolls forward when the offset lies past the middle, otherwise backward
                    if (Float.fromBits((holder.offset shr 32).toInt()) > ((element as SizedElementImpl).size shr 32).toInt() / 2) {
                        val page = pager.currentPage() + 1
                        // Set before the scroll call, so if it suspends the resumption lands in
                        // the else branch below.
                        label = 1
                        if (PagerScroll.scrollToPage(pager, page, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val page = pager.currentPage() - 1
                        label = 2
                        if (PagerScroll.scrollToPage(pager, page, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    // Resuming from label 1 or 2 only rethrows a failed scroll result, since the
                    // page was already requested.
                    if (state != 1 && state != 2) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.throwOnFailure(o)
                }
                return Unit
            }
            else -> {
                val suspended = SuspensionState.COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state == 0) {
                    ResultUtil.throwOnFailure(o)
                    if (Float.fromBits((holder.offset shr 32).toInt()) > ((element as SizedElementImpl).size shr 32).toInt() / 2) {
                        val page = pager.currentPage() + 1
                        label = 1
                        if (PagerScroll.scrollToPage(pager, page, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val page = pager.currentPage() - 1
                        label = 2
                        if (PagerScroll.scrollToPage(pager, page, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (state != 1 && state != 2) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.throwOnFailure(o)
                }
                return Unit
            }
        }
    }

}
