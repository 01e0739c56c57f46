/*
 * Acts as a four-argument composable block inside a transition. It chooses which entry to render.
 * When no entry qualifies, it emits an empty replace group. Otherwise it opens a group that
 * renders the entry through EntryContent, using itemsState and content remembered from a kind-11
 * DispatchLambda4. When the choice falls back to the list, the last element equal to the given
 * entry wins.
 */
package unnamed

class SelectedItemContent(
    val stateFlow: NavigatorState,
    val item: ScreenEntry,
    val keepSelection: Boolean,
    itemsState: DefaultEntryRenderer,
    val itemList: ReadOnlyState
) : QuadFunction<TransitionContentScope, ScreenEntry?, ComposerHandle, Int, Any> {

    val itemsState: EntryRenderer = itemsState

    override fun invoke(scope: TransitionContentScope, entry: ScreenEntry?, composer: ComposerHandle, changed: Int): Any {

        // Without kept selection the entry is only shown while it is still in the list
        val selectedEntry = if (keepSelection || stateFlow.currentEntry.value == item) {
            entry
        } else {
            (itemList.value as List<*>).lastOrNull { entry == it } as ScreenEntry?
        }
        val groupComposer = composer as GroupComposer
        // Each outcome opens a replace group with its own key and closes it before invoke returns
        // Unit.
        if (selectedEntry == null) {
            groupComposer.startReplaceGroup(872360807)
            groupComposer.endGroup(false)
        } else {
            groupComposer.startReplaceGroup(-1218785318)
            val content = rememberComposableBlock(
                -1138044367,
                DispatchLambda4(selectedEntry, scope, 11),
                groupComposer
            )
            EntryContent(
                selectedEntry,
                itemsState,
                content,
                groupComposer,
                384
            )
            groupComposer.endGroup(false)
        }
        return Unit
    }
}
