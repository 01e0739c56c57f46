/*
 * Runs one of twenty-five bodies chosen by the byte tag, so one class can act as the two-argument
 * function for many unrelated callers. Every branch first casts the captured object and both
 * arguments to the types that branch expects, so the tag and the captured value must be paired
 * correctly or a ClassCastException follows. Some branches emit UI through the composer passed as
 * the first argument. Others retry updates on shared state, react to sets of changed objects under
 * a lock, fold over coroutine context elements, respond to lifecycle events, or post analytics.
 * Branches share no state with one another and mostly return Unit; a few return a computed value
 * or null.
 */
package unnamed

import android.app.RemoteAction
import android.view.textclassifier.TextClassification

import com.ixsafen.blazesdk.ads.banners.BlazeGAMBannerHandlerEventType
import com.ixsafen.blazesdk.analytics.enums.ContentType
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsAd
import com.ixsafen.blazesdk.delegates.models.BlazeFollowEntityClickedParams
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.follow.models.BlazeFollowEntity
import com.ixsafen.blazesdk.shared.BlazeSDK

import java.util.Locale

import kotlin.collections.CollectionsKt
import kotlin.coroutines.CoroutineContext

// Two-argument lambda shared by several call sites: [kind] selects the body, [captured] holds its receiver.
class DispatchingLambda3(@JvmField val captured: Any?, @JvmField val kind: Byte) :
    Function2<Any?, Any?, Any?> {

    /**
     * The owner argument is dropped and only content is kept; kind 13 sends every call to the
     * row-building branch.
     */
    constructor(owner: wj2, content: ro1) : this(content, 13)

    /**
     * The arity argument is ignored; only captured and kind reach the primary constructor.
     */
    constructor(captured: Any?, arity: Int, kind: Byte) : this(captured, kind)

    /**
     * p1 and p2 have no fixed meaning. Depending on kind they are a composer and change bits, a
     * search string and id, a changed set, a fold accumulator and context element, a lifecycle
     * event, a packed long with an axis, or a flag with entity data.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val data = captured as ee3; val composer = p1 as wg1; val changed = p2 as Int
                val rowScope = composer as fx3
                // The body runs only when R accepts the low bit of changed and whether its two low
                // bits differ from 2. For example, changed = 2 passes 0 and false, and changed = 3
                // passes 1 and true. When R refuses, U is called instead and nothing is emitted.
                if (rowScope.R(changed and 1, (changed and 3) != 2)) {
                    // The style is read from the value the composer resolves for lsa.a, and data.b
                    // is drawn with it through daa.c.
                    val style = (rowScope.j(lsa.a) as jsa).n
                    daa.c(data.b, null, 0L, 0L, dn3.O, 0L, null, 0L, 2, false, 1, 0, null, style, rowScope, 1572864, 24960, 110526)
                } else {
                    rowScope.U()
                }
                return Unit
            }
            1 -> {
                val data = captured as uv7; val composer = p1 as wg1
                rn0.l(data, composer, fe8.n(9)); return Unit
            }
            2 -> {
                // A null id does not search either list; it writes null into the chosen slot
                // instead.
                val data = captured as xv7; val search = p1 as String; val id = p2 as Int?
                val options = data.e
                val location = data.g
                // "procedure" picks list g of the options value and one copy slot. Any other
                // search string picks list h and a different slot, with a different final number
                // passed to uv7.a.
                if (search == "procedure") {
                    if (id != null) {
                        // Only the first entry whose a equals id is used; if none matches,
                        // location is left as it was.
                        val match = (options.value as vv7).g.firstOrNull { it.a == id }
                        if (match != null) {
                            // The loop re-reads location.value and rebuilds the copy on each pass
                            // until location.i returns true for the state just read, so the copy
                            // is always derived from the latest read.
                            do {
                                val state = location.value
                                val index = match.a; val s = match.b
                                // url is null when match.d is null; index, s and url go into hu7
                                // with 8 as its last argument.
                                val url = match.d?.original
                            } while (!location.i(state, uv7.a(state as uv7, null, null, null, null, hu7(index, s, url, null, 8), null, 111)))
                        }
                    } else {
                        // With no id, the same retry loop writes a copy with null where hu7 would
                        // go.
                        do { val state = location.value } while (!location.i(state, uv7.a(state as uv7, null, null, null, null, null, null, 111)))
                    }
                } else {
                    if (id != null) {
                        // Same lookup as above, but in list h.
                        val match = (options.value as vv7).h.firstOrNull { it.a == id }
                        if (match != null) {
                            do {
                                val state = location.value
                                val index = match.a; val s = match.b
                                val url = match.d?.original
                            } while (!location.i(state, uv7.a(state as uv7, null, null, null, null, null, hu7(index, s, url, null, 8), 95)))
                        }
                    } else {
                        do { val state = location.value } while (!location.i(state, uv7.a(state as uv7, null, null, null, null, null, null, 95)))
                    }
                }
                return Unit
            }
            // Calls data.a with fe8.n(1) and the composer; kinds 10 and 17 follow the same shape.
            3 -> { val data = captured as uy7; val composer = p1 as wg1; data.a(fe8.n(1), composer); return Unit }
            // Forwards the float unchanged to data.e.i.
            4 -> { val data = captured as w78; val floatVal = p1 as Float; data.e.i(floatVal); return Unit }
            5 -> {
                var continuation: Any? = null
                // The continuation is picked inside the lock but resumed only after it is
                // released, so the resumed code never runs while data.d is held.
                val data = captured as me8; val modifiedLocals = p1 as Set<Any?>
                synchronized(data.d) {
                    // Changes are recorded only when v's value compares at or above je8.Idle;
                    // otherwise the set is ignored and nothing is resumed.
                    if ((data.v.value as je8).compareTo(je8.Idle) >= 0) {
                        val locals = data.i
                        // For an i09 the backing scatter set is walked directly over its arrays,
                        // and any other set falls back to its iterator. Both paths apply the same
                        // iq9 filter.
                        if (modifiedLocals is i09<*>) {
                            val scatterSet = modifiedLocals.d
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // Each metadata long packs eight slot bytes. The last word of the
                            // array is never visited as a group, and an array shorter than two
                            // words means no slot is read.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                // Walks the scatter set's metadata; a byte below 0x80 marks a full slot
                                while (true) {
                                    var slots = metadata[group]
                                    // The mask keeps the top bit of each byte. The test equals the
                                    // mask only when all eight bytes have bit 7 set and bit 6
                                    // clear, and such groups are skipped without touching
                                    // elements.
                                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for every group before lastIndex and 7 for
                                        // the last. For example, with lastIndex 2, group 0 gives
                                        // -2, inverted 1, shifted 0, count 8; group 2 gives 0,
                                        // inverted -1, shifted 1, count 7.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            if ((slots and 0xffL) < 128L) {
                                                val local = elements[(group shl 3) + slot]
                                                // An iq9 is added only when its f(1) returns true;
                                                // any other object is always added.
                                                if (local !is iq9 || local.f(1)) locals.a(local)
                                            }
                                            // Shifting by 8 brings the next slot's byte to the
                                            // bottom, keeping it aligned with element index
                                            // group*8+slot.
                                            slots = slots shr 8
                                        }
                                        // A group with fewer than eight slots is the last one, so
                                        // the walk stops after it.
                                        if (count != 8) break
                                    }
                                    if (group == lastIndex) break
                                    group++
                                }
                            }
                        } else {
                            for (local in modifiedLocals) {
                                if (local is iq9 && !local.f(1)) continue
                                locals.a(local)
                            }
                        }
                        // y() is called while the lock is still held; whatever it returns is
                        // resumed below.
                        continuation = data.y()
                    }
                }
                if (continuation != null) { (continuation as tv0).resumeWith(Result.success(Unit)) }
                return Unit
            }
            6 -> {
                val data = captured as qx8; var countIn = p1 as Int; val element = p2 as CoroutineContext.Element
                // data.e is indexed by the same key, so each element of the folded context is
                // compared with the one stored there.
                val key = element.key; val next = data.e[key]
                // The zb8.d0 key gets a parent-chain check instead of an identity comparison.
                if (key === zb8.d0) {
                    val expectedParent = next as p75?
                    var current = element as p75?
                    var found: p75? = null
                    // Climbs from element through parents read with getObjectVolatile at offset
                    // y75.d_2. It stops at the expected parent or at any node that is not f19. A
                    // null handle ends the climb with found still null.
                    while (current != null) {
                        if (current === expectedParent || current !is f19) { found = current; break }
                        val handle = g08.a.getObjectVolatile(current, y75.d_2) as u21?
                        current = handle?.parent
                    }
                    // A mismatch throws with both nodes in the message; a null expected parent
                    // passes only when the climb also ends at null.
                    if (found !== expectedParent) throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $found, expected child of $expectedParent.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'".toString())
                    // For this key the count rises only when an expected parent exists.
                    if (expectedParent != null) countIn += 1
                } else {
                    // Any other element counts only if it is the very same instance. A mismatch
                    // sets Int.MIN_VALUE, and later increments keep the total negative; for
                    // example, MIN_VALUE plus 3 is still below zero.
                    if (element !== next) { countIn = Int.MIN_VALUE } else { countIn += 1 }
                }
                return countIn
            }
            7 -> {
                val data = captured as gg8; val node = p1 as xw7; val value = p2 as zb7
                // node.a() runs before data.d is replaced with value.a.
                node.a(); data.d = value.a; return Unit
            }
            8 -> {
                // notify is chosen under the lock on data.e and signalled only after the lock is
                // released.
                var notify: c79? = null; val data = captured as sf9; val values = p1 as Set<Any?>
                synchronized(data.e) {
                    val tracked = data.v
                    // With no tracked set, whether to notify depends only on CollectionsKt.K
                    // applied to values and data.i.
                    if (tracked == null) {
                        if (CollectionsKt.K(values, data.i)) { notify = data.M }
                    } else {
                        val elements = tracked.b
                        val metadata = tracked.a
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var group = 0
                            // Walks the scatter set's metadata; a byte below 0x80 marks a full slot
                            search@ while (true) {
                                var slots = metadata[group]
                                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (slot in 0 until count) {
                                        // The first full slot whose element appears in values
                                        // selects data.M and ends the whole walk through the
                                        // labelled break.
                                        if ((slots and 0xffL) < 128L && values.contains(elements[(group shl 3) + slot])) {
                                            notify = data.M
                                            break@search
                                        }
                                        slots = slots shr 8
                                    }
                                    if (count != 8) break
                                }
                                if (group == lastIndex) break
                                group++
                            }
                        }
                    }
                }
                // k(Unit) is sent at most once per call, and not at all when nothing matched.
                notify?.k(Unit)
                return Unit
            }
            9 -> {
                val data = captured as xj9; val changed = p1 as Set<Any?>; val pending = data.b
                outer@ while (true) {
                    val old = pending.get()
                    // A null pending value takes changed as is, a Set is combined with changed
                    // through i71.j, and a List gets changed joined through e0.
                    val merged: Collection<*> = if (old == null) {
                        changed
                    } else if (old is Set<*>) {
                        i71.j(arrayOf<Set<*>>(old, changed))
                    } else {
                        // Any other pending type reports the message, calls ma2.d() and returns
                        // null, leaving pending untouched.
                        if (old !is List<*>) { ah1.b("Unexpected notification"); ma2.d(); return null }
                        CollectionsKt.e0(kotlin.collections.a.c(changed), old)
                    }
                    // A failed compareAndSet retries in place while pending still holds old. It
                    // restarts the merge when pending holds something else, so a concurrent change
                    // is merged rather than lost.
                    while (!pending.compareAndSet(old, merged)) {
                        if (pending.get() !== old) continue@outer
                    }
                    // After the merge is stored, data.a is invoked with a new f37 only when
                    // data.c() returns true.
                    if (data.c()) { data.a.invoke(f37(data, 25)) }
                    return Unit
                }
            }
            10 -> { val data = captured as o54; val composer = p1 as wg1; sr8.a(data, composer, fe8.n(1)); return Unit }
            11 -> {
                val data = captured as hn9; val event = p2 as jt5
                // Only ON_RESUME launches vm9 in the scope from f6b.a; every other event is
                // ignored.
                if (event == jt5.ON_RESUME) {
                    val scope = f6b.a(data)
                    d64.v(scope, null, null, vm9(data, null, 0), 3)
                }
                return Unit
            }
            12 -> {
                val data = captured as s5a; val event = p2 as jt5
                if (event == jt5.ON_RESUME) {
                    val assetsPreWarming = data.v
                    // On resume, data.b() runs only when data.v is non-null and reports
                    // isCancelled. ON_STOP always calls data.a(), and other events do nothing.
                    if (assetsPreWarming != null && assetsPreWarming.isCancelled) { data.b() }
                } else if (event == jt5.ON_STOP) { data.a() }
                return Unit
            }
            13 -> {
                val data = captured as ro1; val composer = p1 as wg1; val changed = p2 as Int
                val rowScope = composer as fx3
                // Same R gate as kind 0; U is called when R refuses.
                if (rowScope.R(changed and 1, (changed and 3) != 2)) {
                    val defaultModifier = gt6.b
                    val paddedModifier = r35.I(og9.e(defaultModifier, 1f), 12f)
                    val align = zb8.R
                    val arrangement = xw.a
                    val measurePolicy = au8.a(arrangement, align, rowScope, 48)
                    val keyHash = rowScope.T.hashCode()
                    val compositionLocalMap = rowScope.l()
                    val rowModifier = z91.I(rowScope, paddedModifier)
                    val nodeFactory = il5.y0
                    // Each node is opened with f0. k creates it with nodeFactory when S is true;
                    // otherwise o0 is called. Each open needs a matching p(true) below.
                    rowScope.f0()
                    if (rowScope.S) rowScope.k(nodeFactory) else rowScope.o0()
                    val setMeasurePolicy = ybg.M
                    // Measure policy, local map, key hash and modifier are written through the ybg
                    // setters in this order, and the inner row repeats that order.
                    iu8.l(rowScope, measurePolicy, setMeasurePolicy)
                    val setLocalMap = ybg.w
                    iu8.l(rowScope, compositionLocalMap, setLocalMap)
                    val setKeyHash = ybg.N
                    iu8.l(rowScope, keyHash, setKeyHash)
                    iu8.j(rowScope)
                    val setModifier = ybg.v
                    iu8.l(rowScope, rowModifier, setModifier)
                    // data.a is loaded as the 32-unit image, and data.b is both its description
                    // and, uppercased, the row's text.
                    val painter = isa.F(data.a, 0, rowScope)
                    val imageModifier = og9.o(defaultModifier, 32f)
                    jib.h(painter, data.b, imageModifier, null, null, 0f, null, rowScope, 392, 120)
                    val locale = Locale.ROOT
                    // Locale.ROOT keeps the uppercased text the same whatever the device locale
                    // is.
                    val text = data.b.uppercase(locale)
                    val textPadding = r35.K(defaultModifier, 12f, 0f, 2)
                    val weight = 1f
                    // weight is the constant 1f, so the check passes and the clamp keeps 1f; zero
                    // or below would reach wy4.a.
                    if (!(weight > 0.0)) wy4.a("invalid weight; must be greater than zero")
                    val clampedWeight = if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight
                    val textModifier = gj6.e(align, textPadding.d(an5(true, clampedWeight)))
                    val typographyLocal = lsa.a
                    val platformStyle = dn3.O
                    val textStyle = cba.a((rowScope.j(typographyLocal) as jsa).l, 0L, 0L, platformStyle, null, 0L, 0L, null, 16777211)
                    val colorSchemeLocal = i81.a
                    // The title takes colour g from the value resolved for i81.a.
                    daa.c(text, textModifier, (rowScope.j(colorSchemeLocal) as g81).g, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, rowScope, 0, 24960, 110584)
                    // A second row is nested after the text, with the same arrangement and
                    // alignment but the unpadded base modifier.
                    val measurePolicy2 = au8.a(arrangement, align, rowScope, 48)
                    val keyHash2 = rowScope.T.hashCode()
                    val compositionLocalMap2 = rowScope.l()
                    val innerModifier = z91.I(rowScope, defaultModifier)
                    rowScope.f0()
                    if (rowScope.S) rowScope.k(nodeFactory) else rowScope.o0()
                    iu8.l(rowScope, measurePolicy2, setMeasurePolicy)
                    iu8.l(rowScope, compositionLocalMap2, setLocalMap)
                    // rf1.q writes the inner key hash where the outer row used iu8.l with the same
                    // setter.
                    rf1.q(keyHash2, rowScope, setKeyHash, rowScope)
                    iu8.l(rowScope, innerModifier, setModifier)
                    // The 16-unit icon is tinted with colour a through ri0 and reuses data.b as
                    // its description.
                    val iconPainter = isa.F(ej5.t0, 0, rowScope)
                    val iconModifier = og9.o(defaultModifier, 16f)
                    val description = data.b
                    val iconTint = (rowScope.j(colorSchemeLocal) as g81).a
                    jib.h(iconPainter, description, iconModifier, null, null, 0f, ri0(iconTint, 5), rowScope, 392, 56)
                    // The label is a string resource resolved with Locale.ROOT and drawn in colour
                    // a after a 4-unit padding.
                    val label = ki9.k(2131886758, rowScope, locale)
                    val labelModifier = gj6.e(align, r35.M(defaultModifier, 4f, 0f, 0f, 0f, 14))
                    val labelStyle = cba.a((rowScope.j(typographyLocal) as jsa).l, 0L, 0L, platformStyle, null, 0L, 0L, null, 16777211)
                    daa.c(label, labelModifier, (rowScope.j(colorSchemeLocal) as g81).a, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, rowScope, 0, 24960, 110584)
                    // The first p(true) closes the inner row and the second closes the outer one,
                    // balancing the two f0 calls.
                    rowScope.p(true)
                    rowScope.p(true)
                } else {
                    rowScope.U()
                }
                return Unit
            }
            14 -> {
                val data = captured as vb1; val composer = p1 as wg1; val changed = p2 as Int
                val rowScope = composer as fx3
                if (rowScope.R(changed and 1, (changed and 3) != 2)) {
                    // tk0.d receives data.a.b under the same R gate.
                    tk0.d(data.a.b, rowScope, 0)
                } else {
                    rowScope.U()
                }
                return Unit
            }
            15 -> {
                val classification = captured as TextClassification; val composer = p1 as wg1
                // Kinds 15 and 16 return up7's result instead of Unit.
                return up7.h(classification, composer)
            }
            16 -> {
                val action = captured as RemoteAction; val composer = p1 as wg1
                return up7.i(action, composer)
            }
            17 -> { val data = captured as maa; val composer = p1 as wg1; data.a(fe8.n(1), composer); return Unit }
            18 -> {
                val data = captured as t9b; val number = p1 as Int; val text = p2 as String
                val scope = f6b.a(data)
                // number and text go to a new s9b launched in the scope from f6b.a, and the call
                // returns without waiting.
                d64.v(scope, null, null, s9b(data, number, text, null, 0), 3)
                return Unit
            }
            19 -> {
                val data = captured as jv3; val composer = p1 as wg1; val changed = p2 as Int
                val rowScope = composer as fx3
                if (rowScope.R(changed and 1, (changed and 3) != 2)) {
                    // Each case opens a group with its own key through b0 and closes it with
                    // p(false), so a change in data.d swaps one group for the other.
                    if (data.d != qv3.a_3) {
                        rowScope.b0(-1922095304)
                        val state = data.d
                        val stream = state.r; val second = state.s
                        val modifier = ok7.h(og9.e(gt6.b, 1f), (rowScope.j(i81.a) as g81).n, mfg.h)
                        var callback: Any? = rowScope.O()
                        // O() returns the remembered slot value, and vg1.a marks it empty. i9b(4)
                        // is therefore built once, stored with l0 and reused on later calls.
                        if (callback === vg1.a) { callback = i9b(4); rowScope.l0(callback) }
                        e64.K(stream, second, modifier, false, true, callback as Function1<Any?, Unit>, rowScope, 224256, 0)
                        rowScope.p(false)
                    } else { rowScope.b0(-1921663381); rowScope.p(false) }
                } else {
                    rowScope.U()
                }
                return Unit
            }
            // v15.a holds two ints in one long. This branch passes the high half to data.a and
            // returns the result in the high half with a zero low half; for 0x0000000500000007 it
            // passes 5.
            20 -> { val data = captured as of0; val anchor = (p1 as v15).a; val axis = p2 as rk5; return n15(data.a(0, (anchor shr 32).toInt(), axis).toLong() shl 32) }
            // The low half goes to data.a here without the axis, and the result is masked into the
            // low 32 bits; for 0x0000000500000007 it passes 7.
            21 -> { val data = captured as pf0; val packed = (p1 as v15).a; val axis = p2 as rk5; return n15(data.a(0, (packed and 0xffffffffL).toInt()).toLong() and 0xffffffffL) }
            // The whole packed value is passed with 0L and the axis, and the result is wrapped
            // unchanged.
            22 -> { val data = captured as od; val anchor = (p1 as v15).a; val axis = p2 as rk5; return n15(data.a(0L, anchor, axis)) }
            23 -> {
                val data = captured as ygc; val event = p1 as BlazeGAMBannerHandlerEventType; val adUnitId = p2 as String
                val componentContract = data.b as jec; val viewModel = componentContract.viewModel as fnc
                // The first section entry whose listing is hrc.d supplies the story. With no feed,
                // no section or no such entry, story stays null.
                val feed = viewModel.d0(); var story: StoryModel? = null
                if (feed != null) {
                    val section = feed.b
                    if (section != null) {
                        for (extra in section) {
                            val listing = (extra as fic).b
                            val candidate = if (listing is hrc.d) listing.a else null
                            if (candidate != null) { story = candidate; break }
                        }
                    }
                }
                val stateValue = viewModel.f.value as String
                val storyId = story?.id
                val storyTitle = story?.title; val contentType = ContentType.STORY
                var adValue: String? = null
                if (story != null) {
                    val adInfo = story.h
                    // adValue stays null unless the story carries ad info.
                    if (adInfo != null) { adValue = adInfo.e }
                }
                // The ad props carry viewModel.f's string, the story id and title, STORY as
                // content type, the ad value and adUnitId; the other slots are null.
                val adProps = AnalyticsPropsAd(stateValue, storyId, storyTitle, null, null, null, null, contentType, null, null,
                    adValue, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, adUnitId, 2147482488, null)
                // The event is posted under the AD category, with its action name from the handler
                // event type and context from sqc.i(viewModel).
                asc.`postEvent$default`(ryc.a, event.toAnalyticEventActionName(), EventCategoryType.AD, sqc.i(viewModel), null, null, null, null, adProps, null, null, null, 1912, null)
                return Unit
            }
            else -> {
                val data = captured as uoc; val selected = p1 as Boolean; val entityData = p2 as dnc
                val viewModel = data.b as r8c; val moments = viewModel.viewModel as osb
                // Registry updates happen only when the follow entities object exists; the
                // analytics below run either way.
                val followEntities = BlazeSDK.INSTANCE.`getFollowEntitiesInternal$blazesdk_release`()
                if (followEntities != null) {
                    val playerType = BlazePlayerType.MOMENTS; val sourceId = moments.z()
                    val entity = BlazeFollowEntity(entityData.c)
                    // selected inserts the single entity built from entityData.c; otherwise it is
                    // removed.
                    if (selected) { followEntities.insertFollowedEntities(qa9.b(entity)) } else { followEntities.removeFollowedEntities(qa9.b(entity)) }
                    val params = BlazeFollowEntityClickedParams(playerType, sourceId, selected, entity)
                    // The listener a is told after the registry has changed, and only when a
                    // listener is set.
                    followEntities.a?.onFollowEntityClicked(params)
                }
                if (selected) {
                    // FOLLOW or UNFOLLOW is logged only when the current item is hrc.b; both paths
                    // build identical props.
                    val item = moments.v()?.b
                    if (item is hrc.b) {
                        val props = xvc.`createMomentsPlayerProps$default`(moments, item,
                            null, null, null, null, null, null, true, null, false, null, null, null, null, null,
                            null, null, null, null, null, null, 2097022, null)
                        xvc.e(moments, EventActionName.FOLLOW, props)
                    }
                } else {
                    val item = moments.v()?.b
                    if (item is hrc.b) {
                        val props = xvc.`createMomentsPlayerProps$default`(moments, item,
                            null, null, null, null, null, null, true, null, false, null, null, null, null, null,
                            null, null, null, null, null, null, 2097022, null)
                        xvc.e(moments, EventActionName.UNFOLLOW, props)
                    }
                }
                return Unit
            }
        }
    }
}
