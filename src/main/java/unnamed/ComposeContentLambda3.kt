/*
 * Implements a three-argument composable callback that holds six untyped slots and an enabled
 * flag, and whose [kind] byte picks one of six bodies when invoked. Callers build an instance
 * through a constructor that stores typed arguments in the untyped fields and fixes kind. Invoke
 * casts the fields back to the types its branch expects, so a field holding the wrong type fails
 * with ClassCastException during composition. Every branch first asks the composer, from the
 * passed change flags, whether to run, and otherwise skips to the group end. Branches emit layout
 * nodes or call view functions, and cache callback wrappers in remembered slots so they are
 * rebuilt only when their inputs change.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Composable content lambda shared by several screens; [kind] selects which body [invoke] runs.
 */
class ComposeContentLambda3(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val fifth: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val kind: Byte
) : ComposableFunction3<Any?, Any?, Any?, Unit> {
    /**
     * p1 is the receiver scope, p2 the composer and p3 the Int change flags; kind 0 reads p1 as a
     * ContentScope, while every other branch only casts it to ItemScope.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        // rememberedValue returns this sentinel for a slot not yet written, and each branch
        // compares against it by identity to decide when to create and store a value.
        val empty = ComposerSentinels.empty
        // Any kind outside 0 to 4, negative bytes included, falls to the last branch, which
        // expects the PlaysState layout.
        when (kind.toInt()) {
            0 -> {
                // In kind 0, fifth holds the selection callback, third the ContentState, fourth
                // the list and sixth the Team, matching the swapped parameter names of the first
                // secondary constructor.
                val lineups = first as GameLineups
                val wj = second as ContentOptions
                val onSelect = fifth as Function1<Any?, Unit>
                val state = third as ContentState
                val list = fourth as ArrayList<Any?>
                val team = sixth as Team

                val scope = p1 as ContentScope

                val composer = p2 as Composer

                var flags = p3 as Int
                // When the bits under mask 6 are clear, the flags do not yet say whether scope
                // changed, so the composer is asked: 4 marks a change and 2 marks none. Example:
                // flags 0 with an unchanged scope becomes 2.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ActiveComposer).changed(scope)) 4 else 2
                }
                val composer1 = composer as ActiveComposer
                // Mask 0x13 keeps bits 0, 1 and 4, and only the result 18 lets the composer skip.
                // Example: flags 2 gives 2, so the body runs; flags 18 gives 18, so shouldExecute
                // may return false and the whole branch is skipped.
                if (composer1.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    val base = ModifierRoot.instance
                    // The outer column takes only the top inset of scope as padding and then fills
                    // the available size.
                    val columnModifier = Paddings.paddingDefault(base, 0.0F, scope.topPadding(), 0.0F, 0.0F, 13)
                        .then(Sizes.fillMax)
                    val start = Alignments.start
                    val arrangement = Arrangements.top
                    val nodeFactory = LayoutNodes.factory
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    val setLocals = NodeSetters.setLocals
                    val setKeyHash = NodeSetters.setKeyHash
                    val setModifier = NodeSetters.setModifier

                    // Outer column
                    val policy = ColumnLayout.measurePolicy(arrangement, start, composer1, 0)
                    val hash = composer1.compoundKeyHash.hashCode()
                    val locals = composer1.currentCompositionLocalMap()
                    val materialized = UiFunctions.materializeModifier(composer1, columnModifier)
                    // Each node follows the same sequence: compute the policy, key hash, locals
                    // and materialized modifier, start a reusable node, create it on first
                    // insertion or reuse it otherwise, then set its properties. A matching
                    // end(true) closes it, so start and end calls must stay balanced.
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(nodeFactory)
                    } else {
                        composer1.useNode()
                    }
                    NodeUpdater.set(composer1, policy, setMeasurePolicy)
                    NodeUpdater.set(composer1, locals, setLocals)
                    NodeUpdater.set(composer1, hash, setKeyHash)
                    // The outer column commits before its modifier is set, while the nested nodes
                    // below pass their key hash through KeyHashes.applyKeyHash instead.
                    NodeUpdater.commit(composer1)
                    NodeUpdater.set(composer1, materialized, setModifier)

                    // Header column
                    val policy1 = ColumnLayout.measurePolicy(arrangement, start, composer1, 0)
                    val hash1 = composer1.compoundKeyHash.hashCode()
                    val locals1 = composer1.currentCompositionLocalMap()
                    val materialized1 = UiFunctions.materializeModifier(composer1, base)
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(nodeFactory)
                    } else {
                        composer1.useNode()
                    }
                    NodeUpdater.set(composer1, policy1, setMeasurePolicy)
                    NodeUpdater.set(composer1, locals1, setLocals)
                    KeyHashes.applyKeyHash(hash1, composer1, setKeyHash, composer1)
                    NodeUpdater.set(composer1, materialized1, setModifier)
                    // The banner receives the same enabled flag that later decides whether the
                    // overlay is drawn.
                    StatusBanner.content(enabled, composer1, 0)
                    composer1.end(true)

                    // Box holding the content and the optional overlay
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                    val hash2 = composer1.compoundKeyHash.hashCode()
                    val locals2 = composer1.currentCompositionLocalMap()
                    val materialized2 = UiFunctions.materializeModifier(composer1, Sizes.fillMax)
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(nodeFactory)
                    } else {
                        composer1.useNode()
                    }
                    NodeUpdater.set(composer1, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer1, locals2, setLocals)
                    KeyHashes.applyKeyHash(hash2, composer1, setKeyHash, composer1)
                    NodeUpdater.set(composer1, materialized2, setModifier)

                    // Content column
                    val policy2 = ColumnLayout.measurePolicy(arrangement, start, composer1, 0)
                    val hash3 = composer1.compoundKeyHash.hashCode()
                    val locals3 = composer1.currentCompositionLocalMap()
                    val materialized3 = UiFunctions.materializeModifier(composer1, base)
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(nodeFactory)
                    } else {
                        composer1.useNode()
                    }
                    NodeUpdater.set(composer1, policy2, setMeasurePolicy)
                    NodeUpdater.set(composer1, locals3, setLocals)
                    KeyHashes.applyKeyHash(hash3, composer1, setKeyHash, composer1)
                    NodeUpdater.set(composer1, materialized3, setModifier)
                    // Both surfaces use the same padding. The first gets a remembered section
                    // lambda that captures the callback, state, list, options and team, and the
                    // second an action lambda that captures only the callback.
                    UiFunctions.surface(
                        Paddings.paddingDefault(base, 16.0F, 16.0F, 16.0F, 0.0F, 8), null, 0L,
                        ComposableLambdas.remember(
                            1802720495,
                            SectionContentLambda(onSelect, state, list, wj, team, 16),
                            composer1
                        ),
                        composer1, 3072, 6
                    )
                    UiFunctions.surface(
                        Paddings.paddingDefault(base, 16.0F, 16.0F, 16.0F, 0.0F, 8), null, 0L,
                        ComposableLambdas.remember(-1707938586, ActionContentLambda(onSelect, 7), composer1),
                        composer1, 3072, 6
                    )
                    // This closes the content column, so the overlay group that follows belongs to
                    // the box.
                    composer1.end(true)
                    // Each branch opens a replace group with its own key, so toggling enabled
                    // replaces the overlay group without misaligning the slots that follow.
                    if (enabled) {
                        composer1.startReplaceGroup(841436166)
                        // Half-transparent layer over the content that takes the pointer input
                        val overlay = Backgrounds.background(
                            Sizes.fillMax,
                            Colors.withAlpha(0.5F, Colors.base),
                            Shapes.rectangle
                        )
                        // The pointer handler depends on no inputs, so it is stored once on first
                        // composition and reused afterwards.
                        var handler = composer1.rememberedValue()
                        if (handler === empty) {
                            handler = PointerHandlers.overlay
                            composer1.updateRememberedValue(handler)
                        }
                        // The overlay fills the box, takes the base color at alpha 0.5, receives
                        // pointer input through the remembered handler and is passed to
                        // Interactions.attach with lineups.
                        BoxLayout.box(
                            Interactions.attach(
                                PointerInput.pointerInput(overlay, Unit, handler as PointerInputEventHandler),
                                lineups,
                                null
                            ),
                            composer1,
                            0
                        )
                        composer1.end(false)
                    } else {
                        composer1.startReplaceGroup(841795580)
                        composer1.end(false)
                    }
                    // The first end closes the box and the second closes the outer column opened
                    // at the top of this branch.
                    composer1.end(true)
                    composer1.end(true)
                } else {
                    // When the flags allow skipping, the output of the whole branch from the
                    // previous composition is kept.
                    composer1.skipToGroupEnd()
                }
            }
            // Kind 1 holds a LineupLists, two Teams, a list and two two-argument callbacks, laid
            // out as the second secondary constructor stores them.
            1 -> {
                val lists = first as LineupLists
                val team = sixth as Team
                val otherTeam = second as Team
                val list = fifth as List<Any?>
                val onFirst = third as Function2<Any?, Any?, Unit>
                val onSecond = fourth as Function2<Any?, Any?, Unit>
                p1 as ItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val composer1 = composer as ActiveComposer
                // Branches 1 onward test mask 0x11 against 16. Flags 16 let the composer skip,
                // while flags 17 or 0 force the body to run.
                if (composer1.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Null item lists become empty lists, so the lineup view always gets non-null
                    // lists.
                    val list1 = lists.primaryItems ?: emptyList()

                    val list2 = lists.secondaryItems ?: emptyList()
                    // Remember blocks read the remembered slots in call order, so these two blocks
                    // must keep their order. Each wrapper is rebuilt only when its callback
                    // changed or its slot is still empty.
                    val changed = composer1.changed(onFirst)
                    var wrappedFirst = composer1.rememberedValue()
                    if (changed || wrappedFirst === empty) {
                        wrappedFirst = ForwardingLambda(onFirst, 5)
                        composer1.updateRememberedValue(wrappedFirst)
                    }
                    val changed1 = composer1.changed(onSecond)
                    var wrappedSecond = composer1.rememberedValue()
                    if (changed1 || wrappedSecond === empty) {
                        wrappedSecond = ForwardingLambda(onSecond, 6)
                        composer1.updateRememberedValue(wrappedSecond)
                    }
                    // enabled is forwarded unchanged. The wrappers are passed instead of the raw
                    // callbacks, so their identities stay stable across recompositions with the
                    // same callbacks.
                    LineupViews.lineup(
                        enabled, list1, list2, team, otherTeam, list,
                        wrappedFirst as Function2<Any?, Any?, Unit>,
                        wrappedSecond as Function2<Any?, Any?, Unit>,
                        composer1, 0
                    )
                } else {
                    composer1.skipToGroupEnd()
                }
            }
            // Kind 2 is built with the primary constructor. first must hold an ObservedState whose
            // value is a MediaUiState, fifth and sixth MutableValue holders, third a MediaHandler
            // and fourth a PlayerController.
            2 -> {
                val uiState = first as ObservedState
                second as ContentOptions
                val hidden = fifth as MutableValue
                val handler = third as MediaHandler
                val player = fourth as PlayerController
                val selected = sixth as MutableValue
                p1 as ItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val composer1 = composer as ActiveComposer
                if (composer1.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // A null content yields a null media, which is still handed to the card below.
                    val content = (uiState.value as MediaUiState).content
                    val media = content?.media
                    val base = ModifierRoot.instance
                    // The spacer of height 16 is emitted whether or not the card is hidden.
                    Spacers.spacer(composer1, Sizes.height(base, 16.0F))
                    // hidden.value must be a Boolean. When it is true, only an empty replace group
                    // is emitted, so the slot structure keeps a group in both cases.
                    if (!(hidden.value as Boolean)) {
                        composer1.startReplaceGroup(-494528135)
                        val modifier = Sizes.height(base, 105.0F)
                        val thumbnail = media?.thumbnail
                        // onLoad and onHide depend on nothing that changes here, so each is
                        // created once and kept; onHide captures the hidden holder itself, not its
                        // current value.
                        var onLoad = composer1.rememberedValue()
                        if (onLoad === empty) {
                            onLoad = ConstantLambda(27)
                            composer1.updateRememberedValue(onLoad)
                        }
                        var onHide = composer1.rememberedValue()
                        if (onHide === empty) {
                            onHide = StateLambda(hidden, 16)
                            composer1.updateRememberedValue(onHide)
                        }
                        // The click handler is rebuilt whenever the player or handler instance
                        // changes.
                        val changed = composer1.changedInstance(player) or composer1.changedInstance(handler)
                        var onClick = composer1.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = MediaClickLambda(player, handler, selected, 1)
                            composer1.updateRememberedValue(onClick)
                        }
                        // The card receives the media, its thumbnail, the enabled flag, the three
                        // remembered callbacks and the player, and its modifier fixes the height
                        // at 105.
                        MediaViews.mediaCard(
                            modifier, null, "wscMedia", media, false, thumbnail, enabled, 220.0F, 110.0F, 0,
                            "wsc_round_stories", false,
                            onLoad as Function1<Any?, Unit>,
                            onHide as Function1<Any?, Unit>,
                            onClick as Function1<Any?, Unit>,
                            null, player, composer1, 113246598, 134438918, 145938
                        )
                        composer1.end(false)
                    } else {
                        composer1.startReplaceGroup(-493243557)
                        composer1.end(false)
                    }
                } else {
                    composer1.skipToGroupEnd()
                }
            }
            // In kind 3, first is a nullable loading flag, third a nullable ListItem and sixth a
            // nullable label.
            3 -> {
                val loading = first as Boolean?
                val wj = second as ContentOptions
                val item = third as ListItem?
                val onItemClick = fourth as Function2<Any?, Any?, Unit>
                val onAction = fifth as Function1<Any?, Unit>
                val label = sixth as String?
                p1 as ItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val composer1 = composer as ActiveComposer
                if (composer1.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Only an explicit true shows the placeholder, while null and false both take
                    // the item branch.
                    if (loading == true) {
                        composer1.startReplaceGroup(-2047861012)
                        LoadingViews.placeholder(wj, composer1, 0)
                        composer1.end(false)
                    } else {
                        composer1.startReplaceGroup(-2047704834)
                        // A null item or null entries emits an empty group, and an empty entries
                        // list emits another empty group, so the list view is called only when
                        // there is at least one entry.
                        val entries = item?.entries
                        if (entries == null) {
                            composer1.startReplaceGroup(-2047704835)
                            composer1.end(false)
                        } else {
                            composer1.startReplaceGroup(-2047704834)
                            if (!entries.isEmpty()) {
                                composer1.startReplaceGroup(791936250)
                                // The click wrapper captures both the callback and the item, so it
                                // is rebuilt when either one changes; the item is compared by
                                // instance.
                                val changed = composer1.changed(onItemClick) or composer1.changedInstance(item)
                                var onClick = composer1.rememberedValue()
                                if (changed || onClick === empty) {
                                    onClick = ItemClickLambda(onItemClick, item, 0)
                                    composer1.updateRememberedValue(onClick)
                                }
                                // The action wrapper is rebuilt when the item instance, the action
                                // callback or the label changes, and the label may be null.
                                val changed1 = composer1.changedInstance(item) or
                                    composer1.changed(onAction) or composer1.changed(label)
                                var action = composer1.rememberedValue()
                                if (changed1 || action === empty) {
                                    action = ItemActionLambda(item, onAction, label, 0)
                                    composer1.updateRememberedValue(action)
                                }
                                // enabled is forwarded to the list view together with the
                                // remembered wrappers.
                                ItemListViews.itemList(
                                    entries,
                                    onClick as Function2<Any?, Any?, Unit>,
                                    action as Function0<Unit>,
                                    enabled,
                                    composer1,
                                    0
                                )
                                composer1.end(false)
                            } else {
                                composer1.startReplaceGroup(792968364)
                                composer1.end(false)
                            }
                            composer1.end(false)
                        }
                        composer1.end(false)
                    }
                } else {
                    composer1.skipToGroupEnd()
                }
            }
            // Kind 4 renders only through visibleIf, which receives enabled as its flag and a
            // remembered lambda that captures all six fields.
            4 -> {
                val list = first as List<Any?>
                val plays = third as PlaysState
                val onSelect = fifth as Function1<Any?, Unit>
                val wj = second as ContentOptions
                val selection = fourth as SelectionModel
                val onDismiss = sixth as Function0<Unit>
                p1 as ItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val composer1 = composer as ActiveComposer
                if (composer1.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    VisibilityViews.visibleIf(
                        enabled,
                        ComposableLambdas.remember(
                            -813660786,
                            ListContentLambda(list, plays, onSelect, wj, selection, onDismiss),
                            composer1
                        ),
                        composer1,
                        48
                    )
                } else {
                    composer1.skipToGroupEnd()
                }
            }
            else -> {
                // The fallback reads first as PlaysState, second as SelectionModel, third, fourth
                // and fifth as callbacks and sixth as a PlayerController.
                val plays = first as PlaysState
                val selection = second as SelectionModel
                val onSelect = fifth as Function1<Any?, Unit>
                val onOpen = third as Function1<Any?, Unit>
                val onEvent = fourth as Function1<Any?, Unit>
                val player = sixth as PlayerController
                p1 as ItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val composer1 = composer as ActiveComposer
                if (composer1.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val media = plays.details.media
                    // Media is read from plays.details before this check in either case; when
                    // plays.hidden is true, only an empty replace group is emitted.
                    if (!plays.hidden) {
                        composer1.startReplaceGroup(-972221895)
                        // The selection wrapper depends on both selection and onSelect, and the
                        // open wrapper only on onOpen. onEvent is passed directly, without a
                        // remembered wrapper.
                        val changed = composer1.changed(selection) or composer1.changed(onSelect)
                        var selectCallback = composer1.rememberedValue()
                        if (changed || selectCallback === empty) {
                            selectCallback = SelectionLambda(selection, onSelect, 29)
                            composer1.updateRememberedValue(selectCallback)
                        }
                        val changed1 = composer1.changed(onOpen)
                        var openCallback = composer1.rememberedValue()
                        if (changed1 || openCallback === empty) {
                            openCallback = CallbackLambda(onOpen, 12)
                            composer1.updateRememberedValue(openCallback)
                        }
                        // enabled and the player are forwarded to the media list alongside the
                        // wrapped callbacks.
                        PlaysViews.mediaList(
                            "wscBestPlaysMedia", media,
                            selectCallback as Function1<Any?, Unit>,
                            enabled,
                            openCallback as Function1<Any?, Unit>,
                            onEvent, null, player, composer1, 16777222
                        )
                        composer1.end(false)
                    } else {
                        composer1.startReplaceGroup(-970530535)
                        composer1.end(false)
                    }
                } else {
                    composer1.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Builds kind 0, with parameter names that differ from the fields they fill: third goes to
     * fifth, fifth to third, sixth to fourth and fourth to sixth. Keep this mapping in step with
     * the casts in the kind 0 branch.
     */
    constructor(
        enabled: Boolean,
        first: GameLineups,
        second: ContentOptions,
        third: Function1<Any?, Unit>,
        fifth: ContentState,
        sixth: ArrayList<Any?>,
        fourth: Team
    ) : this(
        first = first,
        second = second,
        fifth = third,
        enabled = enabled,
        third = fifth,
        fourth = sixth,
        sixth = fourth,
        kind = 0
    )

    /**
     * Builds kind 1. Each parameter lands in the field of the same name, though in a different
     * order from the field list.
     */
    constructor(
        enabled: Boolean,
        first: LineupLists,
        sixth: Team,
        second: Team,
        fifth: List<Any?>,
        third: Function2<Any?, Any?, Unit>,
        fourth: Function2<Any?, Any?, Unit>
    ) : this(
        first = first,
        second = second,
        fifth = fifth,
        enabled = enabled,
        third = third,
        fourth = fourth,
        sixth = sixth,
        kind = 1
    )

    /**
     * Builds kind 4. Parameters are again stored under their own names, and enabled later drives
     * visibleIf.
     */
    constructor(
        enabled: Boolean,
        first: List<Any?>,
        third: PlaysState,
        fifth: Function1<Any?, Unit>,
        second: ContentOptions,
        fourth: SelectionModel,
        sixth: Function0<Unit>
    ) : this(
        first = first,
        second = second,
        fifth = fifth,
        enabled = enabled,
        third = third,
        fourth = fourth,
        sixth = sixth,
        kind = 4
    )

    /**
     * Builds kind 3, with enabled as the last parameter instead of the first. first is the
     * nullable loading flag that is tested against true.
     */
    constructor(
        first: Boolean?,
        second: ContentOptions,
        third: ListItem?,
        fourth: Function2<Any?, Any?, Unit>,
        fifth: Function1<Any?, Unit>,
        sixth: String?,
        enabled: Boolean
    ) : this(
        first = first,
        second = second,
        fifth = fifth,
        enabled = enabled,
        third = third,
        fourth = fourth,
        sixth = sixth,
        kind = 3
    )
}
