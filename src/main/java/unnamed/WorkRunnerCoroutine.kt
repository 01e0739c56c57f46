/*
 * Two coroutine bodies for a WorkRunner, chosen by kind. Kind 1 runs a kind-0 instance in the
 * worker's work context through withContext, and that instance calls runWork. The WorkOutcome it
 * yields, or an outcome derived from a thrown exception, is then passed to a transaction on the
 * work database. invoke builds a fresh instance per call, and the started flag separates a first
 * run from a resume after suspension.
 */
package unnamed

import java.util.concurrent.CancellationException

class WorkRunnerCoroutine(
    val worker: WorkRunner,
    completion: CoroutineContinuation?,
    val kind: Byte,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    var started: Boolean = false

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        when (kind.toInt()) {
            0 -> WorkRunnerCoroutine(worker, completion, 0)
            else -> WorkRunnerCoroutine(worker, completion, 1)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope2
        val completion = p2 as CoroutineContinuation
        return when (kind.toInt()) {
            0 -> (create(scope, completion) as WorkRunnerCoroutine).invokeSuspend(Unit)
            else -> (create(scope, completion) as WorkRunnerCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val result: Any? = null
        return when (kind.toInt()) {
            0 -> {
                val coroutine_suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                var value = p0
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    this.started = true
                    // runWork gets this instance as its continuation. A suspension sentinel is
                    // passed back unchanged, so the caller waits for the resume.
                    value = worker.runWork(this)
                    if (value === coroutine_suspended) {
                        value = coroutine_suspended
                    }
                }
                value
            }

            else -> {
                val coroutine_suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                }
                // WorkStoppedException keeps its reason in a StoppedOutcome. CancellationException
                // gives a FailedOutcome without logging. Any other Throwable is logged, then also
                // gives a FailedOutcome.
                val outcome: WorkOutcome = try {
                    var value = p0
                    if (started) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        ResultChecks.throwOnFailure(value)
                        val context = worker.workContext
                        val block = WorkRunnerCoroutine(worker, null, 0)
                        // started is set before withContext, so a resume after suspension rethrows
                        // a delivered failure or casts the delivered value to WorkOutcome.
                        this.started = true
                        value = CoroutineBuilders.withContext(block, context, this)
                        if (value === coroutine_suspended) return coroutine_suspended
                    }
                    value as WorkOutcome
                } catch (e: WorkStoppedException) {
                    StoppedOutcome(e.reason)
                } catch (e: CancellationException) {
                    FailedOutcome()
                } catch (e: Throwable) {
                    WorkLogger.get().error(WorkRunnerLog.TAG, "Unexpected error in WorkerWrapper", e)
                    FailedOutcome()
                }
                // The transaction runs for every outcome, failures included, and its result is
                // what invokeSuspend returns; a suspended first run reaches it only on resume.
                worker.workDatabase.runInTransaction(TransactionTask(outcome, worker, 2))
            }
        }
    }
}
