/*
 * Starts collecting FlowSources.source with a StartCollection bound to the player fragment and
 * reports suspension at once, without checking what collect returned. The first invokeSuspend
 * starts collection, and any later resume goes to a failure path.
 */
package unnamed

import unnamed.CoroutineMarker.COROUTINE_SUSPENDED

class SuspendCollector(
    val source: PlayerFragment,
    completion: Continuation<Unit>?,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {

    var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SuspendCollector(source, completion as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation<Unit>
        // Builds a new collector directly instead of going through create; p1 is not read.
        return SuspendCollector(source, completion).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val flow: FlowSource2

        if (!started) {
            MediaUtils.throwIfFailure(result)
            flow = FlowSources.source
            val collector = StartCollection(source)
            started = true
            FlowSource2.collect(flow, collector, this)
            return COROUTINE_SUSPENDED
        }
        if (started) {
            MediaUtils.throwIfFailure(result)
            // the collection never completes normally
            Coroutines.failUnreachable()
            return null
        }
        Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")

        return null
    }

}
