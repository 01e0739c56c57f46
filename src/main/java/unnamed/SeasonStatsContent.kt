/*
 * Renders one month inside a column for a given index. invoke receives a ColumnScope, the index, a
 * Composer and the changed flags, and derives dirty bits for the scope and index. It skips when
 * allowed. Otherwise it computes the month with dataSource.plusMonths(state, index) and passes it,
 * inside a centered box of weight 1, to DatePickerLayout.month together with the stored callback,
 * ids, layout info, formatter and colors.
 */
package unnamed

class SeasonStatsContent(
    val dataSource: WidgetMappers,
    val state: CalendarMonth,
    val onSelect: (Any?) -> Unit,
    val filterState: TeamRankingDataState,
    val seasonId: Long?,
    val seasonConfig: LayoutInfo,
    val locale: Formatter,
    val colors: DurationSettings
) : ComposableItemContent {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as ColumnScope
        val index = (p2 as Number).toInt()
        val rawComposer = p3 as Composer
        val changed = (p4 as Number).toInt()
        var dirty: Int
        // Bits 1 and 2 describe the scope; when both are 0, the composer is asked, and 4 means
        // changed while 2 means same.
        if ((changed and 6) == 0) {
            dirty = (if ((rawComposer as ComposerImpl).changed(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Bits 4 and 5 do the same for index: 32 means changed, 16 means same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if ((rawComposer as ComposerImpl).changedInt(index)) 32 else 16
        }
        // Skipping is possible only when dirty and 0x93 equals 146. For example, changed = 146
        // keeps dirty at 146, so it may skip; changed = 0 with scope and index unchanged gives 18,
        // which runs.
        val shouldRun = (dirty and 0x93) != 146
        val skipFlag = dirty and 1
        val composer = rawComposer as ComposerImpl
        if (composer.shouldExecute(skipFlag, shouldRun)) {
            val month = dataSource.plusMonths(state, index)
            val itemModifier = scope.weight(1.0f)
            val boxPolicy = BoxPolicies.measurePolicy(Alignment.Center, false)
            val keyHash = CompositeKeys.currentHash(composer)
            val locals = composer.currentLocalMap()
            val materialized = ModifierSupport.materialize(composer, itemModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, boxPolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composer, locals, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
            val timeMillis = filterState.timeMillis
            val monthLocale = dataSource.locale
            DatePickerLayout.month(month, onSelect, timeMillis, seasonId, seasonConfig, locale, colors, monthLocale,
                composer, 221184)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
