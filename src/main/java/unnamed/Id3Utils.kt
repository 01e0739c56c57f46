/*
 * Holds ID3 tag decoding helpers, several declarative UI builders, a remote-to-model positioning
 * mapper, a drift-correcting ticker, type-approximation helpers and a zip record search. ID3
 * decoding runs through decodeFrame, which reads one frame header, checks for padding, bounds, the
 * filter and unsupported flags, strips unsynchronisation in place, then hands the body to
 * decodeFrameBody, which picks a layout by the id bytes and splits strings with indexOfTerminator,
 * getCharset and decodeStringList. decodeFrame moves the shared PacketReader to the end of the
 * frame after each attempt, so frames can be decoded in sequence. The UI builders share one
 * pattern: open a restart group, fold parameter changes into a dirty mask, then either emit nested
 * layout nodes through updateState or skip, and finally register a restarter that replays the call
 * with resolved values.
 */
@file:JvmName("Id3Utils")

package unnamed

import android.os.Build
import android.util.Pair
import android.view.View
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectPositioning
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition
import com.ixsafen.blazesdk.widgets.models.ObjectPositioningRemoteDto
import com.ixsafen.blazesdk.widgets.models.ObjectXPositionRemoteDto
import com.ixsafen.blazesdk.widgets.models.ObjectYPositionRemoteDto
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Returns the index where a string in the given ID3 text encoding ends, or data.size if it has no
 * terminator. For UTF-16, data [0x41,0x00,0x00,0x00] from 0 first finds a zero at 1, which is at
 * an odd distance from fromIndex and is skipped; the next zero is at 2, even, and data[3] is zero,
 * so the result is 2.
 */
fun indexOfTerminator(data: ByteArray, fromIndex: Int, encoding: Int): Int {
    var terminatorIndex = indexOfNullByte(fromIndex, data)
    // Encodings 0 and 3 are the single-byte charsets in getCharset, so the first zero byte ends
    // the string.
    if (encoding != 0 && encoding != 3) {
        // Two-byte encodings end with a double null byte at an even offset.
        while (terminatorIndex < data.size - 1) {
            // Parity is measured from fromIndex, not from the array start, so a string may begin
            // at any offset.
            val isEvenPosition = (terminatorIndex - fromIndex) % 2 == 0
            if (isEvenPosition && data[terminatorIndex + 1].toInt() == 0) {
                return terminatorIndex
            }
            terminatorIndex = indexOfNullByte(terminatorIndex + 1, data)
        }
        // No aligned pair was found, so callers treat everything to the end of the array as the
        // string.
        return data.size
    }
    return terminatorIndex
}

/**
 * Linear scan for the first zero byte; yields data.size when none is found or when fromIndex is
 * already at or past the end.
 */
fun indexOfNullByte(fromIndex: Int, data: ByteArray): Int {
    var index = fromIndex
    while (index < data.size) {
        if (data[index].toInt() == 0) {
            return index
        }
        index++
    }
    return data.size
}

/**
 * Must agree with indexOfTerminator: callers add this length to a terminator index to find where
 * the next field starts.
 */
fun getTerminatorLength(encoding: Int): Int {
    return if (encoding == 0 || encoding == 3) 1 else 2
}

/**
 * Gives "" for an empty or reversed range or one past the end, so callers can pass indices that
 * came back as data.size without a separate check.
 */
fun decodeString(data: ByteArray, from: Int, to: Int, charset: Charset): String {
    if (to <= from || to > data.size) {
        return ""
    }
    return String(data, from, to - from, charset)
}

/**
 * A menu row with a tagged, clickable text and an optional trailing icon.
 */
