/*
 * Remembers the last selected team and calls onSelect only when a different team arrives.
 */
package unnamed

class SelectableNode : Modifier.Node(), SelectionObserver {
    /**
     * Must be set before select first receives a team that differs from selected.
     */
    lateinit var onSelect: (Team) -> Unit
    var selected: Team? = null

    override fun select(team: Team) {
        if (selected != team) {
            selected = team
            onSelect.invoke(team)
        }
    }
}
