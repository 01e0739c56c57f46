/*
 * Holds the captured arguments of one of two composable bodies and runs that body when invoked
 * with a composer and a changed mask; kind picks the body. Kind 0 hands label, color, two lists,
 * an action and a callback straight to isa.o. Kind 1 builds a match card: a padded column holding
 * a header (uppercased label, status text, competition name), then one row per team with crest,
 * arrow, optional extra-score badge and score. Both bodies reuse the four Any? slots, so each
 * constructor and its branch of invoke must agree on what each slot holds.
 */
package unnamed

import java.util.Locale

class MatchCardLambda : Function2<Any?, Any?, Any?> {
    /**
     * The match constructor sets 1 and the list constructor sets 0; invoke runs the match layout
     * for any value other than 0.
     */
    @JvmField val kind: Byte
    /**
     * Kind 0 passes it unchanged to isa.o; kind 1 uppercases it as the card title, so it must be
     * non-null there.
     */
    @JvmField val label: String?
    @JvmField val color: Long
    /**
     * This slot and the next three hold different types per kind (modifier, match, team, winner
     * side for kind 1; items, extra items, action, callback for kind 0); invoke casts them back by
     * kind, so a slot of the wrong type throws ClassCastException.
     */
    @JvmField val modifierOrItems: Any?
    @JvmField val matchOrExtraItems: Any?
    @JvmField val teamOrAction: Any?
    @JvmField val winnerSideOrCallback: Any?

    constructor(
        scope: wj2?,
        modifier: jt6?,
        match: Game?,
        color: Long,
        label: String?,
        team: Team?,
        winnerSide: WinnerSide?
    ) {
        kind = 1
        modifierOrItems = modifier
        matchOrExtraItems = match
        this.color = color
        this.label = label
        teamOrAction = team
        winnerSideOrCallback = winnerSide
    }

    constructor(
        label: String?,
        color: Long,
        items: List<*>?,
        extraItems: List<*>?,
        action: Function0<*>?,
        callback: Function1<*, *>?,
        flags: Int
    ) {
        // Kind 0 makes invoke forward these slots, with label and color, to isa.o.
        kind = 0
        this.label = label
        this.color = color
        modifierOrItems = items
        matchOrExtraItems = extraItems
        teamOrAction = action
        winnerSideOrCallback = callback
    }