fun MenuItem(
    modifier: UiModifier,
    textColor: Long,
    enabled: Boolean,
    onClick: () -> Unit,
    text: String,
    style: TextStyleSpec?,
    testTag: String?,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as UiComposerImpl
    // The restart group opened here is closed by endRestartGroup at the end; both branches below
    // must reach that call.
    composerImpl.startRestartGroup(-476312488)
    // Each compared parameter adds one of two flags, the higher one when it changed: modifier 4 or
    // 2, textColor 32 or 16, onClick 16384 or 8192, text 131072 or 65536. enabled and testTag are
    // not compared here.
    val baseDirty = changed or
        (if (composerImpl.changed(modifier)) 4 else 2) or
        (if (composerImpl.changedLong(textColor)) 32 else 16) or
        (if (composerImpl.changedInstance(onClick)) 16384 else 8192) or
        (if (composerImpl.changed(text)) 131072 else 65536)
    val styleDirty: Int
    var currentStyle: TextStyleSpec?
    if ((defaults and 0x40) == 0) {
        currentStyle = style
        styleDirty = if (composerImpl.changed(style)) 1048576 else 524288
    } else {
        currentStyle = style
        styleDirty = 524288
    }
    var dirty = baseDirty or styleDirty or 0xc00000
    var currentTag = testTag
    // When shouldExecute returns false, the else branch skips the group and the restarter is still
    // registered with the incoming values.
    if (composerImpl.shouldExecute(dirty and 1, (0x492413 and dirty) != 4793362)) {
        composerImpl.startDefaults()
        val resolvedTag: String?
        if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 0x40) != 0) {
                // Clears the style flags (1048576 and 524288 both lie in 0x380000) so the computed
                // default is not passed on as a caller change.
                dirty = dirty and 0x380000.inv()
            }
            resolvedTag = testTag
        } else {
            if ((defaults and 0x40) != 0) {
                currentStyle = TextStyleSpec.copyWith(
                    (composerImpl.consumeLocal(TypeScaleLocals.local) as TypeScale).labelStyle,
                    0L, 0L, FontWeights.medium, null, 0L, 0L, null, 16777211,
                )
                dirty = dirty and 0x380000.inv()
            }
            resolvedTag = "menu_item_tag"
        }
        composerImpl.endDefaults()
        composerImpl.consumeLocal(DimensionLocals.local)
        // Three layout nodes are nested: an unmodified column, a box carrying the test tag and
        // click handling, and a row carrying the caller's modifier.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.horizontalStart, composerImpl, 0)
        val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
        val columnLocals = composerImpl.currentLocalMap()
        val emptyModifier = EmptyModifier.instance
        val columnModifier = ModifierMaterializer.materialize(composerImpl, emptyModifier)
        // On first composition a node is created; afterwards the existing node is reused and only
        // changed properties are pushed.
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeFactory = NodeFactories.layoutNode
        if (inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        // Policy, locals, key hash and modifier are set in this order; updateState applies each
        // only when it differs from the remembered value or while inserting.
        updateState(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        updateState(composerImpl, columnLocals, setLocalMap)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        updateState(composerImpl, columnKeyHash, setCompositeKeyHash)
        runNodeUpdate(composerImpl)
        val setModifier = NodeSetters.setModifier
        updateState(composerImpl, columnModifier, setModifier)
        val taggedModifier = TestTags.testTag(emptyModifier, resolvedTag)
        // onClick's flag is 16384 only when it changed; then a new ClickForwarder is remembered,
        // otherwise the cached one is reused so the clickable modifier keeps the same instance.
        val onClickChanged = (dirty and 0xe000) == 16384
        var clickHandler = composerImpl.rememberedValue()
        if (onClickChanged || clickHandler === ComposerSentinels.empty) {
            clickHandler = ClickForwarder(onClick, 27.toByte())
            composerImpl.updateRememberedValue(clickHandler)
        }
        currentTag = resolvedTag
        // The click handling sits on the box, so the whole row area, text and icon, responds to
        // it.
        val clickableModifier = Clickables.clickable(taggedModifier, false, null, clickHandler as Function0<*>, 15)
        val boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false)
        val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
        val boxLocals = composerImpl.currentLocalMap()
        val boxModifier = ModifierMaterializer.materialize(composerImpl, clickableModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        updateState(composerImpl, boxPolicy, setMeasurePolicy)
        updateState(composerImpl, boxLocals, setLocalMap)
        ComposeHelpers.updateKeyHash(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl)
        updateState(composerImpl, boxModifier, setModifier)
        val centerVertically = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 48)
        val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
        val rowLocals = composerImpl.currentLocalMap()
        val rowModifier = ModifierMaterializer.materialize(composerImpl, modifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        updateState(composerImpl, rowPolicy, setMeasurePolicy)
        updateState(composerImpl, rowLocals, setLocalMap)
        ComposeHelpers.updateKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl)
        updateState(composerImpl, rowModifier, setModifier)
        // The weight is fixed at 1, so the text takes the row width left over after the icon; the
        // check and clamp work on constants.
        val weight = 1.0f
        if (!(1.0f > 0.0)) {
            ArgumentErrors.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        val weightModifier = WeightModifier(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight)
        // Shifts dirty into the callee's slots: text's changed flag 131072 shifted right by 15
        // gives 4, and textColor's 32 shifted left by 3 gives 256, inside mask 0x380.
        val shiftedDirty = dirty shl 3
        Texts.text(
            text, weightModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, currentStyle, composerImpl,
            ((dirty shr 15) and 0xe) or (shiftedDirty and 0x380),
            shiftedDirty and 0x1c00000, 131064,
        )
        // enabled only decides whether the 24-unit arrow, rotated 270 degrees and tinted with the
        // palette content color, is drawn; each branch uses its own replace group key so their
        // slots stay apart.
        if (enabled) {
            composerImpl.startReplaceGroup(1133077829)
            val iconModifier = Rotations.rotate(
                Sizing.size(emptyModifier, 24.0f).then(VerticalAlignModifier(centerVertically)),
                270.0f,
            )
            val painter = Painters.vectorPainter(MenuIcons.arrow, 0, composerImpl)
            val tint = (composerImpl.consumeLocal(PaletteLocals.local) as Palette).contentColor
            Images.image(painter, null, iconModifier, null, null, 0.0f, TintFilter(tint, 5), composerImpl, 56, 56)
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceGroup(1133561770)
            composerImpl.endGroup(false)
        }
        // Closes the row, box and column opened above, innermost first.
        NodeEnds.endNodes(composerImpl, true, true, true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartTag = currentTag
    // A non-null scope receives a restarter holding the resolved style and tag, so a later
    // recomposition calls MenuItem again with them.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = MenuItemRestarter(modifier, textColor, enabled, onClick, text, currentStyle, restartTag, changed, defaults)
    }
}

/**
 * A swipeable box holding a header row and an offset content row.
 */
fun AnimatedPanel(
    state: SwipePanelState,
    header: ComposableContent,
    modifier: UiModifier?,
    visible: Boolean,
    enabled: Boolean,
    onClose: Function1<*, *>?,
    content: ComposableContent,
    composer: UiComposer,
    changed: Int,
) {
    // Passed as the changed bits to both the header and content lambdas.
    val rowScopeChanged = 54
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-741495334)
    // Only state is compared; the other parameters get the fixed bits 0x1b0180.
    val dirty = changed or (if (composerImpl.changedInstance(state)) 4 else 2) or 0x1b0180
    var currentModifier = modifier
    var currentEnabled = enabled
    var currentOnClose: Function1<*, *>?
    if (composerImpl.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        // The close callback is remembered once; in the executed path it is used in place of the
        // onClose parameter, which is only passed through when the group is skipped.
        var remembered = composerImpl.rememberedValue()
        val empty = ComposerSentinels.empty
        if (remembered === empty) {
            remembered = SwipeCallbacks(17.toByte())
            composerImpl.updateRememberedValue(remembered)
        }
        val defaultOnClose = remembered as Function1<*, *>
        // Both names refer to the same anchorDrag object; settled is true when its current value
        // equals Settled and is passed to the draggable element.
        val dragState = state.anchorDrag
        val offsetDragState = state.anchorDrag
        val settled = (dragState.currentValue.value as SwipeValue) == SwipeValue.Settled
        composerImpl.startReplaceGroup(-869685853)
        composerImpl.endGroup(false)
        val draggableElement = DraggableElement(dragState, settled)
        val emptyModifier = EmptyModifier.instance
        // The result of then is discarded; draggableElement itself is materialized as the box
        // modifier below.
        emptyModifier.then(draggableElement)
        val boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, true)
        val boxKeyHash = KeyHashes.currentKeyHash(composerImpl)
        val boxLocals = composerImpl.currentLocalMap()
        val boxModifier = ModifierMaterializer.materialize(composerImpl, draggableElement)
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeFactory = NodeFactories.layoutNode
        if (inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        updateState(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        updateState(composerImpl, boxLocals, setLocalMap)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        // Same test as updateState, but the key hash is applied through applyKeyHash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            SharedHelpers.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        updateState(composerImpl, boxModifier, setModifier)
        // The header row fills the box and stays in place; only the content row below is offset by
        // the drag.
        val fillModifier = BoxScopeModifiers.fillSize()
        val verticalTop = Alignments.verticalTop
        val start = Arrangements.start
        // The restarter receives this empty modifier rather than the caller's modifier.
        currentModifier = emptyModifier
        val headerPolicy = RowPolicies.rowMeasurePolicy(start, verticalTop, composerImpl, 0)
        val headerKeyHash = KeyHashes.currentKeyHash(composerImpl)
        val headerLocals = composerImpl.currentLocalMap()
        val headerModifier = ModifierMaterializer.materialize(composerImpl, fillModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        updateState(composerImpl, headerPolicy, setMeasurePolicy)
        updateState(composerImpl, headerLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
            SharedHelpers.applyKeyHash(headerKeyHash, composerImpl, headerKeyHash, setCompositeKeyHash)
        }
        updateState(composerImpl, headerModifier, setModifier)
        val rowScope = RowScopeImpl.instance
        header.invoke(rowScope, composerImpl, rowScopeChanged)
        composerImpl.endGroup(true)
        // The offset lambda captures state and visible and is rebuilt only when the state instance
        // changes.
        val stateChanged = composerImpl.changedInstance(state)
        var offset = composerImpl.rememberedValue()
        if (stateChanged || offset === empty) {
            offset = OffsetCalculators(state, visible, 3.toByte())
            composerImpl.updateRememberedValue(offset)
        }
        // The content row is shifted by the drag state through the remembered lambda, which yields
        // the panel's sliding effect.
        val offsetModifier = DraggableOffsets.offsetBy(offsetDragState, offset as Function2<*, *, *>)
        val contentPolicy = RowPolicies.rowMeasurePolicy(start, verticalTop, composerImpl, 0)
        val contentKeyHash = KeyHashes.currentKeyHash(composerImpl)
        val contentLocals = composerImpl.currentLocalMap()
        val contentModifier = ModifierMaterializer.materialize(composerImpl, offsetModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        updateState(composerImpl, contentPolicy, setMeasurePolicy)
        updateState(composerImpl, contentLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != contentKeyHash) {
            SharedHelpers.applyKeyHash(contentKeyHash, composerImpl, contentKeyHash, setCompositeKeyHash)
        }
        updateState(composerImpl, contentModifier, setModifier)
        content.invoke(rowScope, composerImpl, rowScopeChanged)
        // The first endGroup closes the content row, the second the outer box.
        composerImpl.endGroup(true)
        composerImpl.endGroup(true)
        // After layout, an effect keyed on the current swipe value and the close callback is
        // launched; its block is rebuilt only when state changes.
        val currentValue = offsetDragState.currentValue.value as SwipeValue
        val effectStateChanged = composerImpl.changedInstance(state)
        var effect = composerImpl.rememberedValue()
        if (!effectStateChanged && effect !== empty) {
            currentOnClose = defaultOnClose
        } else {
            currentOnClose = defaultOnClose
            effect = SwipeEffects(state, defaultOnClose, null, 23.toByte())
            composerImpl.updateRememberedValue(effect)
        }
        CoroutineEffects.launchedEffect(currentValue, currentOnClose, effect as Function2<*, *, *>, composerImpl)
        // The restarter is given true for enabled whatever was passed.
        currentEnabled = true
    } else {
        composerImpl.skipToGroupEnd()
        currentOnClose = onClose
    }
    val restartModifier = currentModifier
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = AnimatedPanelRestarter(
            state, header, restartModifier, visible, currentEnabled, currentOnClose, content, changed,
        )
    }
}

/**
 * Shows placeholder rows while loading, otherwise the given content.
 */
fun LoadingPlaceholder(
    isLoading: Boolean,
    loadingCardCount: Int,
    columnCount: Int,
    containerHeight: Float,
    content: ComposableContent,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    val setModifier = NodeSetters.setModifier
    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
    val setLocalMap = NodeSetters.setLocalMap
    val setMeasurePolicy = NodeSetters.setMeasurePolicy
    val centerVertically = Alignments.centerVertically
    val horizontalStart = Alignments.horizontalStart
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1876853054)
    var currentCardCount = loadingCardCount
    var currentColumnCount = columnCount
    var currentHeight = containerHeight
    // isLoading is compared only when the caller supplied no flags for its slot (bits 6 of
    // changed).
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.changedBoolean(isLoading)) 4 else 2) or changed
    } else {
        changed
    }
    // Bit 2 of defaults marks loadingCardCount as defaulted and bit 4 marks columnCount; the
    // defaults 9 and 3 are filled in inside the body.
    val cardCountDefault = defaults and 2
    if (cardCountDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(currentCardCount)) 32 else 16)
    }
    val columnCountDefault = defaults and 4
    if (columnCountDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInt(currentColumnCount)) 256 else 128)
    }
    // containerHeight is not compared; its slot always gets the fixed bits 0xc00.
    dirty = dirty or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 16384 else 8192)
    }
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (cardCountDefault != 0) {
            currentCardCount = 9
        }
        if (columnCountDefault != 0) {
            currentColumnCount = 3
        }
        composerImpl.consumeLocal(DimensionLocals.local)
        // With defaults, the loading layout is a padded full-width column with a header of 3
        // placeholders (94 by 20, spaced 24), a 16-unit spacer, then 9 rows each preceded by a
        // divider, and one closing divider: 10 dividers in all.
        if (isLoading) {
            composerImpl.startReplaceGroup(-1444759687)
            val emptyModifier = EmptyModifier.instance
            val fullWidth = Sizing.fillMaxWidth(emptyModifier, 1.0f)
            val paddedModifier = PaddingModifiers.paddingAll(fullWidth, 16.0f)
            val top = Arrangements.top
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, horizontalStart, composerImpl, 0)
            val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
            val columnLocals = composerImpl.currentLocalMap()
            val columnModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
            composerImpl.startReusableNode()
            val inserting = composerImpl.inserting
            val nodeFactory = NodeFactories.layoutNode
            if (inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            updateState(composerImpl, columnPolicy, setMeasurePolicy)
            updateState(composerImpl, columnLocals, setLocalMap)
            ComposeHelpers.updateKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl)
            updateState(composerImpl, columnModifier, setModifier)
            val headerPolicy = RowPolicies.rowMeasurePolicy(
                SpacedArrangement(24.0f, true, SharedLambdas(0.toByte())),
                centerVertically,
                composerImpl,
                54,
            )
            val headerKeyHash = composerImpl.compoundKeyHash.hashCode()
            val headerLocals = composerImpl.currentLocalMap()
            val headerModifier = ModifierMaterializer.materialize(composerImpl, emptyModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            updateState(composerImpl, headerPolicy, setMeasurePolicy)
            updateState(composerImpl, headerLocals, setLocalMap)
            ComposeHelpers.updateKeyHash(headerKeyHash, composerImpl, setCompositeKeyHash, composerImpl)
            updateState(composerImpl, headerModifier, setModifier)
            composerImpl.startReplaceGroup(342587421)
            // A count of zero or less gives an empty range, so no placeholders are emitted.
            for (index in 0 until currentColumnCount) {
                Boxes.emptyBox(Placeholders.rectPlaceholder(emptyModifier, 94.0f, 20.0f, null, false), composerImpl, 0)
            }
            composerImpl.endGroup(false)
            composerImpl.endGroup(true)
            Spacers.spacer(composerImpl, Sizing.height(emptyModifier, 16.0f))
            val listPolicy = ColumnPolicies.columnMeasurePolicy(top, horizontalStart, composerImpl, 0)
            val listKeyHash = composerImpl.compoundKeyHash.hashCode()
            val listLocals = composerImpl.currentLocalMap()
            val listModifier = ModifierMaterializer.materialize(composerImpl, emptyModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            updateState(composerImpl, listPolicy, setMeasurePolicy)
            updateState(composerImpl, listLocals, setLocalMap)
            ComposeHelpers.updateKeyHash(listKeyHash, composerImpl, setCompositeKeyHash, composerImpl)
            updateState(composerImpl, listModifier, setModifier)
            composerImpl.startReplaceGroup(-1771254899)
            // Each row spreads a 200 by 20 rectangle and a 24-unit square to opposite ends, using
            // spaceBetween.
            for (index in 0 until currentCardCount) {
                Dividers.divider(0L, 0.0f, composerImpl, 0, 3)
                val rowPadding = PaddingModifiers.paddingSymmetric(Sizing.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 16.0f, 1)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composerImpl, 54)
                val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                val rowLocals = composerImpl.currentLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composerImpl, rowPadding)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                updateState(composerImpl, rowPolicy, setMeasurePolicy)
                updateState(composerImpl, rowLocals, setLocalMap)
                ComposeHelpers.updateKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl)
                updateState(composerImpl, rowModifier, setModifier)
                Boxes.emptyBox(Placeholders.rectPlaceholder(emptyModifier, 200.0f, 20.0f, null, false), composerImpl, 0)
                Boxes.emptyBox(ComposeHelpers.squarePlaceholder(emptyModifier, 24.0f, null, false), composerImpl, 0)
                composerImpl.endGroup(true)
            }
            composerImpl.endGroup(false)
            Dividers.divider(0L, 0.0f, composerImpl, 0, 3)
            NodeEnds.endNodes(composerImpl, true, true, false)
        } else {
            // Not loading: content's flags are passed on; its changed flag 16384 shifted right by
            // 12 gives 4.
            composerImpl.startReplaceGroup(-1442992997)
            SharedHelpers.invokeContent((dirty shr 12) and 0xe, content, composerImpl, false)
        }
        // In the executed path the restarter always receives 200 for the height, not the argument.
        currentHeight = 200.0f
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = LoadingPlaceholderRestarter(
            isLoading, currentCardCount, currentColumnCount, currentHeight, content, changed, defaults,
        )
    }
}

