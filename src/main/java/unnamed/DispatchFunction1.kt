/*
 * Bundles three callbacks behind one Function1: index 0 updates text-field coordinates and handle
 * state, index 1 handles picking an item from a list, and any other index emits list items and an
 * optional footer into a lazy scope. Each branch casts the five stored values and the invocation
 * argument to its own types, and the boolean flag gates a branch-specific step. The secondary
 * constructor builds the index-1 variant.
 */
package unnamed

/**
 * Runs one of several callbacks, chosen by [caseIndex], on the given argument and the stored values.
 */
class DispatchFunction1(
    @JvmField val caseIndex: Byte,
    @JvmField val functionArg: Any?,
    @JvmField val stateArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val fifthArg: Any?,
    @JvmField val flag: Boolean
) : Function1<Any?, Any?> {

    /**
     * Fixes caseIndex to 1 and keeps the parameters' order in the stored fields, moving flag to
     * the end.
     */
    constructor(
        flag: Boolean,
        onSelect: Function1<*, *>,
        scope: TaskScope,
        indexState: IndexState,
        scrollController: ScrollController,
        onFinish: Function0<*>
    ) : this(
        1,
        onSelect,
        scope,
        indexState,
        scrollController,
        onFinish,
        flag
    )

    override fun invoke(o: Any?): Any? {
        return when (caseIndex.toInt()) {
            0 -> {
                val controller = functionArg as TextInputController
                val mutableState = controller.cursorHandleVisible
                val dragBeginPosition = (stateArg as WindowFocusSource)
                val textFieldValue = (thirdArg as TextSelectionManager)
                val offsetMapping = (fourthArg as EditValue)
                val textIndexConverter = fifthArg as OffsetMapper
                val newClickPosition = o as NodeCoordinates
                // The new coordinates are stored on the controller and, when present, on its
                // layout holder before the flag check, so they update even when flag is false.
                controller.innerCoordinates = newClickPosition
                val layoutHolder = controller.layoutHolder()
                if (layoutHolder != null) {
                    layoutHolder.innerCoordinates = newClickPosition
                }
                if (flag) {
                    // In selection mode the toolbar shows only if it was requested and the window
                    // is focused; both handle flags are recomputed, and the cursor handle flag
                    // tracks whether the selection is collapsed. In cursor mode only the cursor
                    // handle flag is recomputed.
                    if (controller.handleState() === HandleState.Selection) {
                        if (controller.toolbarRequested.value as Boolean &&
                            (dragBeginPosition as WindowFocusState).isFocused()
                        ) {
                            textFieldValue.showToolbar()
                        } else {
                            textFieldValue.hideToolbar()
                        }
                        controller.startHandleVisible.setValue(HandleChecks.isHandleVisible(textFieldValue, true))
                        controller.endHandleVisible.setValue(HandleChecks.isHandleVisible(textFieldValue, false))
                        val rawOffset = offsetMapping.selection
                        mutableState.setValue(TextRanges.isCollapsed(rawOffset))
                    } else if (controller.handleState() === HandleState.Cursor) {
                        mutableState.setValue(HandleChecks.isHandleVisible(textFieldValue, true))
                    }
                    // Session sync runs whenever flag is true, before the layout update,
                    // regardless of handle state.
                    SessionSync.sync(controller, offsetMapping, textIndexConverter)
                    val selectionControllerNonNull = controller.layoutHolder()
                    if (selectionControllerNonNull != null) {
                        val session = controller.inputSession
                        // Layout is pushed to the platform input only when a session exists, the
                        // controller has focus, the inner coordinates are attached, decoration
                        // coordinates exist, and the session is still the service's active one.
                        if (session != null && controller.hasFocus()) {
                            val legacyTextFieldState = selectionControllerNonNull.innerCoordinates
                            if (legacyTextFieldState != null && legacyTextFieldState.isAttached()) {
                                val position = selectionControllerNonNull.decorationCoordinates
                                if (position != null) {
                                    val rawPosition = selectionControllerNonNull.layout
                                    val compositionSnapshot =
                                        CoordinatesFunction(legacyTextFieldState, 13)
                                    val textLayoutResultSnapshot =
                                        BoundsUtils.windowBounds(legacyTextFieldState)
                                    val clickWordBoundary =
                                        legacyTextFieldState.boundsOf(position, false)
                                    // The identity check skips updates from a session that has
                                    // since been replaced.
                                    if (session.service.activeSession.get() == session) {
                                        session.platformInput.updateLayout(
                                            offsetMapping,
                                            textIndexConverter,
                                            rawPosition,
                                            compositionSnapshot,
                                            textLayoutResultSnapshot,
                                            clickWordBoundary
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                Unit
            }
            1 -> {
                val onSelect = functionArg as Function1<Any?, Any?>
                val scope = stateArg as TaskScope
                val indexState = thirdArg as IndexState
                val scrollController = fourthArg as ScrollController
                val onFinish = fifthArg as Function0<*>
                val it = o as ExpandableItem
                val newIndex = it.position
                // The update runs when the index changes, or always when flag is false; e.g.
                // current 2 and a tapped item at 2 does nothing with flag true but reselects with
                // flag false.
                if (newIndex != indexState.current() || !flag) {
                    indexState.update(newIndex)
                    onSelect.invoke(it)
                    // The scroll task is launched after onSelect runs, with the scroll controller
                    // and onFinish.
                    Coroutines.launch(
                        scope,
                        null,
                        null,
                        ScrollTask(scrollController, onFinish, null, 18),
                        3
                    )
                }
                Unit
            }
            else -> {
                val list = functionArg as List<*>?
                val lbfCallbackStats = stateArg as ItemStyle
                val currentActiveFeatureInfoProvider =
                    thirdArg as ItemTheme
                val windowInfo = fourthArg as ItemActions
                val onComplete = fifthArg as Function0<*>
                val composer = o as LazyScope
                // Items are emitted only for a non-null, non-empty list, keyed by ListKeyFunction
                // over the same list; a null or empty list adds nothing.
                if (list != null && !list.isEmpty()) {
                    val size = list.size
                    val keyFunction = ListKeyFunction(list, 24)
                    composer.items(
                        size,
                        null,
                        keyFunction,
                        ComposableBlock(
                            802480018,
                            ItemContent(
                                list,
                                lbfCallbackStats,
                                currentActiveFeatureInfoProvider,
                                windowInfo,
                                5
                            ),
                            true
                        )
                    )
                }
                // The footer is added whenever flag is true, even if no items were emitted.
                if (flag) {
                    LazyScope.item(
                        composer,
                        ComposableBlock(
                            1548062199,
                            FooterContent(
                                lbfCallbackStats,
                                currentActiveFeatureInfoProvider,
                                onComplete
                            ),
                            true
                        )
                    )
                }
                Unit
            }
        }
    }
}
