/*
 * Runs one of seventeen UI callbacks (cases 0 through 15 plus a default) through a single
 * three-argument function object. The byte caseId fixed at construction picks the branch in
 * invoke, and the four stored slots first to fourth carry that branch's captured values, which are
 * cast back to the types the branch expects on each call. Most branches treat p2 as a composer and
 * p3 as an Int flag word. They gate their work on composer.R and call composer.U otherwise, and
 * they memoize helper objects by comparing composer.O() with ComposerConstants.empty and passing
 * new ones to l0. Cases 1, 8 and 9 treat p1 to p3 as plain data instead, and case 13 returns a
 * Modifier2 where the rest return Unit.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import kotlin.Unit
import kotlin.collections.CollectionsKt

/**
 * Holds the branch selector and four untyped slots that only invoke reads. Each branch
 * reinterprets the slots with its own casts, so the object only works when its caseId matches the
 * slot layout its constructor produced. A mismatch shows up as a failed cast inside invoke, not at
 * construction.
 */
class LambdaContent private constructor(
    val caseId: Byte,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : ComposableFunction3 {

    /**
     * Builds case 9: holder goes to first, onChanged to second, items to third and state to
     * fourth, which is the order branch 9 casts them back in.
     */
    constructor(holder: StateHolder, onChanged: Function1<*, *>, state: ry6, items: ArrayList<*>) :
        this(9.toByte(), holder, onChanged, items, state)

    /**
     * Lets the caller put the state first. It is stored in fourth, the next three values keep
     * their order in first to third, and the caller supplies caseId.
     */
    constructor(state: ry6, first: Any?, second: Any?, third: Any?, caseId: Byte) :
        this(caseId, first, second, third, state)

    /**
     * Builds case 15: timer goes to first, secondState to second, context to third and state to
     * fourth. Branch 15 reads fourth as the border color and second as the content color.
     */
    constructor(timer: rk7, options: ContentOptions, state: ry6, secondState: ry6, context: Context) :
        this(15.toByte(), timer, secondState, context, state)

    /**
     * Gives the same slot layout as the overload that takes the state first, but here the state is
     * the second argument. It still lands in fourth, while first, second and third take the other
     * values in their given order.
     */
    constructor(first: Any?, state: ry6, second: Any?, third: Any?, caseId: Byte) :
        this(caseId, first, second, third, state)

    /**
     * Stores the four values in the order given, under the caller's caseId, with no reordering.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseId: Byte) :
        this(caseId, first, second, third, fourth)

    /**
     * Builds case 2: the label provider goes to first, navHost to second, content to third and
     * onClick to fourth.
     */
    constructor(labelProvider: Function2<*, *, *>, navHost: NavHostHolder, content: ComposableFunction3, onClick: Function0<*>) :
        this(2.toByte(), labelProvider, navHost, content, onClick)

    /**
     * Converts caseId to Int and chooses a branch, so any byte outside 0 to 15, negative values
     * included, falls through to the search-field default. Every call re-casts the slots and p1 to
     * p3, and nothing is cached on the object itself.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> {
                // Controller is nullable: when it is null, no result listener or keyed effect is
                // set up and the incoming modifier is used unchained.
                val controller = first as ItemController?
                val modifier = second as Modifier2
                val policy = third as LayoutPolicy
                val state = fourth as ry6
                val itemFlow = p1 as Flow2
                val rawComposer = p2 as wg1
                val composer = rawComposer as fx3
                
                // No key is compared for this slot. Once O() returns something other than the
                // empty marker, that earlier ContentFactory is reused even if itemFlow is a
                // different flow on this call. The ScopeHelper passed in wraps the fourth slot's
                // state.
                var factorySlot = composer.O()
                if (factorySlot === ComposerConstants.empty) {
                    val contentProvider = ScopeHelper(state, 29)
                    factorySlot = ContentFactory(itemFlow, contentProvider)
                    composer.l0(factorySlot)
                }
                val contentFactory = factorySlot as ContentFactory
                
                // The options object gets its content factory and a fresh SwissIntMap before being
                // wrapped, and like the factory it is created only when the slot comes back empty.
                var layoutSlot = composer.O()
                if (layoutSlot === ComposerConstants.empty) {
                    val options = JsonReaderOptions()
                    options.contentFactory = contentFactory
                    options.slotMap = SwissIntMap()
                    layoutSlot = SubcomposeLayoutHolder(options)
                    composer.l0(layoutSlot)
                }
                val layoutHolder = layoutSlot as SubcomposeLayoutHolder
                
                if (controller != null) {
                    // Every b0 in this branch is matched by a p(false) on each path. The innermost
                    // key closes inside whichever listener arm runs, the second key closes right
                    // after the listener is chosen, and this first key closes after the keyed
                    // effect.
                    composer.b0(1743490539)
                    composer.b0(887527095)
                    
                    // Under Robolectric the build fingerprint equals "robolectric". There, no View
                    // is looked up, and a plain OnResultListenerImpl is created once and reused;
                    // the null check keeps the equality test from reading a missing fingerprint.
                    val fingerprint = Build.FINGERPRINT
                    val isRobolectric = fingerprint != null && fingerprint == "robolectric"
                    val listener: OnResultListener
                    if (isRobolectric) {
                        composer.b0(1345548711)
                        var listenerSlot = composer.O()
                        if (listenerSlot === ComposerConstants.empty) {
                            listenerSlot = OnResultListenerImpl()
                            composer.l0(listenerSlot)
                        }
                        listener = listenerSlot as OnResultListenerImpl
                        composer.p(false)
                    } else {
                        composer.b0(1345729441)
                        val view = composer.j(ViewLocals.view) as View
                        
                        // The listener is looked up again when f(view) reports true or the slot is
                        // empty. The view's tag under the fixed key acts as a per-view cache, so
                        // repeated lookups on the same view get back the same ViewResultListener.
                        val viewChanged = composer.f(view)
                        var listenerSlot = composer.O()
                        if (viewChanged || listenerSlot === ComposerConstants.empty) {
                            val tag = view.getTag(2131362390)
                            // A tag of any other type fails the safe cast, so a new
                            // ViewResultListener is made and setTag overwrites the old tag value.
                            listenerSlot = tag as? OnResultListener
                            if (listenerSlot == null) {
                                listenerSlot = ViewResultListener(view)
                                view.setTag(2131362390, listenerSlot)
                            }
                            composer.l0(listenerSlot)
                        }
                        listener = listenerSlot as OnResultListener
                        composer.p(false)
                    }
                    composer.p(false)
                    
                    // The keys array and the change test cover the same four objects. Using `or`
                    // rather than `||` means all four f/h calls run on every pass, even after one
                    // already reports a change.
                    val keys = arrayOf<Any?>(controller, contentFactory, layoutHolder, listener)
                    val keysChanged = composer.f(controller) or composer.h(contentFactory) or composer.h(layoutHolder) or composer.h(listener)
                    var effectSlot = composer.O()
                    if (keysChanged || effectSlot === ComposerConstants.empty) {
                        // The effect lambda is rebuilt only when a key changed or the slot is
                        // empty. keyedEffect then receives the current keys together with either
                        // the new lambda or the stored one.
                        val effect = UiActionLambda(controller, contentFactory, layoutHolder, listener, 8)
                        composer.l0(effect)
                        effectSlot = effect
                    }
                    EffectHelpers.keyedEffect(keys, effectSlot as Function1<*, *>, composer)
                    composer.p(false)
                } else {
                    composer.b0(1744076749)
                    composer.p(false)
                }
                
                // The controller-dispatch modifier is appended after the caller's modifier. If
                // `then` returns null, the caller's modifier is used unchanged.
                var layoutModifier = modifier
                if (controller != null) {
                    val chained = layoutModifier.then(DispatchHelper(controller))
                    if (chained != null) {
                        layoutModifier = chained
                    }
                }
                
                // The measure content is rebuilt when either the factory or the policy reports a
                // change. Because the factory itself comes from a keyless slot, in practice the
                // policy is what normally drives a rebuild.
                val policyChanged = composer.f(contentFactory) or composer.f(policy)
                var measureSlot = composer.O()
                if (policyChanged || measureSlot === ComposerConstants.empty) {
                    measureSlot = ChildContent(contentFactory, policy, 1)
                    composer.l0(measureSlot)
                }
                EffectsHelper.layout(layoutHolder, layoutModifier, measureSlot as Function2<*, *, *>, composer, 8)
                Unit
            }
            1 -> {
                // Case 1 is a plain callback: p1 is the enabled flag, p2 the category key and p3
                // the all-consents flag, and no composer is involved.
                val viewModel = first as HomeViewModel2
                val state = fourth as ry6
                val sharedList = second as SharedList
                val list = third as ArrayList<*>
                
                val isEnabled = p1 as Boolean
                val categoryId = p2 as String
                val allConsents = p3 as Boolean
                
                val consents = viewModel.consents
                val iterator = consents.listIterator()
                var existing: ConsentUiState? = null
                // Linear search that stops at the first ConsentUiState whose key equals
                // categoryId. Later duplicates with the same key are never touched.
                while (iterator.hasNext()) {
                    val item = iterator.next() as ConsentUiState
                    if (item.key == categoryId) {
                        existing = item
                        break
                    }
                }

                // Example: with consents keyed "ads" and "stats" and categoryId "stats", only that
                // item's enabled field changes and allConsents is ignored. With categoryId "news",
                // a new ConsentUiState("news", …, allConsents, isEnabled) is appended.
                if (existing == null) {
                    consents.add(ConsentUiState(categoryId, null, null, allConsents, isEnabled, 6))
                } else {
                    existing.enabled = isEnabled
                }
                // The merged list is written to state after the consents update, whether or not an
                // item was appended.
                state.value = ListMerger.merge(sharedList, list)
                Unit
            }
            2 -> {
                val labelProvider = first as Function2<Any?, Any?, Any?>
                val navHost = second as NavHostHolder
                val content = third as ComposableFunction3
                val onClick = fourth as Function0<*>
                
                val scope = p1 as ItemScope
                val rawComposer = p2 as wg1
                val intVal = p3 as Int
                
                // When bits 1 and 2 of intVal (mask 6) are both zero, the scope's change state is
                // folded in: 4 if f(scope) is true, 2 if not. Example: intVal 0 with an unchanged
                // scope gives flag 2, and 2 and 19 is 2, not 18, so changed is true. Example:
                // intVal 18 already has bit 1 set, so flag stays 18, 18 and 19 is 18, and changed
                // is false.
                var flag = intVal
                if ((intVal and 6) == 0) {
                    val scopeBits = if (!(rawComposer as fx3).f(scope)) 2 else 4
                    flag = intVal or scopeBits
                }
                
                val changed = (flag and 19) != 18
                val skipBit = flag and 1
                val composer = rawComposer as fx3
                // R receives the low bit of flag and the changed result. When it returns false,
                // nothing is emitted and U is called instead.
                if (composer.R(skipBit, changed)) {
                    // A blank label is only reported through DebugLogger. The item is still
                    // rendered with that label, so a blank label does not stop composition.
                    val label = labelProvider.invoke(composer, 0) as String
                    if (label.isBlank()) {
                        DebugLogger.report("Label must not be blank")
                    }
                    // The shift moves flag bits 1 to 3 into bits 10 to 12, and the mask 7168 keeps
                    // only those. Example: flag 4 gives 2048 and flag 2 gives 1024.
                    NavHostContentKt.instance.labelledItem(label, true, scope, content, onClick, composer, (flag shl 9) and 7168)
                } else {
                    composer.U()
                }
                Unit
            }
            3 -> {
                // Only first, third and fourth are read here, and p1 is not used.
                val team = first as Team?
                val lineups = third as GameLineups
                val opponent = fourth as Team
                
                val rawComposer = p2 as wg1
                val intVal = p3 as Int
                
                // Example: intVal 16 gives 16 and 17 = 16, so changed is false and R decides from
                // low bit 0. intVal 0 or 17 gives changed true.
                val changed = (intVal and 17) != 16
                val composer = rawComposer as fx3
                if (composer.R(intVal and 1, changed)) {
                    // With a null team, an empty group is still opened and closed so both arms
                    // emit a matching b0/p pair. With a team, an 8-unit spacer is followed by the
                    // lineup against the opponent.
                    if (team != null) {
                        composer.b0(585891384)
                        UiUtils3.spacer(composer, Paddings.all(ModifierRoot.instance, 8f))
                        ConsentsKt.lineup(lineups.lineup, team, opponent, composer, 0)
                        composer.p(false)
                    } else {
                        composer.b0(586183528)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
                Unit
            }
            4 -> {
                val itemsState = second as xp9
                val context = third as Context
                val onSelect = fourth as Function1<*, *>
                
                val padding = p1 as LevelProvider
                val rawComposer = p2 as wg1
                val intVal = p3 as Int
                
                // Same flag derivation as case 2, with the padding provider standing in for the
                // scope.
                var flag = intVal
                if ((intVal and 6) == 0) {
                    val paddingBits = if (!(rawComposer as fx3).f(padding)) 2 else 4
                    flag = intVal or paddingBits
                }
                
                val changed = (flag and 19) != 18
                val composer = rawComposer as fx3
                if (composer.R(flag and 1, changed)) {
                    // Only padding.top() is taken from the provider; the other edges are passed as
                    // 0.
                    val boxModifier = Paddings.sides(ModifierHelper.fillWidth(ModifierRoot.instance, 1f), 0f, padding.top(), 0f, 0f, 13)
                    // Emits a box node by hand. It records T.hashCode() and l(), materializes the
                    // modifier and calls f0. It then calls k with the node constructor when S is
                    // true and o0 otherwise, and finally sets measure policy, locals, key hash and
                    // modifier in that order. finishKey runs after the key hash and before the
                    // modifier.
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.boxStart, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = ComposableLambdas.materialize(composer, boxModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(NodeFactories.nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    val setPolicy = ComposeSetters.measurePolicy
                    NodeUpdates.set(composer, boxPolicy, setPolicy)
                    val setLocals = ComposeSetters.locals
                    NodeUpdates.set(composer, locals, setLocals)
                    val setKeyHash = ComposeSetters.keyHash
                    NodeUpdates.set(composer, keyHash, setKeyHash)
                    NodeUpdates.finishKey(composer)
                    val setModifier = ComposeSetters.modifier
                    NodeUpdates.set(composer, materialized, setModifier)
                    
                    // A column node is emitted the same way inside the box.
                    // ComposeSupport.setKeyHash takes the place of the separate key-hash set plus
                    // finishKey used for the box.
                    val columnPolicy = ColumnPolicies.measurePolicy(RangeStateHolder.columnTop, Alignments.columnStart, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = ComposableLambdas.materialize(composer, ModifierRoot.instance)
                    composer.f0()
                    if (composer.S) {
                        composer.k(NodeFactories.nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    NodeUpdates.set(composer, columnPolicy, setPolicy)
                    NodeUpdates.set(composer, columnLocals, setLocals)
                    ComposeSupport.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
                    NodeUpdates.set(composer, columnModifier, setModifier)
                    
                    // Two-column grid with 16-unit content padding on every side and 8-unit
                    // spacing in both directions.
                    val columns = GridColumns(2)
                    val contentPadding = EdgePadding(16f, 16f, 16f, 16f)
                    val firstAlign = ArrangementAlign(0)
                    val firstSpacing = SpacedArrangement(8f, true, firstAlign)
                    val secondAlign = ArrangementAlign(0)
                    val secondSpacing = SpacedArrangement(8f, true, secondAlign)
                    // The row builder is rebuilt when items state, context or onSelect reports a
                    // change. Context is tested with h, the other two with f.
                    val itemsChanged = composer.f(itemsState) or composer.h(context) or composer.f(onSelect)
                    var itemsSlot = composer.O()
                    if (itemsChanged || itemsSlot === ComposerConstants.empty) {
                        itemsSlot = ListRowHolder(itemsState, context, onSelect, 2)
                        composer.l0(itemsSlot)
                    }
                    TeamRowComposable.grid(null, null, columns, contentPadding, firstSpacing, secondSpacing, false, false, itemsSlot as Function1<*, *>, composer, 0, 403)
                    // The first p(true) closes the column node and the second closes the box node,
                    // in reverse order of opening.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.U()
                }
                Unit
            }
            5 -> {
                // Page state is held in the fourth slot, and p1 is not used in this branch.
                val pageState: xp9 = fourth as ry6
                val options = first as ContentOptions
                val navigator = second as Navigator2
                val context = third as Context
                val rawComposer = p2 as wg1
                val intVal = p3 as Int
                
                val changed = (intVal and 17) != 16
                val composer = rawComposer as fx3
                if (composer.R(intVal and 1, changed)) {
                    // An empty item list shows the empty state built from options. Otherwise the
                    // list is read a second time from pageState.value and rendered with an item
                    // handler that is rebuilt when navigator or context changes.
                    if ((pageState.value as PageState).items.isEmpty()) {
                        composer.b0(1027879560)
                        ConsentsKt.emptyState(options, composer, 0)
                        composer.p(false)
                    } else {
                        composer.b0(1028042651)
                        val items = (pageState.value as PageState).items
                        val keysChanged = composer.h(navigator) or composer.h(context)
                        var itemSlot = composer.O()
                        if (keysChanged || itemSlot === ComposerConstants.empty) {
                            itemSlot = PageListHolder(navigator, context, 0)
                            composer.l0(itemSlot)
                        }
                        ScreenStateContent.pageList(items, itemSlot as Function1<*, *>, composer, 0)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
                Unit
            }
            6 -> {
                val selection = fourth as ry6
                val onChange = first as Function1<*, *>
                val onDone = second as Function0<*>
                val itemsState = third as ry6
                
                val padding = p1 as LevelProvider
                val rawComposer = p2 as wg1
                val intVal = p3 as Int
                
                // Same flag derivation as case 2, with the padding provider as the tested
                // argument.
                var flag = intVal
                if ((intVal and 6) == 0) {
                    val paddingBits = if (!(rawComposer as fx3).f(padding)) 2 else 4
                    flag = intVal or paddingBits
                }
                
                val changed = (flag and 19) != 18
                val composer = rawComposer as fx3
                // Builds a centered column padded by the provider. The rows get weight 1.0f inside
                // it, so the button below keeps its own height and the rows take the remaining
                // space.
                if (composer.R(flag and 1, changed)) {
                    val alignment = Alignments.columnCenter
                    val paddedModifier = Paddings.values(ModifierRoot.instance, padding)
                    val columnPolicy = ColumnPolicies.measurePolicy(RangeStateHolder.columnTop, alignment, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = ComposableLambdas.materialize(composer, paddedModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(NodeFactories.nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    NodeUpdates.set(composer, columnPolicy, ComposeSetters.measurePolicy)
                    NodeUpdates.set(composer, locals, ComposeSetters.locals)
                    NodeUpdates.set(composer, keyHash, ComposeSetters.keyHash)
                    NodeUpdates.finishKey(composer)
                    val listModifier = FloatMath.weighted(composer, materialized, ComposeSetters.modifier, 1.0f, true)
                    // The reorder handler captures both itemsState and selection, but only
                    // f(selection) is tested. A change to itemsState alone reuses the stored
                    // handler.
                    val selectionChanged = composer.f(selection)
                    var reorderSlot = composer.O()
                    if (selectionChanged || reorderSlot === ComposerConstants.empty) {
                        reorderSlot = ReorderHolder(itemsState, selection, 2)
                        composer.l0(reorderSlot)
                    }
                    ListRowsKt.rows(listModifier, null, null, null, null, null, false, null, reorderSlot as Function1<*, *>, composer, 0, 510)
                    
                    composer.j(OptionsLocals.options) as ContentOptions
                    val buttonModifier = Paddings.all(ModifierRoot.instance, 16f)
                    val label = UiResources.string(2131887125, composer)
                    // The click handler is rebuilt when onChange, selection or onDone changes, and
                    // the button is drawn with 16-unit padding and the string resource as its
                    // label.
                    val clickChanged = composer.f(onChange) or composer.f(selection) or composer.f(onDone)
                    var clickSlot = composer.O()
                    if (clickChanged || clickSlot === ComposerConstants.empty) {
                        clickSlot = ClickHolder(onChange, selection, onDone, 2)
                        composer.l0(clickSlot)
                    }
                    ListRowHelper.button(buttonModifier, null, null, 0L, 0f, 0f, false, label, false, clickSlot as Function0<*>, composer, 100663296, 126)
                    // A single p(true) closes the one column node opened in this branch.
                    composer.p(true)
                } else {
                    composer.U()
                }
                Unit
            }
            7 -> {
                val listHolder = first as ListHolder
                val onEvent = second as Function1<*, *>
                val key = third as String
                val state = fourth as ry6
                
                val rawComposer = p2 as wg1
                val intVal = p3 as Int
                
                // Same mask-17 test as case 3. When R passes, loading state and entries are read
                // from listHolder on every composition.
                val changed = (intVal and 17) != 16
                val composer = rawComposer as fx3
                if (composer.R(intVal and 1, changed)) {
                    val loading = listHolder.isLoading
                    val entries = listHolder.entries
                    
                    // The click callback is keyed on onEvent and listHolder, and the action
                    // callback on onEvent and key. Each is rebuilt only when its own keys report a
                    // change.
                    val clickChanged = composer.f(onEvent) or composer.h(listHolder)
                    var clickSlot = composer.O()
                    if (clickChanged || clickSlot === ComposerConstants.empty) {
                        clickSlot = ClickCallback(onEvent, listHolder, 1)
                        composer.l0(clickSlot)
                    }
                    val onClick = clickSlot as Function0<*>
                    
                    val actionChanged = composer.f(onEvent) or composer.f(key)
                    var actionSlot = composer.O()
                    if (actionChanged || actionSlot === ComposerConstants.empty) {
                        actionSlot = ActionInvoker(onEvent, key, 26)
                        composer.l0(actionSlot)
                    }
                    val onAction = actionSlot as Function1<*, *>
                    
                    // The dismiss handler over the fourth slot's state has no keys, so it is
                    // created once and reused for as long as the slot is not empty.
                    var dismissSlot = composer.O()
                    if (dismissSlot === ComposerConstants.empty) {
                        dismissSlot = ScopeHolder(state, 21)
                        composer.l0(dismissSlot)
                    }
                    SectionHelpers.section(loading, entries, onClick, onAction, dismissSlot as Function0<*>, composer, 24576)
                } else {
                    composer.U()
                }
                Unit
            }
            8 -> {
                // Case 8 is a plain callback. p1 is the new view state, p2 an Int event code and
                // p3 a Boolean, and there is no composer.
                val holder = first as Modifier2Holder
                val sizeProvider = second as SizeProvider
                val density = third as ye2
                val layoutState: xp9 = fourth as ry6
                
                val viewState = p1 as ViewState
                val event = p2 as Int
                val booleanVal = p3 as Boolean
                
                // The view state is stored on every call, before the event test.
                holder.state = viewState
                // Only event 4 together with a true flag pushes a size. The size is read from
                // layoutState, passed through density.K, and then given to sizeProvider.update.
                // Any other combination only stores the view state.
                if (event == 4 && booleanVal) {
                    sizeProvider.update(density.K((layoutState.value as LayoutInfo).size))
                }
                Unit
            }
            9 -> {
                val holder = first as StateHolder
                val onChanged = second as Function1<Any?, Any?>
                val state = fourth as ry6
                val list = third as ArrayList<*>
                
                val isEnabled = p1 as Boolean
                val id = p2 as String
                
                // Order matters: the holder is updated first, then a fresh ArrayList is built from
                // holder.items. That same list goes to onChanged and is merged with the captured
                // list into state, so both see the updated enabled flag. p3 is not read.
                holder.setEnabled(id, isEnabled)
                val items = SharedHelpers.toArrayList(holder.items)
                onChanged.invoke(items)
                state.value = ListMerger.merge(items, list)
                Unit
            }
            10 -> {
                val rankings = first as List<*>
                val onClick = second as Function1<*, *>
                val key = third as String
                val selectionState: xp9 = fourth as ry6
                
                val rawComposer = p2 as wg1
                val intVal = p3 as Int
                
                // Same mask-17 test as case 3. The selection value and the result of
                // CollectionsKt.Q on rankings, taken as a nullable TeamRanking, feed the row.
                val changed = (intVal and 17) != 16
                val composer = rawComposer as fx3
                if (composer.R(intVal and 1, changed)) {
                    val value = selectionState.value as Selection2
                    val ranking = CollectionsKt.Q(rankings) as TeamRanking?
                    
                    val keysChanged = composer.h(rankings) or composer.f(onClick) or composer.f(key)
                    var clickSlot = composer.O()
                    if (keysChanged || clickSlot === ComposerConstants.empty) {
                        clickSlot = TeamClickHolder(rankings, onClick, key, 25)
                        composer.l0(clickSlot)
                    }
                    UiUtils.rankingRow(value, ranking, clickSlot as Function0<*>, composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            11 -> {
                val options = first as ContentOptions
                val teams = second as List<*>
                val team = third as Team
                val onSelect = fourth as Function1<*, *>
                
                val padding = p1 as LevelProvider
                val rawComposer = p2 as wg1
                val intVal = p3 as Int
                
                // Same flag derivation as case 2, applied to the padding provider.
                var flag = intVal
                if ((intVal and 6) == 0) {
                    val paddingBits = if (!(rawComposer as fx3).f(padding)) 2 else 4
                    flag = intVal or paddingBits
                }
                
                val changed = (flag and 19) != 18
                val composer = rawComposer as fx3
                if (composer.R(flag and 1, changed)) {
                    // The list is padded 12 units on the left, right and bottom, and 16 units plus
                    // the provider's top on top. Example: a provider top of 24 gives a 40-unit top
                    // inset.
                    val top = padding.top()
                    val listModifier = Paddings.each(ModifierRoot.instance, 12f, top + 16f, 12f, 12f)
                    
                    // The item builder is rebuilt when teams, options, team or onSelect changes.
                    // UiActionLambda gets the teams first and options second, a different order
                    // from the slots.
                    val keysChanged = composer.h(teams) or composer.h(options) or composer.h(team) or composer.f(onSelect)
                    var itemsSlot = composer.O()
                    if (keysChanged || itemsSlot === ComposerConstants.empty) {
                        itemsSlot = UiActionLambda(teams, options, team, onSelect, 20)
                        composer.l0(itemsSlot)
                    }
                    
                    ConsentsKt.list(listModifier, null, null, null, null, null, false, false, itemsSlot as Function1<*, *>, composer, 0, 510)
                } else {
                    composer.U()
                }
                Unit
            }
            12 -> {
                val teams = second as CompetitionTeams
                val team = third as Team
                val onSelect = fourth as Function1<*, *>
                
                val rawComposer = p2 as wg1
                val intVal = p3 as Int
                
                // Same mask-17 test as case 3. The card content is a lambda created through
                // ComposeLambdaFactory under a fixed key, capturing teams, team and onSelect. The
                // first slot is not read.
                val changed = (intVal and 17) != 16
                val composer = rawComposer as fx3
                if (composer.R(intVal and 1, changed)) {
                    ComposableLambdas.card(null, xs8.b(0f, 0f, 8f, 8f), 0L, ComposeLambdaFactory.lambda(-1665456390, ComposeLambda2(teams, team, onSelect, 27), composer), composer, 3072, 5)
                } else {
                    composer.U()
                }
                Unit
            }
            13 -> {
                val brush = first as tm0
                val holder = second as StateHolder5
                val value = third as SnapshotValue
                val block = fourth as ComposeBlock
                
                // Case 13 returns a modifier rather than Unit and is not gated by R. It always
                // opens a group here and closes it just before returning.
                val modifier = p1 as Modifier2
                val rawComposer = p2 as wg1
                val composer = rawComposer as fx3
                composer.b0(-84507373)
                
                // The ToggleState is recreated when g(enabled) reports that the enabled flag
                // changed, so it always starts from the current flag.
                val enabled = composer.j(PlatformLocals.enabledFlag) as Boolean
                var slotChanged = composer.g(enabled)
                var slot = composer.O()
                if (slotChanged || slot === ComposerConstants.empty) {
                    slot = ToggleState(enabled)
                    composer.l0(slot)
                }
                val toggle = slot as ToggleState
                
                // A solid brush with this exact value skips the decoration
                val isExcluded = brush is nk9 && brush.a == 16L
                val shouldProcess = !isExcluded
                
                var result: Modifier2 = ModifierRoot.instance
                // All four conditions must hold for decoration: the toggles are on, the holder is
                // enabled, the range is set, and the brush is not excluded. `&&` stops at the
                // first false one. When any condition fails, the result is ModifierRoot.instance
                // and the incoming modifier is not part of it.
                if ((composer.j(PlatformLocals.toggles) as ToggleStateHolder).isOn() && holder.isEnabled() && PackedRange.isSet(value.range) && shouldProcess) {
                    composer.b0(-707487962)
                    val content = value.content
                    val range = value.range
                    val packedRange = PackedRange(range)
                    
                    // The suspend block is recreated when h(toggle) reports a change, and
                    // keyedLaunch is keyed on the content and the packed range.
                    slotChanged = composer.h(toggle)
                    slot = composer.O()
                    if (slotChanged || slot === ComposerConstants.empty) {
                        slot = SuspendBranch(toggle, null, 8)
                        composer.l0(slot)
                    }
                    EffectHelpers.keyedLaunch(content, packedRange, slot as Function2<*, *, *>, composer)
                    
                    // The draw lambda captures toggle, block, value, holder and brush, and is
                    // rebuilt when any of those five reports a change.
                    val keysChanged = composer.h(toggle) or composer.h(block) or composer.f(value) or composer.h(holder) or composer.f(brush)
                    var drawSlot = composer.O()
                    if (keysChanged || drawSlot === ComposerConstants.empty) {
                        val drawing = DispatchFunction3(toggle, block, value, holder, brush, 18)
                        composer.l0(drawing)
                        drawSlot = drawing
                    }
                    result = ComposeHelpers2.decorate(modifier, drawSlot as Function1<*, *>)
                    composer.p(false)
                } else {
                    composer.b0(-705473241)
                    composer.p(false)
                }
                composer.p(false)
                result
            }
            14 -> {
                val switchState = fourth as ry6
                val loginState = second as xp9
                val actionState = third as ry6
                
                val rawComposer = p2 as wg1
                val intVal = p3 as Int
                
                // Same mask-17 test as case 3. The screen is laid out top to bottom: a 24-unit
                // spacer, the header, a 48-unit spacer, the image, the optional link, the divider
                // and the switch row.
                val changed = (intVal and 17) != 16
                val composer = rawComposer as fx3
                if (composer.R(intVal and 1, changed)) {
                    val root = ModifierRoot.instance
                    UiUtils3.spacer(composer, ModifierHelper.height(root, 24f))
                    ComposeUtils.header((loginState.value as LoginState).message, composer, 0)
                    UiUtils3.spacer(composer, ModifierHelper.height(root, 48f))
                    
                    val isVisible = switchState.value as Boolean
                    // Example: with the switch off, the image is limited to 240 units high and no
                    // link is shown. With it on, the image gets the bare modifier and the link
                    // button appears.
                    val cardSize = if (isVisible) root else ModifierHelper.height(root, 240f)
                    
                    ImageViews.image(cardSize, (loginState.value as LoginState).details.image, null, composer, 0, 4)
                    
                    if (switchState.value as Boolean) {
                        composer.b0(1848948173)
                        val linkModifier = Paddings.sides(root, 8f, 0f, 0f, 0f, 14)
                        val linkLabel = UiResources.string(2131887315, composer)
                        
                        // The link action over actionState has no keys, so it is created once.
                        var actionSlot = composer.O()
                        if (actionSlot === ComposerConstants.empty) {
                            actionSlot = ActionHolder(actionState, 16)
                            composer.l0(actionSlot)
                        }
                        SharedHelpers.linkButton(linkModifier, linkLabel, 0L, null, false, actionSlot as Function0<*>, composer, 196608, 28)
                        composer.p(false)
                    } else {
                        composer.b0(1849289328)
                        composer.p(false)
                    }
                    
                    val dividerColor = (composer.j(ColorTokens.palette) as ColorPalette).divider
                    ComposableHelpersKt.divider(ModifierHelper.height(Paddings.all(ModifierHelper.fillWidth(root, 1f), 16f), 1f), 0f, dividerColor, composer, 0, 2)
                    
                    composer.j(OptionsLocals.options) as ContentOptions
                    val switchModifier = Paddings.sides(root, 16f, 0f, 0f, 0f, 14)
                    // The body style is copied with only the font weight replaced by
                    // FontWeight2.emphasis.
                    val textStyle = TextStyle2.copy((composer.j(TypographyLocals.typography) as Typography2).body, 0L, 0L, FontWeight2.emphasis, null, 0L, 0L, null, 16777211)
                    val checked = switchState.value as Boolean
                    
                    // The switch handler captures switchState and is created once. Toggling it
                    // changes the same state that drives the image height and the link visibility.
                    var toggleSlot = composer.O()
                    if (toggleSlot === ComposerConstants.empty) {
                        toggleSlot = ValueChange(switchState, 26)
                        composer.l0(toggleSlot)
                    }
                    ListRowKt.switchRow(checked, toggleSlot as Function1<*, *>, switchModifier, textStyle, composer, 48, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            15 -> {
                val timer = first as rk7
                val borderColor: xp9 = fourth as ry6
                val contentColor: xp9 = second as ry6
                val context = third as Context
                
                val rawComposer = p2 as wg1
                val intVal = p3 as Int
                
                // Same mask-17 test as case 3. An outer box is always emitted, and the chip inside
                // it appears only when timer.h() is positive.
                val changed = (intVal and 17) != 16
                val skipBit = intVal and 1
                val composer = rawComposer as fx3
                if (composer.R(skipBit, changed)) {
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.boxStart, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val root = ModifierRoot.instance
                    val boxModifier = ComposableLambdas.materialize(composer, root)
                    composer.f0()
                    if (composer.S) {
                        composer.k(NodeFactories.nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    val setPolicy = ComposeSetters.measurePolicy
                    NodeUpdates.set(composer, boxPolicy, setPolicy)
                    val setLocals = ComposeSetters.locals
                    NodeUpdates.set(composer, locals, setLocals)
                    val setKeyHash = ComposeSetters.keyHash
                    NodeUpdates.set(composer, keyHash, setKeyHash)
                    NodeUpdates.finishKey(composer)
                    val setModifier = ComposeSetters.modifier
                    NodeUpdates.set(composer, boxModifier, setModifier)
                    
                    if (timer.h() > 0L) {
                        composer.b0(96904793)
                        val aligned = AlignModifiers.align(ModifierHelper.wrapSize(Paddings.sides(root, 0f, 16f, 0f, 0f, 13)), Alignments.topCenter)
                        
                        val shape = xs8.a
                        // Chip decoration is applied inside out: top padding of 16 and wrap size,
                        // top-center alignment, clipping to the shape, the palette surface
                        // background, a 1-unit border in borderColor, then 8 horizontal and 4
                        // vertical padding.
                        val chipModifier = Paddings.symmetric(ComposableHelpersKt.border(Backgrounds.background(TeamRowComposable.clip(aligned, shape), (composer.j(ColorTokens.palette) as ColorPalette).surface, DefaultShapes.rectangle), 1f, (borderColor.value as Color3).value, shape), 8f, 4f)
                        
                        val rowAlignment = Alignments.rowCenter
                        val rowPolicy = BoxLayoutHelper.rowPolicy(RangeStateHolder.rowStart, rowAlignment, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.l()
                        val rowModifier = ComposableLambdas.materialize(composer, chipModifier)
                        composer.f0()
                        if (composer.S) {
                            composer.k(NodeFactories.nodeConstructor)
                        } else {
                            composer.o0()
                        }
                        NodeUpdates.set(composer, rowPolicy, setPolicy)
                        NodeUpdates.set(composer, rowLocals, setLocals)
                        ComposeSupport.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
                        NodeUpdates.set(composer, rowModifier, setModifier)
                        
                        // The icon and the formatted text both use contentColor. The text value
                        // comes from TimeFormat.format applied to timer.h() and the context.
                        val icon = VectorLoader.load(AppIcons.timer, composer)
                        IconViews.icon(icon, "Chrono", ModifierHelper.size(Paddings.sides(root, 0f, 0f, 4f, 0f, 11), 16f), (contentColor.value as Color3).value, composer, 48, 0)
                        
                        val elapsed = TimeFormat.format(timer.h(), context)
                        val textStyle = TextStyle2.copy((composer.j(TypographyLocals.typography) as Typography2).label, 0L, 0L, FontWeight2.emphasis, null, 0L, 0L, null, 16777211)
                        TextComposable.text(elapsed, null, (contentColor.value as Color3).value, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066)
                        
                        // p(true) closes the row node and p(false) closes the group for the
                        // positive-timer arm. The last p(true) after the branch closes the outer
                        // box.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.b0(99044940)
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.U()
                }
                Unit
            }
            else -> {
                // The default branch serves every caseId not listed above. It renders a search
                // field whose open and close actions are keyed on the scope plus their own
                // callback, while the dismiss action over the searching state is created once
                // without keys.
                val searching = fourth as ry6
                val scope = first as qs1
                val onOpen = second as Function0<*>
                val onClose = third as Function0<*>
                
                val rawComposer = p2 as wg1
                val intVal = p3 as Int
                
                val changed = (intVal and 17) != 16
                val skipBit = intVal and 1
                val composer = rawComposer as fx3
                if (composer.R(skipBit, changed)) {
                    val isSearching = searching.value as Boolean
                    
                    val openChanged = composer.h(scope) or composer.f(onOpen)
                    var openSlot = composer.O()
                    if (openChanged || openSlot === ComposerConstants.empty) {
                        openSlot = LambdaBase(scope, onOpen, 3)
                        composer.l0(openSlot)
                    }
                    val openAction = openSlot as Function0<*>
                    
                    val closeChanged = composer.h(scope) or composer.f(onClose)
                    var closeSlot = composer.O()
                    if (closeChanged || closeSlot === ComposerConstants.empty) {
                        closeSlot = LambdaBase(scope, onClose, 4)
                        composer.l0(closeSlot)
                    }
                    val closeAction = closeSlot as Function0<*>
                    
                    var dismissSlot = composer.O()
                    if (dismissSlot === ComposerConstants.empty) {
                        dismissSlot = MutableStateAction(searching, 1)
                        composer.l0(dismissSlot)
                    }
                    UiResources.searchField(isSearching, openAction, closeAction, dismissSlot as Function0<*>, composer, 3072)
                } else {
                    composer.U()
                }
                Unit
            }
        }
    }
}