/**
 * A top bar below the status bar with a back button, a title and two icon buttons.
 */
fun ErrorContent(
    message: String,
    backgroundColor: Long,
    messageStyle: TextStyleSpec?,
    textColor: Long,
    onRetry: () -> Unit,
    onAnimationLoaded: ActionHandler,
    onSecondaryAction: ActionHandler,
    isVisible: Boolean,
    isSecondaryEnabled: Boolean,
    composer: UiComposer,
    changed: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(701098985)
    // message, the three callbacks and both booleans are compared; backgroundColor, messageStyle
    // and textColor get the fixed bits 0x490.
    val dirty = changed or
        (if (composerImpl.changed(message)) 4 else 2) or
        0x490 or
        (if (composerImpl.changedInstance(onRetry)) 16384 else 8192) or
        (if (composerImpl.changedInstance(onAnimationLoaded)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onSecondaryAction)) 1048576 else 524288) or
        (if (composerImpl.changedBoolean(isVisible)) 8388608 else 4194304) or
        (if (composerImpl.changedBoolean(isSecondaryEnabled)) 67108864 else 33554432)
    var currentBackground = backgroundColor
    var currentTextColor = textColor
    var currentStyle: TextStyleSpec?
    if (composerImpl.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        composerImpl.startDefaults()
        val resolvedDirty: Int
        // When defaults stay valid, the passed colors and style are kept; otherwise the
        // background, title style and text color are taken from the palette and type scale,
        // replacing the arguments.
        if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            currentStyle = messageStyle
            // Clears the slots of the three default-capable parameters in both branches.
            resolvedDirty = dirty and 0x1ff0.inv()
        } else {
            val paletteLocal = PaletteLocals.local
            currentBackground = (composerImpl.consumeLocal(paletteLocal) as Palette).surfaceColor
            currentStyle = (composerImpl.consumeLocal(TypeScaleLocals.local) as TypeScale).titleStyle
            currentTextColor = (composerImpl.consumeLocal(paletteLocal) as Palette).contentColor
            resolvedDirty = dirty and 0x1ff0.inv()
        }
        composerImpl.endDefaults()
        val dimensionsLocal = DimensionLocals.local
        composerImpl.consumeLocal(dimensionsLocal)
        // The bar height is the status-bar inset plus 56; an inset of 24 gives a bar of 80.
        val topInset = InsetPaddings.asPadding(SystemInsets.current(composerImpl).statusBars, composerImpl).top()
        composerImpl.consumeLocal(dimensionsLocal)
        val emptyModifier = EmptyModifier.instance
        val barHeight = Sizing.height(emptyModifier, topInset + 56.0f)
        val barModifier = Backgrounds.background(
            Paddings.padding(barHeight, PaddingFactory.paddingValues(0.0f, 0.0f, 3)),
            currentBackground,
            Shapes.rectangle,
        )
        val topStart = Alignments.topStart
        val barPolicy = Boxes.boxMeasurePolicy(topStart, false)
        val barKeyHash = composerImpl.compoundKeyHash.hashCode()
        val barLocals = composerImpl.currentLocalMap()
        val barMaterialized = ModifierMaterializer.materialize(composerImpl, barModifier)
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeFactory = NodeFactories.layoutNode
        if (inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        updateState(composerImpl, barPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        updateState(composerImpl, barLocals, setLocalMap)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        updateState(composerImpl, barKeyHash, setCompositeKeyHash)
        runNodeUpdate(composerImpl)
        val setModifier = NodeSetters.setModifier
        updateState(composerImpl, barMaterialized, setModifier)
        // The inner box is aligned to the bottom and fills the width, so its content sits in the
        // 56 units below the inset.
        val innerModifier = Sizing.fillMaxWidth(BoxScopeModifiers.align(emptyModifier, Alignments.bottomCenter), 1.0f)
        val innerPolicy = Boxes.boxMeasurePolicy(topStart, false)
        val innerKeyHash = composerImpl.compoundKeyHash.hashCode()
        val innerLocals = composerImpl.currentLocalMap()
        val innerMaterialized = ModifierMaterializer.materialize(composerImpl, innerModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        updateState(composerImpl, innerPolicy, setMeasurePolicy)
        updateState(composerImpl, innerLocals, setLocalMap)
        ComposeHelpers.updateKeyHash(innerKeyHash, composerImpl, setCompositeKeyHash, composerImpl)
        updateState(composerImpl, innerMaterialized, setModifier)
        // onRetry's changed flag is 16384; the back handler is rebuilt then or on first use,
        // otherwise the remembered one is reused.
        val onRetryChanged = (resolvedDirty and 0xe000) == 16384
        var backHandler = composerImpl.rememberedValue()
        val empty = ComposerSentinels.empty
        if (onRetryChanged || backHandler === empty) {
            backHandler = BackClickForwarder(onRetry, 20.toByte())
            composerImpl.updateRememberedValue(backHandler)
        }
        IconButtons.iconButton(
            backHandler as Function0<*>, null, false, null, null, CommonFactories.closeIconContent, composerImpl,
            1572864, 62,
        )
        val titleModifier = BoxScopeModifiers.align(emptyModifier, Alignments.centerStart)
        composerImpl.consumeLocal(dimensionsLocal)
        // The title is aligned center-start with 16 units of horizontal padding, using the
        // resolved color and style.
        Texts.text(
            message, PaddingModifiers.paddingSymmetric(titleModifier, 16.0f, 0.0f, 2), currentTextColor, 0L, null, 0L,
            null, 0L, 2, false, 1, 0, null, currentStyle, composerImpl, resolvedDirty and 0xe, 24960, 110584,
        )
        // The two action buttons sit in a row aligned center-end, on top of the title area.
        val actionsModifier = BoxScopeModifiers.align(emptyModifier, Alignments.centerEnd)
        val actionsPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.verticalTop, composerImpl, 0)
        val actionsKeyHash = composerImpl.compoundKeyHash.hashCode()
        val actionsLocals = composerImpl.currentLocalMap()
        val actionsMaterialized = ModifierMaterializer.materialize(composerImpl, actionsModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        updateState(composerImpl, actionsPolicy, setMeasurePolicy)
        updateState(composerImpl, actionsLocals, setLocalMap)
        ComposeHelpers.updateKeyHash(actionsKeyHash, composerImpl, setCompositeKeyHash, composerImpl)
        updateState(composerImpl, actionsMaterialized, setModifier)
        val firstActionChanged = (resolvedDirty and 0x70000) == 131072
        var firstHandler = composerImpl.rememberedValue()
        if (firstActionChanged || firstHandler === empty) {
            firstHandler = ViewProvider(onAnimationLoaded, 8.toByte())
            composerImpl.updateRememberedValue(firstHandler)
        }
        // isVisible's changed flag 8388608 shifted right by 15 gives 256, inside 0x380, the third
        // parameter slot of iconButton.
        IconButtons.iconButton(
            firstHandler as Function0<*>, null, isVisible, null, null,
            ComposableLambdas.remember(-1918684389, IconButtonContent(2.toByte(), isVisible), composerImpl),
            composerImpl, ((resolvedDirty shr 15) and 0x380) or 0x180000, 58,
        )
        // onSecondaryAction's changed flag is 1048576.
        val secondActionChanged = (resolvedDirty and 0x380000) == 1048576
        var secondHandler = composerImpl.rememberedValue()
        if (secondActionChanged || secondHandler === empty) {
            secondHandler = ViewProvider(onSecondaryAction, 9.toByte())
            composerImpl.updateRememberedValue(secondHandler)
        }
        // isSecondaryEnabled's flag 67108864 shifted right by 18 also lands on 256.
        IconButtons.iconButton(
            secondHandler as Function0<*>, null, isSecondaryEnabled, null, null,
            ComposableLambdas.remember(-1729611132, IconButtonContent(3.toByte(), isSecondaryEnabled), composerImpl),
            composerImpl, ((resolvedDirty shr 18) and 0x380) or 0x180000, 58,
        )
        NodeEnds.endNodes(composerImpl, true, true, true)
    } else {
        composerImpl.skipToGroupEnd()
        currentStyle = messageStyle
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restarter receives the resolved background, style and text color, so a later pass
        // starts from them.
        scope.block = ErrorContentRestarter(
            message, currentBackground, currentStyle, currentTextColor, onRetry, onAnimationLoaded,
            onSecondaryAction, isVisible, isSecondaryEnabled, changed,
        )
    }
}

/**
 * Copies the remote x and y positions into [positioning], keeping the current value where the remote one is missing.
 */
fun updatePositioning(dto: ObjectPositioningRemoteDto, positioning: BlazeObjectPositioning) {
    // Each remote value maps to the model value of the same name; because when is exhaustive over
    // the enum, a new remote value fails to compile until it is mapped.
    val xPosition = dto.xPosition
    positioning.xPosition = if (xPosition != null) {
        when (xPosition) {
            ObjectXPositionRemoteDto.START_TO_START -> BlazeObjectXPosition.START_TO_START
            ObjectXPositionRemoteDto.START_TO_END -> BlazeObjectXPosition.START_TO_END
            ObjectXPositionRemoteDto.END_TO_START -> BlazeObjectXPosition.END_TO_START
            ObjectXPositionRemoteDto.END_TO_END -> BlazeObjectXPosition.END_TO_END
            ObjectXPositionRemoteDto.CENTER_X -> BlazeObjectXPosition.CENTER_X
            ObjectXPositionRemoteDto.CENTER_TO_START -> BlazeObjectXPosition.CENTER_TO_START
            ObjectXPositionRemoteDto.CENTER_TO_END -> BlazeObjectXPosition.CENTER_TO_END
        }
    } else {
        // A missing remote value writes back the current one, leaving it unchanged.
        positioning.xPosition
    }
    val yPosition = dto.yPosition
    positioning.yPosition = if (yPosition != null) {
        when (yPosition) {
            ObjectYPositionRemoteDto.BOTTOM_TO_TOP -> BlazeObjectYPosition.BOTTOM_TO_TOP
            ObjectYPositionRemoteDto.TOP_TO_TOP -> BlazeObjectYPosition.TOP_TO_TOP
            ObjectYPositionRemoteDto.BOTTOM_TO_BOTTOM -> BlazeObjectYPosition.BOTTOM_TO_BOTTOM
            ObjectYPositionRemoteDto.TOP_TO_BOTTOM -> BlazeObjectYPosition.TOP_TO_BOTTOM
            ObjectYPositionRemoteDto.CENTER_TO_TOP -> BlazeObjectYPosition.CENTER_TO_TOP
            ObjectYPositionRemoteDto.CENTER_Y -> BlazeObjectYPosition.CENTER_Y
            ObjectYPositionRemoteDto.CENTER_TO_BOTTOM -> BlazeObjectYPosition.CENTER_TO_BOTTOM
        }
    } else {
        positioning.yPosition
    }
}

/**
 * Sends a tick every [intervalMillis], keeping a fixed period by correcting for late ticks.
 */
suspend fun delayRepeating(intervalMillis: Long, channel: TickChannel) {
    // The first tick is sent right away, after a zero delay, and the deadline is set one interval
    // ahead.
    var deadline = System.nanoTime() + DelayConversions.toNanos(0L)
    CoroutineEffects.delay(0L)
    val intervalNanos = DelayConversions.toNanos(intervalMillis)
    deadline += intervalNanos
    channel.send(Unit)
    while (true) {
        val now = System.nanoTime()
        var nextDelay = deadline - now
        if (nextDelay < 0L) {
            nextDelay = 0L
        }
        // When late with a nonzero interval, the next tick is realigned to the interval grid. With
        // a 100 ms interval, a deadline at 1000 ms and now at 1250 ms: 100 - 250 % 100 = 50, so
        // the tick comes at 1300 and the deadline moves to 1400.
        if (nextDelay == 0L && intervalNanos != 0L) {
            val adjustedDelay = intervalNanos - (now - deadline) % intervalNanos
            deadline = now + adjustedDelay
            // Nanoseconds become milliseconds by integer division, so sub-millisecond remainders
            // are dropped from each wait.
            CoroutineEffects.delay(adjustedDelay / 1000000L)
        } else {
            CoroutineEffects.delay(nextDelay / 1000000L)
        }
        deadline += intervalNanos
        // send may suspend until the tick is taken; any time lost that way shows up as lateness
        // and is realigned on the next pass.
        channel.send(Unit)
    }
}

/**
 * Tries the definitely-not-null form first, then an intersection rebuild, and finally the type
 * marked not nullable.
 */
fun approximateType(type: ResolvedType, nullable: Boolean): ResolvedType {
    return NotNullTypes.makeDefinitelyNotNull(type, nullable)
        ?: convertIntersectionType(type)
        ?: type.makeNullableAsSpecified(false)
}

/**
 * Returns null for a non-intersection type, or when no supertype was nullable, so approximateType
 * falls through to its last option.
 */
fun convertIntersectionType(type: ResolvedType): StandardType? {
    val constructor = type.typeConstructor() as? IntersectionConstructor ?: return null
    val supertypes = constructor.supertypes
    var changed = false
    // The list is presized from the supertype count, with 10 as the fallback.
    val alternatives = ArrayList<UnwrappableType>(CollectionSizes.sizeOrDefault(supertypes, 10))
    for (item in supertypes) {
        var supertype: UnwrappableType = item
        if (TypeNullability.isNullable(supertype)) {
            // Nullable supertypes are made not-null through approximateType, which may recurse
            // back here for nested intersections.
            supertype = approximateType(supertype.unwrap(), false)
            changed = true
        }
        alternatives.add(supertype)
    }
    val newConstructor: IntersectionConstructor?
    if (!changed) {
        newConstructor = null
    } else {
        var alternative = constructor.alternative
        if (alternative != null && TypeNullability.isNullable(alternative)) {
            alternative = approximateType(alternative.unwrap(), false)
        }
        alternatives.isEmpty()
        // Duplicate supertypes produced by the conversion are dropped, keeping the first
        // occurrence's order.
        val distinctTypes = LinkedHashSet(alternatives)
        distinctTypes.hashCode()
        newConstructor = IntersectionConstructor(distinctTypes)
        newConstructor.alternative = alternative
    }
    return newConstructor?.createType()
}

/**
 * Returns the largest value (or the smallest when [downMinCycleMillis] is false) found for the given pivots,
 * or [fallback] when none has a value.
 */
fun maxValue(target: ObjectMessageQueue, downMinCycleMillis: Boolean, sinkBlurRadius: Array<ViewPivot>, fallback: Float): Float {
    // NaN marks both the missing value and the empty result. For values 3, NaN and 7, true gives 7
    // and false gives 3; an empty array or all-NaN values give fallback.
    var result = Float.NaN
    for (pivot in sinkBlurRadius) {
        val value = target.valueOf(pivot, Float.NaN)
        // Equal values never replace the result when looking for the largest; when looking for the
        // smallest they do, with no visible effect.
        if (!value.isNaN() && (result.isNaN() || downMinCycleMillis == (value > result))) {
            result = value
        }
    }
    if (result.isNaN()) {
        return fallback
    }
    return result
}

/**
 * Applies the NodeUpdateLambdas block to the current node with a Unit value; the builders call it
 * right after setting the key hash.
 */
fun runNodeUpdate(composer: UiComposer) {
    val unit = Unit
    val update = NodeUpdateLambdas(9.toByte())
    (composer as UiComposerImpl).apply(unit, update)
}

fun rememberSwipeState(
    isSwiping: Function1<*, *>,
    composer: UiComposer,
): SwipePanelState {
    // The initial value's ordinal is one of the keys of the remembered factory below.
    val initialValue = SwipeValue.Settled
    val composerImpl = composer as UiComposerImpl
    composerImpl.startReplaceGroup(-485754360)
    val densityLocal = DensityLocals.local
    val density = composerImpl.consumeLocal(densityLocal) as ScreenDensity
    val densityChanged = composerImpl.changed(density)
    var remembered = composerImpl.rememberedValue()
    val empty = ComposerSentinels.empty
    // The state-change check is remembered per density and rebuilt when density changes.
    if (densityChanged || remembered === empty) {
        remembered = DensityCallbacks(density, 11.toByte())
        composerImpl.updateRememberedValue(remembered)
    }
    val confirmStateChange = remembered as Function1<*, *>
    composerImpl.endGroup(false)
    val currentDensity = composerImpl.consumeLocal(densityLocal) as ScreenDensity
    val inputs = arrayOfNulls<Any>(0)
    val save = SaverSaveLambdas(21.toByte())
    // Restoring from saved state rebuilds the swipe state with the current density, isSwiping and
    // the state-change check.
    val restore = SaverRestoreLambdas(currentDensity, isSwiping, confirmStateChange, 24.toByte())
    val saver = LambdaSaver(save, restore, 3.toByte())
    // or evaluates every changed call, so each comparison runs on every pass.
    val inputsChanged = composerImpl.changedInt(initialValue.ordinal) or
        composerImpl.changed(currentDensity) or
        composerImpl.changed(isSwiping) or
        composerImpl.changed(confirmStateChange)
    var factory = composerImpl.rememberedValue()
    if (inputsChanged || factory === empty) {
        factory = SwipeStateFactory(currentDensity, isSwiping, confirmStateChange)
        composerImpl.updateRememberedValue(factory)
    }
    // No inputs are given, so the saveable state is kept until it is restored or removed, and the
    // factory only runs when there is no saved value.
    return SaveableState.rememberSaveable(inputs, saver, factory as Function0<*>, composerImpl, 0) as SwipePanelState
}

/**
 * Stores [value] and applies [block] to the current node unless the remembered value is already equal.
 */
fun updateState(composer: UiComposer, value: Any?, block: Function2<*, *, *>) {
    // While inserting, the value is always stored and applied; afterwards it is skipped only when
    // equal to what was stored.
    if (!(composer as UiComposerImpl).inserting && composer.rememberedValue() == value) {
        return
    }
    val composerImpl = composer as UiComposerImpl
    // Stores the value before applying it, so the next call compares against it.
    composerImpl.updateRememberedValue(value)
    composerImpl.apply(value, block)
}

/**
 * Builds and starts a producer job on the main dispatcher whose channel has capacity 0 and
 * suspends on overflow.
 */
fun createScope(): ProducerJob {
    val emptyContext = EmptyCoroutineContext
    val main = DispatcherHolder.main
    val context = main + emptyContext
    val block = TickerBlock(null)
    val overflow = OverflowPolicy.SUSPEND
    val start = StartMode.DEFAULT
    val channel = CommonFactories.channel(0, 4, overflow)
    val foldedContext = ContextFolding.foldContexts(EmptyCoroutineContext, context, true)
    val defaultDispatcher = DispatcherHolder.defaultDispatcher
    // The default dispatcher is added only when the folded context is not it already and has no
    // interceptor.
    val producerContext = if (foldedContext !== defaultDispatcher && foldedContext[ContinuationInterceptor] == null) {
        foldedContext + defaultDispatcher
    } else {
        foldedContext
    }
    val job = ProducerJob(producerContext, channel)
    job.start(start, job, block)
    return job
}

fun createWrapper(view: View, bindable: Any?): AccessWrapper =
    AccessWrapper(bindable, ViewProvider(view, 7.toByte()), false, 10.toByte())

/**
 * Error types are returned as they are; any other left type is paired with right in an abbreviated
 * reference.
 */
fun intersect(left: StandardType, right: StandardType): StandardType {
    return if (ErrorTypes.isError(left)) left else AbbreviatedTypeRef(left, right)
}

/**
 * Reports a null value as, for key "a", "null value in entry: a=null"; the builder is presized by
 * the key length plus 26, the length of the fixed text.
 */
fun checkEntryNotNull(key: Any?, value: Any?) {
    if (key != null) {
        if (value != null) {
            return
        }
        val keyText = key.toString()
        val length = keyText.length
        NullChecks.reportNull(SharedHelpers.appendAll(StringBuilder(length + 26), "null value in entry: ", keyText, "=null"))
        return
    }
    // Reached only when the key is null; the value is included in the message even if it is null
    // too.
    NullChecks.reportNull("null key in entry: null=" + value.toString())
}

/**
 * 7 and 8 match on any release; 26 and 27 only from SDK 31 up; 30 only from SDK 33 up; everything
 * else gives false.
 */
fun isTargetSdk(targetSdkVersion: Int): Boolean {
    return targetSdkVersion == 8 ||
            targetSdkVersion == 7 ||
            Build.VERSION.SDK_INT >= 31 && (targetSdkVersion == 26 || targetSdkVersion == 27) ||
            Build.VERSION.SDK_INT >= 33 && targetSdkVersion == 30
}

fun checkNonNegative(value: Int, name: String) {
    if (value < 0) {
        throw IllegalArgumentException("$name cannot be negative but was: $value")
    }
}

/**
 * Checks whether the frames from the current position are well formed up to the padding or the end of the tag.
 * The read position is restored afterwards.
 */
fun isPaddingOnly(
    reader: PacketReader,
    majorVersion: Int,
    frameIdSize: Int,
    unsignedIntFrameSizeHack: Boolean
): Boolean {
    // The position is saved so the finally block can restore it on every return path.
    val startPosition = reader.position
    try {
        // Version 2 headers hold a 3-byte id and 3-byte size with no flags; later versions use a
        // 4-byte id, 4-byte size and 2-byte flags.
        while (reader.bytesLeft() >= frameIdSize) {
            val id: Int
            var frameSize: Long
            val flags: Int
            if (majorVersion >= 3) {
                id = reader.readInt()
                frameSize = reader.readUnsignedInt()
                flags = reader.readUnsignedShort()
            } else {
                id = reader.readUnsignedInt24()
                frameSize = reader.readUnsignedInt24().toLong()
                flags = 0
            }
            // An all-zero header starts padding, so everything up to it was well formed.
            if (id == 0 && frameSize == 0L && flags == 0) {
                return true
            }
            if (majorVersion == 4 && !unsignedIntFrameSizeHack) {
                // Sync-safe sizes never have the top bit of a byte set.
                if ((frameSize and 0x808080L) != 0L) {
                    return false
                }
                // Reassembles the four 7-bit groups: 0x00000201 becomes 1 | (2 << 7) = 257.
                frameSize = ((frameSize shr 24) shl 21) or
                        (((frameSize shr 16) and 0xFFL) shl 14) or
                        (frameSize and 0xFFL) or
                        (((frameSize shr 8) and 0xFFL) shl 7)
            }
            // The flags may require extra header bytes inside the frame: 1 for a group byte and 4
            // more for a data length indicator.
            var minimumFrameSize: Int
            val hasDataLength: Boolean
            if (majorVersion == 4) {
                minimumFrameSize = if ((flags and 0x40) != 0) 1 else 0
                hasDataLength = (flags and 1) != 0
            } else if (majorVersion == 3) {
                minimumFrameSize = if ((flags and 0x20) != 0) 1 else 0
                hasDataLength = (flags and 0x80) != 0
            } else {
                minimumFrameSize = 0
                hasDataLength = false
            }
            if (hasDataLength) {
                minimumFrameSize += 4
            }
            // A frame shorter than its required extra bytes or longer than what is left fails the
            // check.
            if (frameSize < minimumFrameSize || reader.bytesLeft() < frameSize) {
                return false
            }
            reader.skipBytes(frameSize.toInt())
        }
        // Running out of room for another header also counts as well formed.
        return true
    } finally {
        reader.setPosition(startPosition)
    }
}

/**
 * Decodes a single ID3 frame and returns it. Returns null if the frame cannot be
 * decoded, is padding, is compressed or encrypted, or when a [frameFilter] rejects its id.
 */
fun decodeFrame(
    majorVersion: Int,
    reader: PacketReader,
    unsignedIntFrameSizeHack: Boolean,
    frameFilter: FrameFilter?,
): Id3Frame? {
    // Version 2 ids have only three bytes, so id3 stays 0 there.
    val id0 = reader.readUnsignedByte()
    val id1 = reader.readUnsignedByte()
    val id2 = reader.readUnsignedByte()
    val id3 = if (majorVersion >= 3) reader.readUnsignedByte() else 0
    var frameSize: Int
    if (majorVersion == 4) {
        frameSize = reader.readUnsignedIntToInt()
        if (!unsignedIntFrameSizeHack) {
            // Version 4 sizes are sync-safe unless the hack flag is set; the bits are put back
            // together as in isPaddingOnly.
            frameSize = ((frameSize shr 24) shl 21) or
                    ((frameSize and 0xFF) or
                    (((frameSize shr 8) and 0xFF) shl 7) or
                    (((frameSize shr 16) and 0xFF) shl 14))
        }
    } else if (majorVersion == 3) {
        frameSize = reader.readUnsignedIntToInt()
    } else {
        frameSize = reader.readUnsignedInt24()
    }
    val flags = if (majorVersion >= 3) reader.readUnsignedShort() else 0

    if (id0 == 0 && id1 == 0 && id2 == 0 && id3 == 0 && frameSize == 0 && flags == 0) {
        // Padding reached, nothing left to decode.
        reader.setPosition(reader.limit)
        return null
    }
    // Computed from the declared size before any flag bytes are skipped, so it always points at
    // the next frame's header.
    val nextFramePosition = reader.position + frameSize
    if (nextFramePosition > reader.limit) {
        Logger.warn("Id3Decoder", "Frame size exceeds remaining tag data")
        reader.setPosition(reader.limit)
        return null
    }

    // A rejected frame is skipped whole, without reading its body.
    if (frameFilter != null && !frameFilter.evaluate(majorVersion, id0, id1, id2, id3)) {
        reader.setPosition(nextFramePosition)
        return null
    }

    val compressed: Int
    val encrypted: Int
    val groupIdentifier: Int
    val unsynchronised: Int
    val dataLengthIndicator: Int
    if (majorVersion == 3) {
        compressed = if ((flags and 0x80) != 0) 1 else 0
        encrypted = if ((flags and 0x40) != 0) 1 else 0
        groupIdentifier = if ((flags and 0x20) != 0) 1 else 0
        // In version 3 a compressed frame also carries the 4-byte data length field.
        dataLengthIndicator = compressed
        unsynchronised = 0
    } else if (majorVersion == 4) {
        encrypted = if ((flags and 0x04) != 0) 1 else 0
        unsynchronised = if ((flags and 0x02) != 0) 1 else 0
        dataLengthIndicator = flags and 0x01
        groupIdentifier = if ((flags and 0x40) != 0) 1 else 0
        compressed = if ((flags and 0x08) != 0) 1 else 0
    } else {
        unsynchronised = 0
        compressed = 0
        encrypted = 0
        groupIdentifier = 0
        dataLengthIndicator = 0
    }

    // Such frames are skipped; the body is not decoded at all.
    if (compressed != 0 || encrypted != 0) {
        Logger.warn("Id3Decoder", "Skipping unsupported compressed or encrypted frame")
        reader.setPosition(nextFramePosition)
        return null
    }

    if (groupIdentifier != 0) {
        reader.skipBytes(1)
        // The group byte and data length field are consumed here, so frameSize now counts only the
        // body.
        frameSize--
    }
    if (dataLengthIndicator != 0) {
        reader.skipBytes(4)
        frameSize -= 4
    }
    if (unsynchronised != 0) {
        // Removes the stuffed bytes in the reader's buffer and shrinks frameSize;
        // nextFramePosition is unchanged because the original bytes still occupy the buffer.
        frameSize = removeUnsynchronization(frameSize, reader)
    }

    var decodedFrame: Id3Frame? = null
    var error: Throwable? = null
    // OutOfMemoryError and exceptions are both caught so one bad frame does not stop decoding of
    // the rest.
    try {
        decodedFrame =
            decodeFrameBody(majorVersion, id0, id1, id2, id3, frameSize, reader, unsignedIntFrameSizeHack)
    } catch (e: OutOfMemoryError) {
        error = e
    } catch (e: Exception) {
        error = e
    } finally {
        // Skip anything not read while parsing the frame.
        reader.setPosition(nextFramePosition)
    }

    // The logged cause is null when the body returned null without throwing.
    if (decodedFrame == null) {
        val id = formatId3Frame(majorVersion, id0, id1, id2, id3)
        Logger.warnWithCause("Id3Decoder", "Failed to decode frame: id=$id, frameSize=$frameSize", error)
    }
    return decodedFrame
}

/**
 * The id checks run in order: TXXX before other T frames and WXXX before other W frames. Version 2
 * ids lack a fourth byte, hence the majorVersion == 2 alternatives.
 */
private fun decodeFrameBody(
    majorVersion: Int,
    id0: Int,
    id1: Int,
    id2: Int,
    id3: Int,
    frameSize: Int,
    reader: PacketReader,
    unsignedIntFrameSizeHack: Boolean,
): Id3Frame? {
    // For ISO data "desc\0val" the description is "desc" and the values start at index 5, giving
    // ["val"].
    if (id0 == 'T'.code && id1 == 'X'.code && id2 == 'X'.code && (majorVersion == 2 || id3 == 'X'.code)) {
        if (frameSize <= 0) {
            return null
        }
        val encoding = reader.readUnsignedByte()
        val data = ByteArray(frameSize - 1)
        reader.readBytes(data, 0, frameSize - 1)
        val termIndex = indexOfTerminator(data, 0, encoding)
        val description = String(data, 0, termIndex, getCharset(encoding))
        val values = decodeStringList(data, encoding, termIndex + getTerminatorLength(encoding))
        return TextInformationFrame("TXXX", description, values)
    } else if (id0 == 'T'.code) {
        val id = formatId3Frame(majorVersion, 'T'.code, id1, id2, id3)
        if (frameSize <= 0) {
            return null
        }
        val encoding = reader.readUnsignedByte()
        val data = ByteArray(frameSize - 1)
        reader.readBytes(data, 0, frameSize - 1)
        return TextInformationFrame(id, null, decodeStringList(data, encoding, 0))
    } else if (id0 == 'W'.code) {
        if (id1 == 'X'.code && id2 == 'X'.code && (majorVersion == 2 || id3 == 'X'.code)) {
            if (frameSize <= 0) {
                return null
            }
            val encoding = reader.readUnsignedByte()
            val data = ByteArray(frameSize - 1)
            reader.readBytes(data, 0, frameSize - 1)
            val descriptionEndIndex = indexOfTerminator(data, 0, encoding)
            val description = String(data, 0, descriptionEndIndex, getCharset(encoding))
            val urlStartIndex = descriptionEndIndex + getTerminatorLength(encoding)
            val urlEndIndex = indexOfNullByte(urlStartIndex, data)
            // The URL is ISO-8859-1 and ends at a single zero byte, whatever the frame's encoding.
            val url = decodeString(data, urlStartIndex, urlEndIndex, StandardCharsets.ISO_8859_1)
            return UrlLinkFrame("WXXX", description, url)
        }
        val id = formatId3Frame(majorVersion, 'W'.code, id1, id2, id3)
        // Plain URL frames have no encoding byte; the whole body up to the first zero is the URL.
        val data = ByteArray(frameSize)
        reader.readBytes(data, 0, frameSize)
        val urlEndIndex = indexOfNullByte(0, data)
        val url = String(data, 0, urlEndIndex, StandardCharsets.ISO_8859_1)
        return UrlLinkFrame(id, null, url)
    } else if (id0 == 'P'.code && id1 == 'R'.code && id2 == 'I'.code && id3 == 'V'.code) {
        val data = ByteArray(frameSize)
        reader.readBytes(data, 0, frameSize)
        val endIndex = indexOfNullByte(0, data)
        val owner = String(data, 0, endIndex, StandardCharsets.ISO_8859_1)
        // When the owner has no terminator, endIndex is frameSize, so the start lies past the end
        // and the private data is empty.
        val privateDataStartIndex = endIndex + 1
        val privateData: ByteArray =
            if (frameSize <= privateDataStartIndex) ByteArrays.empty else data.copyOfRange(privateDataStartIndex, frameSize)
        return PrivFrame(owner, privateData)
    } else if (id0 == 'G'.code && id1 == 'E'.code && id2 == 'O'.code && (id3 == 'B'.code || majorVersion == 2)) {
        val encoding = reader.readUnsignedByte()
        val charset = getCharset(encoding)
        val data = ByteArray(frameSize - 1)
        reader.readBytes(data, 0, frameSize - 1)
        val mimeTypeEndIndex = indexOfNullByte(0, data)
        // The MIME type is ISO-8859-1 with a single zero terminator; filename and description that
        // follow use the frame's encoding.
        val mimeType = MimeNormalizer.normalize(String(data, 0, mimeTypeEndIndex, StandardCharsets.ISO_8859_1))
        val filenameStartIndex = mimeTypeEndIndex + 1
        val filenameEndIndex = indexOfTerminator(data, filenameStartIndex, encoding)
        val filename = decodeString(data, filenameStartIndex, filenameEndIndex, charset)
        val descriptionStartIndex = filenameEndIndex + getTerminatorLength(encoding)
        val descriptionEndIndex = indexOfTerminator(data, descriptionStartIndex, encoding)
        val description = decodeString(data, descriptionStartIndex, descriptionEndIndex, charset)
        // Whatever follows the description's terminator is the object data, or an empty array if
        // nothing is left.
        val objectDataStartIndex = descriptionEndIndex + getTerminatorLength(encoding)
        val objectData = if (data.size <= objectDataStartIndex) {
            ByteArrays.empty
        } else {
            data.copyOfRange(objectDataStartIndex, data.size)
        }
        return GeobFrame(mimeType, filename, description, objectData)
    }

    val isPicture = if (majorVersion == 2) {
        id0 == 'P'.code && id1 == 'I'.code && id2 == 'C'.code
    } else {
        id0 == 'A'.code && id1 == 'P'.code && id2 == 'I'.code && id3 == 'C'.code
    }
    if (isPicture) {
        val encoding = reader.readUnsignedByte()
        val charset = getCharset(encoding)
        val data = ByteArray(frameSize - 1)
        reader.readBytes(data, 0, frameSize - 1)
        var mimeType: String
        val mimeTypeEndIndex: Int
        if (majorVersion == 2) {
            // Version 2 stores a 3-character image format, so "JPG" becomes "image/jpg" and then
            // "image/jpeg".
            mimeType = "image/" + AsciiText.toLowerCase(String(data, 0, 3, StandardCharsets.ISO_8859_1))
            if ("image/jpg" == mimeType) {
                mimeType = "image/jpeg"
            }
            // Set so that the picture type byte at mimeTypeEndIndex + 1 is index 3, right after
            // the 3-character format.
            mimeTypeEndIndex = 2
        } else {
            mimeTypeEndIndex = indexOfNullByte(0, data)
            mimeType = AsciiText.toLowerCase(String(data, 0, mimeTypeEndIndex, StandardCharsets.ISO_8859_1))
            // A bare type such as "png" gets the "image/" prefix.
            if (mimeType.indexOf('/') == -1) {
                mimeType = "image/$mimeType"
            }
        }
        val pictureType = data[mimeTypeEndIndex + 1].toInt() and 0xFF
        val descriptionStartIndex = mimeTypeEndIndex + 2
        val descriptionEndIndex = indexOfTerminator(data, descriptionStartIndex, encoding)
        val description = String(data, descriptionStartIndex, descriptionEndIndex - descriptionStartIndex, charset)
        val pictureDataStartIndex = descriptionEndIndex + getTerminatorLength(encoding)
        val pictureData = if (data.size <= pictureDataStartIndex) {
            ByteArrays.empty
        } else {
            data.copyOfRange(pictureDataStartIndex, data.size)
        }
        return ApicFrame(mimeType, description, pictureType, pictureData)
    } else if (id0 == 'C'.code && id1 == 'O'.code && id2 == 'M'.code && (id3 == 'M'.code || majorVersion == 2)) {
        // The encoding byte and 3-byte language need at least 4 bytes.
        if (frameSize < 4) {
            return null
        }
        val encoding = reader.readUnsignedByte()
        val charset = getCharset(encoding)
        val language = ByteArray(3)
        reader.readBytes(language, 0, 3)
        // The language code is decoded with the platform default charset.
        val languageString = String(language, 0, 3, Charset.defaultCharset())

        val data = ByteArray(frameSize - 4)
        reader.readBytes(data, 0, frameSize - 4)

        val descriptionEndIndex = indexOfTerminator(data, 0, encoding)
        val description = String(data, 0, descriptionEndIndex, charset)

        val textStartIndex = descriptionEndIndex + getTerminatorLength(encoding)
        val textEndIndex = indexOfTerminator(data, textStartIndex, encoding)
        val text = decodeString(data, textStartIndex, textEndIndex, charset)

        return CommentFrame(languageString, description, text)
    } else if (id0 == 'C'.code && id1 == 'H'.code && id2 == 'A'.code && id3 == 'P'.code) {
        // Reads straight from the reader's buffer at absolute positions, since the chapter id has
        // no length prefix.
        val framePosition = reader.position
        val chapterIdEndIndex = indexOfNullByte(framePosition, reader.data)
        val chapterId = String(reader.data, framePosition, chapterIdEndIndex - framePosition, StandardCharsets.ISO_8859_1)
        reader.setPosition(chapterIdEndIndex + 1)
        val startTime = reader.readInt()
        val endTime = reader.readInt()
        if (startTime <= endTime) {
            val rawStartOffset = reader.readUnsignedInt()
            // 4294967295 is the largest unsigned 32-bit value; it maps to -1.
            val startOffset = if (rawStartOffset == 4294967295L) -1L else rawStartOffset
            val rawEndOffset = reader.readUnsignedInt()
            val endOffset = if (rawEndOffset == 4294967295L) -1L else rawEndOffset
            val subFrames = ArrayList<Id3Frame>()
            val limit = framePosition + frameSize
            // Sub-frames are decoded recursively with no filter until the chapter's end; each
            // decodeFrame call moves the reader forward.
            while (reader.position < limit) {
                val subFrame = decodeFrame(majorVersion, reader, unsignedIntFrameSizeHack, null)
                if (subFrame != null) {
                    subFrames.add(subFrame)
                }
            }
            return ChapterFrame(chapterId, startTime, endTime, startOffset, endOffset, subFrames.toTypedArray())
        }
        // A start time after the end time yields null, which decodeFrame logs before skipping the
        // frame.
        return null
    } else if (id0 == 'C'.code && id1 == 'T'.code && id2 == 'O'.code && id3 == 'C'.code) {
        val framePosition = reader.position
        val elementIdEndIndex = indexOfNullByte(framePosition, reader.data)
        val elementId = String(reader.data, framePosition, elementIdEndIndex - framePosition, StandardCharsets.ISO_8859_1)
        reader.setPosition(elementIdEndIndex + 1)
        val ctocFlags = reader.readUnsignedByte()
        // Bit 2 of the flags byte gives isRoot and bit 1 gives isOrdered.
        val isRoot = (ctocFlags and 2) != 0
        val isOrdered = ctocFlags and 1
        val childCount = reader.readUnsignedByte()
        val children = Array(childCount) { "" }
        // Each child id is read up to its zero byte, and the reader moves past that zero before
        // the next one.
        for (index in 0 until childCount) {
            val childStart = reader.position
            val childEnd = indexOfNullByte(childStart, reader.data)
            children[index] = String(reader.data, childStart, childEnd - childStart, StandardCharsets.ISO_8859_1)
            reader.setPosition(childEnd + 1)
        }
        val subFrames = ArrayList<Id3Frame>()
        val limit = framePosition + frameSize
        while (reader.position < limit) {
            val subFrame = decodeFrame(majorVersion, reader, unsignedIntFrameSizeHack, null)
            if (subFrame != null) {
                subFrames.add(subFrame)
            }
        }
        return ChapterTocFrame(elementId, isRoot, 1 == isOrdered, children, subFrames.toTypedArray())
    } else if (id0 == 'M'.code && id1 == 'L'.code && id2 == 'L'.code && id3 == 'T'.code) {
        val framesBetweenReference = reader.readUnsignedShort()
        val bytesBetweenReference = reader.readUnsignedInt24()
        val millisecondsBetweenReference = reader.readUnsignedInt24()
        val bitsForBytesDeviation = reader.readUnsignedByte()
        val bitsForMillisecondsDeviation = reader.readUnsignedByte()

        val bits = ParsableBitArrayLike()
        bits.reset(reader)
        // The 10 header bytes read above are not part of the deviation table.
        val references = (frameSize - 10) * 8 / (bitsForBytesDeviation + bitsForMillisecondsDeviation)

        // With frameSize 16 and 8 bits for each deviation, (16 - 10) * 8 / 16 = 3 entries are
        // read.
        val bytesDeviations = IntArray(references)
        val millisecondsDeviations = IntArray(references)
        for (i in 0 until references) {
            val bytesDeviation = bits.readBits(bitsForBytesDeviation)
            val millisecondsDeviation = bits.readBits(bitsForMillisecondsDeviation)
            bytesDeviations[i] = bytesDeviation
            millisecondsDeviations[i] = millisecondsDeviation
        }

        return MlltFrame(
            framesBetweenReference,
            bytesBetweenReference,
            millisecondsBetweenReference,
            bytesDeviations,
            millisecondsDeviations
        )
    }

    // Any other frame is kept as raw bytes.
    val id = formatId3Frame(majorVersion, id0, id1, id2, id3)
    // Unrecognised frames keep their whole body unparsed.
    val data = ByteArray(frameSize)
    reader.readBytes(data, 0, frameSize)
    return BinaryFrame(id, data)
}

/**
 * Searches the end of [file] for the zip end of central directory record.
 *
 * @param file  The file to search.
 * @param searchLength The maximum comment length to look through.
 * @return The record as a little-endian buffer and its offset in the file, or null if none is found.
 */
@Throws(IOException::class)
fun findEndOfCentralDirectory(
        file: RandomAccessFile,
        searchLength: Int
): Pair<ByteBuffer, Long>? {
    // Files shorter than 22 bytes, the minimum record size, return null.
    val length = file.length()
    if (length >= 22L) {
        // The tail read is the record size plus up to searchLength bytes: a 1000-byte file with
        // searchLength 65535 reads 978 + 22, the whole file.
        val buffer = ByteBuffer.allocate(minOf(searchLength.toLong(), -22L + length).toInt() + 22)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        val bufferReadStart = length - buffer.capacity()
        file.seek(bufferReadStart)
        file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity())
        // The order was set just above, so this check always passes here.
        checkLittleEndian(buffer)
        var capacity = buffer.capacity()
        var recordOffset = -1
        if (capacity >= 22) {
            capacity -= 22
            val maxCommentLength = minOf(capacity, 65535)
            // Scans from commentLength 0 upward, that is from the end of the file backward, so the
            // match closest to the end is taken; comment lengths above 65535 are not tried.
            for (commentLength in 0..maxCommentLength) {
                val offset = capacity - commentLength
                // A candidate needs both the fixed int constant at offset and its 16-bit
                // comment-length field, 20 bytes in, equal to commentLength.
                if (buffer.getInt(offset) == 101010256 &&
                    (buffer.getShort(offset + 20).toInt() and 0xFFFF) == commentLength
                ) {
                    recordOffset = offset
                    break
                }
            }
        }
        if (recordOffset != -1) {
            (buffer as Buffer).position(recordOffset)
            val recordBuffer = buffer.slice()
            recordBuffer.order(ByteOrder.LITTLE_ENDIAN)
            // The offset is turned from buffer-relative into file-absolute by adding where the
            // buffer was read from.
            return Pair.create(recordBuffer, bufferReadStart + recordOffset)
        }
    }
    return null
}

