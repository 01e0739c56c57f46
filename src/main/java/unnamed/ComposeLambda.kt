/*
 * Packs several unrelated four-argument bodies into one class: variant chooses the body, and the
 * body casts holder, captured and callback to whatever types it needs. Variants 0, 1, 2 and 5
 * treat p2 as an item index, p3 as a composer and p4 as change flags. They derive a compose
 * decision from those flags and then either emit the item at that index or call U(). Variants 3
 * and the fallback treat p1 to p4 as image URL, image id, title and position, log a CTA tracking
 * event and then navigate to an image route. Variant 4 updates a consents flag from the current
 * route and emits a screen with a remembered callback.
 */
package unnamed

import android.content.Context
import java.util.ArrayList
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics

/**
 * Each instance carries one behaviour. Because variant fixes how the three untyped fields are
 * cast, a field of the wrong type fails with a ClassCastException only when invoke runs.
 */
class ComposeLambda(
    @JvmField val holder: Any?,
    @JvmField val captured: Any?,
    @JvmField val callback: Any?,
    @JvmField val variant: Byte
) : ComposableFunction4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Reorders its arguments into the primary constructor and fixes variant 5: the list becomes
     * callback and the pager state becomes holder.
     */
    constructor(captured: ComponentFactory, callback: ArrayList<*>, holder: fj7) :
        this(holder, captured, callback, 5.toByte())

    /**
     * Fixes variant 1, with the item list as captured, the nullable selection as holder and the
     * actions as callback.
     */
    constructor(captured: List<*>, holder: SelectionState?, callback: ItemActions) :
        this(holder, captured, callback, 1.toByte())

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ) {
        // Sentinel compared by identity with the result of O() in variants 0 and 4, to decide
        // whether a remembered lambda must be created.
        val empty = vg1.a
        when (variant) {
            0.toByte() -> {
                val pagerState = holder as fj7
                val items = captured as List<*>
                val onItemClick = callback as Function1<Any?, Unit>
                val scope = p1 as wi7
                val index = p2 as Int
                val composer = p3 as wg1
                var changed = p4 as Int
                val composerImpl = composer as fx3
                // When both bits of 0x30 in changed are clear, one of them is filled in from
                // d(index): 32 if d returns true, otherwise 16. For example, changed 0 with d
                // returning false becomes 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composerImpl.d(index)) 32 else 16)
                }
                // Within the mask 0x91, only the pattern 0x90 (bits 4 and 7 set, bit 0 clear)
                // gives false. For example, changed 0x90 yields false, while 0x91 or 0x20 yield
                // true.
                val shouldCompose = (changed and 0x91) != 144
                if (composerImpl.R(changed and 1, shouldCompose)) {
                    // The stored ItemStateLambda is rebuilt when f reports true for pagerState,
                    // when the index bits under 0x70 equal 32, or when nothing is stored yet.
                    // Otherwise the stored instance is reused.
                    val invalid = composerImpl.f(pagerState) or ((changed and 0x70) == 32)
                    var remembered: Any? = composerImpl.O()
                    if (invalid || remembered === empty) {
                        remembered = ItemStateLambda(pagerState, index, 0.toByte())
                        composerImpl.l0(remembered)
                    }
                    val transform = remembered as Function1<Any?, Unit>
                    // items[index] must be a ListItem3, and an index beyond items throws during
                    // the lookup, before item is called.
                    ListItems.item(
                        a52.A(gt6.b, transform), (items[index] as ListItem3), onItemClick, composerImpl, 0, 0
                    )
                } else {
                    composerImpl.U()
                }
            }
            1.toByte() -> {
                val items = captured as List<*>
                val selection = holder as SelectionState?
                val actions = callback as ItemActions
                val scope = p1 as on5
                val index = p2 as Int
                val composer = p3 as wg1
                var changed = p4 as Int
                val composerImpl = composer as fx3
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composerImpl.d(index)) 32 else 16)
                }
                val shouldCompose = (changed and 0x91) != 144
                if (composerImpl.R(changed and 1, shouldCompose)) {
                    // The entry at index must be a TrackingEvent, and it is read before the row
                    // node is opened.
                    val item = items[index] as TrackingEvent
                    val intrinsicSize = m35.Min
                    val modifier = gt6.b
                    val rowModifier = hpb.w(modifier)
                    val alignment = zb8.R
                    val measurePolicy = au8.a(xw.e, alignment, composerImpl, 54)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materializedModifier = z91.I(composerImpl, rowModifier)
                    // Emits the row layout node and applies its measure policy, locals and modifier.
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(il5.y0)
                    } else {
                        composerImpl.o0()
                    }
                    iu8.l(composerImpl, measurePolicy, ybg.M)
                    iu8.l(composerImpl, localMap, ybg.w)
                    iu8.l(composerImpl, keyHash, ybg.N)
                    iu8.j(composerImpl)
                    iu8.l(composerImpl, materializedModifier, ybg.v)
                    // A null selection is passed on as selected index 0.
                    NavigationItems.item(
                        false, modifier, item, selection?.selectedIndex ?: 0, actions, composerImpl, 54, 0
                    )
                    composerImpl.p(true)
                } else {
                    composerImpl.U()
                }
            }
            2.toByte() -> {
                val tasksRef = holder as hg8<*>
                val pagerState = captured as qk7
                val factory = callback as ComponentFactory
                val scope = p1 as wi7
                val index = p2 as Int
                val composer = p3 as wg1
                var changed = p4 as Int
                val composerImpl = composer as fx3
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composerImpl.d(index)) 32 else 16)
                }
                val shouldCompose = (changed and 0x91) != 144
                if (composerImpl.R(changed and 1, shouldCompose)) {
                    val tasks = tasksRef.d as List<*>
                    // getOrNull leaves factory.spec unchanged when pagerState.h() falls outside
                    // tasks, for example h() of 4 with three tasks. The spec comes from that page,
                    // not from index, and it is assigned before the content at index is invoked.
                    val current = tasks.getOrNull(pagerState.h()) as LayoutTask?
                    if (current != null) {
                        val spec = current.spec
                        factory.spec = spec
                    }
                    ((tasksRef.d as List<*>)[index] as LayoutTask).content.invoke(composerImpl, 0)
                } else {
                    composerImpl.U()
                }
            }
            3.toByte() -> {
                val tracker = holder as Navigator2
                val context = captured as Context
                val navigate = callback as Function1<Any?, Unit>
                val imageUrl = p1 as String
                val imageId = p2 as String
                val title = p3 as String
                val position = p4 as Int

                // Variant 3 always logs under a fixed FORYOU hierarchy, whereas the fallback asks
                // the dispatcher's provider for one.
                val screenName = ScreenName.FORYOU.toString()
                val hierarchy = AnalyticsHierarchy(screenName)
                val actionType = ActionType.CTA
                val eventType = actionType.toString()
                val placementType = PlacementType.IN_APP.toString()
                // The placement id is the formatted resource string followed by a dash and the
                // position. For example, position 3 gives that string plus -3.
                val placementId = StringFormat.format(
                    AppHelpers2.getString(
                        context,
                        R.string.entries_analytics
                    )
                ) + "-${position}"
                // Logging runs before navigate, so an exception thrown while logging also prevents
                // the navigation.
                tracker.logEvent(
                    hierarchy,
                    eventType,
                    TrackingParams(
                        placement_type = placementType,
                        placement_id = placementId,
                        action_type = actionType.toString()
                    )
                )

                // The three values are inserted as given, with no encoding. For example, a, b and
                // c give image_screen?imageUrl=a?imageId=b?title=c.
                navigate("image_screen?imageUrl=${imageUrl}?imageId=${imageId}?title=${title}")
            }
            4.toByte() -> {
                val navController = holder as l17
                val consentsState = captured as ry6<Boolean>
                val navigate = callback as Function1<Any?, Unit>
                val scope = p1 as zn
                val entry = p2 as r07
                val composer = p3 as wg1
                StringHelper.checkArguments(p4 as Int, scope, entry)

                // route stays null when g() returns null, and in that case the consents flag is
                // left as it is.
                val destination = navController.b.g()?.e
                val route: String? = if (destination != null) destination.e.f as String? else null

                // While the consents route is current, every invocation sets consentsState back to
                // false.
                if (route == "mi_liga_graph/consents_screen") {
                    consentsState.value = false
                }

                val composerImpl = composer as fx3
                // The CallbackLambda is rebuilt when f reports true for consentsState, when h
                // reports true for navController, or when nothing is stored yet.
                val invalid = composerImpl.f(consentsState) or composerImpl.h(navController)
                var remembered: Any? = composerImpl.O()
                if (invalid || remembered === empty) {
                    remembered = CallbackLambda(consentsState, navController, 22.toByte())
                    composerImpl.l0(remembered)
                }
                val action = remembered as Function0<Unit>

                AppUtils6.screen(null, null, action, navigate, navController.b()?.b(), composerImpl, 0)
            }
            5.toByte() -> {
                val factory = captured as ComponentFactory
                val tasks = callback as ArrayList<*>
                val pagerState = holder as fj7
                val scope = p1 as wi7
                val index = p2 as Int
                val composer = p3 as wg1
                var changed = p4 as Int
                val composerImpl = composer as fx3
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composerImpl.d(index)) 32 else 16)
                }
                val shouldCompose = (changed and 0x91) != 144
                if (composerImpl.R(changed and 1, shouldCompose)) {
                    // Unlike variant 2, an out-of-range pagerState.k() is not tolerated:
                    // tasks[k()] throws instead of leaving factory.spec alone.
                    val spec = (tasks[pagerState.k()] as LayoutTask).spec
                    factory.spec = spec
                    (tasks[index] as LayoutTask).content.invoke(composerImpl, 0)
                } else {
                    composerImpl.U()
                }
            }
            else -> {
                // Any variant outside 0 to 5 lands here, so an unexpected byte runs this analytics
                // body.
                val dispatcher = holder as AnalyticsEventDispatcher
                val context = captured as Context
                val navigate = callback as Function1<Any?, Unit>
                val imageUrl = p1 as String
                val imageId = p2 as String
                val title = p3 as String
                val position = p4 as Int

                val placementType = PlacementType.IN_APP.toString()
                val actionType = ActionType.CTA.toString()
                val placementId = StringFormat.format(
                    AppHelpers2.getString(context, 2131887298)
                ) + "-${position}"
                val hierarchyRef = dispatcher.hierarchyRef
                val hierarchyProvider = dispatcher.hierarchyProvider
                val tracker = dispatcher.tracker
                // The hierarchy is computed from dispatcher.state.h() on each call and written to
                // hierarchyRef.d before the null check. A null result is therefore stored before
                // the exception is raised.
                val hierarchy = hierarchyProvider.invoke(dispatcher.state.h())
                hierarchyRef.d = hierarchy
                // The shared hierarchy behaves like a lateinit value.
                if (hierarchy == null) {
                    // throwUninitializedPropertyAccessException raises
                    // UninitializedPropertyAccessException naming analyticsHierarchy, so in this
                    // case no event is logged and no navigation happens.
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsHierarchy")
                    throw NullPointerException()
                }
                // In this body the event type and action_type are the same CTA string.
                tracker.logEvent(
                    hierarchy as AnalyticsHierarchy,
                    actionType,
                    TrackingParams(
                        placement_type = placementType,
                        placement_id = placementId,
                        action_type = actionType
                    )
                )

                navigate("image_screen?imageUrl=${imageUrl}?imageId=${imageId}?title=${title}")
            }
        }
    }
}
