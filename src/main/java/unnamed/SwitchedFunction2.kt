/*
 * One function object whose constructor byte picks which of many unrelated two-argument behaviours
 * invoke runs: setting a field on a SettingsHolder, handing a composer to a panel's content,
 * returning a fixed PackedUnit for a size scope, folding over coroutine context elements to count,
 * find or record ContextStateElement entries, emitting skeleton placeholder layouts directly
 * through a UiComposerImpl, or comparing two ConfigFeed.Update values. Each branch casts first and
 * second to the types it expects, so arguments meant for another variant throw ClassCastException.
 * Variants 0 to 19 have their own branches, and every other byte value, negatives included,
 * reaches the comparison.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class SwitchedFunction2(
    val variant: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * Keeps only the variant and discards the Int, so an instance built this way behaves exactly
     * like one built from the byte alone.
     */
    constructor(ignored: Int, variant: Byte) : this(variant)

    /**
     * The host is neither stored nor read; only the variant decides behaviour.
     */
    constructor(host: HostContext, variant: Byte) : this(variant)

    /**
     * Returns Unit for the setter, panel, callback and layout variants, a PackedUnit for the size
     * variants, the accumulator for the context folds, and a Boolean for the comparison.
     */
    override operator fun invoke(first: Any?, second: Any?): Any? {
        // These four values are read on every call, whatever the variant, although only the layout
        // branches use them.
        val start = Arrangements.start
        val top = Arrangements.top
        val nodeFactory = UiNodes.factory
        val base = BaseModifier.instance
        // The byte is widened to Int with its sign kept, so a byte such as -1 matches no numbered
        // branch and lands in else.
        return when (variant.toInt()) {
            0 -> {
                // Variants 0, 1 and 2 each assign one field of the holder and return Unit; in
                // variant 2 the cast admits Int?, so a null count is stored as null.
                val holder = first as SettingsHolder
                val config = second as SettingsConfig
                holder.config = config
                Unit
            }
            1 -> {
                val holder = first as SettingsHolder
                val loop = second as LoopSetting
                holder.loop = loop
                Unit
            }
            2 -> {
                val holder = first as SettingsHolder
                val count = second as Int?
                holder.count = count
                Unit
            }
            3 -> {
                val composer = first as UiComposer
                // The second argument is cast only to check its type; the panel always receives
                // ChangedFlags.update(1), not the caller's flags.
                second as Int
                PrimaryPanel.content(ChangedFlags.update(1), composer)
                Unit
            }
            4 -> {
                first as SizeScope
                second as Int
                // The arguments are only type-checked; the result is always
                // PackedUnit(PackedUnits.of(2)), the same value variants 14 and 16 return.
                PackedUnit(PackedUnits.of(2))
            }
            5 -> {
                val composer = first as UiComposer
                second as Int
                SecondaryPanel.content(ChangedFlags.update(1), composer)
                Unit
            }
            6 -> {
                // Counts the state elements; a count of 0 is replaced by the element itself
                var result = first
                val element = second as CoroutineContext.Element
                if (element is ContextStateElement) {
                    // Worked fold from 0 over three ContextStateElement entries: 0 becomes the
                    // first element; that element is not an Int, so count defaults to 1 and the
                    // result becomes 2; the third gives 3. Elements of other types leave the
                    // accumulator unchanged, so a fold that meets none returns its initial value.
                    val count = (first as? Int) ?: 1
                    result = if (count == 0) element else count + 1
                }
                result
            }
            // Works as a find-first fold: once a ContextStateElement is held it is kept and later
            // elements are ignored; before that, elements of other types pass null along until one
            // matches.
            7 -> {
                val found = first as ContextStateElement?
                val element = second as CoroutineContext.Element
                found ?: (element as? ContextStateElement)
            }
            // Records each ContextStateElement into the buffer at its current index, with the
            // state from updateState in values and the element itself in elements. The arrays must
            // have room for every matching element, or the array write throws.
            8 -> {
                val buffer = first as ContextStateBuffer
                val element = second as CoroutineContext.Element
                if (element is ContextStateElement) {
                    val state = element.updateState()
                    val values = buffer.values
                    val index = buffer.index
                    values[index] = state
                    val elements = buffer.elements
                    // The index is read once and advanced only after both the state and the
                    // element have been written to that same slot, so the two arrays stay paired
                    // position by position.
                    buffer.index = index + 1
                    elements[index] = element
                }
                buffer
            }
            9 -> {
                // Passes first straight to the callback's invoke; second is only type-checked and
                // may be null.
                val callback = NodeSetters.callback
                second as Unit?
                callback.invoke(first)
                Unit
            }
            10 -> {
                val composer = first as UiComposerImpl
                val changed = second as Int
                // shouldRender receives bit 0 of changed and whether the low two bits differ from
                // 2. For example, changed = 2 gives 0 and false, and changed = 3 gives 1 and true.
                // When it returns false, skipGroup runs and none of the nodes below are emitted.
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    // The outer column fills the width, is padded 16 on all sides and centres its
                    // children horizontally: a roundedBox of size 32 given 50.0f, then, after an 8
                    // spacer, a 120 by 12 bar given 4.0f.
                    val modifier = Paddings.all(Sizes.fillWidth(base, 1.0f), 16.0f)
                    val policy = ColumnLayouts.measurePolicy(top, Alignments.centerHorizontally, composer, 48)
                    val keyHash = composer.keyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    // Every node follows the same sequence: startNode, then createNode while
                    // inserting or useNode otherwise, then the property setters, then the
                    // children, closed by endGroup(true).
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Properties are set in a fixed order: measure policy, locals, key hash, then
                    // modifier. This variant stores the key hash with NodeUpdater.set followed by
                    // commitKeyHash, while the other layout variants use KeyHashUpdates.apply for
                    // that step.
                    NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                    NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                    NodeUpdater.commitKeyHash(composer)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    LayoutShortcuts.roundedBox(50.0f, Sizes.size(base, 32.0f), false, composer, 0)
                    LayoutShortcuts.roundedBox(
                        4.0f,
                        Sizes.height(LayoutShortcuts.spacerThenWidth(base, 8.0f, composer, base, 120.0f), 12.0f),
                        false,
                        composer,
                        0,
                    )
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            11 -> {
                // The four setters are read once into locals because this variant builds several
                // nested nodes and each one needs all four.
                val setModifier = NodeSetters.setModifier
                val setKeyHash = NodeSetters.setKeyHash
                val setLocals = NodeSetters.setLocals
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                val composer = first as UiComposerImpl
                val changed = second as Int
                // Same render gate as variant 10. When it passes, the output is a column padded 16
                // containing a 96 by 12 bar, a full-width box, a row of two label bars, a divider,
                // a second bar and a row of two items.
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    val modifier = Paddings.all(base, 16.0f)
                    val policy = ColumnLayouts.measurePolicy(top, Alignments.start, composer, 0)
                    val keyHash = composer.keyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, setMeasurePolicy)
                    NodeUpdater.set(composer, locals, setLocals)
                    KeyHashUpdates.apply(keyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, materialized, setModifier)
                    LayoutShortcuts.roundedBox(4.0f, Sizes.height(Sizes.width(base, 96.0f), 12.0f), false, composer, 0)

                    // A full-width box placed after a 12 spacer and aligned topStart. It layers a
                    // skeleton bar at centerStart, a roundedBox of size 24, and a 24-unit skeleton
                    // clipped with RoundedShape(50.0f) at centerEnd.
                    val boxModifier = LayoutShortcuts.spacerThenFullWidth(base, 12.0f, composer, base, 1.0f)
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.keyHash.hashCode()
                    val boxLocals = composer.currentLocals()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    KeyHashUpdates.apply(boxKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, boxMaterialized, setModifier)
                    // The bar fills the width and is 7 high, padded symmetrically with 8.0f and
                    // 0.0f, clipped to RoundedShape(4.0f) and marked as skeleton before the
                    // alignment is applied.
                    BoxLayouts.emptyBox(
                        BoxAlignment.align(
                            ModifierEffects.skeleton(
                                ModifierEffects.clip(
                                    Paddings.symmetric(Sizes.height(Sizes.fillWidth(base, 1.0f), 7.0f), 8.0f, 0.0f, 2),
                                    RoundedShape(4.0f),
                                ),
                                false,
                            ),
                            Alignments.centerStart,
                        ),
                        composer,
                        0,
                    )
                    LayoutShortcuts.roundedBox(50.0f, Sizes.size(base, 24.0f), false, composer, 0)
                    BoxLayouts.emptyBox(
                        BoxAlignment.align(
                            ModifierEffects.skeleton(ModifierEffects.clip(Sizes.size(base, 24.0f), RoundedShape(50.0f)), false),
                            Alignments.centerEnd,
                        ),
                        composer,
                        0,
                    )
                    // Closes only the box node; the outer column stays open for the rows that
                    // follow.
                    composer.endGroup(true)

                    // A full-width row after a 4 spacer, using spaceBetween and vertical centring,
                    // holding two 32 by 10 bars.
                    val labelsModifier = LayoutShortcuts.spacerThenFullWidth(base, 4.0f, composer, base, 1.0f)
                    val centerVertically = Alignments.centerVertically
                    val labelsPolicy = RowLayouts.measurePolicy(Arrangements.spaceBetween, centerVertically, composer, 6)
                    val labelsKeyHash = composer.keyHash.hashCode()
                    val labelsLocals = composer.currentLocals()
                    val labelsMaterialized = ModifierMaterializer.materialize(composer, labelsModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, labelsPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, labelsLocals, setLocals)
                    KeyHashUpdates.apply(labelsKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, labelsMaterialized, setModifier)
                    LayoutShortcuts.roundedBox(4.0f, Sizes.height(Sizes.width(base, 32.0f), 10.0f), false, composer, 0)
                    LayoutShortcuts.roundedBox(4.0f, Sizes.height(Sizes.width(base, 32.0f), 10.0f), false, composer, 0)
                    LayoutShortcuts.endThenSpacer(composer, true, base, 16.0f, composer)
                    // A full-width skeleton divider one unit high.
                    BoxLayouts.emptyBox(
                        ModifierEffects.skeleton(Sizes.height(Sizes.fillWidth(base, 1.0f), 1.0f), false),
                        composer,
                        0,
                    )
                    LayoutShortcuts.roundedBox(
                        4.0f,
                        Sizes.height(LayoutShortcuts.spacerThenWidth(base, 16.0f, composer, base, 120.0f), 12.0f),
                        false,
                        composer,
                        0,
                    )

                    // A full-width row after a 12 spacer, arranged from the start. Its children
                    // are emitted inside a keyed group, so the fixed-count loop sits under one
                    // group.
                    val listModifier = LayoutShortcuts.spacerThenFullWidth(base, 12.0f, composer, base, 1.0f)
                    val listPolicy = RowLayouts.measurePolicy(start, centerVertically, composer, 6)
                    val listKeyHash = composer.keyHash.hashCode()
                    val listLocals = composer.currentLocals()
                    val listMaterialized = ModifierMaterializer.materialize(composer, listModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, listPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, listLocals, setLocals)
                    KeyHashUpdates.apply(listKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, listMaterialized, setModifier)
                    composer.startGroup(-1919584109)
                    // The count is fixed at 2 and index is unused, so both items are identical: a
                    // column with a roundedBox of size 40, then, after an 8 spacer, a 56 by 10
                    // bar.
                    for (index in 0 until 2) {
                        val itemPolicy = ColumnLayouts.measurePolicy(top, Alignments.centerHorizontally, composer, 48)
                        val itemKeyHash = composer.keyHash.hashCode()
                        val itemLocals = composer.currentLocals()
                        val itemMaterialized = ModifierMaterializer.materialize(composer, base)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, itemPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, itemLocals, setLocals)
                        KeyHashUpdates.apply(itemKeyHash, composer, setKeyHash, composer)
                        NodeUpdater.set(composer, itemMaterialized, setModifier)
                        LayoutShortcuts.roundedBox(50.0f, Sizes.size(base, 40.0f), false, composer, 0)
                        LayoutShortcuts.roundedBox(
                            4.0f,
                            Sizes.height(LayoutShortcuts.spacerThenWidth(base, 8.0f, composer, base, 56.0f), 10.0f),
                            false,
                            composer,
                            0,
                        )
                        // Closes this item's column node before the next iteration opens its own.
                        composer.endGroup(true)
                    }
                    // Nothing else closes the keyed group, the list row or the outer column, which
                    // are all still open here, so this single call follows the loop.
                    GroupEnds.close(composer, false, true, true)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            12 -> {
                val setModifier = NodeSetters.setModifier
                val setKeyHash = NodeSetters.setKeyHash
                val setLocals = NodeSetters.setLocals
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                val composer = first as UiComposerImpl
                val changed = second as Int
                // Same render gate. When it passes, the output is a column padded 16 with a 100 by
                // 12 bar, a row of three items, a 16 spacer and a full-width box 44 high.
                if (composer.shouldRender(changed and 1, (changed and 3) != 2)) {
                    val modifier = Paddings.all(base, 16.0f)
                    val policy = ColumnLayouts.measurePolicy(top, Alignments.start, composer, 0)
                    val keyHash = composer.keyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, setMeasurePolicy)
                    NodeUpdater.set(composer, locals, setLocals)
                    KeyHashUpdates.apply(keyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, materialized, setModifier)
                    LayoutShortcuts.roundedBox(4.0f, Sizes.height(Sizes.width(base, 100.0f), 12.0f), false, composer, 0)

                    val rowModifier = LayoutShortcuts.spacerThenFullWidth(base, 12.0f, composer, base, 1.0f)
                    val rowPolicy = RowLayouts.measurePolicy(start, Alignments.centerVertically, composer, 6)
                    val rowKeyHash = composer.keyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    KeyHashUpdates.apply(rowKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, rowMaterialized, setModifier)
                    // Wraps the fixed-count loop in a keyed group, which endGroup(false) closes
                    // after the loop.
                    composer.startGroup(671371397)
                    // Three identical items, since index is unused: each is a column with a 64 by
                    // 10 bar and, after a 12 spacer, a 48 by 20 bar.
                    for (index in 0 until 3) {
                        val itemPolicy = ColumnLayouts.measurePolicy(top, Alignments.centerHorizontally, composer, 48)
                        val itemKeyHash = composer.keyHash.hashCode()
                        val itemLocals = composer.currentLocals()
                        val itemMaterialized = ModifierMaterializer.materialize(composer, base)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, itemPolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, itemLocals, setLocals)
                        KeyHashUpdates.apply(itemKeyHash, composer, setKeyHash, composer)
                        NodeUpdater.set(composer, itemMaterialized, setModifier)
                        LayoutShortcuts.roundedBox(4.0f, Sizes.height(Sizes.width(base, 64.0f), 10.0f), false, composer, 0)
                        LayoutShortcuts.roundedBox(
                            4.0f,
                            Sizes.height(LayoutShortcuts.spacerThenWidth(base, 12.0f, composer, base, 48.0f), 20.0f),
                            false,
                            composer,
                            0,
                        )
                        composer.endGroup(true)
                    }
                    // The order matters: the keyed group closes before the row node, and the row
                    // closes before the spacer. That way the spacer and the last box become
                    // children of the column, not of the row.
                    composer.endGroup(false)
                    composer.endGroup(true)
                    Spacers.spacer(composer, Sizes.height(base, 16.0f))
                    LayoutShortcuts.roundedBox(4.0f, Sizes.height(Sizes.fillWidth(base, 1.0f), 44.0f), false, composer, 0)
                    // Closes the outer column opened at the start of this variant.
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            13 -> {
                val composer = first as UiComposer
                second as Int
                // As in variants 3, 5, 15, 17, 18 and 19, the panel gets ChangedFlags.update(1)
                // whatever the caller passed.
                HeaderPanel.content(ChangedFlags.update(1), composer)
                Unit
            }
            14 -> {
                // Returns the same value as variants 4 and 16; the SizeRequest is only
                // type-checked.
                first as SizeScope
                second as SizeRequest
                PackedUnit(PackedUnits.of(2))
            }
            15 -> {
                val composer = first as UiComposer
                second as Int
                FooterPanel.content(ChangedFlags.update(1), composer)
                Unit
            }
            16 -> {
                first as SizeScope
                second as SizeRequest
                PackedUnit(PackedUnits.of(2))
            }
            17 -> {
                val composer = first as UiComposer
                second as Int
                DetailPanel.content(ChangedFlags.update(1), composer)
                Unit
            }
            18 -> {
                val composer = first as UiComposer
                second as Int
                SummaryPanel.content(ChangedFlags.update(1), composer)
                Unit
            }
            19 -> {
                val composer = first as UiComposer
                second as Int
                OverviewPanel.content(ChangedFlags.update(1), composer)
                Unit
            }

            else -> {
                // Two forced updates never count as equal; payloads compare by content, the rest by class
                val previous = first as ConfigFeed.Update
                val next = second as ConfigFeed.Update
                var same = false
                // Worked cases: Forced with Forced gives false. Payload with equal content gives
                // true, and with different content gives false even though the classes match.
                // Payload with Forced falls to the class check and gives false. Two other updates
                // of the same class give true.
                if (previous !is ConfigFeed.Update.Forced || next !is ConfigFeed.Update.Forced) {
                    if (previous is ConfigFeed.Update.Payload && next is ConfigFeed.Update.Payload) {
                        same = previous.content == next.content
                    } else if (previous.javaClass == next.javaClass) {
                        same = true
                    }
                }
                same
            }
        }
    }
}