fun decodeStringList(data: ByteArray, encoding: Int, from: Int): ImmutableArrayList {
    if (from >= data.size) {
        // A start past the end gives a one-element list holding "".
        return ImmutableListFactory.of("")
    }
    checkNonNegative(4, "initialCapacity")
    var contents = arrayOfNulls<Any>(4)
    var start = from
    var end = indexOfTerminator(data, start, encoding)
    var size = 0
    // Stops at the first empty string, so a double terminator ends the list. For ISO "a\0b\0" from
    // 0 the result is ["a", "b"].
    while (start < end) {
        val value = String(data, start, end - start, getCharset(encoding))
        val capacity = contents.size
        val newSize = size + 1
        // The backing array grows only when expandedCapacity exceeds the current size.
        val expandedCapacity = CapacityMath.expandedCapacity(capacity, newSize)
        if (expandedCapacity > capacity) {
            contents = contents.copyOf(expandedCapacity)
        }
        contents[size] = value
        start = getTerminatorLength(encoding) + end
        end = indexOfTerminator(data, start, encoding)
        size = newSize
    }
    val values = ImmutableListFactory.asImmutableList(contents, size)
    // A body with no strings gives [""] instead of an empty list.
    return if (values.isEmpty()) ImmutableListFactory.of("") else values
}

