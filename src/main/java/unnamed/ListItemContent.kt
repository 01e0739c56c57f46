/*
 * Renders one item of a lazy list or grid for six different screens, choosing the layout by the
 * byte in `kind`. The layouts are a level row with icon, lock badge and progress bar, two
 * clickable gallery image styles, a choice strip with a "+N" overflow tile, a checkable option
 * row, a channel chip, and a video card list with ad slots and paging. The single `invoke` method
 * receives the item scope, index, composer and changed flags. Every branch first folds scope and
 * index changes into those flags, then either emits its UI or skips the group. The three untyped
 * fields hold different objects in each branch, so each branch casts them, and the values stored
 * must match the kind.
 */
package unnamed

import android.content.Context
import android.graphics.ColorMatrixColorFilter

import es.zenvivex.domain.model.channels.Channels
import es.zenvivex.domain.model.common.LaLigaImage

import java.util.ArrayList
import java.util.Locale

/**
 * One instance is built with the captured inputs and then invoked once per visible index, so
 * per-item data comes only from `items[index]`, while the other fields are shared by every item.
 */
class ListItemContent : QuadFunction {
    /**
     * Values 0 to 5 each select one branch of `invoke`; any other value, such as the 6 some
     * callers may pass, falls into the final video branch.
     */
    @JvmField val kind: Byte
    /**
     * Read with a plain `items[index]` and cast to the branch's element type, so an index at or
     * past the size throws rather than rendering nothing.
     */
    @JvmField val items: List<*>
    /**
     * Its meaning depends on the branch. It is an Android Context for kinds 0, 1 and 2, the
     * selected choice for kind 3, a callback for kind 4, an activity handle for kind 5, and the
     * video click function otherwise.
     */
    @JvmField val context: Any?
    @JvmField val state: Any?
    @JvmField val selection: Any?

    constructor(items: List<*>, selection: LevelProgress?, dimensions: UiDimensions?, state: List<*>, context: Context) {
        // This constructor always selects the level row. `items` holds the levels, `selection` the
        // user's progress, and `state` the full level list used to detect the last level;
        // `dimensions` is not stored.
        this.kind = 0
        this.items = items
        this.selection = selection
        this.state = state
        this.context = context
    }

    /**
     * The caller supplies the kind here, so the branch is chosen by the argument and not by this
     * constructor.
     */
    constructor(items: List<*>, context: Context, state: List<*>, selection: TriFunction, kind: Byte) {
        this.kind = kind
        this.items = items
        this.context = context
        this.state = state
        this.selection = selection
    }

    /**
     * Accepts any objects without checking them. A mismatch between `kind` and the stored types
     * only appears later as a ClassCastException inside `invoke`.
     */
    constructor(items: List<*>, state: Any?, selection: Any?, context: Any?, kind: Byte) {
        this.kind = kind
        this.items = items
        this.state = state
        this.selection = selection
        this.context = context
    }

