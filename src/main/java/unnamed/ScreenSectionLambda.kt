/*
 * Holds the bodies of many unrelated screen sections behind one three-argument invoke. Each
 * constructor stores two untyped values in payload and source plus a kind byte, and invoke
 * switches on kind to cast those values and the call arguments to the types that branch expects.
 * Most branches take a scope, an fx3 and an Int of change bits, and guard their body with fx.R,
 * calling only fx.U when it returns false. A few branches compute a value instead: the fling bound
 * of kind 9, the results of kinds 13 and 20, and the span set by kind 15. Cached objects follow
 * one pattern: the object from fx.O is reused unless it is vg1.a or a checked input changed, in
 * which case a new one is built and passed to fx.l0.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Composable lambda shared by several screen sections; [kind] selects the body that runs.
 */
class ScreenSectionLambda : ComposableFunction3 {
    /**
     * Set once by the constructor and read on every invoke call. Values 0 to 21 have their own
     * branches; any other byte, including a negative one, goes to the final else branch.
     */
    @JvmField
    val kind: Byte

    /**
     * payload and source carry each branch's data without types. The branch casts them back, so a
     * constructor must store exactly the types that kind reads, or invoke throws. Several of those
     * casts are to non-null types, so a null stored there also throws.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val source: Any?

    constructor(options: ContentOptions?, context: Context?) {
        // Kind 8 reads options back from source and the Context from payload, the reverse of their
        // parameter order.
        kind = 8
        source = options
        payload = context
    }

    /**
     * General form: the caller chooses kind and must pass payload and source in the types that
     * kind's branch casts them to.
     */
    constructor(options: ContentOptions?, payload: Any?, source: Any?, kind: Byte) {
        this.kind = kind
        this.payload = payload
        this.source = source
    }

    /**
     * Kind 12 casts source to a non-null String, so title must not be null by the time invoke
     * runs. onClick may be null.
     */
    constructor(options: ContentOptions?, title: String?, onClick: Function0<*>?) {
        kind = 12
        source = title
        payload = onClick
    }

    /**
     * Kind 11 casts payload to a non-null TicketSummary. user may be null; for the own entry that
     * makes the avatar request get a null URL.
     */
    constructor(summary: TicketSummary?, options: ContentOptions?, user: UserProfile?) {
        kind = 11
        payload = summary
        source = user
    }

    /**
     * Same as the general constructor, for callers that have no options to pass.
     */
    constructor(payload: Any?, source: Any?, kind: Byte) {
        this.kind = kind
        this.payload = payload
        this.source = source
    }

    /**
     * Kind 16 shows the list in state.e through ij8.c when it has items, with state.d as its
     * second argument. When the list is empty it shows tt8.d with the ContentOptions read from
     * fx.j(xj2.a) instead.
     */
    private fun renderSectionList(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = payload as qr9
        val items = state.e
        val onItemClick = source as Function1<*, *>?
        val scope = p1 as ko5
        val fx = p2 as fx3
        val changed = p3 as Int
        // The second fx.R argument is false only when bit 0 of changed is clear and bit 4 is set.
        // For example, changed = 16 gives 16 & 0x11 = 16, so false, while 0, 1 and 17 all give
        // true.
        if (fx.R(changed and 1, (changed and 0x11) != 16)) {
            if (!items.isEmpty()) {
                // Each branch opens with its own fx.b0 constant and ends with fx.p(false), so both
                // paths make one matched pair.
                fx.b0(139278321)
                val mode = state.d
                val callbackChanged = fx.f(onItemClick)
                var callback = fx.O()
                // A new xc1 wrapper around onItemClick is built only when fx.f(onItemClick) is
                // true or fx.O returned vg1.a. Otherwise the stored wrapper is passed on to ij8.c.
                if (callbackChanged || callback === vg1.a) {
                    callback = xc1(onItemClick, 9.toByte())
                    fx.l0(callback)
                }
                ij8.c(items, mode, callback as Function2<*, *, *>, fx, 0)
                fx.p(false)
            } else {
                fx.b0(139714553)
                tt8.d(fx.j(xj2.a) as ContentOptions, fx, 0)
                fx.p(false)
            }
        } else {
            fx.U()
        }
        return Unit
    }