/**
 * Removes unsynchronization bytes (0xFF 0x00 becomes 0xFF) in place and returns the new length.
 */
fun removeUnsynchronization(length: Int, reader: PacketReader): Int {
    // Works on the reader's own buffer from the current position, so callers then read the
    // compacted bytes directly.
    val data = reader.data
    val startPosition = reader.position
    var newLength = length
    var index = startPosition
    while (true) {
        val next = index + 1
        if (next >= startPosition + newLength) {
            return newLength
        }
        // For FF 00 E0 with length 3, the tail from index 2 is copied to index 1, giving FF E0 and
        // length 2; the loop then ends because index + 1 reaches the new length.
        if ((data[index].toInt() and 0xFF) == 255 && data[next].toInt() == 0) {
            val relativePosition = index - startPosition
            index += 2
            System.arraycopy(data, index, data, next, newLength - relativePosition - 2)
            newLength--
        }
        index = next
    }
}

fun checkLittleEndian(buffer: ByteBuffer) {
    // Any other byte order fails through failArgument.
    if (buffer.order() == ByteOrder.LITTLE_ENDIAN) {
        return
    }
    SharedLambdas.failArgument("ByteBuffer byte order must be little endian")
}

/**
 * 0 and any unknown value fall back to ISO-8859-1.
 */
fun getCharset(encodingByte: Int): Charset {
    return when (encodingByte) {
        1 -> StandardCharsets.UTF_16
        2 -> StandardCharsets.UTF_16BE
        3 -> StandardCharsets.UTF_8
        else -> StandardCharsets.ISO_8859_1
    }
}

/**
 * Locale.US keeps the formatting independent of the device locale; version 2 ids have three
 * characters and later ones four.
 */
fun formatId3Frame(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): String {
    return if (majorVersion == 2) {
        String.format(Locale.US, "%c%c%c", id0, id1, id2)
    } else {
        String.format(Locale.US, "%c%c%c%c", id0, id1, id2, id3)
    }
}
