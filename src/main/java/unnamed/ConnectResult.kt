/*
 * Pairs a plan with an optional next plan and optional failure.
 */
package unnamed

data class ConnectResult(
    val plan: Plan,
    val nextPlan: Plan? = null,
    val throwable: Throwable? = null,
)
