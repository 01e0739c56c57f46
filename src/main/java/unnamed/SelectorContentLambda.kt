/*
 * Draws one row of a lazy list for one of five kinds of content, chosen by the variant byte that
 * each constructor sets: competitions, filter options, match events, swipeable teams or choice
 * items. Each constructor stores its arguments in the same five generic slots, in a different
 * order per kind. b reads them back with the casts for that kind only, so a slot's meaning depends
 * on the variant. Every branch of b builds the same change mask from its scope and index, then
 * either draws the row or calls fx.U(). Click callbacks are rebuilt only when a captured value
 * reports a change or fx.O() returns vg1.a.
 */
package unnamed

import android.content.Context
import es.zenvivex.domain.model.common.LaLigaImage

/**
 * Content of a lazy list item; [variant] tells which of the lists the instance renders.
 */
class SelectorContentLambda : us3 {
    /**
     * 0 is competitions, 1 filter options, 2 match events, 3 teams, and any other value choice
     * items. b switches on it, so it must agree with the slot layout the constructor wrote.
     */
    val variant: Byte
    /**
     * The list indexed by position in variants 0, 2, 3 and 4. In variant 1 it holds the options
     * already chosen and is searched by id instead.
     */
    val items: List<*>
    /**
     * Holds a String compared with names in variant 0, the drawn options list in variant 1, the
     * footer key in variant 2, the parent for SwipeBackground in variant 3, and the ChoiceState in
     * the last variant.
     */
    val selection: Any?
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(
        events: ArrayList<*>,
        homeTeam: Team?,
        awayTeam: Team?,
        footers: ArrayList<*>,
        key: String,
        match: Match?
    ) {
        // Match event slots: home and away teams go to primary and secondary, and the footer list
        // goes to tertiary. match is not stored.
        variant = 2
        this.items = events
        this.primary = homeTeam
        this.secondary = awayTeam
        this.tertiary = footers
        this.selection = key
    }

    /**
     * Competition slots: the dismiss callback goes to primary, the select callback to secondary
     * and the coroutine scope to tertiary. parent is not stored.
     */
    constructor(
        competitions: ArrayList<*>,
        selectedName: String,
        onDismiss: Function0<*>,
        onSelect: Function1<*, *>,
        coroutineScope: qs1,
        parent: wj2
    ) {
        variant = 0
        this.items = competitions
        this.selection = selectedName
        this.primary = onDismiss
        this.secondary = onSelect
        this.tertiary = coroutineScope
    }

    /**
     * Slots are swapped here: the options to draw go to selection and the chosen options go to
     * items. tertiary keeps the OptionsState whose option count decides the dividers.
     */
    constructor(
        options: List<*>,
        parent: wj2,
        selectedOptions: ArrayList<*>,
        onToggle: ts3,
        state: OptionsState
    ) {
        variant = 1
        this.selection = options
        this.primary = parent
        this.items = selectedOptions
        this.secondary = onToggle
        this.tertiary = state
    }

    /**
     * Choice slots: state goes to selection, the callback to primary and the tracker to secondary.
     * tertiary holds the value that hasValue compares against.
     */
    constructor(
        choices: List<*>,
        state: ChoiceState,
        onChoice: Function2<*, *, *>,
        tracker: s88,
        value: Number
    ) {
        variant = 4
        this.items = choices
        this.selection = state
        this.primary = onChoice
        this.secondary = tracker
        this.tertiary = value
    }

    /**
     * Team slots: the current team goes to primary, the dismiss callback to secondary, the parent
     * to selection and the row content to tertiary.
     */
    constructor(
        teams: List<*>,
        onDismiss: Function1<*, *>,
        parent: wj2,
        currentTeam: Team?,
        rowContent: us3
    ) {
        variant = 3
        this.items = teams
        this.secondary = onDismiss
        this.selection = parent
        this.primary = currentTeam
        this.tertiary = rowContent
    }

