/*
 * Dispatches one two-argument callback by the mode byte fixed at construction, so a single class
 * serves many unrelated lambdas. The composable cases cast the arguments to a UiComposerImpl and
 * the changed flags, then either draw an icon or skip to the group end. The layout-node cases push
 * a modifier, composition locals or a measure rule into a ContentAlignment. The coroutine cases
 * fold an element into a CoroutineContext, and the rest build animation specs, saver lists and
 * maps, compare values or draw a painter. A mismatched argument makes that case's cast throw
 * ClassCastException.
 */
package unnamed

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Message
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Only mode is stored, and invoke reads it on every call, so one instance always runs the same
 * branch.
 */
class ActionInvoker5(val mode: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * The tag is discarded, so instances with different tags but equal modes behave identically.
     */
    constructor(tag: Int, mode: Byte) : this(mode)

    /**
     * Mode values 29 and above, and negative bytes (toInt keeps the sign), fall through to the
     * else branch, which composes the trailing button row.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mode = this.mode
        when (mode.toInt()) {
            0 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                // The low flag bit is the first argument, and the second is true unless the two
                // low bits equal exactly 2: changed = 2 gives false, while changed = 3 or 0 gives
                // true. When shouldExecute returns false the group is skipped; these empty
                // branches do nothing else.
                if (!composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (!composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val itemStack2 = IconVectors.labeledIcon
                    val onSurface2 = (composerImpl.consume(LocalColors.local) as ColorPalette).tint
                    // The description comes from a resource id resolved through the composer, and
                    // the tint is read from the LocalColors palette at this point in composition.
                    IconRenderer.drawIcon(itemStack2, ResourceStrings.resolve(2131887341, composerImpl), null, onSurface2, composerImpl, 0, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (!composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (!composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Unlike case 2, the description is the fixed string "Close" and the flags
                    // passed on are 48 rather than 0.
                    IconRenderer.drawIcon(IconFactory.closeIcon(), "Close", null, (composerImpl.consume(LocalColors.local) as ColorPalette).tint, composerImpl, 48, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val composerImpl = composer as UiComposerImpl
                if (!composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // The ThemeHolder argument is then cast to ContentAlignment, so the first argument
                // must be both.
                val home = p1 as ThemeHolder
                val lp = p2 as Modifier2
                (home as ContentAlignment).applyModifier(lp)
                return Unit
            }
            8 -> {
                val home = p1 as ThemeHolder
                val density = p2 as DefaultsHolder2
                val modifierLocalState = home as ContentAlignment
                // The map is stored first, then density, layout direction and view settings are
                // each read from it through getWithDefault, in that order.
                modifierLocalState.localMap = density
                val modifierNode = modifierLocalState.nodeChain
                val key = CompositionKeys.density
                val density1 = density as PersistentLocalMap
                modifierLocalState.applyDensity(ComposeHelpers3.getWithDefault(density1, key) as DensityScope)
                val key1 = CompositionKeys.direction
                val density2 = density as PersistentLocalMap
                val rightToLeft = ComposeHelpers3.getWithDefault(density2, key1) as DirectionMode
                // This is an identity comparison, so a direction that is equal by value but a
                // different instance still triggers the invalidation below.
                if (modifierLocalState.directionMode !== rightToLeft) {
                    modifierLocalState.directionMode = rightToLeft
                    modifierLocalState.invalidateMeasurements()
                    val parent = modifierLocalState.parentNode()
                    // The parent's layer is invalidated, or the owner view when there is no
                    // parent; with neither, only the local measurement and layer invalidations
                    // happen.
                    if (parent != null) {
                        parent.invalidateLayer()
                    } else if (modifierLocalState.owner != null) {
                        (modifierLocalState.owner as ViewNode).invalidate()
                    }
                    modifierLocalState.invalidateLayers()
                    // After the layers are invalidated, every node from the chain head is told of
                    // the direction change, following child links until null.
                    var delegate = modifierNode.head as ChainNode?
                    while (delegate != null) {
                        delegate.notifyDirectionChange()
                        delegate = delegate.child
                    }
                }
                val key2 = CompositionKeys.viewSettings
                val density3 = density as PersistentLocalMap
                modifierLocalState.applyViewConfiguration(ComposeHelpers3.getWithDefault(density3, key2) as ViewSettings)
                // Walk the chain and refresh every node that reads composition locals (kind bit 0x8000),
                // descending into delegating nodes with an explicit stack.
                var delegate2: ChainNode? = modifierNode.head as ChainNode?
                if ((delegate2!!.aggregateKinds and 32768) != 0) {
                    // The loop stops at the first node whose aggregateKinds lacks the bit, so
                    // nodes further along are never visited.
                    while (delegate2 != null) {
                        if ((delegate2.kindSet and 32768) != 0) {
                            var outChild: ChainNode? = delegate2
                            var mutableVector: ErrorSubject? = null
                            // outChild is the node being handled: a single matching delegate
                            // replaces it directly, while two or more are parked in mutableVector
                            // and popped one at a time.
                            while (outChild != null) {
                                if (outChild is LocalConsumerNode) {
                                    val owned = outChild.self
                                    // Attached consumers are invalidated now; detached ones are
                                    // flagged awaitingAttach instead.
                                    if (owned.isAttached) {
                                        NodeInvalidation.invalidateUpdated(owned)
                                    } else {
                                        owned.awaitingAttach = true
                                    }
                                } else if ((outChild.kindSet and 32768) != 0 && outChild is AggregateChildNode) {
                                    var inner = outChild.firstDelegate
                                    var count = 0
                                    while (inner != null) {
                                        if ((inner.kindSet and 32768) != 0) {
                                            count++
                                            if (count == 1) {
                                                outChild = inner
                                            } else {
                                                // The vector is created only when a second matching
                                                // delegate appears, with room for 16 nodes.
                                                if (mutableVector == null) {
                                                    mutableVector = ErrorSubject(arrayOfNulls<ChainNode>(16))
                                                }
                                                if (outChild != null) {
                                                    mutableVector.append(outChild)
                                                    outChild = null
                                                }
                                                mutableVector.append(inner)
                                            }
                                        }
                                        inner = inner.child
                                    }
                                    // Exactly one match means outChild already points at it, so
                                    // the loop restarts on that delegate without popping.
                                    if (count == 1) continue
                                }
                                // After a handled leaf, no match or several matches, the next node
                                // comes from the stack; the inner loop ends once this produces
                                // null.
                                outChild = NodeVectors.popChild(mutableVector)
                            }
                        }
                        if ((delegate2.aggregateKinds and 32768) == 0) break
                        delegate2 = delegate2.child
                    }
                }
                return Unit
            }
            9 -> {
                val home = p1 as ThemeHolder
                val ec = p2 as MeasureRule
                (home as ContentAlignment).applyMeasureRule(ec)
                return Unit
            }
            10 -> {
                val home = p1 as ThemeHolder
                home as ContentAlignment
                return Unit
            }
            11 -> {
                // Adds the element to the context while keeping any continuation interceptor last.
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var result: CoroutineContext = element
                val remaining = context.minusKey(element.key)
                if (remaining != EmptyCoroutineContext) {
                    val key3 = ContinuationInterceptor.Key
                    val entry = remaining[key3]
                    // Without an interceptor, the element is simply combined with the rest.
                    if (entry == null) {
                        result = kotlin.coroutines.c(element, remaining)
                    } else {
                        val delegate3 = remaining.minusKey(key3)
                        // When the interceptor was the only remaining element, the result is the
                        // interceptor combined with the element alone.
                        if (delegate3 == EmptyCoroutineContext) {
                            result = kotlin.coroutines.c(entry, result)
                        } else {
                            result = kotlin.coroutines.c(entry, kotlin.coroutines.c(element, delegate3))
                        }
                    }
                }
                return result
            }
            12 -> {
                val flag = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                // The element is cast only for its type check, and the flag passes through
                // unchanged.
                return flag
            }
            13 -> {
                val p0 = p1 as CoroutineContext
                val p1 = p2 as CoroutineContext.Element
                // Cases 13 and 14 perform the same standard context addition.
                return p0.plus(p1)
            }
            14 -> {
                val p0 = p1 as CoroutineContext
                val p1 = p2 as CoroutineContext.Element
                return p0.plus(p1)
            }
            15 -> {
                val del = p1 as UiComposer
                // p2 is ignored here, in cases 16 and 23 and in the else branch; spreadBits(1)
                // builds the flags passed to the composable.
                ButtonRow.composeLeading(ParcelHelper.spreadBits(1), del)
                return Unit
            }
            16 -> {
                val del2 = p1 as UiComposer
                SectionBlock.render(ParcelHelper.spreadBits(1), del2)
                return Unit
            }
            17 -> {
                val update = p1 as Message.Update
                val error = p2 as Throwable
                // Whatever that call returns is returned unchanged.
                return DataStoreImpl.c(update, error)
            }
            18 -> {
                val opt = p2 as DateRange
                val bounds = opt.bounds
                // The list order is the current value, the current snapshot of the lazy state, the
                // two bound fields, then the end value.
                return ListUtils.ofItems(
                    opt.currentValue(),
                    (opt.lazyState.value as StateSnapshot).current,
                    bounds.d,
                    bounds.e,
                    opt.endValue()
                )
            }
            19 -> {
                return Transitions.fade(ButtonRow.springOf(1.0f, 1600.0f, null, 4), 2)
            }
            20 -> {
                val spec = ButtonRow.springOf(0.0f, 400.0f, null, 5)
                val origin = DefaultDuration.origin
                return EnterEffect(EffectData(null, null, null, ScaleEffect(0.7f, origin, spec), null, 119))
            }
            21 -> {
                val p1 = p2 as ListHost
                // The fraction is clamped to -0.5..0.5, so 0.8 is saved as 0.5 and -0.7 as -0.5;
                // the index and item count pass through unchanged.
                return ListUtils.ofItems(p1.currentIndex(), CoercionUtils.clamp(p1.offsetFraction(), -0.5f, 0.5f), p1.itemCount())
            }
            22 -> {
                val p1 = p2 as SizeProvider
                val pairs = arrayOf<Pair<String, Any?>>(
                    Pair("MinHeight", p1.minHeight),
                    Pair("MaxHeight", p1.maxHeight),
                    Pair("ScrollOffset", p1.scrollOffset.current())
                )
                // The keys are fixed strings, and the scroll offset is read once, at call time.
                return MapUtils.fromPairs(*pairs)
            }
            23 -> {
                val del = p1 as UiComposer
                LayoutHelpers.renderPlaceholderRow(ParcelHelper.spreadBits(1), del)
                return Unit
            }
            24 -> {
                // Kotlin == is true for two nulls and otherwise calls p1's equals.
                return p1 == p2
            }
            25 -> {
                val scope = p1 as Canvas3
                val info = p2 as ForwardingDrawInfo
                // The painter fills the whole scope size using the alpha and color filter carried
                // by the info.
                info.painter.draw(scope, scope.size(), info.alpha, info.colorFilter)
                return Unit
            }
            26 -> {
                // Modes 26 to 28 accept any arguments and do nothing.
                return Unit
            }
            27 -> {
                return Unit
            }
            28 -> {
                return Unit
            }
            else -> {
                val del = p1 as UiComposer
                ButtonRow.composeTrailing(ParcelHelper.spreadBits(1), del)
                return Unit
            }
        }
    }
}
