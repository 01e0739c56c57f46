/*
 * Collects unrelated top-level helpers: UI functions that take a composer and integer change
 * masks, coroutine scope and shared-flow helpers, a type-erasure lookup over type descriptors, and
 * view-attribute checks against the current Android theme. The UI functions follow one protocol.
 * Each opens a group with fx.d0 and a fixed key, folds each argument's comparison into a dirty
 * mask, and then either composes or calls fx.U depending on fx.R. Each finally attaches an object
 * built from the same arguments to the scope from fx.t(). Remembered values are read with fx.O,
 * compared against the vg1.a marker and stored with fx.l0. configureSharing feeds shareInScope,
 * and checkMaterialTheme reaches checkThemeStyle with the two attribute arrays declared near the
 * top.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import es.zenvivex.data.api.dto.NotificationsDto
import es.zenvivex.data.api.dto.UpdateUserNotificationsDto
import es.zenvivex.data.api.dto.UserNotificationsDto
import es.zenvivex.data.api.dto.ads_spaces.AdsSpaceDto
import es.zenvivex.data.api.dto.common.FilterDto
import es.zenvivex.data.api.dto.media.ImagesResponseDto
import es.zenvivex.data.api.dto.media.LatestNewsDto
import es.zenvivex.data.api.dto.media.MediaFiltersDto
import es.zenvivex.data.api.dto.media.MediaHomeDto
import es.zenvivex.data.api.dto.media.NewsDto
import es.zenvivex.data.api.dto.media.NewsResponseDto
import es.zenvivex.data.api.dto.media.VideoDto
import es.zenvivex.data.api.dto.media.VideosResponseDto
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

val ZERO_INT = 0

val FADE_IN_SPEC = if1(-1950825019, of1(1.toByte()), false)

val FADE_OUT_SPEC = if1(1289002583, of1(2.toByte()), false)

val SLIDE_SPEC = if1(-2018560218, of1(3.toByte()), false)

val EXPAND_SPEC = if1(891362119, nf1(17.toByte()), false)

val TRANSITION_INTERPOLATORS = arrayOf(
    "standard",
    "accelerate",
    "decelerate",
    "linear"
)

/**
 * Single-attribute arrays passed to checkThemeStyle, which requires every listed attribute to have
 * a value in the context theme.
 */
val THEME_APP_COMPAT_ATTRS = intArrayOf(2130969017)

val THEME_MATERIAL_ATTRS = intArrayOf(2130969024)

val DEFAULT_MAPPER = t5e(15.toByte())

val DEFAULT_DISPATCHER = tkf(18.toByte())

/**
 * Resolves wc2 from the activity through resolveComponent, which follows wx3 holders until it
 * reaches a vx3, then reads the result as ly1. Objects.requireNonNull makes a null delegateFactory
 * throw NullPointerException before pg4 is built.
 */
fun createPresenter(activity: `is`, delegateFactory: i6b?): pg4 {
    val ly = resolveComponent(wc2::class.java, activity) as wc2 as ly1
    val fn = ly.a()
    val keys = tle(ly.a, ly.b, 10.toByte())
    return pg4(fn, Objects.requireNonNull(delegateFactory), keys)
}

/**
 * A class type is returned as is. For a type parameter, the erasure comes from one of its upper
 * bounds. Any other nd5 kind is reported through nk4.w.
 */
fun erasedClass(nd: nd5): ad5? {
    if (nd is ad5) {
        return nd
    }
    if (nd is uf5) {
        val upperBounds = (nd as vf5).e.invoke() as List<*>
        var found: Any? = null
        // A bound whose descriptor is not ut6 is never chosen in this loop, even when it is listed
        // first.
        for (candidate in upperBounds) {
            val bound = candidate as qf5
            val descriptor = (bound as tf5).d.h().b()
            val classDescriptor = if (descriptor is ut6) descriptor else null
            // Prefer the first bound that is a real class, not an interface or annotation.
            if (classDescriptor != null && classDescriptor.d() != n41.INTERFACE && classDescriptor.d() != n41.ANNOTATION_CLASS) {
                found = candidate
                break
            }
        }
        var bound = found as qf5?
        if (bound == null) {
            bound = upperBounds.firstOrNull() as qf5?
        }
        if (bound != null) {
            // erasureOfType calls back into erasedClass, so a bound that is itself a type
            // parameter is resolved through its own bounds.
            return erasureOfType(bound)
        }
        // Reached only when the parameter has no upper bounds at all; the result is built from
        // Any::class.java.
        return zh8.a.c(Any::class.java)
    }
    // Unknown kinds are passed with the message to nk4.w; null is returned only if that call
    // returns normally.
    nk4.w(nd, "Cannot calculate JVM erasure for type: ")
    return null
}

/**
 * Takes the classifier from tf.l(); a null classifier goes to nk4.w in the same way as an unknown
 * kind in erasedClass.
 */
fun erasureOfType(qf: qf5): ad5? {
    val tf = qf as tf5
    val nd = tf.l()
    if (nd != null) {
        return erasedClass(nd)
    }
    nk4.w(tf, "Cannot calculate JVM erasure for type: ")
    return null
}

/**
 * Maps a three-way state to a Boolean: yn7.a gives false, an xn7 gives its stored flag a, and any
 * other state goes through vma.s() before the false fallback.
 */
fun asBoolean(state: zn7): Boolean {
    if (state == yn7.a) {
        return false
    }
    if (state is xn7) {
        return state.a
    }
    vma.s()
    return false
}

/**
 * Looks up the element keyed by zb8.d0 in the scope's context. A context without one counts as
 * active; otherwise the answer is that element's b().
 */
fun isScopeActive(scope: qs1): Boolean {
    val job = scope.F().get(zb8.d0) as p75?
    if (job != null) {
        return job.b()
    }
    return true
}

/**
 * Wraps element in yl2 and chains it onto modifier through d; modifier itself is the receiver, so
 * the original chain comes first.
 */
fun applyModifier(modifier: jt6, element: wi1): jt6 {
    return modifier.d(yl2(element))
}

/**
 * The block mutates a fresh st6 and that same instance is returned, so whatever the block sets is
 * visible to the caller. The block's own return value is discarded.
 */
fun buildConfig(configBlock: Function1<st6, *>): st6 {
    val st = st6()

    configBlock.invoke(st)

    return st
}

/**
 * configureSharing decides the buffer size, overflow policy, upstream and extra context. The
 * shared flow is created from replay plus that buffer, and the collector is launched in scope with
 * that context. The result pairs the shared flow with the launched job.
 */
fun shareInScope(flow: un1, scope: e61, replay: Int): gc8 {
    val sharing = configureSharing(flow, replay)
    val shared = bd9.a(replay, sharing.e, sharing.s as bn0)
    val context = sharing.v as CoroutineContext
    val upstream = sharing.i as yi3
    // The launched et0 receives the upstream and the same shared object that is returned, so
    // collected values end up in the flow the caller gets.
    val job = d64.u(scope, context, ts1.DEFAULT, et0(od9.a, upstream, shared, bd9.a, null, 2.toByte()))
    return gc8(shared, job)
}

/**
 * Each argument takes a two-bit slot of the dirty mask. For enabled, bits 1-2 hold 4 when fx.g
 * reports a change and 2 when not, and caller bits are kept when changed already decides the slot.
 * Example: with changed 0 and both arguments unchanged, dirty is 2 or 16 = 18.
 */
fun HandleBackPress(enabled: Boolean, onBack: Function0<*>?, composer: wg1, changed: Int) {
    val fx = composer as fx3
    fx.d0(-1339183247)
    var dirty = if ((changed and 6) == 0) (if (fx.g(enabled)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (fx.h(onBack)) 32 else 16)
    }
    // (dirty and 0x13) != 18 is false only when both slots report unchanged and bit 0 is clear;
    // the value 18 from the example above gives fx.R false.
    if (fx.R(dirty and 1, (dirty and 0x13) != 18)) {
        // dirty and 0x7e passes both slots in place, because cae.b takes enabled and onBack in the
        // same order.
        cae.b(enabled, onBack, fx, dirty and 0x7e, 0)
    } else {
        fx.U()
    }
    val scope = fx.t()
    if (scope != null) {
        // fz0 receives the caller's original changed value, not dirty.
        scope.d = fz0(enabled, onBack, changed, 2.toByte())
    }
}

