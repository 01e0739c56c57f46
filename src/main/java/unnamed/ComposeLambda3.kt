/*
 * Runs one of twenty-one bodies, chosen by the tag byte, each time the shared three-argument
 * function is called, with the captured target cast to the type that body expects. Most bodies are
 * Compose-style content: they take the composer from p2 and the changed flags from p3, and draw or
 * skip through calls on that composer. The other bodies forward an error, update a text selection,
 * toggle list selections, release a lock-like object, or record search results and post one
 * analytics event. The class keeps no state of its own beyond target and tag, so every behaviour
 * comes from the tag chosen at construction.
 */
package unnamed

import android.content.Context
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsSearch
import com.ixsafen.blazesdk.features.search.ui.SearchActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/** Shared three-argument lambda; [tag] selects the body that runs and [target] is the captured value. */
class ComposeLambda3(
    @JvmField val target: Any?,
    @JvmField val tag: Byte,
) : ComposableFunction3 {

    /**
     * Each call reads the tag as an Int, and any value outside 0 to 19 falls to the last branch,
     * which expects a SearchActivity. Every branch casts target and the parameters it uses to
     * fixed types, so a tag paired with the wrong target fails with ClassCastException at that
     * cast. Branch 2 returns a Boolean and branches 8 and 15 return a value built from the
     * modifier in p1. Every other branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (tag.toInt()) {
        0 -> {
            val loadingState = target as xp9<*>
            val composer = p2 as fx3
            val changed = p3 as Int
            // R receives bit 0 of changed and whether bits 0 and 4 together differ from 16. For
            // example, changed = 16 gives false as the second argument and changed = 17 gives
            // true. When R returns false, the branch only calls U. The same test opens the other
            // drawing branches except 14, which uses its own masks.
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                val fillModifier = og9.c
                val measurePolicy = jl0.c(zb8.w, false)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = z91.I(composer, fillModifier)
                composer.f0()
                // S chooses between k with il5.y0 and o0. Both paths then run the same five iu8
                // calls in the same order, and the outer p(true) at the end of the branch matches
                // this sequence.
                if (composer.S) {
                    composer.k(il5.y0)
                } else {
                    composer.o0()
                }
                iu8.l(composer, measurePolicy, ybg.M)
                iu8.l(composer, localMap, ybg.w)
                iu8.l(composer, compositeKey, ybg.N)
                iu8.j(composer)
                iu8.l(composer, materialized, ybg.v)
                // a38.a runs only when the b flag of the state's current value is true. Each side
                // opens b0 with its own key and closes with p(false), so whichever path runs
                // leaves the calls balanced.
                if ((loadingState.value as ib3).b) {
                    composer.b0(-1867908915)
                    a38.a(null, 0L, 0f, 0L, 0, 0f, composer, 0)
                    composer.p(false)
                } else {
                    composer.b0(-2070553744)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.U()
            }
            Unit
        }
        // Forwards p1, which may be null, to the captured m76 and ignores p2 and p3.
        1 -> {
            (target as m76).invoke(p1 as Throwable?)
            Unit
        }
        2 -> {
            val fieldState = target as as1
            var start = p1 as Int
            var end = p2 as Int
            val isOriginalOffset = p3 as Boolean
            // When the flag in p3 is false, both offsets are first passed through b0.r. When it is
            // true, they are used as given.
            if (!isOriginalOffset) {
                start = fieldState.b0.r(start)
            }
            if (!isOriginalOffset) {
                end = fieldState.b0.r(end)
            }
            // The branch returns true only when a0 is set, the new range differs from the current
            // selection, and both ends lie inside the text. Every other case returns false.
            if (fieldState.a0) {
                // the current selection holds its start in the high and its end in the low 32 bits
                val selection = fieldState.X.b
                // Example: if the current selection is 3 to 7, it is stored as (3 shl 32) or 7, so
                // a request for 3 and 7 matches and returns false without touching anything.
                if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                    // The range may be reversed, so min and max are checked. An end equal to the
                    // text length is allowed, and length + 1 is rejected.
                    if (Math.min(start, end) >= 0 && Math.max(start, end) <= fieldState.X.a.e.length) {
                        // A collapsed range, or offsets passed as original ones, calls u(false)
                        // and r(ie4.None) on c0. A non-empty translated range calls e(true)
                        // instead.
                        if (isOriginalOffset || start == end) {
                            fieldState.c0.u(false)
                            fieldState.c0.r(ie4.None)
                        } else {
                            fieldState.c0.e(true)
                        }
                        // The update is delivered by invoking Y.v with a new n9a built from the
                        // current text X.a and tl8.c(start, end). It is not assigned directly.
                        fieldState.Y.v.invoke(n9a(fieldState.X.a, tl8.c(start, end), null))
                        true
                    } else {
                        // An out-of-range request still calls u(false) and r(ie4.None) on c0
                        // before returning false.
                        fieldState.c0.u(false)
                        fieldState.c0.r(ie4.None)
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
        }
        3 -> {
            // Both texts come from quizState.c. When it is null, the title and subtitle are both
            // empty strings, and the column is still emitted.
            val quizState = target as DailyQuizState
            val composer = p2 as fx3
            val changed = p3 as Int
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                val modifier = r35.M(gt6.b, 0f, 0f, 0f, 28f, 7)
                val layoutPolicy = s81.a(xw.c, zb8.T, composer, 0)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = z91.I(composer, modifier)
                composer.f0()
                if (composer.S) {
                    composer.k(il5.y0)
                } else {
                    composer.o0()
                }
                iu8.l(composer, layoutPolicy, ybg.M)
                iu8.l(composer, localMap, ybg.w)
                iu8.l(composer, compositeKey, ybg.N)
                iu8.j(composer)
                iu8.l(composer, materialized, ybg.v)
                val titleModifier = r35.M(gt6.b, 0f, 8f, 0f, 4f, 5)
                // Uppercasing with Locale.ROOT keeps the title the same on every device locale.
                val title = quizState.c?.let { it.a.uppercase(Locale.ROOT) } ?: ""
                val titleStyle = cba.a((composer.j(lsa.a) as jsa).e, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211)
                daa.c(
                    title, titleModifier, (composer.j(i81.a) as g81).g, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 131064
                )
                val details = quizState.c
                val subtitle = if (details != null) details.b else ""
                val subtitleStyle = (composer.j(lsa.a) as jsa).l
                daa.c(
                    subtitle, null, (composer.j(i81.a) as g81).j, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, subtitleStyle, composer, 0, 0, 131066
                )
                composer.p(true)
            } else {
                composer.U()
            }
            Unit
        }
        4 -> {
            (target as g26).e.d((p2 as xw7).c, f16.W)
            Unit
        }
        5 -> {
            val context = target as Context
            val composer = p2 as fx3
            val changed = p3 as Int
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                // The image is sized 56 by 56 and tinted from the a colour of the zh1.e local. The
                // text below it is offset by 12 from the same base modifier and styled with that
                // local's f value.
                val image = vk(R.drawable.ic_blaze_no_stories)
                val description = context.getString(R.string.blaze_no_stories_image_desc)
                val baseModifier = m54.a
                zza.c(
                    image, description, ij8.u(ij8.w(baseModifier, 56f), 56f), 0,
                    v71(xea((composer.j(zh1.e) as ks2).a)), composer, 32768, 8
                )
                ek8.e(
                    context.getString(R.string.blaze_no_stories),
                    ij8.m(e64.i0(baseModifier, 12f)),
                    bba.a(seb.c, (composer.j(zh1.e) as ks2).f, null, null, 126), 0, composer, 0, 8
                )
                Unit
            } else {
                composer.U()
                Unit
            }
        }
        6 -> {
            val update = target as StateUpdate
            val composer = p2 as fx3
            val changed = p3 as Int
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                // c64.g runs only while update.b is true. The false side still emits its own keyed
                // b0 and p(false) pair.
                if (update.b) {
                    composer.b0(1776620307)
                    c64.g(0, 1, 0L, composer)
                    composer.p(false)
                } else {
                    composer.b0(1776689499)
                    composer.p(false)
                }
            } else {
                composer.U()
            }
            Unit
        }
        7 -> {
            val range = target as DateRange
            val composer = p2 as fx3
            val changed = p3 as Int
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                // s42.b is given the captured range and a colour set built by f32.c from the
                // values that f16.t(composer) returns. Many slots repeat g or o, and two slots use
                // r71.e.
                s42.b(
                    range, null, null,
                    f32.c(
                        f16.t(composer).n,
                        f16.t(composer).g,
                        f16.t(composer).g,
                        f16.t(composer).j,
                        f16.t(composer).g,
                        f16.t(composer).g,
                        f16.t(composer).o,
                        r71.e,
                        f16.t(composer).o,
                        f16.t(composer).g,
                        r71.e,
                        f16.t(composer).o,
                        f16.t(composer).o,
                        f16.t(composer).o,
                        composer,
                        31806624
                    ), null, null, false, null, composer,
                    1572864
                )
            } else {
                composer.U()
            }
            Unit
        }
        8 -> {
            val elevationSource = target as FloatUtils?
            val modifier = p1 as jt6
            val composer = p2 as fx3
            // The value 2.0f is kept when no FloatUtils is captured. Otherwise d of the captured
            // object replaces it before yk0.o wraps the modifier.
            var elevation = 2.0f
            composer.b0(-914525815)
            // The null path reads the xj2.a local and casts it to ClueState without keeping the
            // result. Both paths open and close their own keyed b0 inside the outer b0 that was
            // opened above.
            if (elevationSource == null) {
                composer.b0(1608989753)
                composer.j(xj2.a) as ClueState
                composer.p(false)
            } else {
                composer.b0(1608988699)
                composer.p(false)
                elevation = elevationSource.d
            }
            val result = yk0.o(modifier, xs8.a(elevation))
            composer.p(false)
            result
        }
        9 -> {
            val mutex = target as hz6
            // Sets hz6.O for this instance to null, then calls e(null) on the same instance. p1 to
            // p3 are not read.
            hz6.O.set(mutex, null)
            mutex.e(null)
            Unit
        }
        10 -> {
            val dependencies = target as ShareDependencies
            val key = p1 as Int
            val value = p2 as Int
            val multiSelect = p3 as Boolean
            // A key with no stored entry is treated as an empty list, so the first selection for a
            // key always creates its list.
            val selections = dependencies.i
            val current = (selections.get(key) as List<Int>?) ?: emptyList()

            // With multi-select, an existing value is removed and a missing one is appended. For
            // example, [1, 3] with 3 gives [1], and with 2 gives [1, 3, 2]. Without multi-select,
            // the list is replaced, so 5 gives [5]. The minus operator removes only the first
            // matching element.
            if (multiSelect) {
                if (current.contains(value)) {
                    selections.put(key, current - value)
                } else {
                    selections.put(key, current + value)
                }
            } else {
                selections.put(key, listOf(value))
            }
            Unit
        }
        11 -> {
            val team = target as TeamInfo
            val composer = p2 as fx3
            val changed = p3 as Int
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                val modifier = og9.e(gt6.b, 1f)
                val layoutPolicy = s81.a(xw.c, zb8.U, composer, 48)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = z91.I(composer, modifier)
                composer.f0()
                if (composer.S) {
                    composer.k(il5.y0)
                } else {
                    composer.o0()
                }
                iu8.l(composer, layoutPolicy, ybg.M)
                iu8.l(composer, localMap, ybg.w)
                iu8.l(composer, compositeKey, ybg.N)
                iu8.j(composer)
                iu8.l(composer, materialized, ybg.v)
                val labelModifier = r35.M(gt6.b, 0f, 0f, 0f, 4f, 7)
                // The label is team.h uppercased with Locale.ROOT. It is drawn with f6a(3) in its
                // text slot and a bottom padding of 4.
                val label: String = team.h.uppercase(Locale.ROOT)
                val labelStyle = cba.a((composer.j(lsa.a) as jsa).e, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211)
                daa.c(
                    label, labelModifier, (composer.j(i81.a) as g81).g, 0L,
                    null, 0L, f6a(3), 0L, 0, false, 0,
                    0, null, labelStyle, composer, 0, 0, 130040
                )
                // The team count text is a formatted resource string whose single argument is
                // team.o.
                val teamsText = cq8.p(R.string.blaze_text_teams, arrayOf<Any?>(team.o), composer)
                val teamsStyle = (composer.j(lsa.a) as jsa).i
                daa.c(
                    teamsText, null, (composer.j(i81.a) as g81).g, 0L,
                    null, 0L, null, 0L, 0, false, 0,
                    0, null, teamsStyle,
                    composer, 0, 0, 131066
                )
                composer.p(true)
            } else {
                composer.U()
            }
            Unit
        }
        12 -> {
            (target as y69).f()
            Unit
        }
        13 -> {
            val item = target as SettingsItem
            val composer = p2 as fx3
            val changed = p3 as Int
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                // An empty date string shows "-". A null parse result shows "0". A string whose
                // start is not in dd-MM-yyyy form makes SimpleDateFormat.parse throw
                // ParseException.
                val age = if (item.f.length > 0) {
                    val date: Date? = SimpleDateFormat("dd-MM-yyyy", ic0.b()).parse(item.f)
                    // whole years elapsed since the given date
                    (if (date != null) {
                        ((com.appsflyer.internal.e.a() - date.time) / 86400000L / 365L).toInt()
                    } else {
                        // Years are elapsed milliseconds divided into days and then by 365,
                        // ignoring leap days. For example, 15-06-2000 to 15-06-2020 is 7305 days,
                        // and 7305 / 365 gives 20.
                        0
                    }).toString()
                } else {
                    "-"
                }
                b2f.a(age, item.h, item.g, composer, 0)
            } else {
                composer.U()
            }
            Unit
        }
        14 -> {
            val source = target as FlowSource
            val items = p1 as List<*>
            val composer = p2 as fx3
            var changed = p3 as Int
            // When bits 1 and 2 of changed are both clear, f or h is chosen by bit 3 and checks
            // items. The result adds 4 when true and 2 when false, so the later R test sees an
            // updated value.
            if ((changed and 6) == 0) {
                changed = changed or (if ((changed and 8) == 0) composer.f(items) else composer.h(items)).let { if (it) 4 else 2 }
            }
            if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                // The item is picked at the index returned by source.k(). An index outside the
                // list throws IndexOutOfBoundsException before anything is emitted.
                val item = items[source.k()] as i0a
                val itemKey = zb2(item, 1.toByte())
                val modifier =
                    ok7.h(
                        og9.g(z91.p(gt6.b, itemKey), 2f),
                        (composer.j(i81.a) as g81).a,
                        mfg.h
                    )
                val measurePolicy = jl0.c(zb8.O, false)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = z91.I(composer, modifier)
                composer.f0()
                if (composer.S) {
                    composer.k(il5.y0)
                } else {
                    composer.o0()
                }
                iu8.l(composer, measurePolicy, ybg.M)
                iu8.l(composer, localMap, ybg.w)
                iu8.l(composer, compositeKey, ybg.N)
                iu8.j(composer)
                iu8.l(composer, materialized, ybg.v)
                composer.p(true)
            } else {
                composer.U()
            }
            Unit
        }
        15 -> {
            val selectionManager = target as e9a
            val modifier = p1 as jt6
            val composer = p2 as fx3
            composer.b0(1980580247)
            val density = composer.j(bi1.h) as ye2
            // When O returns vg1.a, a new state holding v15(0L) is created and passed to l0.
            // Otherwise the returned object is reused as the position state.
            var remembered = composer.O()
            if (remembered === vg1.a) {
                remembered = lo8.p(v15(0L))
                composer.l0(remembered)
            }
            val positionState = remembered as ry6<v15>
            val managerChanged = composer.h(selectionManager)
            var onStart = composer.O()
            // The start callback is rebuilt only when h reports a change in the selection manager,
            // or when nothing was returned yet. The position callback below follows the same rule
            // for density.
            if (managerChanged || onStart === vg1.a) {
                onStart = ar9(selectionManager, positionState, 8.toByte())
                composer.l0(onStart)
            }
            val densityChanged = composer.f(density)
            var onPosition = composer.O()
            if (densityChanged || onPosition === vg1.a) {
                onPosition = h9a(density, positionState, 1.toByte())
                composer.l0(onPosition)
            }
            // Both callbacks are wrapped in hn4 with tag 13 and attached to the modifier through
            // z91.p. The p(false) call runs after the result is built, matching the b0 opened at
            // the start of the branch.
            z91.p(modifier, hn4(onStart as Function0<Unit>, onPosition as Function1<Any?, Unit>, 13.toByte())).also {
                composer.p(false)
            }
        }
        16 -> {
            val listState = target as TheListState
            val composer = p2 as fx3
            val changed = p3 as Int
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                val titleModifier = r35.M(gt6.b, 0f, 8f, 0f, 4f, 5)
                // listState.c is read separately for the title and the subtitle. A null value
                // gives empty text for each, while both texts are still emitted.
                val header = listState.c
                val title = if (header != null) header.a.uppercase(Locale.ROOT) else ""
                val titleStyle = cba(0L, mn8.o(26), dn3.P, aj5.c, 0L, 0, 0L, 16777177)
                daa.c(
                    title, titleModifier, (composer.j(i81.a) as g81).g, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 131064
                )
                val subtitleModifier = r35.M(gt6.b, 0f, 0f, 0f, 16f, 7)
                val details = listState.c
                val subtitle = if (details != null) details.b else ""
                val subtitleStyle = (composer.j(lsa.a) as jsa).h
                daa.c(
                    subtitle, subtitleModifier, (composer.j(i81.a) as g81).j, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, subtitleStyle, composer, 0, 0, 131064
                )
            } else {
                composer.U()
            }
            Unit
        }
        17 -> {
            val videosState = target as VideosState
            val composer = p2 as fx3
            val changed = p3 as Int
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                // Same shape as branch 6, but it reads videosState.b and uses its own pair of b0
                // keys.
                if (videosState.b) {
                    composer.b0(2098071167)
                    c64.g(0, 1, 0L, composer)
                    composer.p(false)
                } else {
                    composer.b0(2098140359)
                    composer.p(false)
                }
            } else {
                composer.U()
            }
            Unit
        }
        18 -> {
            val source = target as n9b
            val composer = p2 as fx3
            val changed = p3 as Int
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                // A null c, or a null f under it, gives an empty title. Otherwise b is uppercased
                // with Locale.ROOT.
                val title = source.c?.f?.let { it.b.uppercase(Locale.ROOT) } ?: ""
                val titleStyle = cba(0L, mn8.o(26), dn3.P, aj5.c, 0L, 0, 0L, 16777177)
                daa.c(
                    title, null, (composer.j(i81.a) as g81).g, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 131066
                )
                Unit
            } else {
                composer.U()
                Unit
            }
        }
        19 -> {
            val state = target as ry6<*>
            val composer = p2 as fx3
            val changed = p3 as Int
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                // The state value is read and cast to nab each time this body runs, so the title
                // follows the current value.
                val title = (state.value as nab).c?.f?.let { it.b.uppercase(Locale.ROOT) } ?: ""
                val titleStyle = cba(0L, mn8.o(26), dn3.P, aj5.c, 0L, 0, 0L, 16777177)
                daa.c(
                    title, null, (composer.j(i81.a) as g81).g, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 131066
                )
                Unit
            } else {
                composer.U()
                Unit
            }
        }
        else -> {
            val activity = target as SearchActivity
            // p1 names the section that finished, p2 holds its results, and p3 holds its count. A
            // null section key skips the whole update.
            val sectionKey = p1 as String?
            val results = p2 as List<Nothing>
            val count = p3 as Int
            val viewModel = SearchActivity.k(activity)
            val state = viewModel.a
            if (sectionKey != null) {
                val query = state.b
                val loadedSections = state.j
                val expectedSections = state.k
                val hasQuery = query != null
                // With a non-null query, a session id is created in state.f if none exists, and
                // then viewModel.b() is called before the section is stored.
                if (hasQuery) {
                    if (query != null && state.f == null) {
                        state.f = UUID.randomUUID().toString()
                    }
                    viewModel.b()
                }
                val hasResults = count > 0
                // Only the three known section keys replace their list and flag in state.g, with
                // the flag true when count > 0. Any other key leaves state.g unchanged but still
                // reaches the checks below.
                when (sectionKey) {
                    "blaze_inner_search_videos" -> {
                        state.g = state.g.copy(state.g.a, state.g.b, results, state.g.d, state.g.e, hasResults)
                    }
                    "blaze_inner_search_moments" -> {
                        state.g = state.g.copy(state.g.a, results, state.g.c, state.g.d, hasResults, state.g.f)
                    }
                    "blaze_inner_search_stories" -> {
                        state.g = state.g.copy(results, state.g.b, state.g.c, hasResults, state.g.e, state.g.f)
                    }
                }
                // Only keys listed in state.k are added to state.j. The event below waits until
                // every expected key has arrived.
                if (expectedSections.contains(sectionKey)) {
                    loadedSections.add(sectionKey)
                }
                if (hasQuery && loadedSections.containsAll(expectedSections)) {
                    val screenState = viewModel.c.d.value
                    // The event is posted once: state.h is set before posting, so later sections
                    // reporting again skip it until something clears h.
                    if ((screenState is zxb.c || screenState is zxb.b) && !state.h) {
                        state.h = true
                        // The session id is null when there is no query. Otherwise state.f is
                        // reused, or filled with a new UUID string.
                        val sessionId = if (state.b != null) state.f ?: UUID.randomUUID().toString().also {
                            state.f = it
                        } else null
                        val shown = state.g
                        val allResults = state.a()
                        // Sections whose flag is false are reported as empty lists. For example,
                        // moments that arrived with count 0 send no items, while the total is
                        // taken from state.a().size.
                        val search = AnalyticsPropsSearch(
                            state.a,
                            state.b,
                            state.c,
                            sessionId,
                            if (shown.d) shown.a else emptyList(),
                            if (shown.e) shown.b else emptyList(),
                            if (shown.f) shown.c else emptyList(),
                            allResults.size
                        )
                        ryc.postEvent(
                            EventActionName.SEARCH_RESULTS_SHOWN,
                            EventCategoryType.SEARCH,
                            props = search
                        )
                    }
                }
            }
            Unit
        }
    }

    constructor(
        @Suppress("UNUSED_PARAMETER") clueState: ClueState?,
        target: Any?,
        tag: Byte,
    ) : this(target, tag)

    /**
     * Fixes the tag at 9, so invoke runs the branch that casts target to hz6. The owner argument
     * is not kept.
     */
    constructor(target: hz6?, @Suppress("UNUSED_PARAMETER") owner: gz6?) : this(target, 9)
}
