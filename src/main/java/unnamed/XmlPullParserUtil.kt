/*
 * Wraps a debug logger that writes either through android.util.Log or java.util.logging, and
 * gathers unrelated static helpers in its companion. getLogger picks the mode byte from the VM
 * name, and logDebug branches on that same byte and casts delegate to match. The composable
 * helpers share one shape: open a restart group, fold per-argument change checks into a dirty
 * mask, run the body or skip to the group end, then hand any returned scope a lambda that recalls
 * the function. createCustomActionButton tags each view with its button id, which
 * updateCustomActionButtons later uses to find and restyle it.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.ixsafen.blazesdk.style.players.IPlayerCustomActionButton
import com.ixsafen.blazesdk.style.players.IPlayerItemButtonStyle

import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.logging.Level
import java.util.logging.Logger

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class XmlPullParserUtil(
    name: String,
    @JvmField val impl: Byte
) : ChunkCodec {
    // Mode 1 logs through java.util.logging, any other mode through android.util.Log
    @JvmField
    val delegate: Any = when (impl) {
        (0).toByte() -> name
        (1).toByte() -> Logger.getLogger(name)
        else -> name
    }

    /**
     * Mode 0 writes to android.util.Log under the fixed tag isoparser as name:message; every other
     * mode casts delegate to Logger and logs at FINE with fixed source class and method strings.
     */
    fun logDebug(message: String) {
        val mode = this.impl
        val target = this.delegate
        when (mode) {
            (0).toByte() -> {
                val tag = target as String
                // Capacity is exact: for tag Box and message hi it is 2 + 3 + 1 = 6, the length of
                // Box:hi.
                val capacity = tag.length + 1
                val totalCapacity = message.length + capacity
                Log.d("isoparser", StringBuilder(totalCapacity).append(tag).append(":").append(message).toString())
            }
            else -> {
                val level = Level.FINE
                (target as Logger).logp(level, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", message)
            }
        }
    }

    companion object {
        const val defaultFlags: Int = 0
        @JvmField
        var sharedInstance: SharedRegistry? = null

        /**
         * Draws a clickable, full-width, 128-high surface tagged competitions_match_item, with a
         * highlight background only when CompetitionStyle.isHighlighted(competition) is true; its
         * content lambda receives the options, competition, opponent, teams, label and showTeams.
         * When the body is skipped the restart lambda gets the caller's modifier; when it runs it
         * gets EmptyModifier.
         */
        @JvmStatic
        fun CompetitionItem(
            competition: Competition,
            teams: List<*>,
            showTeams: Boolean,
            opponentClub: Opponent,
            modifier: UiModifier,
            competitionLabel: String,
            onUserInteraction: () -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-977335238)
            // Each argument adds one of two bits: the higher one when the composer reports it
            // changed, the lower one when not. modifier gets no check; 0x6000 is always ORed in
            // for its slot.
            val dirty = changed or (if (composerImpl.changedInstance(competition)) 4 else 2) or
                    (if (composerImpl.changedValue(teams)) 32 else 16) or
                    (if (composerImpl.changedBoolean(showTeams)) 256 else 128) or
                    (if (composerImpl.changedInstance(opponentClub)) 2048 else 1024) or
                    0x6000 or
                    (if (composerImpl.changedValue(competitionLabel)) 131072 else 65536) or
                    (if (composerImpl.changedInstance(onUserInteraction)) 1048576 else 524288)
            val currentModifier: UiModifier
            // With changed 0 and every check false, dirty is 0x96492; masked with 0x92493 it gives
            // 0x92492 (599186), so the second argument is false. A true change check, which drops
            // that argument's low bit, or bit 0 set in changed makes it true.
            if (composerImpl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                val contentOptions = composerImpl.readLocal(LocalWidgetConfig.local) as ContentOptions
                val empty = EmptyModifier.instance
                val sized = SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0f), 128.0f)
                val padded = PaddingModifiers.paddingSymmetric(sized, 16.0f, 0.0f, 2)
                val backgroundColor: UiModifier
                // Each branch opens a replace group under its own key; the plain branch opens and
                // closes an empty one so both paths leave a group.
                if (CompetitionStyle.isHighlighted(competition)) {
                    composerImpl.startReplaceGroup(-210264296)
                    backgroundColor = ModifierExtensions.background(
                        (composerImpl.readLocal(ColorPalette.local) as ColorPalette3).highlight,
                        empty
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(1378694274)
                    composerImpl.end(false)
                    backgroundColor = empty
                }
                val combined = padded.then(backgroundColor)
                // True only when onUserInteraction's check reported a change (0x100000) and
                // changed sets no other bit inside 0x380000; then the click handler is rebuilt
                // around the new callback.
                val invalid = (0x380000 and dirty) == 1048576
                var onClick = composerImpl.rememberedValue()
                // The handler is rebuilt when invalid or when rememberedValue returns the
                // ComposerConstants.Empty sentinel; otherwise the stored one is reused.
                if (invalid || onClick === ComposerConstants.Empty) {
                    onClick = FunctionAdapter(onUserInteraction, 18.toByte())
                    composerImpl.updateRememberedValue(onClick)
                }
                SurfaceComposables.surface(
                    TestTagModifiers.testTag(
                        ModifierExtensions.clickable(combined, false, null, onClick as Function0<*>, 15),
                        "competitions_match_item"
                    ),
                    null,
                    0L,
                    ComposeLambdaFactory.create(
                        1132032557,
                        OrientationListener(contentOptions, competition, opponentClub, teams, competitionLabel, showTeams),
                        composerImpl
                    ),
                    composerImpl,
                    3072,
                    6
                )
                currentModifier = empty
            } else {
                composerImpl.skipToGroupEnd()
                currentModifier = modifier
            }
            // endRestartGroup can return null; only a returned scope gets a lambda that recalls
            // CompetitionItem with these arguments and currentModifier.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = CompetitionItemRestart(
                    competition,
                    teams,
                    showTeams,
                    opponentClub,
                    currentModifier,
                    competitionLabel,
                    onUserInteraction,
                    changed
                )
            }
        }

        /**
         * Lays out a padded, 48-high, full-width row with space between its children: a weighted
         * column holding a 112 by 12 placeholder bar, then a clipped 24-size shimmer box, a 24 by
         * 12 bar, a second padded shimmer box and a final 24 by 12 bar, with a divider after the
         * row. The second shouldExecute argument is true for any non-zero changed.
         */
        @JvmStatic
        fun ShimmerPlaceholder(
            changed: Int,
            composer: UiComposer
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(808190734)
            if (composerImpl.shouldExecute(changed and 1, changed != 0)) {
                composerImpl.readLocal(LocalWidgetConfig.local) as ContentOptions
                val empty = EmptyModifier.instance
                val sized = SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0f), 48.0f)
                val padded = PaddingModifiers.paddingSymmetric(sized, 12.0f, 0.0f, 2)
                val verticalAlignment = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, verticalAlignment, composerImpl, 54)
                val rowKeyHash = composerImpl.compoundKey.hashCode()
                val rowLocals = composerImpl.currentLocals()
                val rowModifier = SurfaceComposables.materialize(composerImpl, padded)
                // Row node
                composerImpl.startReusableNode()
                val inserting = composerImpl.inserting
                val nodeConstructor = UiNodeConstructors.constructor
                if (inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(composerImpl, rowLocals, setLocals)
                val boxedKeyHash: Int? = rowKeyHash
                val setKeyHash = NodeSetters.setCompositeKeyHash
                NodeUpdater.set(composerImpl, boxedKeyHash, setKeyHash)
                NodeUpdater.finishSetters(composerImpl)
                val setModifier = NodeSetters.setModifier
                // The row's modifier is applied with weight 1 and fill true, and the value
                // returned becomes the base that the column's modifier is materialized from.
                val weighted = LayoutHelpers.setModifierAndWeight(composerImpl, rowModifier, setModifier, 1.0f, true)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                val columnKeyHash = composerImpl.compoundKey.hashCode()
                val columnLocals = composerImpl.currentLocals()
                val columnModifier = SurfaceComposables.materialize(composerImpl, weighted)
                // Column node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(composerImpl, columnLocals, setLocals)
                ComposeNodeHelpers.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.set(composerImpl, columnModifier, setModifier)
                Spacers.spacer(
                    LayoutHelpers.sizedPlaceholder(PaddingModifiers.paddingEach(empty, 0.0f, 0.0f, 0.0f, 4.0f, 7), 112.0f, 12.0f, null, false),
                    composerImpl,
                    0
                )
                // Closes the column node; the later end(true) closes the row, so the spacers in
                // between are row children.
                composerImpl.end(true)
                Spacers.spacer(
                    ModifierExtensions.shimmer(ModifierExtensions.clipShape(SizeModifiers.size(empty, 24.0f), null), false),
                    composerImpl,
                    0
                )
                Spacers.spacer(
                    LayoutHelpers.sizedPlaceholder(PaddingModifiers.paddingEach(empty, 8.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f, 12.0f, null, false),
                    composerImpl,
                    0
                )
                Spacers.spacer(
                    ModifierExtensions.shimmer(
                        ModifierExtensions.clipShape(
                            SizeModifiers.size(PaddingModifiers.paddingEach(empty, 28.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f),
                            null
                        ),
                        false
                    ),
                    composerImpl,
                    0
                )
                Spacers.spacer(
                    LayoutHelpers.sizedPlaceholder(PaddingModifiers.paddingEach(empty, 8.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f, 12.0f, null, false),
                    composerImpl,
                    0
                )
                composerImpl.end(true)
                // Called after the row is closed, so the divider sits outside the row.
                Dividers.divider(0L, 0.0f, composerImpl, 0, 3)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda carries only changed, the one input this function takes
                // besides the composer.
                scope.block = IntArgLambda(changed, 14.toByte())
            }
        }

        /**
         * Adds 24 of vertical space, then a full-width surface with symmetric padding of 16 and 0
         * whose content lambda receives the options, items and onSelect.
         */
        @JvmStatic
        fun MatchListSection(
            items: List<*>,
            onSelect: Function1<*, *>,
            composer: UiComposer,
            changed: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-1626909142)
            val dirty = (if (composerImpl.changedValue(items)) 4 else 2) or changed or
                    (if (composerImpl.changedInstance(onSelect)) 32 else 16)
            // 0x13 keeps bit 0 and both unchanged bits; with changed 0 and both checks false the
            // value is 2 | 16 = 18, so the second argument is false.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val contentOptions = composerImpl.readLocal(LocalWidgetConfig.local) as ContentOptions
                val empty = EmptyModifier.instance
                SpacerHelpers.verticalSpace(contentOptions, empty, 24.0f, composerImpl)
                SurfaceComposables.surface(
                    SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(empty, 16.0f, 0.0f, 2), 1.0f),
                    null,
                    0L,
                    ComposeLambdaFactory.create(2123575581, ListContentLambda(contentOptions, items, onSelect), composerImpl),
                    composerImpl,
                    3072,
                    6
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ListContentLambda(items, onSelect, changed, 6.toByte())
            }
        }

        /**
         * Renders a full-width surface whose content lambda gets the options, model, both Long
         * values, style, the Android Context and onAction. Bit 1 of defaults marks modifier as
         * defaulted: no change check is made for it, 6 is ORed into dirty, and once the body runs
         * EmptyModifier is used in its place.
         */
        @JvmStatic
        fun ContentCard(
            modifier: UiModifier?,
            model: CardModel,
            style: CardStyle?,
            firstValue: Long,
            secondValue: Long,
            onAction: Function1<*, *>,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-676082476)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: UiModifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else {
                currentModifier = modifier
                dirty = changed or (if (composerImpl.changedValue(modifier)) 4 else 2)
            }
            // style has no check, so its slot bit 0x80 is set only when changed carries it.
            dirty = dirty or (if (composerImpl.changedInstance(model)) 32 else 16) or
                    (if (composerImpl.changedLong(firstValue)) 2048 else 1024) or
                    (if (composerImpl.changedLong(secondValue)) 16384 else 8192) or
                    (if (composerImpl.changedInstance(onAction)) 131072 else 65536)
            // The mask includes 0x80, which this function never sets, so unless changed carries it
            // the comparison with 74898 (0x12492) fails and the second argument is true. For
            // example, a defaulted modifier with nothing changed gives 0x12416, masked to 0x12412.
            if (composerImpl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier.instance
                }
                val context = composerImpl.readLocal(AndroidLocals.localContext) as Context
                val contentOptions = composerImpl.readLocal(LocalWidgetConfig.local) as ContentOptions
                SurfaceComposables.surface(
                    SizeModifiers.fillMaxWidth(currentModifier, 1.0f),
                    null,
                    0L,
                    ComposeLambdaFactory.create(
                        -1293785849,
                        CardContentLambda(contentOptions, model, firstValue, secondValue, style, context, onAction, 1.toByte()),
                        composerImpl
                    ),
                    composerImpl,
                    3072,
                    6
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives currentModifier, which is EmptyModifier after a run
                // with a defaulted modifier, plus the original changed and defaults.
                scope.block = CardRestartLambda(currentModifier, model, style, firstValue, secondValue, onAction, changed, defaults, 1.toByte())
            }
        }

        /**
         * Returns null when no button has customParams.id equal to buttonId; the first match wins.
         * Each element reached during the search is cast to IPlayerCustomActionButton, so one of
         * another type before a match throws ClassCastException.
         */
        @JvmStatic
        fun createCustomActionButton(
            context: Context,
            buttonId: String,
            buttons: List<*>,
            onClick: Function1<*, *>?
        ): ImageView? {
            val button = buttons.firstOrNull {
                (it as IPlayerCustomActionButton).customParams.id == buttonId
            } as IPlayerCustomActionButton?
            if (button != null) {
                // Sizes go through toPx and are truncated by toInt, so 24.9 px becomes 24.
                val width: Number = button.style.width.toPx
                val height: Number = button.style.height.toPx
                val widthPx = width.toInt()
                val heightPx = height.toInt()
                val view = ImageView(context)
                view.id = View.generateViewId()
                // This tag is what updateCustomActionButtons looks up with findViewWithTag.
                view.tag = buttonId
                view.layoutParams = ActionLayoutParams(widthPx, heightPx)
                view.setOnClickListener(ClickLambda(onClick, button, 6.toByte()))
                return view
            }
            return null
        }

        /**
         * Restyles the views made by createCustomActionButton; a button whose id matches no tagged
         * view in container is skipped.
         */
        @JvmStatic
        fun updateCustomActionButtons(
            container: ViewGroup,
            buttons: List<*>,
            itemHolder: PlayerItemHolder,
            interactionHandler: PlayerInteractionHandler
        ) {
            @Suppress("UNCHECKED_CAST")
            for (button in buttons as List<IPlayerCustomActionButton>) {
                val view = container.findViewWithTag<View>(button.customParams.id) as ImageView?
                if (view != null) {
                    val style: IPlayerItemButtonStyle = button.style
                    val item = itemHolder.item
                    var visible = true
                    val extraInfo = item.mergedExtraInfo()
                    val evaluator: Function1<Map<String, String>, Boolean>? = button.customParams.visibilityEvaluator
                    // Without an evaluator the button stays visible; with one, visibility starts
                    // false and becomes the evaluator's result for the item's merged extra info,
                    // so an evaluator that throws an Exception leaves the button hidden.
                    if (evaluator != null) {
                        visible = false
                        try {
                            visible = evaluator.invoke(extraInfo)
                        } catch (e: Exception) {
                        }
                    }
                    ActionButtonStyler.applyStyle(view, style, visible, item, interactionHandler)
                }
            }
        }

        /**
         * Scans the current tag's attributes in index order and returns the first value whose name
         * equals attributeName exactly. Off a start tag XmlPullParser reports -1 attributes, so
         * the loop is empty and null comes back.
         */
        @JvmStatic
        fun getAttributeValue(parser: XmlPullParser, attributeName: String): String? {
            val attributeCount = parser.attributeCount
            for (i in 0 until attributeCount) {
                if (parser.getAttributeName(i) == attributeName) {
                    return parser.getAttributeValue(i)
                }
            }
            return null
        }

        /**
         * Returns null when asProperty gives null; otherwise reads javaFieldLazy.value, which may
         * itself be null.
         */
        @JvmStatic
        fun javaFieldOf(property: ReflectProperty): Field? {
            val impl = ReflectionInternals.asProperty(property)
            if (impl != null) {
                return impl.javaFieldLazy.value as Field?
            }
            return null
        }

        /**
         * Returns the member behind the callable's caller only when it is a Method; a null
         * callable, a null caller or a member of any other kind gives null.
         */
        @JvmStatic
        fun javaMethodOf(function: ReflectFunction): Method? {
            val callable = ReflectionInternals.asCallable(function)
            val caller: CallerRef?
            val member: Member?
            if (callable != null && callable.caller().also { caller = it } != null) {
                member = caller!!.member()
            } else {
                member = null
            }
            if (member is Method) {
                return member
            }
            return null
        }

        /**
         * Casts type to ReflectTypeImpl first, so any other type throws ClassCastException. If
         * javaTypeProvider is absent or returns null, it is read and invoked a second time, and if
         * that also yields null the type comes from TypeHelpers.computeJavaType with false.
         */
        @JvmStatic
        fun javaTypeOf(type: ReflectType): Type {
            val provider = (type as ReflectTypeImpl).javaTypeProvider
            var result: Type? = null
            val computed: Type? = if (provider != null) {
                provider.invoke() as Type?
            } else {
                null
            }
            if (computed == null) {
                if (type is ReflectTypeImpl) {
                    val fallbackProvider = type.javaTypeProvider
                    if (fallbackProvider != null) {
                        result = fallbackProvider.invoke() as Type?
                    }
                    if (result != null) {
                        return result
                    }
                }
                return TypeHelpers.computeJavaType(type, false)
            }
            return computed
        }

        /**
         * Both tag checks look only at the current event and its name, never advance the parser,
         * and compare names case-sensitively.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isEndTag(parser: XmlPullParser, name: String): Boolean {
            return parser.eventType == XmlPullParser.END_TAG && parser.name == name
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isStartTag(parser: XmlPullParser, name: String): Boolean {
            return parser.eventType == XmlPullParser.START_TAG && parser.name == name
        }

        /**
         * Sends the cursor's rectangle in root coordinates to the platform, only while hasFocus is
         * true; the cursor sits at the selection end mapped through offsetMap.
         */
        @JvmStatic
        fun updateCursorRect(
            value: EditValue,
            textState: TextStyleHolder,
            layout: TextLayoutHolder,
            coordinates: Coordinates,
            session: InputSession,
            hasFocus: Boolean,
            offsetMap: OffsetMap
        ) {
            if (hasFocus) {
                var offset = offsetMap.toTransformed(TextRanges.end(value.selection))
                val sample = TextMeasure.defaultText
                val cursor: BoundsRect
                // For text abc (length 3), a mapped offset of 3 fails this test and the next
                // branch measures offset 2, the last character; offset 0 in empty text uses the
                // default measure.
                if (offset < layout.input.text.value.length) {
                    cursor = layout.cursorRect(offset)
                } else if (offset != 0) {
                    offset--
                    cursor = layout.cursorRect(offset)
                } else {
                    // Empty text: a one pixel wide cursor with the default line height
                    val defaultSize = TextMeasure.measureDefault(
                        textState.style as TextStyleSpec,
                        textState.density as DensityInfo,
                        textState.fontResolver as FontResolver
                    )
                    // The low 32 bits of measureDefault's result are taken as an integer height,
                    // not as float bits.
                    cursor = BoundsRect(0.0f, 0.0f, 1.0f, (defaultSize and 0xffffffffL).toInt().toFloat())
                }
                val top = cursor.top
                val left = cursor.left
                // Offsets travel as one Long, x's float bits in the high 32 and y's in the low 32;
                // toRoot returns the same layout, which is unpacked and repacked below.
                val rootOffset = coordinates.toRoot(
                    (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                )
                val rootX = Float.fromBits((rootOffset shr 32).toInt())
                val rootY = Float.fromBits((rootOffset and 0xffffffffL).toInt())
                val packedX = rootX.toRawBits().toLong()
                val packedOffset = (rootY.toRawBits().toLong() and 0xffffffffL) or (packedX shl 32)
                val width = cursor.right - left
                val height = cursor.bottom - top
                // Size is packed the same way, width high and height low, so only the origin moves
                // into root coordinates and the cursor's size is kept.
                val rootRect = Rects.fromOffsetSize(
                    packedOffset,
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                )
                // Notifies only when the session held in the service's current reference equals
                // this one, so a replaced session sends nothing.
                if ((session.service.current.get() as InputSession?) == session) {
                    session.platform.notifyFocusedRect(rootRect)
                }
            }
        }

        /**
         * Reads the whole channel into a new DataBuffer and hands source to closeFinally on both
         * paths: with the caught Throwable, cancellation included, before rethrowing it, and with
         * null on success.
         */
        @JvmStatic
        suspend fun readFully(source: ByteSourceHandle): DataBuffer {
            val buffer = try {
                val result = DataBuffer()
                source.channel.readInto(result)
                result
            } catch (e: Throwable) {
                CloseableHelpers.closeFinally(source, e)
                throw e
            }
            CloseableHelpers.closeFinally(source, null)
            return buffer
        }

        @JvmStatic
        fun pairOf(first: Any?, second: Any?): Pair<Any?, Any?> {
            return Pair(first, second)
        }

        @JvmStatic
        fun createDefaultOptions(): ParseOptions {
            val limits = ParseLimits(true, -1, -1, 0)
            val options = ParseOptions(limits, false)
            // lenient is set to false after construction, whatever ParseOptions starts it at.
            options.lenient = false
            return options
        }

        /**
         * Zero passes. For value -5 and name count the message is count (-5) must be >= 0; the
         * capacity covers the value's digits and the fixed text but not name, so the builder grows
         * when needed.
         */
        @JvmStatic
        fun checkNonNegative(value: Long, name: String) {
            if (value < 0L) {
                val capacity = value.toString().length + 17
                val message = StringBuilder(capacity).append(name).append(" (").append(value).append(") must be >= 0").toString()
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Picks mode 0 (android.util.Log) when java.vm.name equals Dalvik ignoring case, else mode
         * 1 (java.util.logging), naming the logger after the class's simple name. A missing
         * java.vm.name property makes !! throw NullPointerException.
         */
        @JvmStatic
        fun getLogger(clazz: Class<*>): XmlPullParserUtil {
            if (System.getProperty("java.vm.name")!!.equals("Dalvik", ignoreCase = true)) {
                return XmlPullParserUtil(clazz.simpleName, 0.toByte())
            }
            return XmlPullParserUtil(clazz.simpleName, 1.toByte())
        }

        /**
         * Throws ArithmeticException only when condition is false.
         */
        @JvmStatic
        fun checkRoundingUnnecessary(condition: Boolean) {
            if (!condition) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

    }

}