/**
 * Picks a layout from the stage string in matchPageData.p. PreMatch gets a date-and-time block,
 * FullTime and the live stages get a score row, and Postponed, Canceled and Abandoned get a status
 * text. Any other value, null included, gets nothing.
 */
fun MatchStatusRow(matchPageData: pv, matchBadges: List<*>?, height: jt6?, composer: wg1, changed: Int) {
    val setModifier = ybg.v
    val setKeyHash = ybg.N
    val setLocalMap = ybg.w
    val setPolicy = ybg.M
    val centerHorizontally = zb8.U
    val fx = composer as fx3
    fx.d0(-2083049626)
    var dirty = if ((changed and 6) == 0) (if (fx.h(matchPageData)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // When bit 0x40 of changed is set, matchBadges is compared with fx.h instead of fx.f; the
        // result still lands in the 32/16 slot.
        dirty = dirty or (if (if ((changed and 0x40) == 0) fx.f(matchBadges) else fx.h(matchBadges)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (fx.f(height)) 256 else 128)
    }
    // 0x93 covers bit 0 and the unchanged bit of each of the three slots; 146 (0x92) means all
    // three arguments were reported unchanged.
    if (fx.R(dirty and 1, (dirty and 0x93) != 146)) {
        val stage = matchPageData.p
        // The time text uses matchPageData.f with pattern HH:mm, and the day label uses
        // matchPageData.e with EEE dd MMM; both go through the same ybg.f call with 10 and null.
        val time = ybg.f(10, matchPageData.f, "HH:mm", null)
        val weekDate = ybg.f(10, matchPageData.e, "EEE dd MMM", null)
        val round = matchPageData.w
        // The score style exists only when matchPageData.w is set; either score object may be
        // null, and then its goals are passed as null.
        val scoreStyle = if (round != null) {
            val homeScore = matchPageData.r
            val homeGoals = homeScore?.a
            val awayScore = matchPageData.s
            mdd.v(round, homeGoals, awayScore?.a, matchPageData.n, matchPageData.o, matchPageData.l, matchPageData.m)
        } else {
            null
        }
        val base = gt6.b
        val topArrangement = xw.c
        val nodeFactory = il5.y0
        when (stage) {
            "PreMatch" -> {
                // Every branch, including the fallback, opens with its own b0 key and closes with
                // p(false), so a change of stage between calls emits a differently keyed group.
                fx.b0(1851867846)
                // (dirty shr 6) and 0xe moves height's slot to slot 0, and (dirty shl 6) and
                // 0x1c00 moves matchBadges from bits 4-6 to bits 10-12, matching efh.d's order.
                // For example, height changed (256) becomes 4.
                efh.d(height, weekDate, time, matchBadges, fx, ((dirty shr 6) and 0xe) or ((dirty shl 6) and 0x1c00))
                fx.p(false)
            }

            "FullTime" -> {
                fx.b0(1853180882)
                val policy = s81.a(topArrangement, centerHorizontally, fx, 48)
                val keyHash = fx.T.hashCode()
                val localMap = fx.l()
                val columnModifier = z91.I(fx, height)
                // The node setup is always f0, then k(nodeFactory) when fx.S is true or o0
                // otherwise, then the policy, locals-map, key-hash and modifier setters; the same
                // order repeats in every layout below.
                fx.f0()
                if (fx.S) {
                    fx.k(nodeFactory)
                } else {
                    fx.o0()
                }
                iu8.l(fx, policy, setPolicy)
                iu8.l(fx, localMap, setLocalMap)
                rf1.q(keyHash, fx, setKeyHash, fx)
                iu8.l(fx, columnModifier, setModifier)
                val homeGoals = matchPageData.n
                val awayGoals = matchPageData.o
                val homeShootout = matchPageData.l
                val awayShootout = matchPageData.m
                val status = cq8.o(mdd.N(stage), fx)
                // Full time passes null for the match-time text, so only goals, shootout scores
                // and the status label are drawn.
                kg8.a(og9.e(base, 1.0f), homeGoals, awayGoals, homeShootout, awayShootout, status, null, false, scoreStyle, fx, 12582918, 64)
                fx.p(true)
                fx.p(false)
            }

            "Postponed", "Canceled", "Abandoned" -> {
                fx.b0(1854013356)
                val policy = s81.a(xw.e, centerHorizontally, fx, 54)
                val keyHash = fx.T.hashCode()
                val localMap = fx.l()
                val columnModifier = z91.I(fx, height)
                fx.f0()
                if (fx.S) {
                    fx.k(nodeFactory)
                } else {
                    fx.o0()
                }
                iu8.l(fx, policy, setPolicy)
                iu8.l(fx, localMap, setLocalMap)
                rf1.q(keyHash, fx, setKeyHash, fx)
                iu8.l(fx, columnModifier, setModifier)
                val status = cq8.o(mdd.N(stage), fx)
                // The status text is styled from the lsa.a typography with dn3.O applied and
                // colored from g81.o.
                val statusStyle = cba.a((fx.j(lsa.a) as jsa).k, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211)
                daa.c(status, null, (fx.j(i81.a) as g81).o, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle, fx, 0, 0, 131066)
                fx.p(true)
                fx.p(false)
            }

            "FirstHalf", "HalfTime", "SecondHalf", "ExtraFirstHalf", "ExtraHalfTime", "ExtraSecondHalf", "ShootOut" -> {
                fx.b0(1852396458)
                val policy = s81.a(topArrangement, centerHorizontally, fx, 48)
                val keyHash = fx.T.hashCode()
                val localMap = fx.l()
                val columnModifier = z91.I(fx, height)
                fx.f0()
                if (fx.S) {
                    fx.k(nodeFactory)
                } else {
                    fx.o0()
                }
                iu8.l(fx, policy, setPolicy)
                iu8.l(fx, localMap, setLocalMap)
                rf1.q(keyHash, fx, setKeyHash, fx)
                iu8.l(fx, columnModifier, setModifier)
                val status = cq8.o(mdd.N(stage), fx)
                // Live stages append an apostrophe to the minute value; for example, q = 67
                // renders as 67'.
                val currentMatchTime = "${matchPageData.q}'"
                val matchTimeRow = if (currentMatchTime.length > 0) currentMatchTime else null
                kg8.a(og9.e(base, 1.0f), matchPageData.n, matchPageData.o, matchPageData.l, matchPageData.m, status, matchTimeRow, false, scoreStyle, fx, 6, 128)
                fx.p(true)
                fx.p(false)
            }

            else -> {
                // Unknown stages still open and close a keyed group, but draw nothing inside it.
                fx.b0(1854536636)
                fx.p(false)
            }
        }
    } else {
        fx.U()
    }
    val scope = fx.t()
    if (scope != null) {
        scope.d = yk(5.toByte(), changed, matchPageData, matchBadges, height)
    }
}

/**
 * Text is always compared, because the changed mask is not consulted for slot 0. Bit 4 of defaults
 * substitutes gt6.b for modifier, and bit 8 forces selected to false; those substitutions happen
 * only in the composing branch.
 */
fun SelectableTextChip(text: String, onClick: Function0<*>, modifier: jt6?, selected: Boolean, composer: wg1, changed: Int, defaults: Int) {
    val fx = composer as fx3
    fx.d0(-1253577820)
    var dirty = (if (fx.f(text)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (fx.h(onClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var chipModifier: jt6?
    if (modifierDefault != 0) {
        // A defaulted modifier gets both slot bits (0x180) without a comparison.
        dirty = dirty or 0x180
        chipModifier = modifier
    } else {
        chipModifier = modifier
        dirty = dirty or (if (fx.f(modifier)) 256 else 128)
    }
    val selectedDefault = defaults and 8
    var isSelected = selected
    if (selectedDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (fx.g(selected)) 2048 else 1024)
    }
    // 0x493 checks bit 0 plus the unchanged bit of all four slots; 1170 (0x492) means none
    // changed.
    if (fx.R(dirty and 1, (dirty and 0x493) != 1170)) {
        if (modifierDefault != 0) {
            chipModifier = gt6.b
        }
        if (selectedDefault != 0) {
            isSelected = false
        }
        val fontSize = mn8.o(14)
        // Selection swaps the text color and the background between two z71 colors each, while the
        // 1.0 border in z71.t and the shape stay fixed.
        val textColor = if (isSelected) z71.w else z71.o
        val shape = k11.a
        val chipBackground = ok7.h(wk1.p(yk0.o(chipModifier, shape), 1.0f, z71.t, shape), if (isSelected) z71.s else z71.r, mfg.h)
        // The click wrapper is rebuilt only when onClick's slot reads 32 or the remembered slot
        // still holds the vg1.a marker.
        val onClickChanged = (dirty and 0x70) == 32
        var clickAction = fx.O()
        if (onClickChanged || clickAction === vg1.a) {
            clickAction = m6(onClick, 12.toByte())
            fx.l0(clickAction)
        }
        // The text gets its own slot through dirty and 0xe, a font size of 14 from mn8.o, and
        // padding of 16 and 12 around the clickable background.
        daa.c(text, r35.J(q20.q(chipBackground, false, null, clickAction as Function0<*>, 15), 16.0f, 12.0f), textColor, fontSize, null, 0L, f6a(6), 0L,
            0, false, 0, 0, null, null, fx, (dirty and 0xe) or 0x6000, 0, 261096)
    } else {
        fx.U()
    }
    val scope = fx.t()
    if (scope != null) {
        // e21 records the resolved chipModifier and isSelected: the substituted defaults when the
        // body ran, and the raw arguments when it was skipped.
        scope.d = e21(text, onClick, chipModifier, isSelected, changed, defaults, 0.toByte())
    }
}

/**
 * Shows options in a sheet. The options, title, selectedId and all three callbacks go to the ly4
 * content lambda, while the sheet's own hide and dismiss actions both wrap onDismiss.
 */
fun SelectionBottomSheet(title: String, options: List<*>, selectedId: Int?, onOptionSelected: Function1<*, *>, onOptionChecked: Function1<*, *>,
    onDismiss: Function0<*>?, composer: wg1, changed: Int) {
    val fx = composer as fx3
    fx.d0(712090414)
    var dirty = if ((changed and 6) == 0) (if (fx.f(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) fx.f(options) else fx.h(options)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (fx.f(selectedId)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (fx.h(onOptionSelected)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (fx.h(onOptionChecked)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (fx.h(onDismiss)) 131072 else 65536)
    }
    if (fx.R(dirty and 1, (0x12493 and dirty) != 74898)) {
        fx.j(xj2.a) as wj2
        // The coroutine scope is remembered with no key, so it is created once and then reused for
        // as long as its slot holds it.
        var remembered = fx.O()
        val empty = vg1.a
        if (remembered === empty) {
            remembered = b2f.x(EmptyCoroutineContext, fx)
            fx.l0(remembered)
        }
        val coroutineScope = remembered as qs1
        val scopeChanged = fx.h(coroutineScope)
        val dismissBits = dirty and 0x70000
        // The hide action depends on both the scope and onDismiss, and it is rebuilt when fx.h
        // reports a new scope or onDismiss's slot reads 131072.
        val hideChanged = scopeChanged or (dismissBits == 131072)
        var hideAction = fx.O()
        if (hideChanged || hideAction === empty) {
            hideAction = na1(coroutineScope, onDismiss, 0.toByte())
            fx.l0(hideAction)
        }
        // ws6.f receives the remembered hide action, and the resulting state is handed to ws6.a
        // below.
        val sheetState = ws6.f(6, 0, fx, hideAction as Function1<*, *>)
        val insets = be8.e(fx).f
        val sheetModifier = ma0.M(gt6.b, insets).d(og9.c)
        // The scrim is r71.b at alpha 0.4, and the shape is built from 8 and 8 with flags 12.
        val scrimColor = r71.c(0.4f, r71.b)
        val containerColor = (fx.j(i81.a) as g81).n
        val shape = xs8.c(8.0f, 8.0f, 12)
        // Dismiss and hide use separate remembered slots; the dismiss wrapper depends only on
        // onDismiss.
        val dismissChanged = dismissBits == 131072
        var dismissAction = fx.O()
        if (dismissChanged || dismissAction === empty) {
            dismissAction = m6(onDismiss, 16.toByte())
            fx.l0(dismissAction)
        }
        ws6.a(dismissAction as Function0<*>, sheetModifier, sheetState, 0.0f, false, shape, containerColor, 0L, scrimColor, mfg.a, null, null,
            uzg.C(1797099404, ly4(options, title, onDismiss, onOptionSelected, onOptionChecked, selectedId), fx), fx, 805306368,
            6552)
    } else {
        fx.U()
    }
    val scope = fx.t()
    if (scope != null) {
        scope.d = l11(title, options, selectedId, onOptionSelected, onOptionChecked, onDismiss, changed)
    }
}

/**
 * While isLoading is true, draws a fixed placeholder column: two full-width blocks 24 high, each
 * followed by three wh8.d calls. Otherwise it hands off to content.
 */
fun LoadingContent(isLoading: Boolean, content: if1?, composer: wg1, changed: Int) {
    val fx = composer as fx3
    fx.d0(34225032)
    var dirty = if ((changed and 6) == 0) (if (fx.g(isLoading)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (fx.h(content)) 32 else 16)
    }
    if (fx.R(dirty and 1, (dirty and 0x13) != 18)) {
        if (isLoading) {
            fx.b0(1690816802)
            val policy = s81.a(xw.c, zb8.T, fx, 0)
            val keyHash = fx.T.hashCode()
            val localMap = fx.l()
            val base = gt6.b
            val columnModifier = z91.I(fx, base)
            fx.f0()
            if (fx.S) {
                fx.k(il5.y0)
            } else {
                fx.o0()
            }
            iu8.l(fx, policy, ybg.M)
            iu8.l(fx, localMap, ybg.w)
            // Here the key hash goes through iu8.l followed by iu8.j, rather than through rf1.q as
            // in the nested layouts.
            iu8.l(fx, keyHash, ybg.N)
            iu8.j(fx)
            iu8.l(fx, columnModifier, ybg.v)
            f64.c(0, 0, fx)
            jl0.a(q20.G(og9.g(og9.e(base, 1.0f), 24.0f), false), fx, 0)
            wh8.d(0, fx)
            wh8.d(0, fx)
            wh8.d(0, fx)
            jl0.a(q20.G(og9.g(og9.e(base, 1.0f), 24.0f), false), fx, 0)
            wh8.d(0, fx)
            wh8.d(0, fx)
            wh8.d(0, fx)
            fx.p(true)
            fx.p(false)
        } else {
            fx.b0(1691400501)
            // (dirty shr 3) and 0xe moves content's slot from bits 4-6 into slot 0 for es1.t; for
            // example, content changed (32) becomes 4.
            es1.t((dirty shr 3) and 0xe, content, fx, false)
        }
    } else {
        fx.U()
    }
    val scope = fx.t()
    if (scope != null) {
        scope.d = fz0(isLoading, content, changed, 1.toByte())
    }
}

/**
 * Adds l67.e() only when the context has no zb8.d0 element, so an existing element is kept rather
 * than replaced. EmptyCoroutineContext gains one, and a context that already carries one is
 * wrapped as is.
 */
fun createScope(context: CoroutineContext): rq1 {
    return rq1(if (context.get(zb8.d0) == null) context.plus(l67.e()) else context)
}

/**
 * Draws a full-width clickable row with a 48-unit rounded image, the filter name weighted to fill
 * the rest, a trailing q20.h control bound to hasIcon, and a wk1.f line below the row.
 */
fun FilterItemCard(
    modifier: jt6?,
    filterQuery: qa4,
    hasIcon: Boolean,
    onItemClick: Function0<*>,
    composer: wg1,
    changed: Int
) {
    val fx = composer as fx3
    fx.d0(1442371370)
    // Every slot is computed on each call without consulting changed: modifier is fixed at 6, and
    // the other three are compared each time.
    val dirty = changed or 6 or (if (fx.h(filterQuery)) 32 else 16) or (if (fx.g(hasIcon)) 256 else 128) or (if (fx.h(onItemClick)) 2048 else 1024)
    val cardModifier: jt6?
    if (fx.R(dirty and 1, (dirty and 0x493) != 1170)) {
        fx.j(xj2.a) as wj2
        val policy = s81.a(xw.c, zb8.T, fx, 0)
        val keyHash = fx.T.hashCode()
        val localMap = fx.l()
        val base = gt6.b
        val columnModifier = z91.I(fx, base)
        fx.f0()
        val nodeFactory = il5.y0
        if (fx.S) {
            fx.k(nodeFactory)
        } else {
            fx.o0()
        }
        val setPolicy = ybg.M
        iu8.l(fx, policy, setPolicy)
        val setLocalMap = ybg.w
        iu8.l(fx, localMap, setLocalMap)
        val setKeyHash = ybg.N
        iu8.l(fx, keyHash, setKeyHash)
        iu8.j(fx)
        val setModifier = ybg.v
        iu8.l(fx, columnModifier, setModifier)
        val fullWidth = og9.e(base, 1.0f)
        val background = f16.t(fx).n
        val rectangle = mfg.h
        val rowBackground = ok7.h(fullWidth, background, rectangle)
        // 0x1c00 isolates onItemClick's slot, and 2048 means fx.h reported a new lambda, so the
        // remembered click wrapper is replaced.
        val onClickChanged = (dirty and 0x1c00) == 2048
        var clickAction = fx.O()
        if (onClickChanged || clickAction === vg1.a) {
            clickAction = xt2(onItemClick, 19.toByte())
            fx.l0(clickAction)
        }
        val clickableRow = q20.q(rowBackground, false, null, clickAction as Function0<*>, 15)
        val paddedRow = r35.J(clickableRow, 12.0f, 8.0f)
        val centerVertically = zb8.R
        val rowPolicy = au8.a(xw.a, centerVertically, fx, 48)
        val rowKeyHash = fx.T.hashCode()
        val rowLocalMap = fx.l()
        val rowModifier = z91.I(fx, paddedRow)
        fx.f0()
        if (fx.S) {
            fx.k(nodeFactory)
        } else {
            fx.o0()
        }
        iu8.l(fx, rowPolicy, setPolicy)
        iu8.l(fx, rowLocalMap, setLocalMap)
        rf1.q(rowKeyHash, fx, setKeyHash, fx)
        iu8.l(fx, rowModifier, setModifier)
        val imageBoxSize = og9.o(r35.M(base, 0.0f, 8.0f, 8.0f, 8.0f, 1), 48.0f)
        val boxPolicy = jl0.c(zb8.e, false)
        val boxKeyHash = fx.T.hashCode()
        val boxLocalMap = fx.l()
        val boxModifier = z91.I(fx, imageBoxSize)
        fx.f0()
        if (fx.S) {
            fx.k(nodeFactory)
        } else {
            fx.o0()
        }
        iu8.l(fx, boxPolicy, setPolicy)
        iu8.l(fx, boxLocalMap, setLocalMap)
        rf1.q(boxKeyHash, fx, setKeyHash, fx)
        iu8.l(fx, boxModifier, setModifier)
        // The image request takes the Context from wh.b, filterQuery.d and a cache-control max-age
        // of 604800 seconds, which is seven days.
        ai8.a(y54.x(fx.j(wh.b) as Context, filterQuery.d, "max-age=604800"), "Filter image",
            ok7.h(yk0.o(og9.o(base, 48.0f), xs8.a(8.0f)), f16.t(fx).p, rectangle), null, zp1.a, null, fx, 1572912, 1976)
        fx.p(true)
        val weight = an5(true, 1.0f)
        val name = filterQuery.c
        val nameStyle = f16.v(fx).n
        daa.c(name, weight, f16.t(fx).g, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, fx, 0, 0, 131064)
        // (dirty shr 6) and 0xe moves hasIcon's slot from bits 7-9 to slot 0, so hasIcon changed
        // (256) becomes 4; 0xc30 fills the other passed slots.
        q20.h(hasIcon, r35.M(base, 0.0f, 0.0f, 16.0f, 0.0f, 11), true,
            mdd.t(f16.t(fx).a, f16.t(fx).j, f16.t(fx).f, f16.t(fx).f, fx, 0), fx, ((dirty shr 6) and 0xe) or 0xc30, 32)
        fx.p(true)
        wk1.f(null, 0.0f, f16.t(fx).f, fx, 0, 3)
        fx.p(true)
        // cardModifier is gt6.b when the body runs and the passed modifier when it is skipped; b9b
        // stores whichever was chosen.
        cardModifier = base
    } else {
        fx.U()
        cardModifier = modifier
    }
    val scope = fx.t()
    if (scope != null) {
        scope.d = b9b(cardModifier, filterQuery, hasIcon, onItemClick, changed, 7.toByte())
    }
}

/**
 * The only input is changed. fx.R receives its bit 0 and whether it is non-zero. The layout is a
 * 48-high row holding a weighted column with a 112 by 12 block, then two 56 by 12 blocks with
 * offsets of 8 and 28.
 */
fun FilterItemPlaceholder(changed: Int, composer: wg1) {
    val fx = composer as fx3
    fx.d0(-641485202)
    if (fx.R(changed and 1, changed != 0)) {
        fx.j(xj2.a) as wj2
        val base = gt6.b
        val rowSize = og9.g(og9.e(base, 1.0f), 48.0f)
        val paddedRow = r35.K(rowSize, 12.0f, 0.0f, 2)
        val centerVertically = zb8.R
        val rowPolicy = au8.a(xw.f, centerVertically, fx, 54)
        val keyHash = fx.T.hashCode()
        val localMap = fx.l()
        val rowModifier = z91.I(fx, paddedRow)
        fx.f0()
        val nodeFactory = il5.y0
        if (fx.S) {
            fx.k(nodeFactory)
        } else {
            fx.o0()
        }
        val setPolicy = ybg.M
        iu8.l(fx, rowPolicy, setPolicy)
        val setLocalMap = ybg.w
        iu8.l(fx, localMap, setLocalMap)
        val setKeyHash = ybg.N
        iu8.l(fx, keyHash, setKeyHash)
        iu8.j(fx)
        val setModifier = ybg.v
        // The value y53.h returns for weight 1.0 and true becomes the inner column's modifier.
        val weight = y53.h(fx, rowModifier, setModifier, 1.0f, true)
        val columnPolicy = s81.a(xw.c, zb8.T, fx, 0)
        val columnKeyHash = fx.T.hashCode()
        val columnLocalMap = fx.l()
        val columnModifier = z91.I(fx, weight)
        fx.f0()
        if (fx.S) {
            fx.k(nodeFactory)
        } else {
            fx.o0()
        }
        iu8.l(fx, columnPolicy, setPolicy)
        iu8.l(fx, columnLocalMap, setLocalMap)
        rf1.q(columnKeyHash, fx, setKeyHash, fx)
        iu8.l(fx, columnModifier, setModifier)
        jl0.a(y53.i(r35.M(base, 0.0f, 0.0f, 0.0f, 4.0f, 7), 112.0f, 12.0f, null, false), fx, 0)
        fx.p(true)
        jl0.a(y53.i(r35.M(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), 56.0f, 12.0f, null, false), fx, 0)
        jl0.a(y53.i(r35.M(base, 28.0f, 0.0f, 0.0f, 0.0f, 14), 56.0f, 12.0f, null, false), fx, 0)
        fx.p(true)
    } else {
        fx.U()
    }
    val scope = fx.t()
    if (scope != null) {
        scope.d = s94(changed, 5.toByte())
    }
}

/**
 * onEvent passes through lo8.t on every call, and that result, not onEvent itself, is what the xp5
 * content lambda given to k4g.h captures.
 */
fun ThemedContent(onEvent: Function0<*>?, modifier: jt6?, uiState: jq5?, uiActions: yp5?, composer: wg1, changed: Int) {
    val fx = composer as fx3
    fx.d0(1055276397)
    // All four slots are recomputed regardless of changed.
    val dirty = (if (fx.h(onEvent)) 4 else 2) or changed or (if (fx.f(modifier)) 32 else 16) or (if (fx.f(uiState)) 256 else 128) or
        (if (fx.f(uiActions)) 2048 else 1024)
    if (fx.R(dirty and 1, (dirty and 0x493) != 1170)) {
        val currentOnEvent = lo8.t(onEvent, fx)
        k4g.h(uzg.C(-933153643, xp5(uiState, modifier, uiActions, currentOnEvent, 0.toByte()), fx), fx, 6)
    } else {
        fx.U()
    }
    val scope = fx.t()
    if (scope != null) {
        scope.d = xi6(onEvent, modifier, uiState, uiActions, changed, 13.toByte())
    }
}

/**
 * Combines the job from tt8.b() with k56.a into the context of the returned scope.
 */
fun createMainScope(): rq1 {
    val job = tt8.b()
    val context = job.plus(k56.a)
    return rq1(context)
}

/**
 * When the body runs, lifecycleEvent becomes jt5.ON_RESUME whatever was passed, and that value is
 * what tp5 records; only a skipped call records the argument.
 */
fun OnResumeEffect(onResume: fy6, event: jt5?, composer: wg1, changed: Int) {
    val fx = composer as fx3
    fx.d0(-1770945943)
    // The event slot is fixed at 0x30, so the skip test depends on onResume reading 2 and on bit
    // 0.
    val dirty = (if (fx.f(onResume)) 4 else 2) or changed or 0x30
    var lifecycleEvent = event
    if ((dirty and 0x13) == 18 && fx.D()) {
        fx.U()
    } else {
        lifecycleEvent = jt5.ON_RESUME
        fx.b0(-2101357749)
        val onResumeChanged = (dirty and 0xe) == 4
        var remembered = fx.O()
        val empty = vg1.a
        if (onResumeChanged || remembered === empty) {
            // The observer is keyed only on onResume, through its slot reading 4.
            remembered = he1(lifecycleEvent, onResume, 3.toByte())
            fx.l0(remembered)
        }
        val observer = remembered as ut5
        fx.p(false)
        val lifecycle = (fx.j(nz5.a) as yt5).lifecycle
        fx.b0(-2101338711)
        // A new onResume yields a new observer, which in turn forces a new effect, as does a
        // different lifecycle object.
        val effectChanged = fx.h(lifecycle) or fx.h(observer)
        var effect = fx.O()
        if (effectChanged || effect === empty) {
            effect = r17(lifecycle, observer, 8.toByte())
            fx.l0(effect)
        }
        val disposable = effect as Function1<*, *>
        fx.p(false)
        b2f.d(lifecycle, observer, disposable, fx)
    }
    val scope = fx.t()
    if (scope != null) {
        scope.d = tp5(onResume, lifecycleEvent, changed, 15.toByte())
    }
}

/**
 * Renders one step of a stepped flow. content.d is the step list, state.e is the index, and
 * answers, keyed by each step's a, decide canContinue. Tracking and back handling are wired
 * alongside.
 */
fun StepsScreen(state: ux7, title: String?, section: String?, trackingId: Int, answers: vj9?, snackbarHostState: gi9, onClose: Function0<*>,
    answerHandler: ts3, onTopBarAction: Function0<*>, onSubmit: Function0<*>, onBack: Function0<*>, events: t71?, composer: wg1,
    changed: Int, changed1: Int) {
    val fx = composer as fx3
    fx.d0(710648449)
    val unchanged = 2
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) fx.f(state) else fx.h(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (fx.f(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (fx.f(section)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (fx.d(trackingId)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (if ((0x8000 and changed) == 0) fx.f(answers) else fx.h(answers)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (fx.f(snackbarHostState)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (fx.h(onClose)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (fx.h(answerHandler)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (fx.h(onTopBarAction)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (fx.h(onSubmit)) 536870912 else 268435456)
    }
    // The second mask carries onBack in slot 0 and events in slot 1; bit 0x40 switches events to
    // the fx.h comparison.
    val dirtyBack = if ((changed1 and 6) == 0) {
        changed1 or (if (fx.h(onBack)) 4 else unchanged)
    } else {
        changed1
    }
    val dirty1 = if ((changed1 and 0x30) == 0) {
        dirtyBack or (if (if ((changed1 and 0x40) == 0) fx.f(events) else fx.h(events)) 32 else 16)
    } else {
        dirtyBack
    }
    // 0x12492493 checks bit 0 and the unchanged bit of all ten first-mask slots against 306783378
    // (0x12492492). The body is skipped only if those, and both second-mask slots (0x13 == 18),
    // all report unchanged.
    if (fx.R(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18)) {
        fx.W()
        // When bit 0 of changed is set and fx.A() is false, fx.U runs between W and q before the
        // body continues.
        if ((changed and 1) != 0 && !fx.A()) {
            fx.U()
        }
        fx.q()
        val dimensions = fx.j(xj2.a) as wj2
        val content = state.c
        val stepIndex = state.e
        // A null content yields an empty list, so no step is selected and canContinue is false.
        val steps: List<*> = content?.d ?: emptyList<Any?>()
        val empty = steps.isEmpty()
        var hasAnswers: Boolean? = null
        // stepIndex is used directly; with a non-empty list, an index outside 0 until size throws
        // IndexOutOfBoundsException.
        val step = if (!empty) steps[stepIndex] as s88 else null
        // With three steps, index 2 is the last; with an empty list, the comparison is against -1.
        val isLastStep = stepIndex == steps.size - 1
        val canContinue: Boolean
        if (step != null) {
            // canContinue is true only when answers holds a non-empty list under this step's key;
            // a null map, a missing key or an empty list all give false.
            val collection = answers?.get(step.a) as List<*>?
            if (collection != null) {
                hasAnswers = !collection.isEmpty()
            }
            canContinue = hasAnswers ?: false
        } else {
            canContinue = false
        }
        // The step number is one-based, so index 0 is reported as "1".
        val trackingEvent = jqe.C(trackingId, title, section, (stepIndex + 1).toString())
        val loaded = state.a
        val stateChanged = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && fx.h(state)) or fx.h(content)
        // Events count as changed when their slot reads 32, or when the xor test leaves the slot
        // open and fx.h(events) reports a change. Any change to state, content or the tracking
        // event also rebuilds the effect.
        val effectChanged = (((dirty1 and 0x70) xor 0x30) > 32 && fx.h(events) || (dirty1 and 0x30) == 32) or stateChanged or fx.h(trackingEvent)
        var effect = fx.O()
        val emptyValue = vg1.a
        if (effectChanged || effect === emptyValue) {
            val trackEffect = id1(state, content, events, trackingEvent, null, 12.toByte())
            fx.l0(trackEffect)
            effect = trackEffect
        }
        b2f.j(stepIndex, loaded, effect as Function2<*, *, *>, fx)
        // pg8.b receives four lambdas: xi6 with title, onClose and onTopBarAction; jt7 with
        // onBack, onSubmit, isLastStep and canContinue; tn3 with the snackbar host state; and ru7
        // with the step, content, answers and answerHandler.
        pg8.b(null, uzg.C(-1531297475, xi6(title, onClose, state, onTopBarAction, 27.toByte()), fx),
            uzg.C(722994716, jt7(state, dimensions, onBack, isLastStep, canContinue, events, trackingEvent, onSubmit), fx),
            uzg.C(-1317680389, tn3(snackbarHostState, 4.toByte()), fx), null, 0, 0L, 0L, null,
            uzg.C(-555656686, ru7(state, step, dimensions, content, title, answers, answerHandler, steps), fx), fx, 805309872, 497)
        val onBackChanged = (dirty1 and 0xe) == 4
        var backAction = fx.O()
        if (onBackChanged || backAction === emptyValue) {
            backAction = ov7(onBack, 3.toByte())
            fx.l0(backAction)
        }
        // cae.b gets false together with the remembered wrapper of onBack; HandleBackPress calls
        // the same function with its own enabled flag.
        cae.b(false, backAction as Function0<*>, fx, 0, 1)
    } else {
        fx.U()
    }
    val scope = fx.t()
    if (scope != null) {
        scope.d = hx7(state, title, section, trackingId, answers, snackbarHostState, onClose, answerHandler, onTopBarAction, onSubmit, onBack,
            events, changed, changed1)
    }
}

/**
 * Bit 1 of defaults makes the title null inside the composing branch. message and buttonText are
 * compared on every call without consulting changed.
 */
fun InfoBottomSheet(title: String?, message: String?, buttonText: String, onDismiss: Function0<*>?, composer: wg1, changed: Int, defaults: Int) {
    val fx = composer as fx3
    fx.d0(1353813504)
    val titleDefault = defaults and 1
    var dirty: Int
    var sheetTitle: String?
    if (titleDefault != 0) {
        dirty = changed or 6
        sheetTitle = title
    } else {
        sheetTitle = title
        dirty = (if (fx.f(title)) 4 else 2) or changed
    }
    dirty = dirty or (if (fx.f(message)) 32 else 16) or (if (fx.f(buttonText)) 256 else 128)
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (fx.h(onDismiss)) 2048 else 1024)
    }
    if (fx.R(dirty and 1, (dirty and 0x493) != 1170)) {
        if (titleDefault != 0) {
            sheetTitle = null
        }
        fx.j(xj2.a) as wj2
        var remembered = fx.O()
        val empty = vg1.a
        if (remembered === empty) {
            remembered = b2f.x(EmptyCoroutineContext, fx)
            fx.l0(remembered)
        }
        val coroutineScope = remembered as qs1
        val scopeChanged = fx.h(coroutineScope)
        val dismissBits = dirty and 0x1c00
        val hideChanged = scopeChanged or (dismissBits == 2048)
        var hideAction = fx.O()
        if (hideChanged || hideAction === empty) {
            hideAction = na1(coroutineScope, onDismiss, 14.toByte())
            fx.l0(hideAction)
        }
        val sheetState = ws6.f(6, 0, fx, hideAction as Function1<*, *>)
        val insets = be8.e(fx).f
        val sheetModifier = ma0.M(gt6.b, insets).d(og9.c)
        val colors = i81.a
        // The scrim is g81.g at alpha 0.5, whereas SelectionBottomSheet uses r71.b at 0.4.
        val scrimColor = r71.c(0.5f, (fx.j(colors) as g81).g)
        val shape = xs8.c(8.0f, 8.0f, 12)
        val containerColor = (fx.j(colors) as g81).n
        val dismissChanged = dismissBits == 2048
        var dismissAction = fx.O()
        if (dismissChanged || dismissAction === empty) {
            dismissAction = ov7(onDismiss, 8.toByte())
            fx.l0(dismissAction)
        }
        val onDismissRequest = dismissAction as Function0<*>
        val dragHandle = c3g.e
        // Unlike SelectionBottomSheet, the content lambda also receives the coroutine scope and
        // sheetState, next to the texts and onDismiss.
        val sheetContent = uzg.C(-1031950238, ly4(sheetTitle, message, buttonText, onDismiss, coroutineScope, sheetState), fx)
        ws6.a(onDismissRequest, sheetModifier, sheetState, 0.0f, false, shape, containerColor, 0L, scrimColor, dragHandle, null, null, sheetContent, fx, 0, 6552)
    } else {
        fx.U()
    }
    val scope = fx.t()
    if (scope != null) {
        scope.d = q18(sheetTitle, message, buttonText, onDismiss, changed, defaults)
    }
}

/**
 * Lays out a header row with a clickable close icon and the title. Below it is a scrolling column
 * with the content text, a 48-high spacer and a button labelled with buttonText.
 */
fun InfoScreenContent(changed: Int, composer: wg1, content: String?, buttonText: String?, title: String?, onClose: Function0<*>?) {
    val fx = composer as fx3
    fx.d0(96076105)
    var dirty = if ((changed and 6) == 0) (if (fx.f(content)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (fx.f(buttonText)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (fx.f(title)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (fx.h(onClose)) 2048 else 1024)
    }
    if (fx.R(dirty and 1, (dirty and 0x493) != 1170)) {
        fx.j(xj2.a) as wj2
        val start = zb8.T
        val top = xw.c
        val policy = s81.a(top, start, fx, 0)
        val keyHash = fx.T.hashCode()
        val localMap = fx.l()
        val base = gt6.b
        val columnModifier = z91.I(fx, base)
        fx.f0()
        val nodeFactory = il5.y0
        if (fx.S) {
            fx.k(nodeFactory)
        } else {
            fx.o0()
        }
        val setPolicy = ybg.M
        iu8.l(fx, policy, setPolicy)
        val setLocalMap = ybg.w
        iu8.l(fx, localMap, setLocalMap)
        val setKeyHash = ybg.N
        iu8.l(fx, keyHash, setKeyHash)
        iu8.j(fx)
        val setModifier = ybg.v
        iu8.l(fx, columnModifier, setModifier)
        val fullWidth = og9.e(base, 1.0f)
        val colors = i81.a
        val headerBackground = ok7.h(fullWidth, (fx.j(colors) as g81).n, mfg.h)
        val centerVertically = zb8.R
        val rowPolicy = au8.a(xw.a, centerVertically, fx, 48)
        val rowKeyHash = fx.T.hashCode()
        val rowLocalMap = fx.l()
        val rowModifier = z91.I(fx, headerBackground)
        fx.f0()
        if (fx.S) {
            fx.k(nodeFactory)
        } else {
            fx.o0()
        }
        iu8.l(fx, rowPolicy, setPolicy)
        iu8.l(fx, rowLocalMap, setLocalMap)
        rf1.q(rowKeyHash, fx, setKeyHash, fx)
        iu8.l(fx, rowModifier, setModifier)
        val iconPadding = r35.J(base, 16.0f, 12.0f)
        val onCloseChanged = (dirty and 0x1c00) == 2048
        var closeAction = fx.O()
        if (onCloseChanged || closeAction === vg1.a) {
            closeAction = ov7(onClose, 9.toByte())
            fx.l0(closeAction)
        }
        val closeModifier = q20.q(iconPadding, false, null, closeAction as Function0<*>, 15)
        val closeIcon = ej5.b
        // The icon's description reuses string resource 2131887341, the same id that TabbedScreen
        // uppercases for its dialog confirm text.
        ur4.a(closeIcon, cq8.o(2131887341, fx), closeModifier, (fx.j(colors) as g81).g, fx, 0, 0)
        val titleModifier = r35.M(og9.e(base, 1.0f), 0.0f, 0.0f, 48.0f, 0.0f, 11)
        val titleStyle = cba.a((fx.j(lsa.a) as jsa).k, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211)
        // (dirty shr 6) and 0xe moves title's slot from bits 7-9 to slot 0, and 0x30 fills slot 1.
        daa.c(title, titleModifier, (fx.j(colors) as g81).g, 0L, null, 0L, f6a(3), 0L, 0, false, 0, 0, null, titleStyle, fx,
            ((dirty shr 6) and 0xe) or 0x30, 0, 130040)
        fx.p(true)
        val scrollModifier = efh.Q(og9.c, efh.P(fx), true)
        val bodyPolicy = s81.a(top, start, fx, 0)
        val bodyKeyHash = fx.T.hashCode()
        val bodyLocalMap = fx.l()
        val bodyModifier = z91.I(fx, scrollModifier)
        fx.f0()
        if (fx.S) {
            fx.k(nodeFactory)
        } else {
            fx.o0()
        }
        iu8.l(fx, bodyPolicy, setPolicy)
        iu8.l(fx, bodyLocalMap, setLocalMap)
        rf1.q(bodyKeyHash, fx, setKeyHash, fx)
        iu8.l(fx, bodyModifier, setModifier)
        // y54.j receives content's own slot, and rn0.f receives buttonText's slot in its second
        // position through dirty and 0x70.
        y54.j(content, fx, dirty and 0xe)
        js8.b(fx, og9.g(base, 48.0f))
        rn0.f(null, buttonText, null, fx, dirty and 0x70, 5)
        fx.p(true)
        fx.p(true)
    } else {
        fx.U()
    }
    val scope = fx.t()
    if (scope != null) {
        scope.d = r18(content, buttonText, title, onClose, changed)
    }
}

/**
 * Hosts three fixed tabs in a pager inside pg8.b, optionally overlays a sheet and an error dialog,
 * and routes back presses to onBack. onPageChanged is the only defaulted parameter (bit 0x8000);
 * when it is defaulted, a remembered el7 handler stands in for it.
 */
fun TabbedScreen(state: ia8, snackbarHostState: gi9, showSheet: Boolean, showErrorDialog: Boolean, sheetContentState: ry6, sheetState: wd9,
    sheetConfig: x93?, sheetData: y93?, events: t71, onBack: Function0<*>, onTabAction: Function1<*, *>, onTabEvent: Function0<*>,
    onSheetDismiss: Function0<*>, onSheetAction: Function2<*, *, *>, onErrorDialogDismiss: Function0<*>, onPageChanged: Function1<*, *>?,
    composer: wg1, changed: Int, changed1: Int, defaults: Int) {
    val fx = composer as fx3
    fx.d0(1806272146)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) fx.f(state) else fx.h(state)) 4 else 2) or changed
    } else {
        changed
    }
    // These locals hold the unchanged codes of slots 1, 3 and 5, and they are reused when the
    // second mask is built.
    val unchanged32 = 16
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (fx.f(snackbarHostState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (fx.g(showSheet)) 256 else 128)
    }
    val unchanged2048 = 1024
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (fx.g(showErrorDialog)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (fx.f(sheetContentState)) 16384 else 8192)
    }
    val unchanged131072 = 65536
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (fx.f(sheetState)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (fx.h(sheetConfig)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (fx.h(sheetData)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (if ((changed and 0x8000000) == 0) fx.f(events) else fx.h(events)) 67108864 else 33554432)
    }
    val dirtyAll = if ((changed and 0x30000000) == 0) dirty or (if (fx.h(onBack)) 536870912 else 268435456) else dirty
    // In the second mask only slots 0, 1, 3 and 5 are computed; slots 2 and 4 keep whatever the
    // caller passed.
    var dirty1 = if ((changed1 and 6) == 0) {
        (if (fx.h(onTabAction)) 4 else 2) or changed1
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (fx.h(onTabEvent)) 32 else unchanged32)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (fx.h(onSheetAction)) 2048 else unchanged2048)
    }
    val pageChangedDefault = defaults and 0x8000
    val dirtyAll1 = if (pageChangedDefault != 0) {
        dirty1 or 0x30000
    } else {
        dirty1 or (if (fx.h(onPageChanged)) 131072 else unchanged131072)
    }
    val pageChangedHandler: Function1<*, *>?
    if (fx.R(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (0x12493 and dirtyAll1) != 74898)) {
        val empty = vg1.a
        if (pageChangedDefault != 0) {
            var defaultHandler = fx.O()
            if (defaultHandler === empty) {
                defaultHandler = el7(15.toByte())
                fx.l0(defaultHandler)
            }
            pageChangedHandler = defaultHandler as Function1<*, *>
        } else {
            pageChangedHandler = onPageChanged
        }
        // The tab list is rebuilt on each pass with three j0a entries, each labelled from a string
        // resource and carrying an aa8 lambda with selector 0, 1 or 2.
        val tabs = ArrayList<j0a>()
        val dimensions = fx.j(xj2.a) as wj2
        tabs.add(j0a(0, cq8.o(2131887171, fx),
            uzg.C(-1019346024, aa8(state, onTabEvent, onTabAction, 0.toByte()), fx), null, null, 57))
        tabs.add(j0a(0, cq8.o(2131887174, fx),
            uzg.C(-2070993599, aa8(state, onTabEvent, onTabAction, 1.toByte()), fx), null, null, 57))
        tabs.add(j0a(0, cq8.o(2131887168, fx),
            uzg.C(2053134240, aa8(state, onTabEvent, onTabAction, 2.toByte()), fx), null, null, 57))
        val tabsChanged = fx.h(tabs)
        var pageCount = fx.O()
        if (tabsChanged || pageCount === empty) {
            // The page-count provider is remembered against the tabs list as compared by fx.h.
            pageCount = ed1(tabs, 3.toByte())
            fx.l0(pageCount)
        }
        // The pager is created starting at page 0.
        val pagerState = hj7.b(0, pageCount as Function0<*>, fx, 0, 3)
        // The page listener is rebuilt when fx.f reports a new pager state or onPageChanged's slot
        // reads 131072.
        val pageEffectChanged = fx.f(pagerState) or ((dirtyAll1 and 0x70000) == 131072)
        var pageEffect = fx.O()
        if (pageEffectChanged || pageEffect === empty) {
            pageEffect = pl4(pagerState, pageChangedHandler, null, 1.toByte())
            fx.l0(pageEffect)
        }
        // b2f.i is keyed on Unit, a singleton, so its key is the same on every call.
        b2f.i(fx, Unit, pageEffect as Function2<*, *, *>)
        val containerColor = (fx.j(i81.a) as g81).p
        pg8.b(null, uzg.C(241762894, n6(onBack, 14.toByte()), fx), null,
            uzg.C(1558528652, zl1(snackbarHostState, dimensions, 2.toByte()), fx), null, 0, containerColor, 0L, null,
            uzg.C(-330991901, hn4(pagerState, tabs, 1.toByte()), fx), fx, 805309488, 437)
        // The sheet is drawn only when showSheet is true and sheetData is non-null; each branch
        // keeps its own b0 key.
        if (showSheet && sheetData != null) {
            fx.b0(-985380867)
            iyf.j(state.e, state.f, sheetConfig, sheetData, sheetContentState, sheetState, onSheetDismiss, onSheetAction, events, fx,
                ((dirtyAll shr 12) and 0x1f80) or (dirtyAll and 0xe000) or (dirtyAll and 0x70000) or 0x180000 or ((dirtyAll1 shl 12) and 0x1c00000) or 0x8000000 or
                    (dirtyAll and 0xe000000))
            fx.p(false)
        } else {
            fx.b0(-984993584)
            fx.p(false)
        }
        if (showErrorDialog) {
            fx.b0(-984954834)
            val dialogTitle = cq8.o(2131887179, fx)
            val dialogMessage = cq8.o(2131887178, fx)
            // Uppercasing with Locale.ROOT keeps the result independent of the device locale's
            // casing rules.
            val confirmText = cq8.o(2131887341, fx).uppercase(Locale.ROOT)
            // onErrorDialogDismiss is passed in both callback positions.
            jqe.e(dialogTitle, dialogMessage, null, confirmText, null, false, onErrorDialogDismiss, onErrorDialogDismiss, null, fx, 113246208, 620)
            fx.p(false)
        } else {
            fx.b0(-984583888)
            fx.p(false)
        }
        // 0x70000000 is onBack's slot in the first mask, and 536870912 means it changed.
        val onBackChanged = (dirtyAll and 0x70000000) == 536870912
        var backAction = fx.O()
        if (onBackChanged || backAction === empty) {
            backAction = ov7(onBack, 14.toByte())
            fx.l0(backAction)
        }
        cae.b(false, backAction as Function0<*>, fx, 0, 1)
    } else {
        fx.U()
        // When the body is skipped, the recorded handler is the raw argument, which is null if the
        // default was requested.
        pageChangedHandler = onPageChanged
    }
    val scope = fx.t()
    if (scope != null) {
        scope.d = ba8(state, snackbarHostState, showSheet, showErrorDialog, sheetContentState, sheetState, sheetConfig, sheetData, events, onBack,
            onTabAction, onTabEvent, onSheetDismiss, onSheetAction, onErrorDialogDismiss, pageChangedHandler, changed, changed1, defaults)
    }
}

/**
 * Wraps the flow with a null second argument, whereas shareInScope passes its collector job there.
 */
fun asReadonlySharedFlow(flow: py6): gc8 {
    return gc8(flow, null)
}

fun asReadonlyStateFlow(flow: aq9): ic8 {
    return ic8(flow, null)
}

/**
 * Cancels through the zb8.d0 element of the scope context; a scope without one is passed with the
 * message to ma2.g.
 */
fun qs1.cancelScope(e: CancellationException?) {
    val p = F().get(zb8.d0) as p75?
    if (p != null) {
        p.e(e)
        return
    }
    ma2.g(this, "Scope cannot be cancelled because it does not have a job: ")
}

/**
 * Reads flag index 1 of the f98.u styleable. The material check runs only when that flag is true,
 * and the AppCompat check runs in every case.
 */
fun checkMaterialTheme(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) {
    val a: TypedArray =
        context.obtainStyledAttributes(
            attrs,
            f98.u,
            defStyleAttr,
            defStyleRes
        )

    val usingMaterialTheme = a.getBoolean(
        1,
        false
    )

    // The TypedArray is recycled before any further theme lookup and is not read afterwards.
    a.recycle()

    if (usingMaterialTheme) {
        val value = TypedValue()
        val resolvedMaterialTheme =
            context.theme
                .resolveAttribute(
                    2130969381,
                    value,
                    true
                )

        // The material check runs when the attribute does not resolve, or resolves to a boolean
        // with data 0; a true boolean or a value of another type skips it.
        if (resolvedMaterialTheme.not() || value.type == TypedValue.TYPE_INT_BOOLEAN && value.data == 0) {
            checkThemeStyle(context, THEME_MATERIAL_ATTRS, "Theme.MaterialComponents")
        }
    }

    checkThemeStyle(context, THEME_APP_COMPAT_ATTRS, "Theme.AppCompat")
}

/**
 * Flag index 2 of f98.u turns the check on. With styleable children, every listed index must hold
 * a resource id in attributeSet. With none, index 0 of f98.u must hold one. Failing either, qw.o
 * gets the message.
 */
fun checkTextAppearance(
    context: Context,
    attrs: AttributeSet?,
    attributeSet: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    vararg styleableChildren: Int
) {
    val themeAttr: TypedArray =
        context.obtainStyledAttributes(
            attrs,
            f98.u,
            defStyleAttr,
            defStyleRes
        )

    val hasTextAppearance = themeAttr.getBoolean(
        2,
        false
    )

    if (hasTextAppearance.not()) {
        // Recycled on the early return too, so each path releases themeAttr exactly once.
        themeAttr.recycle()
        return
    }

    var textAppearanceValid = false
    if (styleableChildren.isNotEmpty()) {
        val a = context.obtainStyledAttributes(
            attrs,
            attributeSet,
            defStyleAttr,
            defStyleRes
        )
        var allChildrenFound = true
        for (styleableChild in styleableChildren) {
            // -1 is the default returned for a missing resource, so one missing child stops the
            // loop; for example, children [3, 5] with only index 3 set fail.
            if (a.getResourceId(styleableChild, -1) == -1) {
                allChildrenFound = false
                break
            }
        }
        a.recycle()
        textAppearanceValid = allChildrenFound
    } else {
        textAppearanceValid =
            themeAttr.getResourceId(0, -1) != -1
    }

    themeAttr.recycle()

    if (textAppearanceValid) {
        return
    }
    qw.o(
        "This component requires that you specify a valid TextAppearance attribute. " +
            "Update your app theme to inherit from Theme.MaterialComponents (or a descendant)."
    )
}

/**
 * Resolves the attributes against the context theme with no AttributeSet, and any index without a
 * value fails. An empty array passes, because the loop never runs.
 */
fun checkThemeStyle(
    context: Context,
    themeStyleAttrs: IntArray,
    themeStyleName: String
) {
    var allRequiredAttributesFound = true
    val a = context.obtainStyledAttributes(themeStyleAttrs)
    for (i in themeStyleAttrs.indices) {
        if (a.hasValue(i).not()) {
            allRequiredAttributesFound = false
            break
        }
    }
    a.recycle()

    if (allRequiredAttributesFound.not()) {
        qw.o("The style on this component requires your app theme to be $themeStyleName (or a descendant).")
    }
}

fun configureSharing(upstream: yi3, replay: Int): clh {
    val defaultCapacity = hy0.b
    // The default buffer is hy0.b minus replay, floored at 0; if hy0.b were 10, replay 3 would
    // give 7 and replay 12 would give 0.
    var bufferCapacity = (if (replay >= defaultCapacity) replay else defaultCapacity) - replay
    // Only a ky0 upstream whose g() is non-null is fused: its capacity, overflow policy and
    // context are carried over, and g() becomes the flow to collect.
    if (upstream is ky0) {
        val overflow = upstream.i
        val dropped = upstream.g()
        if (dropped != null) {
            val capacity = upstream.e
            // A concrete capacity, meaning anything but -3, -2 or 0, replaces the computed one
            // outright.
            if (capacity != -3 && capacity != -2 && capacity != 0) {
                bufferCapacity = capacity
            } else if (overflow == bn0.SUSPEND) {
                if (capacity == 0) {
                    bufferCapacity = 0
                }
            } else if (replay == 0) {
                bufferCapacity = 1
            } else {
                bufferCapacity = 0
            }
            val context = upstream.d
            return clh(bufferCapacity, overflow, dropped, context)
        }
    }
    // A non-fusable upstream keeps the computed capacity, with SUSPEND and an empty extra context.
    return clh(bufferCapacity, bn0.SUSPEND, upstream, EmptyCoroutineContext)
}

/**
 * Builds f19 from the caller's continuation and its context, then starts block through sr8.g with
 * true; sr8.g's return value is passed back unchanged.
 */
fun runScopedSuspend(block: Function2<*, *, *>, continuation: tq1): Any? {
    val scopeCoroutine = f19(continuation, continuation.context)
    val result = sr8.g(scopeCoroutine, true, scopeCoroutine, block)
    return result
}

/**
 * Pairs the i-th parameter of from (through O()) with a jp9 wrapping the i-th parameter of to
 * (through Q0()). zip stops at the shorter list, and toMap keeps the last pairing for a repeated
 * key.
 */
fun createTypeParameterSubstitution(from: ut6, to: ut6): kp9 {
    from.c1().size
    to.c1().size
    val constructors = from.c1().map { (it as yqa).O() }
    val projections = to.c1().map { jp9((it as yqa).Q0()) }
    val map = constructors.zip(projections).toMap()
    return kp9(map, 1.toByte())
}

/**
 * Hands the whole scope context to l67.x, unlike cancelScope, which looks up the zb8.d0 element
 * itself.
 */
fun cancelAllJobs(scope: qs1) {
    l67.x(scope.F())
}

/**
 * Walks holders recursively. A vx3 is cast straight to component, and Class.cast throws
 * ClassCastException on a mismatch. A wx3 is replaced by its c() and tried again. Anything else
 * throws IllegalStateException naming the holder's class.
 */
fun resolveComponent(component: Class<*>, componentHolder: Any): Any? {
    if (componentHolder is vx3) {
        return component.cast(componentHolder)
    }
    if (componentHolder !is wx3) {
        throw IllegalStateException(
            "Given component holder ${componentHolder.javaClass} does not implement " +
                "${vx3::class.java} or ${wx3::class.java}"
        )
    }
    return resolveComponent(component, componentHolder.c())
}
