package unnamed

/**
 * Combines the sharer's state and event streams and collects the result within this scope.
 */
internal suspend fun TaskScope.collectOwnerFlow(sharer: PlayerFlowSharer) {
    val scope = this
    // Pairs each combined state and event. The handler gets this scope so its work runs inside the
    // collector.
    combineFlows(sharer.stateFlow, sharer.events) { state, event -> state to event }
        .transformFlow()
        .collectWith { sharer.handleStateChange(scope, it) }
}