    /**
     * Takes the item scope, index, composer and changed flags as untyped values and casts them per
     * variant. A wrong kind, such as an index that is not a Number, throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun b(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val itemScope = scope as ko5
                val position = (index as Number).toInt()
                val fx = composer as fx3
                val changedFlags = (changed as Number).toInt()
                // Change mask: 4/2 for the item scope, 32/16 for the index
                var dirty = if ((changedFlags and 6) == 0) {
                    // Worked example: with changedFlags 0, fx.f true and fx.d false, the mask
                    // becomes 4, then 4 or 16 = 20.
                    changedFlags or (if (fx.f(itemScope)) 4 else 2)
                } else {
                    // When either of the two low bits is already set, the caller's flags are kept
                    // and the scope is not checked.
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (fx.d(position)) 32 else 16)
                }
                // (dirty and 0x93) equals 146 only when bits 2, 16 and 128 are set and bit 1 is
                // clear. For the mask 20 above, 20 and 0x93 = 16, so the second argument is true.
                if (fx.R(dirty and 1, (dirty and 0x93) != 146)) {
                    // position must lie within items, or the lookup throws
                    // IndexOutOfBoundsException.
                    val competition = items[position] as Competition
                    fx.b0(1547949267)
                    val name: String = competition.name
                    val image: LaLigaImage? = competition.image
                    // Exact, case-sensitive String equality decides which single competition row
                    // is marked selected.
                    val isSelected: Boolean = name == selection as String
                    val fillWidth = og9.e(gt6.b, 1.0f)
                    val role = cr8(0)
                    val onDismiss = primary as () -> Unit
                    val onSelect = secondary as (Any?) -> Unit
                    val coroutineScope = tertiary as qs1
                    // The non-short-circuit or makes every check run each time, even after an
                    // earlier one reports a change.
                    val capturesChanged = fx.g(isSelected) or fx.f(onSelect) or fx.h(competition) or fx.h(coroutineScope)
                    val invalid = fx.f(onDismiss) or capturesChanged
                    var onClick = fx.O()
                    // A new CompetitionClickAction is built only on a reported change or when
                    // fx.O() yields vg1.a. Otherwise the value from fx.O() is reused as the click
                    // callback.
                    if (invalid || onClick === vg1.a) {
                        onClick = CompetitionClickAction(isSelected, onSelect, competition, coroutineScope, onDismiss)
                        fx.l0(onClick)
                    }
                    val rowModifier = r35.K(z91.N(fillWidth, isSelected, role, onClick as () -> Unit, 10), 0.0f, 12.0f, 1)
                    val measurePolicy = au8.a(xw.a, zb8.R, fx, 48)
                    val compositeKeyHash = fx.T.hashCode()
                    val localMap = fx.l()
                    val materialized = z91.I(fx, rowModifier)
                    fx.f0()
                    if (fx.S) {
                        fx.k(il5.y0)
                    } else {
                        fx.o0()
                    }
                    iu8.l(fx, measurePolicy, ybg.M)
                    iu8.l(fx, localMap, ybg.w)
                    iu8.l(fx, compositeKeyHash, ybg.N)
                    iu8.j(fx)
                    iu8.l(fx, materialized, ybg.v)
                    val context = fx.j(wh.b) as Context
                    // This is null when the competition has no image, no resizes or no url, and
                    // that null is still passed to cachedImageRequest.
                    val imageUrl: String? = image?.resizes?.url
                    ai8.a(
                        CommonUi.cachedImageRequest(context, imageUrl, "max-age=604800"),
                        image?.name,
                        z2d.J(
                            r35.I(
                                MatchUi.background(
                                    yk0.o(og9.o(r35.M(gt6.b, 16.0f, 0.0f, 8.0f, 0.0f, 10), 48.0f), xs8.a(8.0f)),
                                    z71.s,
                                    ListUi.rectangleShape
                                ),
                                8.0f
                            ),
                            "competition_selector_competition_image"
                        ),
                        null,
                        zp1.e,
                        null,
                        fx,
                        1572864,
                        1976
                    )
                    val nameModifier = z2d.J(an5(true, 3.0f), "competition_selector_competition_name")
                    val textStyle = cba.a((fx.j(lsa.a) as jsa).k, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211)
                    daa.c(
                        competition.name, nameModifier, (fx.j(i81.a) as g81).g, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, textStyle, fx, 0, 0, 131064
                    )
                    fx.p(true)
                    c3g.c(0L, 0.0f, fx, 0, 3)
                    fx.p(false)
                } else {
                    fx.U()
                }
            }
            1 -> {
                val itemScope = scope as ko5
                val position = (index as Number).toInt()
                val fx = composer as fx3
                val changedFlags = (changed as Number).toInt()
                val onToggle = secondary as ts3
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (fx.f(itemScope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (fx.d(position)) 32 else 16)
                }
                if (fx.R(dirty and 1, (dirty and 0x93) != 146)) {
                    // Options to draw come from selection here, not from items.
                    val option = (selection as List<*>)[position] as FilterOption
                    fx.b0(1389092978)
                    val rowModifier = r35.K(gt6.b, 16.0f, 0.0f, 2)
                    // The checked state comes from the entry of items with the same id, not from
                    // option itself. An option absent from items shows unchecked.
                    val selected = items.find { (it as FilterOption).id == option.id } as FilterOption?
                    val isChecked = selected?.isChecked ?: false
                    // OptionCallback is rebuilt with byte 5 when onToggle or option reports a
                    // change, or when fx.O() yields vg1.a.
                    val invalid = fx.f(onToggle) or fx.h(option)
                    var onCheckedChange = fx.O()
                    if (invalid || onCheckedChange === vg1.a) {
                        onCheckedChange = OptionCallback(onToggle, option, 5.toByte())
                        fx.l0(onCheckedChange)
                    }
                    CommonUi.SelectableOptionRow(
                        option.title,
                        option.subtitle,
                        onCheckedChange as (Any?) -> Unit,
                        rowModifier,
                        isChecked,
                        fx,
                        0
                    )
                    // A divider separates every option from the next one
                    if (position < (tertiary as OptionsState).options.lastIndex) {
                        // The count comes from the OptionsState in tertiary, not from the list in
                        // selection. With three options lastIndex is 2, so positions 0 and 1 draw
                        // a divider and position 2 takes the empty branch.
                        fx.b0(1389790694)
                        val dividerColor = (fx.j(i81.a) as g81).f
                        wk1.f(r35.K(og9.e(gt6.b, 1.0f), 0.0f, 8.0f, 1), 0.0f, dividerColor, fx, 48, 0)
                        fx.p(false)
                    } else {
                        // Both branches open a group with fx.b0 and close it with fx.p(false), so
                        // each path makes the same calls.
                        fx.b0(1390194283)
                        fx.p(false)
                    }
                    fx.p(false)
                } else {
                    fx.U()
                }
            }
            2 -> {
                val itemScope = scope as ko5
                val position = (index as Number).toInt()
                val fx = composer as fx3
                val changedFlags = (changed as Number).toInt()
                val awayTeam = secondary as Team?
                val homeTeam = primary as Team?
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (fx.f(itemScope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (fx.d(position)) 32 else 16)
                }
                if (fx.R(dirty and 1, (dirty and 0x93) != 146)) {
                    val event = items[position] as MatchEvent
                    fx.b0(1648716951)
                    val teamId = event.teamId
                    // Shield of the team the event belongs to, if any
                    val shieldUrl: String? = if (teamId == homeTeam?.id) {
                        homeTeam?.image?.resizes?.url
                    } else if (teamId == awayTeam?.id && awayTeam != null) {
                        awayTeam.image?.resizes?.url
                    } else {
                        null
                    }
                    // Maps numeric type ids to row types. 8 and 12 both give Goal. 5 gives
                    // FullTime only when typeName is exactly "FullTime", and End otherwise. Any
                    // unlisted id, such as 4, gives Generic.
                    val eventType = when (event.typeId) {
                        3 -> MatchEventType.Corner
                        5 -> if (event.typeName == "FullTime") MatchEventType.FullTime else MatchEventType.End
                        8, 12 -> MatchEventType.Goal
                        9 -> MatchEventType.Lineups
                        11 -> MatchEventType.Offside
                        15 -> MatchEventType.PenaltySaved
                        20 -> MatchEventType.YellowCard
                        21 -> MatchEventType.RedCard
                        22 -> MatchEventType.DoubleYellowCard
                        23 -> MatchEventType.Start
                        26 -> MatchEventType.Substitution
                        29 -> MatchEventType.PenaltyGoal
                        else -> MatchEventType.Generic
                    }
                    MatchUi.EventRow(
                        eventType,
                        event.title,
                        event.description,
                        event.minute,
                        event.addedTime,
                        shieldUrl,
                        og9.e(gt6.b, 1.0f),
                        fx,
                        1572864
                    )
                    // An empty group is opened and closed before the footer is drawn.
                    fx.b0(1650015230)
                    fx.p(false)
                    // dirty and 0x70 passes on only the index bits of the mask, 16 in the example
                    // above, together with the footer list, position and key.
                    ListUi.ItemFooter(tertiary as ArrayList<*>, position, selection as String, fx, dirty and 0x70)
                    fx.p(false)
                } else {
                    fx.U()
                }
            }
            3 -> {
                val itemScope = scope as ko5
                val position = (index as Number).toInt()
                val fx = composer as fx3
                val changedFlags = (changed as Number).toInt()
                val onDismiss = secondary as (Any?) -> Unit
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (fx.f(itemScope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (fx.d(position)) 32 else 16)
                }
                if (fx.R(dirty and 1, (dirty and 0x93) != 146)) {
                    // The team at position both feeds the dismiss action and is passed to
                    // TeamRowContent as the row's own team.
                    val team = items[position] as Team
                    fx.b0(838308678)
                    val invalid = fx.f(onDismiss) or fx.h(team)
                    var confirmValueChange = fx.O()
                    if (invalid || confirmValueChange === vg1.a) {
                        // Built from byte 1, the team and onDismiss. It is rebuilt when onDismiss
                        // or team reports a change, or when fx.O() yields vg1.a, and is then cast
                        // to a function returning Boolean.
                        confirmValueChange = TeamDismissAction(1.toByte(), team, onDismiss)
                        fx.l0(confirmValueChange)
                    }
                    // SwipeBackground gets the parent held in selection. TeamRowContent gets the
                    // current team from primary, this row's team, and the row content from
                    // tertiary.
                    iu8.b(
                        iu8.k(confirmValueChange as (Any?) -> Boolean, fx),
                        uzg.C(-1394660899, SwipeBackground(selection as wj2), fx),
                        null,
                        false,
                        false,
                        null,
                        uzg.C(-557142761, TeamRowContent(primary as Team?, team, tertiary as us3), fx),
                        fx,
                        12610616
                    )
                    fx.p(false)
                } else {
                    fx.U()
                }
            }
            else -> {
                // Reached for variant 4 and any value not matched above. Unlike the other
                // branches, the scope is cast to on5.
                val itemScope = scope as on5
                val position = (index as Number).toInt()
                val fx = composer as fx3
                val changedFlags = (changed as Number).toInt()
                val tracker = secondary as s88
                val onChoice = primary as (Any?, Any?) -> Unit
                val state = selection as ChoiceState
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (fx.f(itemScope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (fx.d(position)) 32 else 16)
                }
                if (fx.R(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[position] as ChoiceItem
                    fx.b0(-1356927302)
                    // Takes the first selection whose item id equals this item's, or null when no
                    // entry matches.
                    val selected = state.selections.find {
                        (it as ChoiceSelection).item?.id == item.id
                    } as ChoiceSelection?
                    // True when this item was chosen with exactly the given value
                    val hasValue = state.selections.any {
                        val entry = it as ChoiceSelection
                        // Uses equals, so type counts as well as amount: a boxed Int 1 in tertiary
                        // does not equal a Long 1L value.
                        entry.value.equals(tertiary) && entry.item?.id == item.id
                    }
                    val isEnabled = state.isEnabled
                    // Any change among state, callback, tracker or item rebuilds ChoiceClickAction
                    // with byte 1.
                    val invalid = fx.h(state) or fx.f(onChoice) or fx.h(tracker) or fx.h(item)
                    var onClick = fx.O()
                    if (invalid || onClick === vg1.a) {
                        onClick = ChoiceClickAction(state, onChoice, tracker, item, 1.toByte())
                        fx.l0(onClick)
                    }
                    ChoiceUi.ChoiceRow(item, selected, hasValue, isEnabled, onClick as () -> Unit, fx, 0)
                    fx.p(false)
                } else {
                    fx.U()
                }
            }
        }
        // Every branch falls through to here, so the result is Unit whatever the variant.
        return Unit
    }
}