    /**
     * Kind 18 lays out metrics under the "stats_group" tag, with one di8.c entry per visible
     * StatMetric. Each entry shows the label upper-cased and the value passed through mdd.B. A
     * toggle under the "stats_group_see_all" tag follows when there are more than five metrics.
     */
    private fun renderStatsGroup(p1: Any?, p2: Any?, p3: Any?): Any? {
        val metrics = payload as List<*>
        val expanded = source as ry6
        val scope = p1 as vo
        val fx = p2 as fx3
        val changed = p3 as Int
        if (fx.R(changed and 1, (changed and 0x11) != 16)) {
            val baseModifier = gt6.b
            val groupModifier = z2d.J(baseModifier, "stats_group")
            val measurePolicy = s81.a(xw.c, zb8.T, fx, 0)
            val hashCode = fx.T.hashCode()
            val localMap = fx.l()
            val materialized = z91.I(fx, groupModifier)
            fx.f0()
            if (fx.S) {
                fx.k(il5.y0)
            } else {
                fx.o0()
            }
            // The four iu8.l calls and the iu8.j call come in the same order as in every layout
            // block in this file: ybg.M, ybg.w, ybg.N, then iu8.j, then ybg.v. The block ends with
            // the fx.p(true) after the toggle branch.
            iu8.l(fx, measurePolicy, ybg.M)
            iu8.l(fx, localMap, ybg.w)
            iu8.l(fx, hashCode, ybg.N)
            iu8.j(fx)
            iu8.l(fx, materialized, ybg.v)
            var remembered = fx.O()
            val empty = vg1.a
            // The visible list is built only while the slot holds vg1.a, so later changes to
            // metrics or expanded do not rebuild it here. The ky5 handler below is given expanded,
            // visible and metrics together.
            if (remembered === empty) {
                // Only the first five metrics are shown until the group is expanded.
                if (expanded.value as Boolean) {
                    remembered = lo8.p(metrics)
                } else {
                    // With 8 metrics and the group collapsed, list is null and take(5) yields the
                    // first five. With 4 metrics, list is metrics itself and all four show.
                    val list: List<*>? = if (metrics.size > 5) null else metrics
                    remembered = lo8.p(list ?: metrics.take(5))
                }
                fx.l0(remembered)
            }
            val visible: xp9 = remembered as ry6
            fx.b0(1526528326)
            for (item in visible.value as Iterable<*>) {
                val metric = item as StatMetric
                c3g.c(0L, 0f, fx, 0, 3)
                // Locale.ROOT keeps upper-casing the same on every device, so a label containing
                // "i" does not become a dotted capital under a Turkish locale.
                val label = metric.label.uppercase(Locale.ROOT)
                di8.c(
                    label,
                    mdd.B(metric.value),
                    z2d.J(r35.I(ok7.h(baseModifier, (fx.j(i81.a) as g81).n, mfg.h), 16f), "stats_group_metric"),
                    null, false, null, fx, 0, 56,
                )
            }
            fx.p(false)
            // The toggle appears only with six or more metrics, the same count that makes the
            // collapsed list shorter than the full one.
            if (metrics.size > 5) {
                fx.b0(78260729)
                c3g.c(0L, 0f, fx, 0, 3)
                val seeAllModifier = z2d.J(r35.K(baseModifier, 16f, 0f, 2), "stats_group_see_all")
                val isExpanded = expanded.value as Boolean
                val metricsChanged = fx.h(metrics)
                var onToggle = fx.O()
                // onToggle is rebuilt when fx.h(metrics) is true or the slot held vg1.a. A change
                // in expanded alone keeps the stored handler.
                if (metricsChanged || onToggle === empty) {
                    onToggle = ky5(20.toByte(), expanded, visible, metrics)
                    fx.l0(onToggle)
                }
                lqg.i(isExpanded, onToggle as Function1<*, *>, seeAllModifier, null, fx, 0, 8)
                fx.p(false)
            } else {
                fx.b0(78813304)
                fx.p(false)
            }
            fx.p(true)
        } else {
            fx.U()
        }
        return Unit
    }

    /**
     * Kind 19 shows a du1.e banner with icon ej5.q1, a message and an action label taken from two
     * string resources, and an action built from state by dv7. Both modifier and state may be
     * null.
     */
    private fun renderBanner(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = payload as jt6?
        val state = source as ry6?
        val scope = p1 as ko5
        val fx = p2 as fx3
        val changed = p3 as Int
        if (fx.R(changed and 1, (changed and 0x11) != 16)) {
            val message = cq8.o(2131887109, fx)
            val iconId = ej5.q1
            val actionLabel = cq8.o(2131887233, fx)
            val stateChanged = fx.f(state)
            var onAction = fx.O()
            // The dv7 action is rebuilt whenever fx.f(state) is true, so a different state object
            // never reuses the action stored for the previous one.
            if (stateChanged || onAction === vg1.a) {
                onAction = dv7(state, 26.toByte())
                fx.l0(onAction)
            }
            du1.e(modifier, iconId, message, null, true, 0L, 0L, actionLabel, onAction as Function0<*>, fx, 196608, 216)
        } else {
            fx.U()
        }
        return Unit
    }

