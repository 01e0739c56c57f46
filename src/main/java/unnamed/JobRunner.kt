package unnamed

/** Runs a job from within a coroutine. */
interface JobRunner {
    fun run()
}
