/*
 * Passes on only events whose kind matches the view state's current or pending kind, and applies
 * them on the IO dispatcher.
 */
package unnamed

class ViewStateCollector(
    private val viewState: ViewState2
) : Emitter {

    override suspend fun emit(value: Any?) {
        val event = value as EventDispatcher
        val owner = this.viewState
        val eventKind = event.kind

        val matchesEvent = eventKind == owner.currentKind()
        val matchesKind = eventKind == owner.pendingKind

        if (!matchesEvent && !matchesKind) return

        ModuleRegistry.runOn({ owner.applyEvent(event) }, IoDispatcher.instance)
    }
}
