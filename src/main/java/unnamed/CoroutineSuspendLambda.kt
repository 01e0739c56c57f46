/*
 * A two-argument suspend lambda whose body waits once on cxc.c. invoke takes its second argument
 * as the completion and runs a fresh instance, so each call has its own label; create also builds
 * a new instance. label is false on the first run and true after it.
 */
package unnamed

class CoroutineSuspendLambda(
    completion: tq1?
) : sx9(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Boolean = false

    override fun create(value: Any?, completion: tq1): tq1 {
        return CoroutineSuspendLambda(completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as tq1?
        return CoroutineSuspendLambda(completion).invokeSuspend(Unit)
    }

    // first run suspends on cxc.c; the resumed run only checks the result
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = rs1.COROUTINE_SUSPENDED
        val label = this.label
        if (label) {
            if (!label) {
                qw.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            dp8.n(result)
        } else {
            dp8.n(result)
            val job = cxc.c
            // Set before calling A, so any resumption takes the other branch instead of waiting
            // again.
            this.label = true
            if (job.A(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