    /**
     * Arguments arrive as `Any?` because of the four-argument function interface: scope, index,
     * composer, then changed flags. Each branch casts them identically before doing anything else,
     * and the method always returns Unit.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val root = ModifierRoot.instance
        when (kind) {
            0.toByte() -> {
                val scope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composerBase = composerArg as UiComposer
                val changedFlags = (changedArg as Number).toInt()
                val progress = selection as LevelProgress?
                var flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if ((composerBase as UiComposerImpl).changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                // Likewise, when the index bits (mask 0x30) are zero, 32 is ORed in for a changed
                // index and 16 for an unchanged one. Continuing the example, 2 becomes 18.
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if (!(composerBase as UiComposerImpl).changedInt(index)) 16 else 32)
                }
                // False only when the masked bits are exactly 146. For example, changedFlags 128
                // with an unchanged scope and index becomes 128|2|16 = 146, while the 18 above
                // gives true.
                val shouldRun = (flags and 0x93) != 146
                val composer = composerBase as UiComposerImpl
                // When execution is not needed, the else branch calls skipToGroupEnd, so the
                // previously emitted nodes for this item stay as they were.
                if (composer.shouldExecute(flags and 1, shouldRun)) {
                    val level = items[index] as Level
                    // Opens the replace group for the whole level row; it is balanced by the final
                    // `end(false)` after the three node closes at the end of this branch.
                    composer.startReplaceGroup(1881126107)
                    // A null progress, status or points value all count as 0 points.
                    val currentPoints = progress?.status?.points ?: 0
                    val minPoints = level.minPoints
                    // Both bounds are inclusive. With minPoints 100, maxPoints 199 and 150 points
                    // the level is reached, while 200 points fails the upper bound.
                    val reached = currentPoints <= level.maxPoints && minPoints <= currentPoints

                    // Outer box
                    val boxModifier = SizeModifiers.heightAtLeast(SizeModifiers.fillWidth(root, 1.0f), 64.0f, 0.0f, 2)
                    val topStart = Alignments.topStart
                    val boxPolicy = BoxLayout.measurePolicy(topStart, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentLocals()
                    // The modifier is materialized before `startNode`. On the first composition
                    // (`inserting`) a fresh layout node is created; afterwards the existing node
                    // is reused, and the setters below update the node's policy, locals, key hash
                    // and modifier in that order.
                    val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startNode()
                    val nodeFactory = LayoutNodes.factory
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    NodeUpdater.set(composer, boxLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    NodeUpdater.set(composer, boxKeyHash, setKeyHash)
                    // This step follows the key hash setter on the outer box; the nested nodes
                    // below use the helper call instead.
                    NodeUpdater.finishKeyHash(composer)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, boxMaterialized, setModifier)

                    // Row with icon and texts
                    val rowModifier = AlignModifier.align(SizeModifiers.fillWidth(root, 1.0f), Alignments.center)
                    // Children are laid out from the start edge and centred vertically, so the
                    // 40-unit icon and the text column line up in the middle of the
                    // at-least-64-unit-tall box.
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocals, setLocalMap)
                    ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, rowMaterialized, setModifier)

                    // Icon box
                    val iconBoxModifier = SizeModifiers.size(root, 40.0f)
                    val iconBoxPolicy = BoxLayout.measurePolicy(topStart, false)
                    val iconBoxKeyHash = composer.compoundKeyHash.hashCode()
                    val iconBoxLocals = composer.currentLocals()
                    val iconBoxMaterialized = ModifierMaterializer.materialize(composer, iconBoxModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, iconBoxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, iconBoxLocals, setLocalMap)
                    ComposeHelpers.setKeyHash(iconBoxKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, iconBoxMaterialized, setModifier)
                    // The icon comes from the level's own drawable resource, so every level uses
                    // the same row layout with a different image.
                    val painter = ComposeWidgets.loadPainter(level.iconRes, 0, composer)
                    // Levels not yet reached are drawn in grayscale
                    val grayscale: ColorFilterWrapper? = if (minPoints > (progress?.status?.points ?: 0)) {
                        val matrix = floatArrayOf(
                            0.213f, 0.715f, 0.072f, 0.0f, 0.0f,
                            0.213f, 0.715f, 0.072f, 0.0f, 0.0f,
                            0.213f, 0.715f, 0.072f, 0.0f, 0.0f,
                            0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                        )
                        val filter = ColorFilterWrapper(ColorMatrixColorFilter(matrix))
                        filter.matrix = matrix
                        filter
                    } else {
                        null
                    }
                    // Locked levels are drawn at 40% opacity in addition to the colour filter, and
                    // reached or passed levels stay fully opaque.
                    val alpha = if (minPoints > (progress?.status?.points ?: 0)) 0.4f else 1.0f
                    ImageComposables.image(painter, "Level", SizeModifiers.fillSize, null, ContentScales.fit, alpha, grayscale, composer, 25016, 8)
                    // The lock badge is a 16-unit circle in the theme's icon background colour,
                    // padded by 2 and aligned to the top end corner of the icon box. Distinct
                    // replace-group keys in the two branches keep the composer from reusing one
                    // branch's slots for the other.
                    if (minPoints > (progress?.status?.points ?: 0)) {
                        composer.startReplaceGroup(-284590073)
                        val lockModifier = AlignModifier.align(
                            Paddings.all(
                                Backgrounds.background(
                                    SizeModifiers.size(root, 16.0f),
                                    (composer.consume(ColorLocals.colors) as AppColors).iconBackground,
                                    ShapeFactory.circle
                                ),
                                2.0f
                            ),
                            Alignments.topEnd
                        )
                        IconComposables.icon(ComposeWidgets.loadPainter(Drawables.blocked, 0, composer), "Block", lockModifier, 0L, composer, 56, 8)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-284002809)
                        composer.end(false)
                    }
                    // Closes the icon box node opened above, so the following column becomes the
                    // row's second child rather than a child of the icon box.
                    composer.end(true)

                    // Column with name, points and progress
                    val columnModifier = Paddings.symmetric(WeightModifier(true, 1.0f), 16.0f, 0.0f, 2)
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocals, setLocalMap)
                    ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
                    NodeUpdater.set(composer, columnMaterialized, setModifier)
                    val nameModifier = Paddings.sides(root, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                    val colorsLocal = ColorLocals.colors
                    val primaryText = (composer.consume(colorsLocal) as AppColors).textPrimary
                    val typographyLocal = TypographyLocals.typography
                    val titleStyle = (composer.consume(typographyLocal) as AppTypography).titleStyle
                    val fontSize = TextUnits.sp(14)
                    val bold = FontWeights.bold
                    val nameStyle = TextStyleSpec.copy(titleStyle, 0L, fontSize, bold, null, 0L, 0L, null, 16777209)
                    // Using Locale.ROOT keeps the uppercase result independent of the device
                    // language, for example avoiding the Turkish dotted capital I.
                    val upperName = level.name.uppercase(Locale.ROOT)
                    TextComposables.text(upperName, nameModifier, primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 131064)
                    // The threshold text appears for locked levels and for passed levels above
                    // their max, but only when minPoints is positive. For example, a locked level
                    // with min 500 shows the formatted 500, and the first level, with min 0, shows
                    // nothing.
                    if (!reached && minPoints > 0) {
                        composer.startReplaceGroup(-1634841325)
                        val secondaryText = (composer.consume(colorsLocal) as AppColors).textSecondary
                        val minStyle = TextStyleSpec.copy((composer.consume(typographyLocal) as AppTypography).bodyStyle, 0L, 0L, bold, null, 0L, 0L, null, 16777211)
                        TextComposables.text(Formatters.formatNumber(minPoints), null, secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, minStyle, composer, 0, 0, 131066)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1634434729)
                        composer.end(false)
                    }
                    // Only the level containing the current points shows the point text and bar.
                    if (reached) {
                        composer.startReplaceGroup(-1634343186)
                        val secondaryText = (composer.consume(colorsLocal) as AppColors).textSecondary
                        val bodyStyle = (composer.consume(typographyLocal) as AppTypography).bodyStyle
                        // The shown number comes from `displayPoints`, while the bar below uses
                        // `points`, so the two can differ if the status values differ.
                        val shownPoints = progress?.status?.displayPoints ?: 0
                        TextComposables.text(
                            StringResources.format(2131886613, arrayOf<Any?>(Formatters.formatNumber(shownPoints)), composer),
                            null, secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066
                        )
                        // The last level always shows a full bar
                        val fraction = if ((state as List<*>).lastOrNull() == level) {
                            1.0f
                        } else {
                            // The fraction is (points − start) / (end − start); for example, start
                            // 100, end 200 and 150 points gives 0.5. The dividend is a Float, so
                            // equal ends (including both defaulting to 0) yield NaN or infinity
                            // instead of throwing.
                            val points = progress?.status?.points ?: 0
                            val rangeStart = progress?.range?.startPoints ?: 0
                            val offset = (points - rangeStart).toFloat()
                            val rangeEnd = progress?.range?.endPoints ?: 0
                            val rangeStartAgain = progress?.range?.startPoints ?: 0
                            offset / (rangeEnd - rangeStartAgain)
                        }
                        ComposeWidgets.progressBar(
                            fraction,
                            ArgbColors.fromArgb((context as Context).getColor(level.colorRes)),
                            (composer.consume(colorsLocal) as AppColors).surface,
                            SizeModifiers.fillWidth(Paddings.sides(root, 0.0f, 4.0f, 0.0f, 0.0f, 13), 1.0f),
                            composer,
                            0
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1633227465)
                        composer.end(false)
                    }
                    // These closes run in reverse order of opening: the column node, the row node,
                    // the outer box node, and finally the item's replace group.
                    composer.end(true)
                    composer.end(true)
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1.toByte() -> {
                val scope = scopeArg as ListItemScope
                val index = (indexArg as Number).toInt()
                val composerBase = composerArg as UiComposer
                val changedFlags = (changedArg as Number).toInt()
                var flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if ((composerBase as UiComposerImpl).changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if ((composerBase as UiComposerImpl).changedInt(index)) 32 else 16)
                }
                val shouldRun = (flags and 0x93) != 146
                val composer = composerBase as UiComposerImpl
                if (composer.shouldExecute(flags and 1, shouldRun)) {
                    // Gallery images for this branch are shown as fixed 150-unit squares in a
                    // list.
                    val image = items[index] as LaLigaImage
                    composer.startReplaceGroup(495222323)
                    val sizeModifier = SizeModifiers.size(root, 150.0f)
                    // The boolean `or` does not short-circuit, so every comparison runs on each
                    // pass and the composer sees the same sequence of checks. For the index part,
                    // a flag value of 32 forces true, while 16 (known unchanged) gives (16 xor 48)
                    // = 32, which is not above 32, so no index comparison is made.
                    val invalid = composer.changedInstance(context as Context) or
                        composer.changedInstance(state as List<*>) or
                        composer.changedInstance(image) or
                        composer.changed(selection as QuadFunction) or
                        ((((flags and 0x70) xor 0x30) > 32 && composer.changedInt(index)) || (flags and 0x30) == 32)
                    // On the first composition the remembered slot holds the EMPTY sentinel, so
                    // the handler is created then. Later it is rebuilt only when one of its
                    // captured inputs changed; otherwise the same instance is reused.
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === ComposerConstants.EMPTY) {
                        onClick = ImageClickHandler(context as Context, state as List<*>, image, selection as QuadFunction, index)
                        composer.updateRememberedValue(onClick)
                    }
                    // The tag lets UI tests find each gallery item, and the click handler receives
                    // the context, image list, image, selection callback and index.
                    val itemModifier = TestTags.testTag(Clickables.clickable(sizeModifier, false, null, onClick as Function0<*>, 15), "photos_gallery_item")
                    val resizes = image.resizes
                    // A missing resize set passes a null URL to the image composable.
                    ItemComposables.galleryImage(0, composer, itemModifier, resizes?.mediumUrl)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2.toByte() -> {
                val scope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composerBase = composerArg as UiComposer
                val changedFlags = (changedArg as Number).toInt()
                var flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if ((composerBase as UiComposerImpl).changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if ((composerBase as UiComposerImpl).changedInt(index)) 32 else 16)
                }
                val shouldRun = (flags and 0x93) != 146
                val composer = composerBase as UiComposerImpl
                if (composer.shouldExecute(flags and 1, shouldRun)) {
                    val image = items[index] as LaLigaImage
                    composer.startReplaceGroup(-949065334)
                    // A 1:1 aspect ratio makes each grid cell square at whatever width the grid
                    // gives it.
                    val squareModifier = AspectRatios.aspectRatio(root, 1.0f)
                    // Same remember logic as kind 1, but the selection is a one-argument function
                    // and the handler takes its arguments in a different order. This variant adds
                    // no test tag.
                    val invalid = composer.changedInstance(context as Context) or
                        ((((flags and 0x70) xor 0x30) > 32 && composer.changedInt(index)) || (flags and 0x30) == 32) or
                        composer.changedInstance(state as List<*>) or
                        composer.changed(selection as Function1<*, *>) or
                        composer.changedInstance(image)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === ComposerConstants.EMPTY) {
                        onClick = ImageClickHandler(context as Context, index, state as List<*>, selection as Function1<*, *>, image)
                        composer.updateRememberedValue(onClick)
                    }
                    val itemModifier = Clickables.clickable(squareModifier, false, null, onClick as Function0<*>, 15)
                    val resizes = image.resizes
                    ItemComposables.galleryImage(0, composer, itemModifier, resizes?.mediumUrl)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3.toByte() -> {
                val scope = scopeArg as ListItemScope
                val index = (indexArg as Number).toInt()
                val composerBase = composerArg as UiComposer
                val changedFlags = (changedArg as Number).toInt()
                // `state` must be an actual ArrayList here, not just any List, or the cast fails
                // before anything is drawn.
                val list = state as ArrayList<*>
                var flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if ((composerBase as UiComposerImpl).changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if ((composerBase as UiComposerImpl).changedInt(index)) 32 else 16)
                }
                val shouldRun = (flags and 0x93) != 146
                val composer = composerBase as UiComposerImpl
                if (composer.shouldExecute(flags and 1, shouldRun)) {
                    // The choice is read before the index checks, so `items` must be long enough
                    // even for indices that end up rendering nothing.
                    val choice = items[index] as Choice
                    composer.startReplaceGroup(-1093956700)
                    // The fifth slot becomes an overflow tile when more than four entries exist.
                    // Its count comes from `state`, not `items`; for example, 7 entries give "+3".
                    if (index == 4 && list.size > 4) {
                        // "+N" tile for the remaining entries
                        composer.startReplaceGroup(-1093924740)
                        val sizeModifier = SizeModifiers.size(root, 48.0f)
                        val borderColor = BrandColors.border
                        val borderModifier = Borders.border(sizeModifier, 1.0f, borderColor, ShapeFactory.rounded(8.0f))
                        val policy = BoxLayout.measurePolicy(Alignments.topStart, false)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val locals = composer.currentLocals()
                        val materialized = ModifierMaterializer.materialize(composer, borderModifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(LayoutNodes.factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
                        NodeUpdater.set(composer, locals, NodeSetters.setLocalMap)
                        NodeUpdater.set(composer, keyHash, NodeSetters.setCompositeKeyHash)
                        NodeUpdater.finishKeyHash(composer)
                        NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                        val textModifier = AlignModifier.align(root, Alignments.center)
                        val moreText = "+" + (list.size - index)
                        val style = (composer.consume(TypographyLocals.typography) as AppTypography).titleStyle
                        TextComposables.text(moreText, textModifier, (composer.consume(ColorLocals.colors) as AppColors).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064)
                        composer.end(true)
                        composer.end(false)
                    } else if (index < 5) {
                        composer.startReplaceGroup(-1092577666)
                        // An item counts as selected when its id equals the id of the choice held
                        // in `context`; a null `context` leaves every item unselected.
                        val selected = context as Choice?
                        ChoiceComposables.choiceItem(choice, selected != null && selected.id == choice.id, composer, 0)
                        composer.end(false)
                    } else {
                        // From index 5 onward nothing is drawn; the empty group still keeps the
                        // composer's group structure the same for every index.
                        composer.startReplaceGroup(-1092218252)
                        composer.end(false)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4.toByte() -> {
                val scope = scopeArg as ListItemScope
                val index = (indexArg as Number).toInt()
                val composerBase = composerArg as UiComposer
                val changedFlags = (changedArg as Number).toInt()
                val callback = context as BiCallback
                // The option group's key is used below to look up which option ids are currently
                // selected.
                val group = selection as OptionGroup
                var flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if ((composerBase as UiComposerImpl).changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if ((composerBase as UiComposerImpl).changedInt(index)) 32 else 16)
                }
                val shouldRun = (flags and 0x93) != 146
                val composer = composerBase as UiComposerImpl
                if (composer.shouldExecute(flags and 1, shouldRun)) {
                    val option = items[index] as Option
                    composer.startReplaceGroup(-452512133)
                    @Suppress("UNCHECKED_CAST")
                    val selectedIds = (state as SelectionMap).get(group.key) as List<Any?>?
                    val isChecked = selectedIds != null && selectedIds.contains(option.id)
                    val rowModifier = SizeModifiers.fillWidth(root, 1.0f)
                    // The remembered click handler depends only on the callback, group and option;
                    // the checked state is passed separately, so toggling does not recreate the
                    // handler.
                    val invalid = composer.changed(callback) or composer.changedInstance(group) or composer.changedInstance(option)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === ComposerConstants.EMPTY) {
                        onClick = ToggleHandler(callback, group, option, 2.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    ItemComposables.selectableRow(rowModifier, option, isChecked, onClick as Function0<*>, composer, 6)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5.toByte() -> {
                val scope = scopeArg as ListItemScope
                val index = (indexArg as Number).toInt()
                val composerBase = composerArg as UiComposer
                val changedFlags = (changedArg as Number).toInt()
                // Each channel chip opens through the activity handle, launch scope and URI
                // handler, all captured in the click handler below.
                val host = context as ActivityHandle
                val launchScope = selection as LaunchScope
                val uriHandler = state as UriHandlerRef
                var flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if ((composerBase as UiComposerImpl).changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if ((composerBase as UiComposerImpl).changedInt(index)) 32 else 16)
                }
                val shouldRun = (flags and 0x93) != 146
                val composer = composerBase as UiComposerImpl
                if (composer.shouldExecute(flags and 1, shouldRun)) {
                    val channel = items[index] as Channels
                    composer.startReplaceGroup(-488369587)
                    // The tag identifies each channel chip in UI tests before the click modifier
                    // is added on top.
                    val tagged = TestTags.testTag(root, "game_details_watching_item")
                    val invalid = composer.changedInstance(channel) or composer.changedInstance(uriHandler) or
                        composer.changedInstance(launchScope) or composer.changedInstance(host)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === ComposerConstants.EMPTY) {
                        onClick = ChannelClickHandler(channel, uriHandler, launchScope, host, 2.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    val itemModifier = Clickables.clickable(tagged, false, null, onClick as Function0<*>, 15)
                    val name = channel.name
                    val colors = ColorLocals.colors
                    // The chip text is the channel name, drawn in the theme's primary text colour
                    // on the surface colour, with the body style set to medium weight.
                    Chips.chip(
                        itemModifier,
                        false,
                        (composer.consume(colors) as AppColors).surface,
                        (composer.consume(colors) as AppColors).textPrimary,
                        0L,
                        0L,
                        TextStyleSpec.copy((composer.consume(TypographyLocals.typography) as AppTypography).bodyStyle, 0L, 0L, FontWeights.medium, null, 0L, 0L, null, 16777211),
                        name,
                        false,
                        false,
                        composer,
                        0,
                        818
                    )
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val scope = scopeArg as ListItemScope
                val index = (indexArg as Number).toInt()
                val composerBase = composerArg as UiComposer
                val changedFlags = (changedArg as Number).toInt()
                // `context` holds the function that receives a video click, and `state` holds the
                // list state with the loaded videos and the next-page marker.
                val onVideoClick = context as Function1<*, *>
                val listState = state as VideoListState
                var flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if ((composerBase as UiComposerImpl).changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    flags = flags or (if ((composerBase as UiComposerImpl).changedInt(index)) 32 else 16)
                }
                val shouldRun = (flags and 0x93) != 146
                val composer = composerBase as UiComposerImpl
                if (composer.shouldExecute(flags and 1, shouldRun)) {
                    val video = items[index] as VideoItem
                    composer.startReplaceGroup(1597653567)
                    // A banner ad slot is inserted before the card at index 3, so it appears
                    // between the third and fourth videos.
                    if (index == 3) {
                        composer.startReplaceGroup(1597625170)
                        AdSlots.adSlot(3, AdConfigs.create(35, "videos", "videos", "banner", null), null, composer, 6)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1598059542)
                        composer.end(false)
                    }
                    // When the item being composed is the last loaded video and `nextPage` is
                    // non-null, the paging callback in `selection` runs during composition. It
                    // runs again on every recomposition of that item while both conditions hold.
                    val videos = listState.videos
                    // Request the next page once the last loaded video is shown
                    if (ListIndexes.lastIndex(videos) == index && listState.nextPage != null) {
                        (selection as Function0<*>).invoke()
                    }
                    val videoId = video.id
                    val thumbnail = video.image?.resizes?.wideUrl
                    val categoryName = video.category?.name ?: ""
                    val label = StringResources.get(2131886832, composer)
                    val title = video.title
                    val duration = video.duration
                    // The click handler wraps `onVideoClick` and is rebuilt only when that
                    // function changes, regardless of which video this is.
                    val invalid = composer.changed(onVideoClick)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === ComposerConstants.EMPTY) {
                        onClick = CallbackAdapter(onVideoClick, 6.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    // The card gets the video id, its wide thumbnail URL (null if no image or
                    // resize), the category name, a fixed label string, the title and the
                    // duration.
                    VideoCards.videoCard(null, videoId, thumbnail, categoryName, label, title, duration, onClick as Function1<*, *>, null, composer, 0, 257)
                    // An mrec ad follows the card at index 7, or after the last video when fewer
                    // than 8 are loaded. With 5 videos it follows index 4; with 10 it follows only
                    // index 7.
                    if (index != 7 && (index != ListIndexes.lastIndex(videos) || videos.size >= 8)) {
                        composer.startReplaceGroup(1599460246)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1599026835)
                        AdSlots.adSlot(1, AdConfigs.create(35, "videos", "videos", "mrec", null), null, composer, 6)
                        composer.end(false)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch, including the skipped ones, ends here with Unit, as the function interface
        // expects.
        return Unit
    }
}