    /**
     * Kind 20 returns the result of ux9.b, which combines gt6.b, key and a cached
     * PointerInputEventHandler, rather than Unit. It has no fx.R guard, so every call runs all the
     * steps between fx.b0 and fx.p(false).
     */
    private fun pointerModifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val target = payload as r8a?
        val key = source as qx6?
        val modifier = p1 as jt6?
        val fx = p2 as fx3
        p3 as Int
        fx.b0(-102778667)
        var remembered = fx.O()
        val empty = vg1.a
        // The coroutine scope from b2f.x with EmptyCoroutineContext and the lo8.p(null) state are
        // each created once, when their slot holds vg1.a, and kept on later runs.
        if (remembered === empty) {
            remembered = b2f.x(EmptyCoroutineContext, fx)
            fx.l0(remembered)
        }
        val scope = remembered as qs1
        var rememberedState = fx.O()
        if (rememberedState === empty) {
            rememberedState = lo8.p(null)
            fx.l0(rememberedState)
        }
        val state = rememberedState as ry6
        val currentTarget = lo8.t(target, fx)
        val keyChanged = fx.f(key)
        var effect = fx.O()
        // The k4a effect over state and key is rebuilt when key changes, and is then passed with
        // key to b2f.e.
        if (keyChanged || effect === empty) {
            effect = k4a(state, key, 6.toByte())
            fx.l0(effect)
        }
        b2f.e(key, effect as Function1<*, *>, fx)
        // `or` evaluates all three checks on every run. `||` would skip fx.f(key) and
        // fx.f(currentTarget) once fx.h(scope) is true, so keep the eager form if every check call
        // must run.
        val inputsChanged = fx.h(scope) or fx.f(key) or fx.f(currentTarget)
        var rememberedHandler = fx.O()
        if (inputsChanged || rememberedHandler === empty) {
            // vr6 receives currentTarget rather than target, together with the cached scope, the
            // state and key.
            rememberedHandler = vr6(scope, state, key, currentTarget)
            fx.l0(rememberedHandler)
        }
        val handler = rememberedHandler as PointerInputEventHandler
        val result = ux9.b(gt6.b, key, handler)
        fx.p(false)
        return result
    }

    /**
     * Kind 21 shows nothing for m4b.c. Any other item gets zn8.c with item.j's b value (null when
     * item.j is null), item.c and item.f, followed by qj0.v with options and 8f, then c3g.c.
     */
    private fun renderImageSection(p1: Any?, p2: Any?, p3: Any?): Any? {
        val item = payload as x2b
        val options = source as ContentOptions?
        val scope = p1 as ko5
        val fx = p2 as fx3
        val changed = p3 as Int
        if (fx.R(changed and 1, (changed and 0x11) != 16)) {
            if (item != m4b.c) {
                fx.b0(-965913273)
                val image = item.j
                zn8.c(if (image != null) image.b else null, item.c, item.f, fx, 0)
                qj0.v(options, gt6.b, 8f, fx)
                c3g.c(0L, 0f, fx, 0, 3)
                fx.p(false)
            } else {
                fx.b0(-965530795)
                fx.p(false)
            }
        } else {
            fx.U()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowArrangement = xw.a
        val columnArrangement = xw.c
        val nodeFactory = il5.y0
        val empty = vg1.a
        val baseModifier = gt6.b
        return when (kind.toInt()) {
            0 -> {
                val context = payload as Context?
                val url = source as String?
                val key = p1 as String
                val fx = p2 as fx3
                val changed = p3 as Int
                if (fx.R(changed and 1, (changed and 0x11) != 16)) {
                    // The image request is built by BlazeBuildUtils.buildCachedClient from the
                    // payload Context, the source URL and a max-age string. The same string is
                    // used for the kind 11 avatar.
                    ai8.a(
                        BlazeBuildUtils.buildCachedClient(context, url, "max-age=604800"),
                        null, og9.c, null, zp1.b, null, fx, 1573296, 1976,
                    )
                } else {
                    fx.U()
                }
                Unit
            }
            1 -> {
                val pagerState = payload as fj7?
                val items = source as ArrayList<*>?
                val padding = p1 as gi7
                val fx = p2 as fx3
                var changed = p3 as Int
                // Bits 1 and 2 of changed are filled in only when the caller left both clear: 4
                // when fx.f(padding) is true, 2 otherwise. For example, changed 0 with a changed
                // padding becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (fx.f(padding)) 4 else 2)
                }
                // Masking with 0x13 also takes bit 1 into account. changed 18 (0x12) gives false
                // and goes to fx.U, while 20 (0x14) gives 16 and so true.
                if (fx.R(changed and 1, (changed and 0x13) != 18)) {
                    // The column's top padding is padding.d(); the other three sides are 0f.
                    val paddedModifier = r35.M(og9.c, 0f, padding.d(), 0f, 0f, 13)
                    val measurePolicy = s81.a(columnArrangement, zb8.T, fx, 0)
                    val hashCode = fx.T.hashCode()
                    val localMap = fx.l()
                    val materialized = z91.I(fx, paddedModifier)
                    // Create the layout node while inserting, otherwise reuse the existing one.
                    fx.f0()
                    if (fx.S) {
                        fx.k(nodeFactory)
                    } else {
                        fx.o0()
                    }
                    iu8.l(fx, measurePolicy, ybg.M)
                    iu8.l(fx, localMap, ybg.w)
                    iu8.l(fx, hashCode, ybg.N)
                    iu8.j(fx)
                    iu8.l(fx, materialized, ybg.v)
                    // de8.b and f64.d receive the same pagerState, and f64.d's content lambda from
                    // uzg.C wraps items through dd1.
                    de8.b(false, pagerState, items, null, (fx.j(lsa.a) as jsa).h, null, fx, 0, 41)
                    f64.d(
                        0, 16382, null, uzg.C(-522037670, dd1(items, 2.toByte()), fx), fx, null, null, null,
                        null, pagerState, null, null, null, false,
                    )
                    // Matches the fx.f0 earlier in this block.
                    fx.p(true)
                } else {
                    fx.U()
                }
                Unit
            }
            2 -> {
                val content = payload as Function1<Any?, Any?>
                // Kind 2 runs the content function against a cached nq1 and then calls builder.a
                // with host.
                val host = source as mq1?
                val scope = p1 as v81?
                val fx = p2 as fx3
                val changed = p3 as Int
                if (fx.R(changed and 1, (changed and 0x11) != 16)) {
                    var remembered = fx.O()
                    if (remembered === empty) {
                        remembered = nq1()
                        fx.l0(remembered)
                    }
                    val builder = remembered as nq1
                    // The nq1 is kept across runs, so its collection is cleared before content
                    // adds to it. Without the clear, entries from earlier runs would stay.
                    builder.a.clear()
                    content.invoke(builder)
                    builder.a(host, fx, 0)
                } else {
                    fx.U()
                }
                Unit
            }
            3 -> {
                // Kind 3 shows state.header's title upper-cased in a size 26, dn3.P, aj5.c style,
                // then its subtitle in the lsa.a h style. A null header gives empty strings for
                // both.
                val state = payload as GuessWhoState
                val palette = source as g81
                val scope = p1 as ko5
                val fx = p2 as fx3
                val changed = p3 as Int
                if (fx.R(changed and 1, (changed and 0x11) != 16)) {
                    val titleModifier = r35.M(gt6.b, 0f, 8f, 0f, 4f, 5)
                    val header = state.header
                    val emptyText = ""
                    val title: String = if (header != null) {
                        header.title.uppercase(Locale.ROOT)
                    } else {
                        ""
                    }
                    val fontFamily = aj5.c
                    val weight = dn3.P
                    val fontSize = mn8.o(26)
                    val titleStyle = cba(0L, fontSize, weight, fontFamily, 0L, 0, 0L, 16777177)
                    daa.c(title, titleModifier, palette.g, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, fx, 0, 0, 131064)
                    val currentHeader = state.header
                    // header is read a second time here, so the title and subtitle could come from
                    // different header values if state.header changed between the two reads.
                    val subtitle = if (currentHeader != null) currentHeader.subtitle else emptyText
                    val subtitleStyle = (fx.j(lsa.a) as jsa).h
                    daa.c(subtitle, null, palette.j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, fx, 0, 0, 131066)
                } else {
                    fx.U()
                }
                Unit
            }
            4 -> {
                // Kind 4 shows one string resource upper-cased, with 12f padding and palette.j as
                // its colour argument.
                val options = payload as ContentOptions?
                val palette = source as g81
                val scope = p1 as ko5
                val fx = p2 as fx3
                val changed = p3 as Int
                if (fx.R(changed and 1, (changed and 0x11) != 16)) {
                    val paddedModifier = r35.I(baseModifier, 12f)
                    val text = cq8.o(2131886533, fx).uppercase(Locale.ROOT)
                    val style = (fx.j(lsa.a) as jsa).i
                    daa.c(text, paddedModifier, palette.j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, fx, 0, 0, 131064)
                } else {
                    fx.U()
                }
                Unit
            }
            5 -> {
                val options = payload as ContentOptions?
                val play = source as GuessWhoPlay?
                val scope = p1 as ko5
                val fx = p2 as fx3
                val changed = p3 as Int
                if (fx.R(changed and 1, (changed and 0x11) != 16)) {
                    val paddedModifier = r35.J(baseModifier, 12f, 16f)
                    val text = cq8.p(
                        2131886536,
                        arrayOf<Any?>(
                            (if (play != null) play.name else null).toString(),
                            ybg.f(8, if (play != null) play.date else "", "dd/MM/yyyy", null),
                        ),
                        fx,
                    )
                    val style = (fx.j(lsa.a) as jsa).h
                    daa.c(
                        text, paddedModifier, (fx.j(i81.a) as g81).j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, fx, 0, 0,
                        131064,
                    )
                } else {
                    fx.U()
                }
                Unit
            }
            6 -> {
                val min = payload as Int?
                val max = source as Int?
                val scope = p1 as ko5
                val fx = p2 as fx3
                val changed = p3 as Int
                if (fx.R(changed and 1, (changed and 0x11) != 16)) {
                    // Nothing is shown only when both bounds are null. A single non-null bound is
                    // enough to call ps8.c, which then receives the other one as null.
                    if (min == null && max == null) {
                        fx.b0(804067597)
                        fx.p(false)
                    } else {
                        fx.b0(803890773)
                        ps8.c(min, max, fx, 0)
                        fx.p(false)
                    }
                } else {
                    fx.U()
                }
                Unit
            }
            7 -> {
                // Kind 7 passes filter and onSelect to qm8.b inside a full-width modifier with the
                // g81 p colour argument and 16f by 20f padding.
                val filter = payload as FilterState?
                val onSelect = source as Function1<*, *>?
                val scope = p1 as ko5
                val fx = p2 as fx3
                val changed = p3 as Int
                if (fx.R(changed and 1, (changed and 0x11) != 16)) {
                    qm8.b(
                        r35.J(og9.e(ok7.h(baseModifier, (fx.j(i81.a) as g81).p, mfg.h), 1f), 16f, 20f), filter, onSelect,
                        fx, 0,
                    )
                } else {
                    fx.U()
                }
                Unit
            }
            8 -> {
                // Kind 8 wraps options and the Context in the eo3 lambda built through uzg.C. The
                // outer z91.e only gets the full-width, 16f padded modifier tagged
                // "notification_disabled_dialog".
                val options = source as ContentOptions?
                val context = payload as Context?
                val scope = p1 as vo
                val fx = p2 as fx3
                val changed = p3 as Int
                if (fx.R(changed and 1, (changed and 0x11) != 16)) {
                    val fullWidth = og9.e(baseModifier, 1f)
                    z91.e(
                        z2d.J(r35.I(fullWidth, 16f), "notification_disabled_dialog"), null, z71.A,
                        uzg.C(1344801670, eo3(options, context, 1.toByte()), fx), fx, 3072, 2,
                    )
                } else {
                    fx.U()
                }
                Unit
            }
            9 -> {
                // Picks the snap bound for a fling from its velocity and the current page offset.
                val pagerState = payload as fj7
                val layoutDirection = source as rk5?
                val velocity = p1 as Float
                var lowerBound = p2 as Float
                val upperBound = p3 as Float
                // forward starts from ok7.M and is inverted for a non-vertical pager when
                // layoutDirection is anything but rk5.Ltr, including null.
                var forward = ok7.M(pagerState, velocity)
                if (pagerState.m().e != yf7.Vertical && layoutDirection != rk5.Ltr) {
                    forward = !forward
                }
                val pageSize = pagerState.m().b
                // A page size of 0 yields offset 0 instead of a division by zero.
                val offset: Float = if (pageSize == 0) {
                    0f
                } else {
                    ok7.v(pagerState) / pageSize
                }
                // fraction keeps the sign of offset, because toInt truncates toward zero: 2.7
                // gives 0.7, and -1.3 gives -0.3.
                val fraction = offset - offset.toInt()
                val density = pagerState.n
                // direction is 0 when the absolute velocity is below pagerState.n.p0(400f), 1 for
                // a faster positive velocity and 2 for a faster negative one.
                val direction: Int = if (Math.abs(velocity) < density.p0(400f)) {
                    0
                } else if (velocity > 0f) {
                    1
                } else {
                    2
                }
                if (direction == 0) {
                    // A slow fling more than half a page off returns upperBound only when forward;
                    // otherwise lowerBound comes back unchanged. For example, fraction 0.7 with
                    // forward gives upperBound.
                    if (Math.abs(fraction) > 0.5f) {
                        if (forward) {
                            lowerBound = upperBound
                        }
                    } else {
                        val absOffset = Math.abs(offset)
                        val currentDensity = pagerState.n
                        val pagerDefaults = hj7.a
                        // Within half a page, an offset at or above min(p0(56f), o()/2)/o() picks
                        // upperBound when not forward. A smaller offset picks whichever bound is
                        // nearer zero, with a tie going to upperBound. For example, o() = 1000 and
                        // p0(56f) = 150 give a limit of 0.15.
                        if (if (absOffset >= Math.abs(Math.min(currentDensity.p0(56f), pagerState.o() / 2f) / pagerState.o())) {
                                !forward
                            } else {
                                !(Math.abs(lowerBound) < Math.abs(upperBound))
                            }
                        ) {
                            lowerBound = upperBound
                        }
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0f
                    }
                } else {
                    lowerBound = upperBound
                }
                lowerBound
            }
            10 -> {
                val options = payload as ContentOptions?
                val badge = source as ib8
                val scope = p1 as ko5
                val fx = p2 as fx3
                val changed = p3 as Int
                if (fx.R(changed and 1, (changed and 0x11) != 16)) {
                    val fullWidth = og9.e(baseModifier, 1f)
                    // The box modifier applies xs8.c(8f, 8f, 12) through yk0.o and z71.s through
                    // ok7.h before the 4f padding.
                    val boxModifier = r35.I(ok7.h(yk0.o(fullWidth, xs8.c(8f, 8f, 12)), z71.s, mfg.h), 4f)
                    val measurePolicy = jl0.c(zb8.e, false)
                    val hashCode = fx.T.hashCode()
                    val localMap = fx.l()
                    val materialized = z91.I(fx, boxModifier)
                    fx.f0()
                    if (fx.S) {
                        fx.k(nodeFactory)
                    } else {
                        fx.o0()
                    }
                    iu8.l(fx, measurePolicy, ybg.M)
                    iu8.l(fx, localMap, ybg.w)
                    iu8.l(fx, hashCode, ybg.N)
                    iu8.j(fx)
                    iu8.l(fx, materialized, ybg.v)
                    val alignedModifier = ul0.a(baseModifier, zb8.w)
                    val text = cq8.p(2131887188, arrayOf<Any?>(badge.a), fx).uppercase(Locale.ROOT)
                    val style = cba.a((fx.j(lsa.a) as jsa).o, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211)
                    daa.c(
                        text, alignedModifier, (fx.j(i81.a) as g81).g, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, fx, 0,
                        0, 131064,
                    )
                    fx.p(true)
                } else {
                    fx.U()
                }
                Unit
            }
            11 -> {
                val summary = payload as TicketSummary
                val user = source as UserProfile?
                val scope = p1 as on5
                val fx = p2 as fx3
                val changed = p3 as Int
                if (fx.R(changed and 1, (changed and 0x11) != 16)) {
                    // Only the first entry of summary.entries is shown. An empty list produces
                    // just the fx.b0(1073216480) and fx.p(false) pair.
                    val entry = summary.entries.firstOrNull() as TicketEntry?
                    if (entry != null) {
                        val isOwn = entry.isOwn
                        // Layout nesting here: a column holds an avatar box, the name, a row with
                        // the ticket count and icon, the status and the footer. Each fx.f0 block
                        // is matched by an fx.p(true), for the box, then the row, then the column.
                        fx.b0(1068863150)
                        val fullWidth = og9.e(baseModifier, 1f)
                        val columnPolicy = s81.a(columnArrangement, zb8.U, fx, 48)
                        val hashCode = fx.T.hashCode()
                        val localMap = fx.l()
                        val materialized = z91.I(fx, fullWidth)
                        fx.f0()
                        if (fx.S) {
                            fx.k(nodeFactory)
                        } else {
                            fx.o0()
                        }
                        val setMeasurePolicy = ybg.M
                        iu8.l(fx, columnPolicy, setMeasurePolicy)
                        val setLocalMap = ybg.w
                        iu8.l(fx, localMap, setLocalMap)
                        val setCompositeKey = ybg.N
                        iu8.l(fx, hashCode, setCompositeKey)
                        iu8.j(fx)
                        val setModifier = ybg.v
                        iu8.l(fx, materialized, setModifier)
                        val avatarBoxModifier = og9.o(r35.M(baseModifier, 0f, 0f, 0f, 8f, 7), 82f)
                        val boxPolicy = jl0.c(zb8.e, false)
                        val boxHashCode = fx.T.hashCode()
                        val boxLocalMap = fx.l()
                        val boxMaterialized = z91.I(fx, avatarBoxModifier)
                        fx.f0()
                        if (fx.S) {
                            fx.k(nodeFactory)
                        } else {
                            fx.o0()
                        }
                        iu8.l(fx, boxPolicy, setMeasurePolicy)
                        iu8.l(fx, boxLocalMap, setLocalMap)
                        rf1.q(boxHashCode, fx, setCompositeKey, fx)
                        iu8.l(fx, boxMaterialized, setModifier)
                        // The own entry shows the signed-in user's avatar instead of the entry's one.
                        val avatarRequest = BlazeBuildUtils.buildCachedClient(
                            fx.j(wh.b) as Context,
                            if (isOwn) (if (user != null) user.avatarUrl else null) else entry.avatarUrl,
                            "max-age=604800",
                        )
                        val placeholderId = ej5.M0
                        // The two painters come from the same ej5.M0 resource, so both of ai8.b's
                        // painter arguments show the same image.
                        val placeholder = isa.F(placeholderId, 0, fx)
                        val errorPainter = isa.F(placeholderId, 0, fx)
                        ai8.b(
                            avatarRequest, "User",
                            wk1.p(
                                yk0.o(ul0.a(og9.o(baseModifier, 80f), zb8.w), xs8.a(12f)), 1f, f16.t(fx).f,
                                xs8.a(12f),
                            ),
                            placeholder, errorPainter, null, null, zp1.a, null, fx, 36912, 31712,
                        )
                        // Matches the avatar box's fx.f0.
                        fx.p(true)
                        val nameModifier = r35.M(baseModifier, 0f, 0f, 0f, 4f, 7)
                        val name = entry.name
                        val locale = Locale.ROOT
                        val upperName = name.uppercase(locale)
                        val fontFamily = aj5.c
                        val weight = dn3.P
                        val fontSize = mn8.o(22)
                        val nameStyle = cba(0L, fontSize, weight, fontFamily, 0L, 0, 0L, 16777177)
                        daa.c(
                            upperName, nameModifier, f16.t(fx).g, 0L, null, 0L, f6a(3), 0L, 0, false, 0, 0, null, nameStyle, fx, 0,
                            0, 130040,
                        )
                        val rowModifier = r35.M(baseModifier, 0f, 0f, 0f, 12f, 7)
                        val rowPolicy = au8.a(rowArrangement, zb8.R, fx, 48)
                        val rowHashCode = fx.T.hashCode()
                        val rowLocalMap = fx.l()
                        val rowMaterialized = z91.I(fx, rowModifier)
                        fx.f0()
                        if (fx.S) {
                            fx.k(nodeFactory)
                        } else {
                            fx.o0()
                        }
                        iu8.l(fx, rowPolicy, setMeasurePolicy)
                        iu8.l(fx, rowLocalMap, setLocalMap)
                        rf1.q(rowHashCode, fx, setCompositeKey, fx)
                        iu8.l(fx, rowMaterialized, setModifier)
                        val countModifier = r35.M(baseModifier, 0f, 0f, 4f, 0f, 11)
                        // ticketCount is shown as plain toString text; for example, 3 becomes "3".
                        // The ej5.e1 icon with the "Tickets" description follows it.
                        val countText = entry.ticketCount.toString()
                        val countBaseStyle = f16.v(fx).h
                        val mediumWeight = dn3.O
                        val countStyle = cba.a(countBaseStyle, 0L, 0L, mediumWeight, null, 0L, 0L, null, 16777211)
                        daa.c(
                            countText, countModifier, f16.t(fx).j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, countStyle, fx, 0, 0,
                            131064,
                        )
                        val ticketIcon = kl8.w(ej5.e1, fx)
                        ur4.a(ticketIcon, "Tickets", og9.o(baseModifier, 16f), f16.t(fx).j, fx, 432, 0)
                        // Matches the row's fx.f0.
                        fx.p(true)
                        val statusModifier = r35.M(baseModifier, 0f, 0f, 0f, 4f, 7)
                        val status: String
                        // isOwn chooses between two string resources for the status text. Each is
                        // read inside its own fx.b0 pair with a different key.
                        if (isOwn) {
                            fx.b0(994585726)
                            status = cq8.o(2131887189, fx).uppercase(locale)
                            fx.p(false)
                        } else {
                            fx.b0(994589630)
                            status = cq8.o(2131887190, fx).uppercase(locale)
                            fx.p(false)
                        }
                        val statusStyle = cba.a(f16.v(fx).m, 0L, 0L, mediumWeight, null, 0L, 0L, null, 16777211)
                        daa.c(
                            status, statusModifier, f16.t(fx).g, 0L, null, 0L, f6a(3), 0L, 0, false, 0, 0, null, statusStyle, fx, 0,
                            0, 130040,
                        )
                        val footer = summary.footer
                        val footerStyle = f16.v(fx).l
                        daa.c(
                            footer, null, f16.t(fx).j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, footerStyle, fx, 0, 0,
                            131066,
                        )
                        // These two calls match the column's fx.f0 and then fx.b0(1068863150), in
                        // that order.
                        fx.p(true)
                        fx.p(false)
                    } else {
                        fx.b0(1073216480)
                        fx.p(false)
                    }
                } else {
                    fx.U()
                }
                Unit
            }
            12 -> {
                // Kind 12 builds a full-width, 16f padded column. It holds the title upper-cased
                // under the "teams_sheet_title" tag, a 16f js8.b gap, then a clickable row with a
                // ki9.k label and an ej5.l icon.
                val title = source as String
                val onClick = payload as Function0<*>?
                val scope = p1 as ko5
                val fx = p2 as fx3
                val changed = p3 as Int
                if (fx.R(changed and 1, (changed and 0x11) != 16)) {
                    val paddedModifier = r35.I(og9.e(baseModifier, 1f), 16f)
                    val colorsLocal = i81.a
                    val columnModifier = ok7.h(paddedModifier, (fx.j(colorsLocal) as g81).n, mfg.h)
                    val columnPolicy = s81.a(columnArrangement, zb8.T, fx, 0)
                    val hashCode = fx.T.hashCode()
                    val localMap = fx.l()
                    val materialized = z91.I(fx, columnModifier)
                    fx.f0()
                    if (fx.S) {
                        fx.k(nodeFactory)
                    } else {
                        fx.o0()
                    }
                    val setMeasurePolicy = ybg.M
                    iu8.l(fx, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ybg.w
                    iu8.l(fx, localMap, setLocalMap)
                    val setCompositeKey = ybg.N
                    iu8.l(fx, hashCode, setCompositeKey)
                    iu8.j(fx)
                    val setModifier = ybg.v
                    iu8.l(fx, materialized, setModifier)
                    val titleModifier = z2d.J(og9.e(baseModifier, 1f), "teams_sheet_title")
                    val locale = Locale.ROOT
                    val upperTitle = title.uppercase(locale)
                    val fontFamily = aj5.c
                    val weight = dn3.P
                    val fontSize = mn8.o(26)
                    val titleStyle = cba(0L, fontSize, weight, fontFamily, 0L, 0, 0L, 16777177)
                    daa.c(
                        upperTitle, titleModifier, (fx.j(colorsLocal) as g81).g, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, fx, 48,
                        0, 131064,
                    )
                    js8.b(fx, og9.g(baseModifier, 16f))
                    val actionPadding = r35.M(baseModifier, 0f, 16f, 0f, 0f, 13)
                    val clickChanged = fx.f(onClick)
                    var rememberedClick = fx.O()
                    // ov7 wraps onClick with byte 20 here, and kind 14 uses 24. The wrapper is
                    // rebuilt when fx.f(onClick) is true and is attached to the row through q20.q.
                    if (clickChanged || rememberedClick === empty) {
                        rememberedClick = ov7(onClick, 20.toByte())
                        fx.l0(rememberedClick)
                    }
                    val clickableModifier = q20.q(actionPadding, false, null, rememberedClick as Function0<*>, 15)
                    val verticalAlignment = zb8.R
                    val rowPolicy = au8.a(rowArrangement, verticalAlignment, fx, 48)
                    val rowHashCode = fx.T.hashCode()
                    val rowLocalMap = fx.l()
                    val rowMaterialized = z91.I(fx, clickableModifier)
                    fx.f0()
                    if (fx.S) {
                        fx.k(nodeFactory)
                    } else {
                        fx.o0()
                    }
                    iu8.l(fx, rowPolicy, setMeasurePolicy)
                    iu8.l(fx, rowLocalMap, setLocalMap)
                    rf1.q(rowHashCode, fx, setCompositeKey, fx)
                    iu8.l(fx, rowMaterialized, setModifier)
                    val labelModifier = r35.M(baseModifier, 0f, 0f, 16f, 0f, 11)
                    val labelColor = (fx.j(colorsLocal) as g81).o
                    val labelStyle = (fx.j(lsa.a) as jsa).i
                    daa.c(
                        ki9.k(2131887222, fx, locale), labelModifier, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                        fx, 0, 0, 131064,
                    )
                    // The icon modifier is 8f through og9.o, aligned with q2b over the same zb8.R
                    // used for the row, then passed through ps8.k with 270f.
                    val iconModifier = ps8.k(og9.o(baseModifier, 8f).d(q2b(verticalAlignment)), 270f)
                    val arrow = isa.F(ej5.l, 0, fx)
                    val tint = (fx.j(colorsLocal) as g81).a
                    jib.h(arrow, null, iconModifier, null, null, 0f, ri0(tint, 5), fx, 56, 56)
                    qj0.w(fx, true, baseModifier, 16f, fx)
                    fx.p(true)
                } else {
                    fx.U()
                }
                Unit
            }
            13 -> {
                // Kind 13 builds a modifier by handing modifierFactory a value provider that
                // follows a cached cn over target.
                val target = payload as Function0<*>?
                val modifierFactory = source as Function1<Any?, Any?>
                val modifier = p1 as jt6?
                val fx = p2 as fx3
                p3 as Int
                fx.b0(759876635)
                var rememberedTarget = fx.O()
                // qj9.b(target) runs only while the slot holds vg1.a, so a different target passed
                // on a later run does not replace the cached one.
                if (rememberedTarget === empty) {
                    rememberedTarget = qj9.b(target)
                    fx.l0(rememberedTarget)
                }
                val targetState = rememberedTarget as xp9
                var rememberedAnimatable = fx.O()
                // The cn starts from targetState's current zb7 value with y59.b and a zb7 built
                // from y59.c, and is created once.
                if (rememberedAnimatable === empty) {
                    val initial = targetState.value as zb7
                    val packed = initial.a
                    val converter = y59.b
                    val threshold = y59.c
                    val visibilityThreshold = zb7(threshold)
                    rememberedAnimatable = cn(initial, converter, visibilityThreshold, 8)
                    fx.l0(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as cn
                val effectKey = Unit
                val animatableChanged = fx.h(animatable)
                var effect = fx.O()
                // The gm4 effect over targetState and animatable is launched through b2f.i with
                // Unit as its key. The effect object itself is rebuilt only when fx.h(animatable)
                // is true.
                if (animatableChanged || effect === empty) {
                    effect = gm4(targetState, animatable, null, 21.toByte())
                    fx.l0(effect)
                }
                b2f.i(fx, effectKey, effect as Function2<*, *, *>)
                val animatedValue = animatable.c
                val valueChanged = fx.f(animatedValue)
                var valueProvider = fx.O()
                // s17 is rebuilt whenever animatable.c changes, so modifierFactory always receives
                // a provider built over the current value.
                if (valueChanged || valueProvider === empty) {
                    valueProvider = s17(animatedValue, 3.toByte())
                    fx.l0(valueProvider)
                }
                // Whatever modifierFactory returns must be a jt6, since it is cast and returned as
                // the kind 13 result.
                val result = modifierFactory.invoke(valueProvider as Function0<*>) as jt6
                fx.p(false)
                result
            }
            14 -> {
                // Kind 14 shows wk1.c in a full-width modifier with 16f by 22f padding, using a
                // cached ov7 click wrapper, followed by a 16f js8.b gap.
                val options = payload as ContentOptions?
                val onClick = source as Function0<*>?
                val scope = p1 as ko5
                val fx = p2 as fx3
                val changed = p3 as Int
                if (fx.R(changed and 1, (changed and 0x11) != 16)) {
                    val fullWidth = og9.e(baseModifier, 1f)
                    val paddedModifier = r35.J(fullWidth, 16f, 22f)
                    val clickChanged = fx.f(onClick)
                    var rememberedClick = fx.O()
                    if (clickChanged || rememberedClick === empty) {
                        rememberedClick = ov7(onClick, 24.toByte())
                        fx.l0(rememberedClick)
                    }
                    wk1.c(0, fx, paddedModifier, rememberedClick as Function0<*>)
                    js8.b(fx, og9.g(baseModifier, 16f))
                } else {
                    fx.U()
                }
                Unit
            }
            15 -> {
                // Kind 15 resolves a typeface from the span's family, weight, style and synthesis,
                // and sets it over start to end on the Spannable.
                val spannable = payload as Spannable
                val resolverHolder = source as zj
                val span = p1 as jl9
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = span.f
                val spanWeight = span.c
                // Missing span values fall back to dn3.w for weight, 0 for style and 65535 for
                // synthesis before the resolver call.
                val weight = if (spanWeight == null) dn3.w else spanWeight
                val spanStyle = span.d
                val style = if (spanStyle != null) spanStyle.a else 0
                val spanSynthesis = span.e
                val synthesis = if (spanSynthesis != null) spanSynthesis.a else 65535
                val resolverState = resolverHolder.e as ak
                val resolved = (resolverState.v as bm3).b(fontFamily, weight, style, synthesis)
                val typeface: Typeface
                if (resolved !is dsa) {
                    // Keep the pending result so the resolver can follow up on it.
                    val previous = resolverState.P
                    val pending = oj6(resolved, previous)
                    // resolverState.P is replaced with a new oj6 that keeps the earlier value, so
                    // each pending result is chained onto the previous one.
                    resolverState.P = pending
                    typeface = pending.s as Typeface
                } else {
                    typeface = resolved.d as Typeface
                }
                // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range does not take the typeface.
                spannable.setSpan(dm3(typeface, 1.toByte()), start, end, 33)
                Unit
            }
            // Kinds 16 and 18 to 21 run in private methods that cast payload, source and the
            // arguments exactly as the inline branches do.
            16 -> renderSectionList(p1, p2, p3)
            17 -> {
                val state = payload as ry6?
                val content = source as t71?
                val scope = p1 as ko5
                val fx = p2 as fx3
                val changed = p3 as Int
                if (fx.R(changed and 1, (changed and 0x11) != 16)) {
                    // Kind 17 passes state and content straight to m0h.c, inside the same fx.R
                    // guard as the other branches.
                    m0h.c(state, content, fx, 448)
                } else {
                    fx.U()
                }
                Unit
            }
            18 -> renderStatsGroup(p1, p2, p3)
            19 -> renderBanner(p1, p2, p3)
            20 -> pointerModifier(p1, p2, p3)
            21 -> renderImageSection(p1, p2, p3)
            else -> {
                // Any kind above 21 or below 0 lands here: a du1.e banner with icon ej5.C1, two
                // string resources, z71.y and an action built by bb8 over items and onConfirm.
                val items = payload as List<*>?
                val onConfirm = source as Function1<*, *>?
                val scope = p1 as ko5
                val fx = p2 as fx3
                val changed = p3 as Int
                if (fx.R(changed and 1, (changed and 0x11) != 16)) {
                    val iconId = ej5.C1
                    val message = cq8.o(2131886804, fx)
                    val actionLabel = cq8.o(2131886811, fx)
                    val background = z71.y
                    // `or` runs both checks on every run. The bb8 action is rebuilt when either
                    // reports a change or the slot held vg1.a.
                    val inputsChanged = fx.h(items) or fx.f(onConfirm)
                    var onAction = fx.O()
                    if (inputsChanged || onAction === empty) {
                        onAction = bb8(items, onConfirm, 1.toByte())
                        fx.l0(onAction)
                    }
                    du1.e(null, iconId, message, null, true, background, 0L, actionLabel, onAction as Function0<*>, fx, 196608, 153)
                } else {
                    fx.U()
                }
                Unit
            }
        }
    }
}
