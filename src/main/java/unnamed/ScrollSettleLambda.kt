package unnamed

/** Runs a [SettleBlock] built from the given values. */
fun settleTask(
    from: Any?,
    to: Any?,
    state: SettleState,
    spec: SettleSpec,
    amount: Float,
): suspend () -> Unit = {
    runInNewScope(SettleBlock(from, to, state, spec, amount, null))
}