    /// composable lambda for MatchCard
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val items = modifierOrItems as List<*>?
                val extraItems = matchOrExtraItems as List<*>?
                val action = teamOrAction as Function0<*>?
                val callback = winnerSideOrCallback as Function1<*, *>?
                val composer = composerArg as wg1?
                val changed = fe8.n(1)
                isa.o(label, color, items, extraItems, action, callback, composer, changed)
                return Unit
            }
            else -> {
                // Shape passed to ok7.h, together with the badge background color, for both
                // extra-score badges.
                val rectangleShape = mfg.h
                val modifier = modifierOrItems as jt6?
                val match = matchOrExtraItems as Game?
                val team = teamOrAction as Team?
                val winnerSide = winnerSideOrCallback as WinnerSide?
                val composer = composerArg as wg1?
                val changed = changedArg as Int
                val centerAlignment = zb8.w
                val boxAlignment = zb8.e
                // The two low bits decide whether to skip: changed = 2 gives 2 and 3 = 2, so
                // shouldRender is false; changed = 3 gives 3, so true, with changedBit 1. impl.R
                // takes both values.
                val shouldRender = (changed and 3) != 2
                val changedBit = changed and 1
                val impl = composer as fx3
                if (impl.R(changedBit, shouldRender)) {
                    // Spacing of 4f between the column's children; each scores row builds the same
                    // uw form with 8f.
                    val spacing = uw(4.0f, true, qw(0.toByte()))
                    val paddedModifier = r35.I(modifier, 8.0f)
                    val horizontalAlignment = zb8.T
                    val columnPolicy = s81.a(spacing, horizontalAlignment, impl, 0)
                    // Key hash, local map and materialized modifier are read before impl.f0 and
                    // written into the node after it; every nested node below repeats this order.
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.l()
                    val materialized = z91.I(impl, paddedModifier)
                    // each layout node: start, create or reuse, then set policy, locals, key hash and modifier
                    impl.f0()
                    val inserting = impl.S
                    val nodeFactory = il5.y0
                    if (inserting) {
                        impl.k(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    val setMeasurePolicy = ybg.M
                    iu8.l(impl, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ybg.w
                    iu8.l(impl, localMap, setLocalMap)
                    val setKeyHash = ybg.N
                    iu8.l(impl, keyHash, setKeyHash)
                    // Only the outer node calls iu8.j after the key hash; nested nodes set the key
                    // hash through rf1.q instead, so keep each form at its node.
                    iu8.j(impl)
                    val setModifier = ybg.v
                    iu8.l(impl, materialized, setModifier)
                    val companion = gt6.b
                    // The header column uses og9.e with 1f, arrangement xw.c and the same
                    // horizontal alignment as the outer column.
                    val headerModifier = og9.e(companion, 1.0f)
                    val headerPolicy = s81.a(xw.c, horizontalAlignment, impl, 0)
                    val headerKeyHash = impl.T.hashCode()
                    val headerLocalMap = impl.l()
                    val headerMaterialized = z91.I(impl, headerModifier)
                    impl.f0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    iu8.l(impl, headerPolicy, setMeasurePolicy)
                    iu8.l(impl, headerLocalMap, setLocalMap)
                    rf1.q(headerKeyHash, impl, setKeyHash, impl)
                    iu8.l(impl, headerMaterialized, setModifier)
                    val verticalAlignment = zb8.R
                    val rowArrangement = xw.a
                    // The title row and both team rows share arrangement xw.a, vertical alignment
                    // zb8.R and the value 48 passed to au8.a.
                    val titleRowPolicy = au8.a(rowArrangement, verticalAlignment, impl, 48)
                    val titleRowKeyHash = impl.T.hashCode()
                    val titleRowLocalMap = impl.l()
                    val titleRowMaterialized = z91.I(impl, companion)
                    impl.f0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    iu8.l(impl, titleRowPolicy, setMeasurePolicy)
                    iu8.l(impl, titleRowLocalMap, setLocalMap)
                    rf1.q(titleRowKeyHash, impl, setKeyHash, impl)
                    iu8.l(impl, titleRowMaterialized, setModifier)
                    val locale = Locale.ROOT
                    // Locale.ROOT keeps the uppercasing independent of the device locale, so a
                    // lowercase i always becomes I.
                    val title = label!!.uppercase(locale)
                    val titleStyle = f16.v(impl).i
                    val textColor = color
                    daa.c(title, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, impl, 0, 24960, 110586)
                    val rowScope = du8.a
                    // Placed between the title and the status text, using the same 1f du8.c
                    // modifier as each crest.
                    js8.b(impl, du8.c(rowScope, companion, 1.0f))
                    // The match fields are read once into locals; the extra scores and teams are
                    // null-checked further down, and the two scores are used directly.
                    val statusKey = match!!.status
                    val rightExtraScore = match.rightExtraScore
                    val leftExtraScore = match.leftExtraScore
                    val rightTeam = match.rightTeam
                    val leftTeam = match.leftTeam
                    val rightScore = match.rightScore
                    val leftScore = match.leftScore
                    // MatchStatusTexts.resourceFor maps the status key, and the result of cq8.o is
                    // drawn in color f16.t(impl).j instead of the card color.
                    val statusText = cq8.o(MatchStatusTexts.resourceFor(statusKey), impl)
                    val statusStyle = f16.v(impl).i
                    daa.c(statusText, null, f16.t(impl).j, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, statusStyle, impl, 0, 24960,
                        110586)
                    qj0.w(impl, true, companion, 4.0f, impl)
                    // The competition name is uppercased with the same root locale and drawn in
                    // the card color with style f16.v(impl).o.
                    val competitionName = match.competition.name.uppercase(locale)
                    daa.c(competitionName, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, f16.v(impl).o, impl, 0, 24960,
                        110586)
                    // Nesting rule: on every path, the impl.p(true) calls plus the true arguments
                    // given to qj0.w and ki9.w equal the number of impl.f0 calls (seven without
                    // badges, eight or nine with them), so adding or removing a node needs a
                    // matching change in that count.
                    impl.p(true)
                    val leftRowModifier = og9.e(companion, 1.0f)
                    val leftRowPolicy = au8.a(rowArrangement, verticalAlignment, impl, 48)
                    val leftRowKeyHash = impl.T.hashCode()
                    val leftRowLocalMap = impl.l()
                    val leftRowMaterialized = z91.I(impl, leftRowModifier)
                    impl.f0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    iu8.l(impl, leftRowPolicy, setMeasurePolicy)
                    iu8.l(impl, leftRowLocalMap, setLocalMap)
                    rf1.q(leftRowKeyHash, impl, setKeyHash, impl)
                    iu8.l(impl, leftRowMaterialized, setModifier)
                    val leftCrestModifier = du8.c(rowScope, companion, 1.0f)
                    // A missing team, image, resize or URL falls back to an empty URL and name.
                    val leftImageUrl = leftTeam?.image?.resizes?.thumbnailUrl ?: ""
                    val leftName = leftTeam?.name ?: ""
                    val crestSize = og9.o(companion, 28.0f)
                    val nameStyle = f16.v(impl).n
                    // The highlight flag is team?.id == leftTeam?.id: with team and leftTeam both
                    // null, both sides are null, so it is true; with only team null, it is false
                    // whenever leftTeam has a non-null id.
                    TeamCrests.draw(leftImageUrl, leftName, leftCrestModifier, crestSize, nameStyle, 0L, 1,
                        team?.id == leftTeam?.id, impl, 1575936, 32)
                    // Scores row for the left team: arrow, optional badge and score, spaced 8f
                    // apart.
                    val leftScoresPolicy = au8.a(uw(8.0f, true, qw(0.toByte())), verticalAlignment, impl, 48)
                    val leftScoresKeyHash = impl.T.hashCode()
                    val leftScoresLocalMap = impl.l()
                    val leftScoresMaterialized = z91.I(impl, companion)
                    impl.f0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    iu8.l(impl, leftScoresPolicy, setMeasurePolicy)
                    iu8.l(impl, leftScoresLocalMap, setLocalMap)
                    rf1.q(leftScoresKeyHash, impl, setKeyHash, impl)
                    iu8.l(impl, leftScoresMaterialized, setModifier)
                    // The arrow is always drawn; only the value passed to b6f.l changes. It is 1f
                    // just when winnerSide is WINNER_TEAM_LEFT, so a null winnerSide or a right
                    // winner gives 0f. The right arrow passes 270f where this passes 90f.
                    val leftArrowModifier = b6f.l(ps8.k(og9.o(companion, 10.0f), 90.0f), if (winnerSide == WinnerSide.WINNER_TEAM_LEFT) 1.0f else 0.0f)
                    val arrowIcon = DrawableIds.arrow
                    val leftArrowPainter = isa.F(arrowIcon, 0, impl)
                    val leftArrowTint = f16.t(impl).a
                    jib.h(leftArrowPainter, null, leftArrowModifier, null, null, 0.0f, ri0(leftArrowTint, 5), impl, 56, 56)
                    // Both branches pair impl.b0 with impl.p(false) under different keys, so both
                    // paths make the same number of these calls.
                    if (leftExtraScore != null) {
                        impl.b0(1544555125)
                        // The badge is a 24f box passed through yk0.o with xs8.a(4f) and backed by
                        // color f16.t(impl).f; its text is placed with ul0.a and centerAlignment.
                        val leftBadgeModifier = ok7.h(yk0.o(og9.o(companion, 24.0f), xs8.a(4.0f)), f16.t(impl).f, rectangleShape)
                        val leftBadgePolicy = jl0.c(boxAlignment, false)
                        val leftBadgeKeyHash = impl.T.hashCode()
                        val leftBadgeLocalMap = impl.l()
                        val leftBadgeMaterialized = z91.I(impl, leftBadgeModifier)
                        impl.f0()
                        if (impl.S) {
                            impl.k(nodeFactory)
                        } else {
                            impl.o0()
                        }
                        iu8.l(impl, leftBadgePolicy, setMeasurePolicy)
                        iu8.l(impl, leftBadgeLocalMap, setLocalMap)
                        rf1.q(leftBadgeKeyHash, impl, setKeyHash, impl)
                        iu8.l(impl, leftBadgeMaterialized, setModifier)
                        val leftBadgeTextModifier = ul0.a(companion, centerAlignment)
                        val leftBadgeText = leftExtraScore.toString()
                        val leftBadgeStyle = f16.v(impl).f
                        val leftBadgeColor: Long
                        // The badge color follows the main scores, not the extra score. Left 2 and
                        // right 2 gives g, because the tie passes >=; left 1 and right 3 gives j.
                        if (leftScore >= rightScore) {
                            impl.b0(2005902181)
                            leftBadgeColor = f16.t(impl).g
                        } else {
                            impl.b0(2005903106)
                            leftBadgeColor = f16.t(impl).j
                        }
                        impl.p(false)
                        daa.c(leftBadgeText, leftBadgeTextModifier, leftBadgeColor, 0L, null, 0L, f6a(3), 0L, 0, false, 0, 0, null, leftBadgeStyle, impl, 0, 0, 130040)
                        impl.p(true)
                        impl.p(false)
                    } else {
                        impl.b0(1545343145)
                        impl.p(false)
                    }
                    val leftScoreModifier = og9.s(companion, 24.0f)
                    val leftScoreText = leftScore.toString()
                    // The score style is f16.v(impl).e passed through cba.a with mn8.o(22); the
                    // right score builds the same style.
                    val leftScoreStyle = cba.a(f16.v(impl).e, 0L, mn8.o(22), null, null, 0L, 0L, null, 16777213)
                    val leftScoreColor: Long
                    // On a tie the left score takes g (1–1 gives g here), and the right score's
                    // own >= test also gives g.
                    if (leftScore >= rightScore) {
                        impl.b0(-1889799484)
                        leftScoreColor = f16.t(impl).g
                    } else {
                        impl.b0(-1889798559)
                        leftScoreColor = f16.t(impl).j
                    }
                    impl.p(false)
                    daa.c(leftScoreText, leftScoreModifier, leftScoreColor, 0L, null, 0L, f6a(3), 0L, 0, false, 0, 0, null, leftScoreStyle, impl, 48, 0, 130040)
                    impl.p(true)
                    impl.p(true)
                    // The right team row mirrors the left row from here, with rightTeam,
                    // rightScore and rightExtraScore in place of the left values.
                    val rightRowModifier = og9.e(companion, 1.0f)
                    val rightRowPolicy = au8.a(rowArrangement, verticalAlignment, impl, 48)
                    val rightRowKeyHash = impl.T.hashCode()
                    val rightRowLocalMap = impl.l()
                    val rightRowMaterialized = z91.I(impl, rightRowModifier)
                    impl.f0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    iu8.l(impl, rightRowPolicy, setMeasurePolicy)
                    iu8.l(impl, rightRowLocalMap, setLocalMap)
                    rf1.q(rightRowKeyHash, impl, setKeyHash, impl)
                    iu8.l(impl, rightRowMaterialized, setModifier)
                    val rightCrestModifier = du8.c(rowScope, companion, 1.0f)
                    val rightImageUrl = rightTeam?.image?.resizes?.thumbnailUrl ?: ""
                    val rightName = rightTeam?.name ?: ""
                    // Same highlight rule as the left crest: true when team?.id equals
                    // rightTeam?.id, including when both are null.
                    TeamCrests.draw(rightImageUrl, rightName, rightCrestModifier, og9.o(companion, 28.0f), f16.v(impl).n, 0L, 1,
                        team?.id == rightTeam?.id, impl, 1575936, 32)
                    val rightScoresPolicy = au8.a(uw(8.0f, true, qw(0.toByte())), verticalAlignment, impl, 48)
                    val rightScoresKeyHash = impl.T.hashCode()
                    val rightScoresLocalMap = impl.l()
                    val rightScoresMaterialized = z91.I(impl, companion)
                    impl.f0()
                    if (impl.S) {
                        impl.k(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    iu8.l(impl, rightScoresPolicy, setMeasurePolicy)
                    iu8.l(impl, rightScoresLocalMap, setLocalMap)
                    rf1.q(rightScoresKeyHash, impl, setKeyHash, impl)
                    iu8.l(impl, rightScoresMaterialized, setModifier)
                    // The value passed to b6f.l is 1f only for WINNER_TEAM_RIGHT; the 270f here
                    // pairs with the 90f on the left arrow.
                    val rightArrowModifier = b6f.l(ps8.k(og9.o(companion, 10.0f), 270.0f), if (winnerSide == WinnerSide.WINNER_TEAM_RIGHT) 1.0f else 0.0f)
                    val rightArrowPainter = isa.F(arrowIcon, 0, impl)
                    val rightArrowTint = f16.t(impl).a
                    jib.h(rightArrowPainter, null, rightArrowModifier, null, null, 0.0f, ri0(rightArrowTint, 5), impl, 56, 56)
                    // Same b0 and p(false) pairing as the left badge, with its own keys, whether
                    // or not rightExtraScore is null.
                    if (rightExtraScore != null) {
                        impl.b0(1345369790)
                        val rightBadgeModifier = ok7.h(yk0.o(og9.o(companion, 24.0f), xs8.a(4.0f)), f16.t(impl).f, rectangleShape)
                        val rightBadgePolicy = jl0.c(boxAlignment, false)
                        val rightBadgeKeyHash = impl.T.hashCode()
                        val rightBadgeLocalMap = impl.l()
                        val rightBadgeMaterialized = z91.I(impl, rightBadgeModifier)
                        impl.f0()
                        if (impl.S) {
                            impl.k(nodeFactory)
                        } else {
                            impl.o0()
                        }
                        iu8.l(impl, rightBadgePolicy, setMeasurePolicy)
                        iu8.l(impl, rightBadgeLocalMap, setLocalMap)
                        rf1.q(rightBadgeKeyHash, impl, setKeyHash, impl)
                        iu8.l(impl, rightBadgeMaterialized, setModifier)
                        val rightBadgeTextModifier = ul0.a(companion, centerAlignment)
                        val rightBadgeText = rightExtraScore.toString()
                        val rightBadgeStyle = f16.v(impl).f
                        val rightBadgeColor: Long
                        if (leftScore >= rightScore) {
                            impl.b0(1416623452)
                            rightBadgeColor = f16.t(impl).g
                        } else {
                            impl.b0(1416624377)
                            rightBadgeColor = f16.t(impl).j
                        }
                        impl.p(false)
                        daa.c(rightBadgeText, rightBadgeTextModifier, rightBadgeColor, 0L, null, 0L, f6a(3), 0L, 0, false, 0, 0, null, rightBadgeStyle, impl, 0, 0, 130040)
                        impl.p(true)
                        impl.p(false)
                    } else {
                        impl.b0(1346157810)
                        impl.p(false)
                    }
                    val rightScoreModifier = og9.s(companion, 24.0f)
                    val rightScoreText = rightScore.toString()
                    val rightScoreStyle = cba.a(f16.v(impl).e, 0L, mn8.o(22), null, null, 0L, 0L, null, 16777213)
                    val rightScoreColor: Long
                    // The right score tests rightScore >= leftScore: with left 3 and right 1 it
                    // gets j while the left gets g; with 1–1 both get g.
                    if (rightScore >= leftScore) {
                        impl.b0(-1480582821)
                        rightScoreColor = f16.t(impl).g
                    } else {
                        impl.b0(-1480581896)
                        rightScoreColor = f16.t(impl).j
                    }
                    impl.p(false)
                    daa.c(rightScoreText, rightScoreModifier, rightScoreColor, 0L, null, 0L, f6a(3), 0L, 0, false, 0, 0, null, rightScoreStyle, impl, 48, 0, 130040)
                    // The three true values account for the last three impl.f0 calls still
                    // unmatched: the right scores row, the right row and the outer column.
                    ki9.w(impl, true, true, true)
                } else {
                    // Reached when impl.R returns false; only impl.U() runs and none of the card
                    // is built.
                    impl.U()
                }
                return Unit
            }
        }
    }
}
