/*
 * Suspending call that runs UnitWorker.doWork and returns nothing.
 */
package unnamed

suspend fun suspendUnitAction() {
    UnitWorker.doWork()
}
