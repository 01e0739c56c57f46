/*
 * Measures a text field, reusing the stored paragraph when nothing that affects layout has changed
 * and otherwise laying the text out again within the given constraints. A changed layout is stored
 * in the text state together with the previous coordinates, reported through onLayout and synced
 * with the pointer state. While the field is focused and no selection handles are shown, a text
 * change also launches a task on the focus controller. When axis is 1 a minimum height is taken
 * from the first line, and first and last baselines are passed to the parent. intrinsicHeight lays
 * the text out separately, wrapping at the given width only with soft wrap on.
 */
package unnamed

class LayoutMeasurePolicy2(
    val state: TextState,
    val focusController: FocusController,
    val windowState: WindowState,
    val coroutineScope: TaskScope,
    val onLayout: (TextLayoutData) -> Unit,
    val pointerState: PointerState,
    val layoutDelegate: LayoutDelegate,
    val density: DensityScale,
    val requester: ViewRequester,
    val axis: Int,
) : LayoutPolicy {

    override fun measure(
        measureScope: MeasureContext,
        measurables: List<*>,
        constraints: Long
    ): MeasuredLayout? {
        val state = this.state

        // Reads the current layout without recording the state read
        val snapshot = SnapshotAccess.current()
        val readObserver = snapshot?.readObserver()
        // restore runs in finally, so the previous snapshot and its read observer are put back
        // even if currentLayout throws.
        val previousSnapshot = SnapshotAccess.enterNonObservable(snapshot)
        val layoutResult: TextLayoutHolder?
        try {
            layoutResult = state.currentLayout()
        } finally {
            SnapshotAccess.restore(snapshot, previousSnapshot, readObserver)
        }

        val layoutIntrinsics = layoutResult?.data
        val helper = state.layoutHelper
        val layoutDirection = measureScope.layoutDirection
        val softWrap = helper.softWrap
        // Stays Int.MAX_VALUE unless soft wrap is on and the constraints bound the width.
        var maxWidth = Int.MAX_VALUE

        val layoutData: TextLayoutData = run layout@{
            // Reuses the previous layout while all of its inputs still match
            if (layoutIntrinsics != null) {
                val paragraph = layoutIntrinsics.paragraph
                val input = layoutIntrinsics.input
                val text = helper.text as AnnotatedText
                val style = helper.style as TextStyleSpec
                val placeholders = helper.placeholders as List<*>
                val density = helper.density as DensityScale
                val fontResolver = helper.fontResolver as FontResolver
                // Stale fonts force a fresh layout even when every input matches.
                if (!paragraph.intrinsics.hasStaleFonts()) {
                    val previousConstraints = input.constraints
                    // Without soft wrap only the minimum width must match, since lines never break
                    // at the maximum; with soft wrap the maximum width and height must match too.
                    // maxLines and overflow must equal the fixed values this policy lays out with.
                    if (input.text == text &&
                        input.style.hasSameLayoutAttributes(style) &&
                        input.placeholders == placeholders &&
                        input.maxLines == Int.MAX_VALUE &&
                        input.softWrap == softWrap &&
                        input.overflow == 1 &&
                        input.density == density &&
                        input.layoutDirection === layoutDirection &&
                        input.fontResolver == fontResolver &&
                        ConstraintsUtil.minWidth(constraints) == ConstraintsUtil.minWidth(previousConstraints) &&
                        (!softWrap ||
                            ConstraintsUtil.maxWidth(constraints) == ConstraintsUtil.maxWidth(previousConstraints) &&
                            ConstraintsUtil.maxHeight(constraints) == ConstraintsUtil.maxHeight(previousConstraints))
                    ) {
                        // Keeps the old text and settings but takes the current style and
                        // constraints, so the stored input reflects this measure call.
                        val reusedInput = LayoutInput(
                            input.text,
                            helper.style as TextStyleSpec,
                            input.placeholders,
                            input.maxLines,
                            input.softWrap,
                            input.overflow,
                            input.density,
                            input.layoutDirection,
                            input.fontResolver,
                            constraints
                        )
                        val width = MathUtil.ceilToInt(paragraph.width)
                        // Packs width into the high 32 bits and height into the low 32 bits before
                        // constraining; a 100.2 by 20.0 paragraph becomes 101 by 20.
                        val size = ConstraintsMath.constrain(
                            constraints,
                            (MathUtil.ceilToInt(paragraph.height).toLong() and 0xffffffffL) or (width.toLong() shl 32)
                        )
                        return@layout TextLayoutData(reusedInput, paragraph, size)
                    }
                }
            }

            // Intrinsics must be computed for this direction before they are read below.
            helper.layoutIntrinsics(layoutDirection)
            val minWidth = ConstraintsUtil.minWidth(constraints)
            if (softWrap && ConstraintsUtil.hasBoundedWidth(constraints)) {
                maxWidth = ConstraintsUtil.maxWidth(constraints)
            }
            // With differing bounds the width shrinks to the text's intrinsic max width, clamped
            // into range; min 0, max 300 and intrinsic 120.4 give 121.
            if (minWidth != maxWidth) {
                val intrinsics = helper.intrinsics as MergedHelper?
                if (intrinsics == null) {
                    StateErrors.fail("layoutIntrinsics must be called first")
                    return null
                }
                maxWidth = RangeUtil.coerceIn(MathUtil.ceilToInt(intrinsics.maxWidth()), minWidth, maxWidth)
            }
            val intrinsics = helper.intrinsics as MergedHelper?
            if (intrinsics == null) {
                StateErrors.fail("layoutIntrinsics must be called first")
                return null
            }
            // The paragraph is laid out from zero up to maxWidth with the incoming maximum height,
            // and its size is then constrained against the original constraints.
            val childConstraints = ConstraintsFactory.create(0, maxWidth, 0, ConstraintsUtil.maxHeight(constraints))
            val paragraph = ParagraphLayout(intrinsics, childConstraints, Int.MAX_VALUE, 1)
            val size = ConstraintsMath.constrain(
                constraints,
                (MathUtil.ceilToInt(paragraph.width).toLong() shl 32) or
                    (MathUtil.ceilToInt(paragraph.height).toLong() and 0xffffffffL)
            )
            val newInput = LayoutInput(
                helper.text as AnnotatedText,
                helper.style as TextStyleSpec,
                helper.placeholders as List<*>,
                Int.MAX_VALUE,
                helper.softWrap,
                1,
                helper.density as DensityScale,
                layoutDirection,
                helper.fontResolver as FontResolver,
                constraints
            )
            TextLayoutData(newInput, paragraph, size)
        }

        val size = layoutData.size
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        val paragraph = layoutData.paragraph
        paragraph.intrinsics.hasStaleFonts()

        // The state, callback and pointer sync are updated only when the new layout data differs
        // from the stored one.
        if (layoutIntrinsics != layoutData) {
            val textLayoutResult = layoutResult?.coordinates

            state.layoutState.value = TextLayoutHolder(layoutData, textLayoutResult)
            state.layoutStale = false

            val focusController = this.focusController
            // The task needs focus, an active controller, a focused window, both handle offsets
            // unspecified and a ready state, and runs only when the text differs from the previous
            // layout's, which includes the first layout.
            if (focusController.hasFocus() &&
                focusController.isActive() &&
                (windowState as WindowStateImpl).isWindowFocused() &&
                OffsetValue.isUnspecified((state.startHandleState.value as OffsetValue).packed) &&
                OffsetValue.isUnspecified((state.endHandleState.value as OffsetValue).packed) &&
                state.isReady()
            ) {
                if (layoutIntrinsics?.input?.text != layoutData.input.text) {
                    Launcher.launch(
                        coroutineScope,
                        null,
                        null,
                        CoroutineTask(focusController, requester, null, 27),
                        3
                    )
                }
            }

            onLayout(layoutData)
            TextStateSync.sync(state, pointerState, layoutDelegate)
        }

        // Axis 1 takes the first line's bottom, rounded up, as the minimum height; any other axis
        // stores zero.
        val dpHeight = if (axis == 1) MathUtil.ceilToInt(paragraph.lineBottom(0)) else 0
        val heightInPx = density.toDp(dpHeight)
        state.minHeightState.value = DpValue(heightInPx)

        return measureScope.layout(
            width,
            height,
            MapUtil.of(
                Baselines.first to Math.round(layoutData.firstBaseline),
                Baselines.last to Math.round(layoutData.lastBaseline),
            ),
            PlacementBlock(2)
        )
    }

    override fun intrinsicHeight(
        measureScope: IntrinsicScope,
        measurables: List<*>,
        width: Int
    ): Int {
        val state = this.state
        // Intrinsics are refreshed for the scope's direction first; a null result then ends in a
        // failure and zero.
        state.layoutHelper.layoutIntrinsics(measureScope.layoutDirection)
        val layoutIntrinsics = state.layoutHelper.intrinsics as MergedHelper?
        if (layoutIntrinsics != null) {
            // Without soft wrap the width is unbounded, so the height is that of unwrapped lines.
            val maxWidth = if (state.layoutHelper.softWrap) width else Int.MAX_VALUE
            val paragraph = ParagraphLayout(
                layoutIntrinsics,
                ConstraintsFactory.create(0, maxWidth, 0, Int.MAX_VALUE),
                Int.MAX_VALUE,
                1
            )
            return MathUtil.ceilToInt(paragraph.height)
        }
        StateErrors.fail("layoutIntrinsics must be called first")
        return 0
    }
}
