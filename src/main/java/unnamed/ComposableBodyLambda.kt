/*
 * Builds one of six Compose UI bodies as a function that takes a Composer and an Int of changed
 * flags. The variant byte picks the branch in invoke and decides how the three untyped slots are
 * cast. Each secondary constructor fixes a variant and reorders its typed arguments into first,
 * second and third. Variants 1 and 4 are only reachable through the primary constructor. Every
 * branch checks the changed flags, then either renders its content or skips to the group end, and
 * returns Unit. Branches that emit nodes end them in the reverse of the order they were started.
 */
package unnamed

import android.content.Context

/**
 * Composable body shared by several call sites; [variant] selects which layout is emitted.
 */
class ComposableBodyLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Byte
) : Function2<Any?, Any?, Any?> {

    /**
     * Variant 0: the arguments arrive as (first, third, second) but are stored as first, second,
     * third, so in invoke second is the trailing lambda and third the body lambda.
     */
    constructor(first: ComposableLambda, third: Function2<*, *, *>, second: ComposableLambda) :
        this(first, second, third, 0)

    /**
     * Variant 3: stores the card state, the optional account and the highlight colors.
     */
    constructor(owner: UserCardOwner, first: UserCardState, second: UserAccount?, third: HighlightColors) :
        this(first, second, third, 3)

    /**
     * Variant 2: first is the column content, second the base modifier, third the scroll state.
     */
    constructor(second: Modifier, third: ScrollState, first: ComposableLambda) :
        this(first, second, third, 2)

    /**
     * Variant 5, which the else branch handles: first is the content, second the bounds state,
     * third the content scope.
     */
    constructor(second: BoundsState, first: ComposableLambda, third: ContentScope) :
        this(first, second, third, 5)

    /**
     * p1 must be a ComposerImpl and p2 a Number holding the changed flags; any other types fail
     * the casts with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once before the switch and shared by the branches; modifier is the empty modifier
        // the branches build from.
        val columnScope = ColumnScopeInstance.instance
        val columnArrangement = Arrangement.ColumnDefault
        val nodeConstructor = NodeFactories.nodeConstructor
        val modifier = EmptyModifier.instance
        // Any variant value outside 0 to 4 falls into the else branch and is handled like variant
        // 5.
        when (variant.toInt()) {
            0 -> {
                val rawComposer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The low two bits equal 2 only when the caller reports nothing changed, so
                // shouldRun is false and the composer may skip. For example, changed = 2 gives 2
                // and 3 = 2, so false; changed = 0 or 3 gives true. Bit 0 is passed to
                // shouldExecute on its own.
                val shouldRun = (changed and 3) != 2
                val composer = rawComposer as ComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    // The slots are cast only on the run path, so a skipped recomposition never
                    // checks their types.
                    val boxContent = first as ComposableLambda
                    val bodyContent = third as Function2<*, *, *>
                    val trailingContent = second as ComposableLambda
                    val horizontal = Alignment.CenterHorizontally
                    // The outer column is top-arranged and horizontally centered; it stays open
                    // until the final end(true), so both boxes below become its children.
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, horizontal, composer, 6)
                    val columnHash = CompositeKeys.currentHash(composer)
                    val columnLocals = composer.currentLocalMap()
                    val columnModifier = ModifierSupport.materialize(composer, modifier)
                    // A new node is created while inserting, otherwise the existing node is
                    // reused; the setters that follow must run after this start and before the
                    // matching end.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.set(composer, columnLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        KeyHashUpdater.update(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    // The box modifier is a weight element of 1.0, materialized below for the
                    // first box.
                    val weight = WeightElement(false, 1.0f)
                    modifier.then(weight)
                    val center = Alignment.Center
                    val boxPolicy = BoxPolicies.measurePolicy(center, false)
                    val boxHash = CompositeKeys.currentHash(composer)
                    val boxLocals = composer.currentLocalMap()
                    val boxModifier = ModifierSupport.materialize(composer, weight)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, boxLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        KeyHashUpdater.update(boxHash, composer, boxHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, boxModifier, setModifier)
                    boxContent.invoke(columnScope, composer, 6)
                    // Closes the weighted box, so the trailing box is emitted as its sibling
                    // inside the column rather than as its child.
                    composer.end(true)
                    val end = Alignment.End
                    // The trailing box is aligned to the end, padded with ContentPaddings.values,
                    // and centers its content.
                    val trailingModifier = Paddings.padding(AlignElement(end), ContentPaddings.values)
                    val trailingPolicy = BoxPolicies.measurePolicy(center, false)
                    val trailingHash = CompositeKeys.currentHash(composer)
                    val trailingLocals = composer.currentLocalMap()
                    val trailingMaterialized = ModifierSupport.materialize(composer, trailingModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, trailingPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, trailingLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != trailingHash) {
                        KeyHashUpdater.update(trailingHash, composer, trailingHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, trailingMaterialized, setModifier)
                    // Provides the resolved theme colors and typography to a keyed content lambda
                    // that renders the body and trailing lambdas.
                    ThemeProvider.provide(
                        ColorsLocal.resolve(ThemeDefaults.colors, composer),
                        TypographyLocal.resolve(ThemeDefaults.typography, composer),
                        ComposeLambdas.Content(
                            -1103927529,
                            ComposableContentLambda(bodyContent, trailingContent, 1),
                            composer
                        ),
                        composer,
                        384
                    )
                    // The first end closes the trailing box and the second closes the outer
                    // column; dropping either would leave the node groups unbalanced.
                    composer.end(true)
                    composer.end(true)
                } else {
                    // Skipping leaves the previously emitted nodes in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Variant 1 has no secondary constructor: first must be a DatePickerState, second a
            // LayoutInfo and third a DurationSettings, whose headlineColor colors the headline.
            1 -> {
                val rawComposer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val state = first as DatePickerState
                val shouldRun = (changed and 3) != 2
                val composer = rawComposer as ComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    // No node is emitted here; the headline gets the selected date, the display
                    // mode and the headline padding applied to the empty modifier.
                    DatePickerDefaults.instance.headline(
                        state.selectedDateMillis(),
                        state.displayMode(),
                        second as LayoutInfo,
                        Paddings.padding(modifier, DatePickerLayout.headlinePadding),
                        (third as DurationSettings).headlineColor,
                        composer,
                        199680
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val rawComposer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val composer = rawComposer as ComposerImpl
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    // The modifier chain is built in this order: the incoming modifier gets
                    // symmetric padding with values 0 and 8, then a minimum intrinsic height, then
                    // vertical scrolling over the given ScrollState.
                    val padded = Paddings.paddingSymmetric(second as Modifier, 0.0f, 8.0f, 1)
                    val scrolled = ScrollModifiers.verticalScroll(
                        IntrinsicModifiers.minHeight(padded),
                        third as ScrollState,
                        true
                    )
                    val content = first as ComposableLambda
                    // The column uses the default arrangement and centers its children
                    // horizontally.
                    val columnPolicy = ColumnPolicies.measurePolicy(
                        columnArrangement,
                        Alignment.CenterHorizontally,
                        composer,
                        0
                    )
                    val keyHash = CompositeKeys.currentHash(composer)
                    val locals = composer.currentLocalMap()
                    val materialized = ModifierSupport.materialize(composer, scrolled)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    content.invoke(columnScope, composer, 6)
                    // Closes the scrolling column opened above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val rawComposer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composer = rawComposer as ComposerImpl
                if (composer.shouldExecute(skipFlag, shouldRun)) {
                    val empty = EmptyModifier.instance
                    // The card column fills the width, has 8 padding on all sides and aligns its
                    // children to the start.
                    val cardModifier = Paddings.paddingAll(SizeModifiers.fillMaxWidth(empty, 1.0f), 8.0f)
                    val start = Alignment.Start
                    val user = first as UserCardState
                    val account = second as UserAccount?
                    val colors = third as HighlightColors
                    val columnPolicy = ColumnPolicies.measurePolicy(columnArrangement, start, composer, 48)
                    // Unlike the other branches, the key hash comes straight from compoundKeyHash
                    // and is written with NodeUpdater.set followed by applyPending, without the
                    // remembered-value check.
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocalMap()
                    val columnModifier = ModifierSupport.materialize(composer, cardModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.set(composer, columnLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdater.set(composer, columnHash, setKeyHash)
                    NodeUpdater.applyPending(composer)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    val context = composer.consume(AndroidLocals.localContext) as Context
                    // isCurrentUser drives three choices below: the avatar URL, the ticket count
                    // color and the icon tint. A current user with a null account passes a null
                    // URL.
                    val isCurrentUser = user.isCurrentUser
                    // The current user's avatar comes from the account, other users use their own image
                    val request = ImageRequests.build(
                        context,
                        if (isCurrentUser) account?.avatarUrl else user.imageUrl,
                        "max-age=604800"
                    )
                    // The same placeholder drawable is used for both the loading image and the
                    // error image.
                    val placeholderId = Drawables.userPlaceholder
                    val placeholder = Painters.resource(placeholderId, 0, composer)
                    val errorImage = Painters.resource(placeholderId, 0, composer)
                    // The avatar has size 64, is aligned to the start and clipped to an 8-radius
                    // rounded shape. The border below uses the same shape, width 1 and the theme
                    // border color.
                    val avatarModifier = ClipModifiers.clip(
                        SizeModifiers.size(empty, 64.0f).then(AlignElement(start)),
                        RoundedShapes.of(8.0f)
                    )
                    val colorsLocal = ColorsLocal.local
                    AsyncImages.image(
                        request,
                        "User",
                        BorderModifiers.border(
                            avatarModifier,
                            1.0f,
                            (composer.consume(colorsLocal) as AppColors).border,
                            RoundedShapes.of(8.0f)
                        ),
                        placeholder,
                        errorImage,
                        null,
                        null,
                        ContentScales.crop,
                        null,
                        composer,
                        36912,
                        31712
                    )
                    // The name is drawn in the accent color, using the body style copied with
                    // semi-bold weight and symmetric padding of 0 and 12.
                    val nameModifier = Paddings.paddingSymmetric(empty, 0.0f, 12.0f, 1)
                    val name = user.name
                    val typographyLocal = TypographyLocal.local
                    val bodyStyle = (composer.consume(typographyLocal) as AppTypography).body
                    val fontWeight = FontWeight.semiBold
                    val nameStyle = TextStyle.copy(bodyStyle, 0L, 0L, fontWeight, null, 0L, 0L, null, 16777211)
                    Texts.text(
                        name, nameModifier, colors.accent, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        nameStyle, composer, 0, 24960, 110584
                    )
                    // This row holds the ticket count and the icon, centered vertically. It is a
                    // child of the card column and must be ended before the column.
                    val rowPolicy = RowPolicies.measurePolicy(
                        Arrangement.RowDefault,
                        Alignment.CenterVertically,
                        composer,
                        48
                    )
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocalMap()
                    val rowModifier = ModifierSupport.materialize(composer, empty)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocals, setLocalMap)
                    // The row's key hash goes through KeyHashWriter.write rather than the
                    // inserting-or-changed check used elsewhere.
                    KeyHashWriter.write(rowHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, rowModifier, setModifier)
                    val countModifier = Paddings.paddingEach(empty, 0.0f, 0.0f, 4.0f, 0.0f, 11)
                    // The ticket count is shown as its decimal string, for example 7 becomes "7",
                    // in the body style at 12 sp and semi-bold.
                    val count = user.ticketCount.toString()
                    val countStyle = TextStyle.copy(
                        (composer.consume(typographyLocal) as AppTypography).body,
                        0L,
                        TextUnits.sp(12),
                        fontWeight,
                        null,
                        0L,
                        0L,
                        null,
                        16777209
                    )
                    // Each branch opens a replace group with its own key, so a change of
                    // isCurrentUser swaps groups instead of mixing their slots. The current-user
                    // branch closes its group at once, while the other branch reads the colors
                    // local inside its group.
                    val countColor: Long
                    if (isCurrentUser) {
                        composer.startReplaceGroup(1454586878)
                        composer.end(false)
                        countColor = colors.accent
                    } else {
                        composer.startReplaceGroup(1454588282)
                        countColor = (composer.consume(colorsLocal) as AppColors).muted
                        composer.end(false)
                    }
                    Texts.text(
                        count, countModifier, countColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        countStyle, composer, 0, 0, 131064
                    )
                    val ticketIcon = VectorIcons.resource(Drawables.ticketIcon, composer)
                    val iconModifier = SizeModifiers.size(empty, 16.0f)
                    val iconTint: Long
                    // The icon tint follows the same rule and group pattern as the count color.
                    if (isCurrentUser) {
                        composer.startReplaceGroup(1454601342)
                        composer.end(false)
                        iconTint = colors.accent
                    } else {
                        composer.startReplaceGroup(1454602746)
                        iconTint = (composer.consume(colorsLocal) as AppColors).muted
                        composer.end(false)
                    }
                    Icons.icon(ticketIcon, "Tickets", iconModifier, iconTint, composer, 432, 0)
                    // Closes the row, then the card column.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Variant 4 has no secondary constructor; first, second and third must each be a
            // ComposableLambda.
            4 -> {
                val rawComposer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val thirdContent = third as ComposableLambda
                val secondContent = second as ComposableLambda
                val firstContent = first as ComposableLambda
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composer = rawComposer as ComposerImpl
                if (composer.shouldExecute(skipFlag, shouldRun)) {
                    val fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    // Uses or rather than || so that every changed() call runs each time; a change
                    // in any of the three lambdas rebuilds the slot lambda.
                    val invalid = composer.changed(firstContent) or
                        composer.changed(secondContent) or
                        composer.changed(thirdContent)
                    var slots = composer.rememberedValue()
                    // SlotMarkers.empty means nothing has been remembered yet, as on first
                    // composition. Otherwise the remembered lambda is reused, so SlotLayouts
                    // receives the same instance.
                    if (invalid || slots === SlotMarkers.empty) {
                        slots = ComposableSlotsLambda(firstContent, secondContent, thirdContent, 21)
                        composer.updateRememberedValue(slots)
                    }
                    // The slot lambda is laid out at full width.
                    SlotLayouts.layout(fillModifier, slots as Function2<*, *, *>, composer, 6, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Handles variant 5 and every other unmatched variant value.
                val rawComposer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composer = rawComposer as ComposerImpl
                if (composer.shouldExecute(skipFlag, shouldRun)) {
                    val bounds = second as BoundsState
                    // A BoundsLambda over the bounds state is attached to the empty modifier,
                    // which is then materialized for the centered box.
                    val boundsModifier = ModifierSupport.attach(modifier, BoundsLambda(bounds, 2))
                    val content = first as ComposableLambda
                    val scope = third as ContentScope
                    val boxPolicy = BoxPolicies.measurePolicy(Alignment.Center, false)
                    val keyHash = CompositeKeys.currentHash(composer)
                    val locals = composer.currentLocalMap()
                    val materialized = ModifierSupport.materialize(composer, boundsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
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
                    // The content runs in the stored ContentScope, not in the column scope.
                    content.invoke(scope, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
