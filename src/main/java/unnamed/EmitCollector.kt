/*
 * A suspending lambda step that, given an aj3, calls its emit with null once and reports whether
 * that call suspended. create and invoke each build a fresh instance holding the argument in
 * collectedFlow, and invokeSuspend runs the step, finishing with Unit.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

class EmitCollector(tq: tq1?) : sx9(2, tq), Function2<Any?, Any?, Any?> {
    var resumed = false
    var collectedFlow: Any? = null

    override fun create(e: Any?, tq: tq1): tq1 {
        val collector = EmitCollector(tq)
        collector.collectedFlow = e
        return collector
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val aj = o as aj3
        val tq = o1 as tq1
        val collector = EmitCollector(tq)
        collector.collectedFlow = aj
        return collector.invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = rs1.COROUTINE_SUSPENDED
        if (resumed) {
            if (!resumed) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            dp8.n(o)
        } else {
            dp8.n(o)
            val e = collectedFlow as aj3
            // resumed is set before emit so that a resume after suspension takes the first branch,
            // which only passes the result to dp8.n.
            resumed = true
            if (e.emit(null, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
