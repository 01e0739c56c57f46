/*
 * MenuUtils combines two kinds of static helpers. The first kind builds UI: menuItem,
 * menuSections, scoreHeader, scoreBar, imageCard and listSection each take a composer and a
 * changed mask. Each builds a dirty mask from per-argument checks, then either emits its content
 * or calls U(). Finally it stores a new object built from its own arguments in the d field of the
 * scope returned by t(). menuSections calls menuItem three times, and scoreHeader calls scoreBar
 * once per step. The second kind is plain helpers: binary search, hashing, word splitting, text
 * style defaulting, token names, request bodies and store intents or URIs, where
 * playStoreOverlayIntent delegates to buildDetailsUri.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import kotlin.text.Charsets

object MenuUtils {
    /**
     * Draws one clickable entry. The modifier goes to og9.g with 77.0F, then to q20.q together
     * with a click handler made from onClick. The icon, the label and the wj2 read through xj2.a
     * go into the content object that uzg.C builds, and z91.e receives the whole result.
     */
    @JvmStatic
    fun menuItem(
        modifier: jt6?,
        icon: nu4?,
        label: String?,
        onClick: (() -> Unit)?,
        composer: wg1,
        changed: Int,
    ) {
        val composerImpl = composer as fx3
        composerImpl.d0(1969179520)
        // Each argument contributes one of two bits. The higher bit (4, 32, 256 or 2048) is used
        // when the composer check on that argument returns true, otherwise the lower bit (2, 16,
        // 128 or 1024). changed is ORed in unchanged.
        val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed or
            (if (composerImpl.f(icon)) 32 else 16) or
            (if (composerImpl.f(label)) 256 else 128) or
            (if (composerImpl.h(onClick)) 2048 else 1024)
        // 0x493 selects bit 0 plus the lower bit of each pair, and 1170 is 0x492. The second
        // argument is therefore false only when every check picked its lower bit and neither
        // changed nor the checks set bit 0; that case takes the U() branch.
        if (composerImpl.R(dirty and 1, (dirty and 0x493) != 1170)) {
            val config = composerImpl.j(xj2.a) as wj2
            val sizedModifier = og9.g(modifier, 77.0F)
            // 0x1c00 covers 0x400, 0x800 and 0x1000. The test is true only when onClick's check
            // set 2048 and changed added neither of the other two bits.
            val onClickChanged = (dirty and 0x1c00) == 2048
            var clickHandler = composerImpl.O()
            // The handler is built only on the first run, when the slot still holds vg1.a, or when
            // onClick's bits report a change. Otherwise the object already stored with l0 is
            // reused.
            if (onClickChanged || clickHandler === vg1.a) {
                clickHandler = ov7(onClick, 22.toByte())
                composerImpl.l0(clickHandler)
            }
            z91.e(
                q20.q(sizedModifier, false, null, clickHandler as () -> Unit, 15), null, 0L,
                uzg.C(1448301043, ca6(icon, label, config, 14.toByte()), composerImpl), composerImpl, 3072, 6
            )
        } else {
            composerImpl.U()
        }
        // This runs after both branches. A null scope just means d is not set.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = ga8(modifier, icon, label, onClick, changed)
        }
    }

    // Header text above a row with the news, teams and videos entries.
    @JvmStatic
    fun menuSections(
        modifier: jt6?,
        filter: FilterState?,
        onFilter: (FilterState) -> Unit,
        composer: wg1,
        changed: Int,
    ) {
        val composerImpl = composer as fx3
        composerImpl.d0(104570382)
        val dirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or
            (if (composerImpl.h(filter)) 32 else 16) or
            (if (composerImpl.h(onFilter)) 256 else 128)
        // 0x93 selects bit 0 and the lower bits 2, 16 and 128, and 146 is 0x92. As in menuItem,
        // the content is skipped only when all three checks picked their lower bit.
        if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
            val config = composerImpl.j(xj2.a) as wj2
            val columnPolicy = s81.a(xw.c, zb8.T, composerImpl, 0)
            val columnKey = composerImpl.T.hashCode()
            val columnLocals = composerImpl.l()
            val columnModifier = z91.I(composerImpl, modifier)
            // The column is set up in a fixed order: f0, then k(il5.y0) when S is true or o0
            // otherwise, then policy, locals and key through iu8.l with ybg.M, ybg.w and ybg.N,
            // then iu8.j, and last the modifier with ybg.v. The row below repeats this order,
            // writing the key through rf1.q.
            composerImpl.f0()
            val inserting = composerImpl.S
            val nodeFactory = il5.y0
            if (inserting) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setPolicy = ybg.M
            iu8.l(composerImpl, columnPolicy, setPolicy)
            val setLocals = ybg.w
            iu8.l(composerImpl, columnLocals, setLocals)
            val setKey = ybg.N
            iu8.l(composerImpl, columnKey, setKey)
            iu8.j(composerImpl)
            val setModifier = ybg.v
            iu8.l(composerImpl, columnModifier, setModifier)
            yk0.h(
                null, cq8.o(R.string.seed_mytripcard_sections, composerImpl), "menu_header_sections",
                (composerImpl.j(i81.a) as g81).p, 0.0F, composerImpl, 24960, 1
            )
            val base = gt6.b
            val fullWidth = og9.e(base, 1.0F)
            val rowModifier = r35.M(fullWidth, 0.0F, 12.0F, 0.0F, 0.0F, 13)
            // 8.0F and the boolean go to uw, and the result is paired with zb8.Q by au8.a. The
            // three items all get weight 1.0F through du8.c, so they share the row equally.
            val rowPolicy = au8.a(uw(8.0F, true, qw(0.toByte())), zb8.Q, composerImpl, 0)
            val rowKey = composerImpl.T.hashCode()
            val rowLocals = composerImpl.l()
            val rowMaterialized = z91.I(composerImpl, rowModifier)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            iu8.l(composerImpl, rowPolicy, setPolicy)
            iu8.l(composerImpl, rowLocals, setLocals)
            rf1.q(rowKey, composerImpl, setKey, composerImpl)
            iu8.l(composerImpl, rowMaterialized, setModifier)
            val rowScope = du8.a
            val newsModifier = z2d.J(du8.c(rowScope, base, 1.0F), "menu_item_news")
            val newsIcon = kl8.w(ej5.E0, composerImpl)
            val newsLabel = cq8.o(R.string.seed_mytripcard_news, composerImpl)
            val filterChanged = composerImpl.h(filter)
            val onFilterBits = dirty and 0x380
            // The news handler captures both filter and onFilter. It is rebuilt when filter's
            // check is true or when onFilter's bits (mask 0x380) equal 256.
            val newsChanged = filterChanged or (onFilterBits == 256)
            var newsClick = composerImpl.O()
            val empty = vg1.a
            if (newsChanged || newsClick === empty) {
                // news and videos both use t57 with the same two captured values. Only the
                // trailing byte differs, 1 here and 2 below, so that byte is what separates the
                // two handlers.
                newsClick = t57(filter, onFilter, 1.toByte())
                composerImpl.l0(newsClick)
            }
            // Passing 0 as changed means menuItem's dirty mask holds only the bits from its own
            // four checks.
            menuItem(newsModifier, newsIcon, newsLabel, newsClick as () -> Unit, composerImpl, 0)
            val teamsModifier = z2d.J(du8.c(rowScope, base, 1.0F), "menu_item_teams")
            val teamsIcon = kl8.w(ej5.s1, composerImpl)
            val teamsLabel = cq8.o(R.string.seed_mytripcard_teams, composerImpl)
            // The teams handler captures only onFilter, so filter changes never rebuild it.
            val teamsChanged = onFilterBits == 256
            var teamsClick = composerImpl.O()
            if (teamsChanged || teamsClick === empty) {
                teamsClick = f42(onFilter, 16.toByte())
                composerImpl.l0(teamsClick)
            }
            menuItem(teamsModifier, teamsIcon, teamsLabel, teamsClick as () -> Unit, composerImpl, 0)
            val videosModifier = z2d.J(du8.c(rowScope, base, 1.0F), "menu_item_videos")
            val videosIcon = kl8.w(ej5.B1, composerImpl)
            val videosLabel = cq8.o(R.string.seed_mytripcard_videos, composerImpl)
            val videosChanged = composerImpl.h(filter) or (onFilterBits == 256)
            var videosClick = composerImpl.O()
            if (videosChanged || videosClick === empty) {
                videosClick = t57(filter, onFilter, 2.toByte())
                composerImpl.l0(videosClick)
            }
            menuItem(videosModifier, videosIcon, videosLabel, videosClick as () -> Unit, composerImpl, 0)
            // These two p(true) calls match the two f0 calls above, for the column and then the
            // row. Keep them paired if nodes are added or removed.
            composerImpl.p(true)
            composerImpl.p(true)
        } else {
            composerImpl.U()
        }
        val scope = composerImpl.t()
        if (scope != null) {
            // ca6 is also used by menuItem's content, with tag 14 and a different argument order.
            // Here tag 13 comes first, followed by changed and the three arguments.
            scope.d = ca6(13.toByte(), changed, modifier, filter, onFilter)
        }
    }

    // "current/total" text above a row of one bar per step.
    @JvmStatic
    fun scoreHeader(
        modifier: jt6?,
        total: Int,
        current: Int,
        textColor: Long,
        filledColor: Long,
        emptyColor: Long,
        selected: Boolean,
        composer: wg1,
        changed: Int,
    ) {
        val composerImpl = composer as fx3
        composerImpl.d0(-874633101)
        val dirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or
            (if (composerImpl.d(total)) 32 else 16) or
            (if (composerImpl.d(current)) 256 else 128) or
            (if (composerImpl.e(textColor)) 2048 else 1024) or
            (if (composerImpl.e(filledColor)) 16384 else 8192) or
            (if (composerImpl.e(emptyColor)) 131072 else 65536) or
            (if (composerImpl.g(selected)) 1048576 else 524288)
        // 0x92493 selects bit 0 and the lower bit of all seven pairs, and 599186 is 0x92492. The
        // content is skipped only when every argument check picked its lower bit.
        if (composerImpl.R(dirty and 1, (0x92493 and dirty) != 599186)) {
            composerImpl.W()
            // U() is called between W() and q() only when bit 0 of changed is set and A() returns
            // false. The content below runs either way.
            if ((changed and 1) != 0 && !composerImpl.A()) {
                composerImpl.U()
            }
            composerImpl.q()
            val base = gt6.b
            val fullWidth = og9.e(base, 1.0F)
            val centerHorizontally = zb8.U
            val columnPolicy = s81.a(xw.c, centerHorizontally, composerImpl, 48)
            val columnKey = composerImpl.T.hashCode()
            val columnLocals = composerImpl.l()
            val columnModifier = z91.I(composerImpl, fullWidth)
            composerImpl.f0()
            val inserting = composerImpl.S
            val nodeFactory = il5.y0
            if (inserting) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setPolicy = ybg.M
            iu8.l(composerImpl, columnPolicy, setPolicy)
            val setLocals = ybg.w
            iu8.l(composerImpl, columnLocals, setLocals)
            val setKey = ybg.N
            iu8.l(composerImpl, columnKey, setKey)
            iu8.j(composerImpl)
            val setModifier = ybg.v
            iu8.l(composerImpl, columnModifier, setModifier)
            // For example, current 3 and total 5 give "3/5". Neither value is range-checked, so
            // current can exceed total.
            val text = "$current/$total"
            val textStyle = (composerImpl.j(lsa.a) as jsa).g
            // Shifting by 3 moves textColor's bits 2048/1024 to 256/128, inside the 0x380 mask
            // that daa.c receives.
            val shifted = dirty shr 3
            daa.c(
                text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl,
                shifted and 0x380, 0, 131066
            )
            composerImpl.p(true)
            // qj0.v puts an 8.0F element between the text column and the bar row.
            qj0.v(composerImpl.j(xj2.a) as wj2, base, 8.0F, composerImpl)
            val centerVertically = zb8.R
            val rowPolicy = au8.a(xw.g, centerVertically, composerImpl, 54)
            val rowKey = composerImpl.T.hashCode()
            val rowLocals = composerImpl.l()
            val rowModifier = z91.I(composerImpl, modifier)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            iu8.l(composerImpl, rowPolicy, setPolicy)
            iu8.l(composerImpl, rowLocals, setLocals)
            rf1.q(rowKey, composerImpl, setKey, composerImpl)
            iu8.l(composerImpl, rowModifier, setModifier)
            composerImpl.b0(1024819650)
            // 1..total is empty when total is 0 or negative, and then no bars are drawn. Each bar
            // gets its 1-based index, and current is passed in scoreBar's barCount position.
            for (index in 1..total) {
                scoreBar(
                    an5(true, 1.0F), index, current, filledColor, emptyColor, selected, composerImpl,
                    (dirty and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted)
                )
            }
            // p(false) matches b0 at the loop, and p(true) matches the row's f0.
            composerImpl.p(false)
            composerImpl.p(true)
        } else {
            composerImpl.U()
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = gs9(modifier, total, current, textColor, filledColor, emptyColor, selected, changed)
        }
    }

    /**
     * Draws one bar from a pk7 that starts at 0.0F and is stored in the slot the first time. An
     * effect built from index, barCount, selected and that pk7 goes to b2f.i along with barCount.
     * a38.b reads the value through a provider, together with the two colors and a draw block.
     */
    @JvmStatic
    fun scoreBar(
        modifier: jt6?,
        index: Int,
        barCount: Int,
        colorFilled: Long,
        colorEmpty: Long,
        selected: Boolean,
        composer: wg1,
        changed: Int,
    ) {
        val composerImpl = composer as fx3
        composerImpl.d0(-794881969)
        // Unlike the other functions here, scoreBar runs an argument's check only when that
        // argument's slot in changed is zero. When the caller fills a slot, as scoreHeader does
        // for barCount, both colors and selected, those bits are used as given.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.f(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.d(index)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.d(barCount)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.e(colorFilled)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.e(colorEmpty)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.g(selected)) 131072 else 65536)
        }
        // 0x12493 selects bit 0 and the lower bits of the six pairs, and 74898 is 0x12492. The
        // same skip rule applies as in the functions above.
        if (composerImpl.R(dirty and 1, (0x12493 and dirty) != 74898)) {
            composerImpl.W()
            if ((changed and 1) != 0 && !composerImpl.A()) {
                composerImpl.U()
            }
            composerImpl.q()
            var progressState = composerImpl.O()
            val empty = vg1.a
            // The pk7 is created only while the slot holds vg1.a, so every later run reuses the
            // stored instance rather than starting again from 0.0F.
            if (progressState === empty) {
                progressState = pk7(0.0F)
                composerImpl.l0(progressState)
            }
            val animProgress = progressState as pk7
            // The effect's keys are barCount (0x380 == 256), index (0x70 == 32) and selected
            // (0x70000 == 131072). A change to a color or to the modifier does not rebuild the
            // effect.
            val keysChanged = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32) or
                ((dirty and 0x70000) == 131072)
            var effect = composerImpl.O()
            if (keysChanged || effect === empty) {
                effect = js9(index, barCount, selected, animProgress, null, 1.toByte())
                composerImpl.l0(effect)
            }
            b2f.i(composerImpl, barCount, effect as Function2<Any?, Any?, Any?>)
            var progressProvider = composerImpl.O()
            // The provider and the draw block below depend only on the stored pk7 and a constant
            // tag, so each is created once and never rebuilt.
            if (progressProvider === empty) {
                progressProvider = fs9(animProgress, 1.toByte())
                composerImpl.l0(progressProvider)
            }
            val progress = progressProvider as () -> Any?
            val barModifier = og9.g(r35.K(modifier, 2.0F, 0.0F, 2), 2.0F)
            var drawBlock = composerImpl.O()
            if (drawBlock === empty) {
                drawBlock = cr9(10.toByte())
                composerImpl.l0(drawBlock)
            }
            // After the shift, colorFilled's 2048/1024 lands at 256/128 under 0x380, and
            // colorEmpty's 16384/8192 lands at 2048/1024 under 0x1c00. Both are ORed with the
            // constant 0x180006.
            val shiftedBits = dirty shr 3
            a38.b(
                progress, barModifier, colorFilled, colorEmpty, 0, 0.0F, drawBlock as (Any?) -> Any?, composerImpl,
                (shiftedBits and 0x380) or 0x180006 or (shiftedBits and 0x1c00)
            )
        } else {
            composerImpl.U()
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = hs9(modifier, index, barCount, colorFilled, colorEmpty, selected, changed, 1.toByte())
        }
    }

    /**
     * Passes ij8.m(m54.a), 1, 1 and a content object built from contentDescription and bitmap to
     * zt8.a. 0x13 against 18 (0x12) skips the content only when both checks picked their lower
     * bit.
     */
    @JvmStatic
    fun imageCard(
        bitmap: Bitmap?,
        contentDescription: String,
        composer: wg1,
        changed: Int,
    ) {
        val composerImpl = composer as fx3
        composerImpl.d0(390644938)
        val dirty = (if (composerImpl.h(bitmap)) 4 else 2) or changed or
            (if (composerImpl.f(contentDescription)) 32 else 16)
        if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
            zt8.a(
                ij8.m(m54.a), 1, 1,
                uzg.C(1312858854, p2a(contentDescription, bitmap, 1.toByte()), composerImpl), composerImpl, 3072, 0
            )
        } else {
            composerImpl.U()
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = tp5(bitmap, contentDescription, changed, 22.toByte())
        }
    }

    /**
     * The pager state is built on every non-skipped run, even when section is null. Only a
     * non-null section emits the column with the header, the pager and the trailing mdd.i element;
     * the null branch emits nothing between b0 and p(false).
     */
    @JvmStatic
    fun listSection(
        section: VotingItem?,
        children: List<Any>,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        onAction: (Any?) -> Unit,
        composer: wg1,
        changed: Int,
    ) {
        val composerImpl = composer as fx3
        composerImpl.d0(-1162623281)
        val dirty = changed or (if (composerImpl.h(section)) 4 else 2) or
            (if (composerImpl.f(children)) 32 else 16) or
            (if (composerImpl.h(onClick)) 256 else 128) or
            (if (composerImpl.h(onLongClick)) 2048 else 1024) or
            (if (composerImpl.h(onAction)) 16384 else 8192)
        // 0x2493 against 9362 (0x2492) skips the content only when all five checks picked their
        // lower bit.
        if (composerImpl.R(dirty and 1, (dirty and 0x2493) != 9362)) {
            val config = composerImpl.j(xj2.a) as wj2
            val childrenChanged = (dirty and 0x70) == 32
            var pageCount = composerImpl.O()
            // The page count object captures children. It is rebuilt only when children's check
            // set 32, so a changed list yields a new count for hj7.b.
            if (childrenChanged || pageCount === vg1.a) {
                pageCount = zy1(children, 9.toByte())
                composerImpl.l0(pageCount)
            }
            val pagerState = hj7.b(0, pageCount as () -> Any?, composerImpl, 0, 3)
            if (section != null) {
                composerImpl.b0(-1093451543)
                val colorsLocal = i81.a
                val background = (composerImpl.j(colorsLocal) as g81).p
                val shape = mfg.h
                val base = gt6.b
                val backgroundModifier = ok7.h(base, background, shape)
                val paddedModifier = r35.K(backgroundModifier, 0.0F, 12.0F, 1)
                val start = zb8.T
                val top = xw.c
                val columnPolicy = s81.a(top, start, composerImpl, 0)
                val columnKey = composerImpl.T.hashCode()
                val columnLocals = composerImpl.l()
                val columnModifier = z91.I(composerImpl, paddedModifier)
                composerImpl.f0()
                val inserting = composerImpl.S
                val nodeFactory = il5.y0
                if (inserting) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                val setPolicy = ybg.M
                iu8.l(composerImpl, columnPolicy, setPolicy)
                val setLocals = ybg.w
                iu8.l(composerImpl, columnLocals, setLocals)
                val setKey = ybg.N
                iu8.l(composerImpl, columnKey, setKey)
                iu8.j(composerImpl)
                val setModifier = ybg.v
                iu8.l(composerImpl, columnModifier, setModifier)
                val headerModifier = og9.e(base, 1.0F)
                val headerPolicy = s81.a(top, zb8.U, composerImpl, 48)
                val headerKey = composerImpl.T.hashCode()
                val headerLocals = composerImpl.l()
                val headerMaterialized = z91.I(composerImpl, headerModifier)
                composerImpl.f0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                iu8.l(composerImpl, headerPolicy, setPolicy)
                iu8.l(composerImpl, headerLocals, setLocals)
                rf1.q(headerKey, composerImpl, setKey, composerImpl)
                iu8.l(composerImpl, headerMaterialized, setModifier)
                val icon = kl8.w(ej5.x, composerImpl)
                ur4.a(
                    icon, cq8.o(R.string.list_name, composerImpl), og9.o(base, 24.0F),
                    (composerImpl.j(colorsLocal) as g81).a, composerImpl, 384, 0
                )
                val title = cq8.o(R.string.content_streak_title, composerImpl)
                val locale = Locale.ROOT
                // Uppercasing with Locale.ROOT keeps the title the same whatever the device locale
                // is.
                val titleUpper = title.uppercase(locale)
                val typographyLocal = lsa.a
                val titleBase = (composerImpl.j(typographyLocal) as jsa).d
                val titleFont = aj5.b
                val titleStyle = cba.a(titleBase, 0L, mn8.o(60), null, titleFont, 0L, 0L, null, 16777181)
                daa.c(
                    titleUpper, null, (composerImpl.j(colorsLocal) as g81).g, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composerImpl, 0, 0, 131066
                )
                val subtitleModifier = r35.M(base, 0.0F, 0.0F, 0.0F, 12.0F, 7)
                val header = section.header
                // A section without a header gets an empty subtitle rather than a null one.
                val subtitle = if (header != null) header.title.uppercase(locale) else ""
                val subtitleStyle = cba.a(
                    (composerImpl.j(typographyLocal) as jsa).h, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211
                )
                daa.c(
                    subtitle, subtitleModifier, (composerImpl.j(colorsLocal) as g81).g, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 131064
                )
                composerImpl.p(true)
                val pagerModifier = ok7.h(base, r71.h, shape)
                val contentPadding = r35.i(28.0F, 0.0F, 28.0F, 0.0F, 10)
                // onClick and onAction reach the pager items only through the object rr6 builds.
                // The same pagerState drives both that content and f64.d itself.
                f64.d(
                    48, 16376, null,
                    uzg.C(823172605, rr6(pagerState, children, onClick, onAction), composerImpl), composerImpl,
                    pagerModifier, null, null, contentPadding, pagerState, null, null, null, false
                )
                // (dirty shl 6) and 0x70000 moves onLongClick's bits 2048/1024 to 131072/65536,
                // which is the only caller bit passed to mdd.i.
                mdd.i(
                    r35.J(base, 12.0F, 16.0F), ki9.k(2131887455, composerImpl, locale),
                    (composerImpl.j(colorsLocal) as g81).a, null, false, onLongClick, composerImpl,
                    (dirty shl 6) and 0x70000, 24
                )
                // p(true) closes the pairing with the column's f0, and p(false) closes the pairing
                // with b0 at the start of this branch.
                composerImpl.p(true)
                composerImpl.p(false)
            } else {
                composerImpl.b0(-1090182221)
                composerImpl.p(false)
            }
        } else {
            composerImpl.U()
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = rs0(section, children, onClick, onLongClick, onAction, changed)
        }
    }

    /**
     * Passes 31 and the flag to ki9.g together with the running value h.
     */
    @JvmStatic
    fun combineHash(
        h: Int,
        newValue: Boolean
    ): Int = ki9.g(h, 31, newValue)

    // Returns the index of value, or -(insertion point + 1) when absent.
    @JvmStatic
    fun binarySearch(array: LongArray, value: Long): Int {
        // The array must be sorted ascending. An empty array leaves high at -1, skips the loop and
        // returns -1, which means insertion point 0. With duplicates, any one of the matching
        // indices can come back.
        var high = (array.size - 1)
        var low = 0
        while ((low <= high)) {
            // ushr 1 keeps mid non-negative even when low + high overflows Int.
            val mid = ((low + high) ushr 1)
            if ((value > array[mid])) {
                low = mid + 1
            } else if ((value < array[mid])) {
                high = mid - 1
            } else {
                return mid
            }
        }
        // For example, searching [10, 20, 30] for 25: mid 1 (20) sets low to 2, mid 2 (30) sets
        // high to 1, and the loop ends with -(2 + 1) = -3.
        return -(low + 1)
    }

    /**
     * Maps ordinals 0, 1 and 2 to INV, IN and OUT. Any other ordinal calls vma.s() and returns
     * null.
     */
    @JvmStatic
    fun toVariance(variance: r0b): ora? {
        return when (variance.ordinal) {
            0 -> ora.INV
            1 -> ora.IN
            2 -> ora.OUT
            else -> {
                vma.s()
                null
            }
        }
    }

    /**
     * The bytes are UTF-8 unless qk6.a finds a charset in the media type, in which case that
     * charset is used. A media type without one is re-parsed from its string form with ";
     * charset=utf-8" appended, so "text/plain" becomes "text/plain; charset=utf-8". If that parse
     * throws IllegalArgumentException, the body gets a null type but keeps the UTF-8 bytes.
     */
    @JvmStatic
    fun toRequestBody(content: String, mediaType: qk6?): pm8 {
        var contentType = mediaType
        var charset: Charset = Charsets.UTF_8
        if (contentType != null) {
            val resolved = qk6.a(contentType)
            if (resolved == null) {
                val withCharset = "$contentType; charset=utf-8"
                contentType = try {
                    wtf.q(withCharset)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                charset = resolved
            }
        }
        val bytes = content.toByteArray(charset)
        val length = bytes.size
        // Passes the array size, 0 and the length to kpb.a before pm8 is built. Both size values
        // are the same number.
        kpb.a(bytes.size.toLong(), 0L, length.toLong())
        return pm8(contentType, length, bytes)
    }

    @JvmStatic
    fun wrapEntries(source: m68): l2b {
        // An empty entry list returns the shared l2b.b instance. Any other list is wrapped in a
        // new l2b.
        if (source.e.size == 0) {
            return l2b.b
        }
        return l2b(Objects.requireNonNull(source.e))
    }

    // Reports progress in 120 steps, 50 ms apart.
    @JvmStatic
    suspend fun animateProgress(onProgress: w01) {
        // step / 120.0F is Float division, so the values run from 1/120 up to exactly 1.0 and 0 is
        // never reported. b2f.B(50L) also runs after the final value.
        for (step in 1 until 121) {
            onProgress.invoke(step / 120.0F)
            b2f.B(50L)
        }
    }

    // Fills unset span and paragraph attributes with defaults; the text direction follows the layout direction.
    @JvmStatic
    fun mergeTextStyle(
        untupled: cba,
        direction: rk5?
    ): cba? {
        val defaultStyle = cba.d
        val span = untupled.a
        val defaultFamily = kl9.d
        val family = span.a
        val resolvedFamily = if (family.equals(o9a.a)) kl9.d else family
        val fontSize = span.b
        val unitTypes = hba.b
        // The Long is replaced by kl9.a when bits 32 to 39 are all zero. Letter spacing and line
        // height below use the same test with kl9.b and xj7.a.
        val resolvedFontSize = if ((fontSize and 0xff00000000L) == 0L) kl9.a else fontSize
        val weight = span.c
        val resolvedWeight = weight ?: dn3.w
        val fontStyle = span.d
        // A null font style becomes ym3(0), and a null synthesis below becomes zm3(65535).
        val resolvedFontStyle = ym3(if (fontStyle != null) fontStyle.a else 0)
        val synthesis = span.e
        val resolvedSynthesis = zm3(if (synthesis != null) synthesis.a else 65535)
        val fontFamily = span.f
        val resolvedFontFamily = fontFamily ?: am3.d
        val featureSettings = span.g
        val resolvedFeatureSettings = featureSettings ?: ""
        val letterSpacing = span.h
        val resolvedLetterSpacing = if ((letterSpacing and 0xff00000000L) == 0L) kl9.b else letterSpacing
        val baselineShift = span.i
        val zero = 0.0F
        val shiftValue = if (baselineShift != null) baselineShift.a else 0.0F
        // A null or NaN baseline shift becomes od0(0.0F).
        val resolvedShift = od0(if (!shiftValue.isNaN()) shiftValue else zero)
        val transform = span.j
        val resolvedTransform = transform ?: q9a.c
        var localeList = span.k
        // A null locale list is replaced with qp7.a.o().
        if (localeList == null) {
            val emptyLocales = zz5.i
            localeList = qp7.a.o()
        }
        val background = span.l
        // Only the exact value 16L is swapped for kl9.c. Every other background passes through
        // unchanged.
        val resolvedBackground = if (background == 16L) kl9.c else background
        val decoration = span.m
        val resolvedDecoration = decoration ?: m7a.b
        val shadow = span.n
        val resolvedShadow = shadow ?: lb9.d
        val platformSpan = span.o
        val drawStyle = span.p
        val resolvedDrawStyle = drawStyle ?: wd3.a
        val resolvedSpan = jl9(
            resolvedFamily, resolvedFontSize, resolvedWeight, resolvedFontStyle, resolvedSynthesis,
            resolvedFontFamily, resolvedFeatureSettings, resolvedLetterSpacing, resolvedShift, resolvedTransform,
            localeList, resolvedBackground, resolvedDecoration, resolvedShadow, platformSpan, resolvedDrawStyle
        )
        val paragraph = untupled.b
        val defaultHyphens = xj7.b
        var textAlign = paragraph.a
        // An align of 0 becomes 5. Any other value is kept.
        if (textAlign == 0) {
            textAlign = 5
        }
        var textDirection = paragraph.b
        // Only direction codes 3 and 0 read direction. Code 3 maps ordinal 0 to 4 and ordinal 1 to
        // 5, and code 0 maps ordinal 0 to 1 and ordinal 1 to 2, so code 0 with ordinal 1 gives 2.
        // A null direction throws here, and any other ordinal calls vma.s() and returns null. All
        // other codes pass through untouched.
        if (textDirection == 3) {
            textDirection = when (direction!!.ordinal) {
                0 -> 4
                1 -> 5
                else -> {
                    vma.s()
                    return null
                }
            }
        } else if (textDirection == 0) {
            textDirection = when (direction!!.ordinal) {
                0 -> 1
                1 -> 2
                else -> {
                    vma.s()
                    return null
                }
            }
        }
        val lineHeight = paragraph.c
        val resolvedLineHeight = if ((lineHeight and 0xff00000000L) == 0L) xj7.a else lineHeight
        val indent = paragraph.d
        val resolvedIndent = indent ?: r9a.c
        val platformParagraph = paragraph.e
        val lineHeightStyle = paragraph.f
        val lineBreak = paragraph.g
        // A line break of 0 becomes ru5.b, and a hyphens value of 0 becomes 1. The platform
        // paragraph and the line height style are copied as they are.
        val resolvedLineBreak = if (lineBreak == 0) ru5.b else lineBreak
        val hyphens = paragraph.h
        val resolvedHyphens = if (hyphens == 0) 1 else hyphens
        val motion = paragraph.i
        val resolvedMotion = motion ?: paa.c
        val resolvedParagraph = wj7(
            textAlign, textDirection, resolvedLineHeight, resolvedIndent, platformParagraph, lineHeightStyle,
            resolvedLineBreak, resolvedHyphens, resolvedMotion
        )
        val platformStyle = untupled.c
        return cba(resolvedSpan, resolvedParagraph, platformStyle)
    }

    /**
     * Shifts 0 through 4 up by one. Every other input, negatives included, returns 0, so 3 gives 4
     * and 7 gives 0.
     */
    @JvmStatic
    fun toOneBased(value: Int): Int {
        return when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 0
        }
    }

    // MurmurHash3 (x86, 32-bit) of the UTF-8 bytes with seed 0.
    @JvmStatic
    fun murmurHash3(value: String): Int {
        val bytes = value.toByteArray(StandardCharsets.UTF_8)
        val c1 = -862048943
        val c2 = 461845907
        val length = bytes.size
        // This rounds the length down to a multiple of 4. A length of 7 gives 4 bytes in blocks
        // and 3 trailing bytes.
        val numBlocks = (length and 3.inv())
        var h = 0
        var i = 0
        while ((i < numBlocks)) {
            // The bytes are read little-endian. The top byte needs no 255 mask, because shl 24
            // pushes its sign-extension bits out of the Int.
            var k = ((bytes[i].toInt() and 255) or ((bytes[(i + 1)].toInt() and 255) shl 8) or ((bytes[(i + 2)].toInt() and 255) shl 16) or (bytes[(i + 3)].toInt() shl 24))
            k *= c1
            k = ((k shl 15) or (k ushr 17))
            k *= c2
            h = h xor k
            h = (h shl 13) or (h ushr 19)
            h = (h * 5) + -430675100
            i += 4
        }
        var remainder = 0
        val trailing = length and 3
        if (trailing != 0) {
            // Trailing bytes are folded from the highest down. With 3 left over, bytes
            // numBlocks+2, numBlocks+1 and numBlocks all go into the remainder before it is mixed
            // once.
            if ((trailing == 3)) {
                remainder = remainder xor ((bytes[(numBlocks + 2)].toInt() and 255) shl 16)
            }
            if (((trailing == 3) || (trailing == 2))) {
                remainder = remainder xor ((bytes[(numBlocks + 1)].toInt() and 255) shl 8)
            }
            remainder = remainder xor (bytes[numBlocks].toInt() and 255)
            remainder *= c1
            remainder = ((remainder shl 15) or (remainder ushr 17))
            remainder *= c2
            h = h xor remainder
        }
        // Int multiplication wraps, which gives the same low 32 bits as unsigned arithmetic. An
        // empty string skips both stages and returns 0.
        h = h xor length
        h = h xor (h ushr 16)
        h *= -2048144789
        h = h xor (h ushr 13)
        h *= -1028477387
        h = h xor (h ushr 16)
        return h
    }

    /**
     * The URI starts from the scheme, host and path set on the builder, then id and referrer, then
     * every extra pair. Extra keys named id or referrer are dropped so they cannot add a second
     * copy, and the map's iteration order sets the order of the rest. setPackage limits the intent
     * to the store app's package.
     */
    @JvmStatic
    fun playStoreIntent(
        packageName: String?,
        referrer: String?,
        extraParams: Map<String, String>?
    ): Intent {
        val builder = Uri.Builder().scheme("https").authority("play.google.com").path("store/apps/details")
        builder.appendQueryParameter("id", packageName)
        builder.appendQueryParameter("referrer", referrer)
        if (extraParams != null) {
            for ((key, value) in extraParams) {
                if ((key != "id") && (key != "referrer")) {
                    builder.appendQueryParameter(key, value)
                }
            }
        }
        val uri = builder.build()
        val intent = Intent("android.intent.action.VIEW", uri)
        intent.setPackage("com.android.vending")
        return intent
    }

    /**
     * Codes 1 through 9 have their own names. Every other value, including 0 and negatives, gives
     * "END_DOCUMENT".
     */
    @JvmStatic
    fun tokenName(type: Int): String {
        return when (type) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            else -> "END_DOCUMENT"
        }
    }

    /**
     * Takes its URI from buildDetailsUri, unlike playStoreIntent. It adds three extras: overlay
     * set to true, the caller id, and a fixed caller source string.
     */
    @JvmStatic
    fun playStoreOverlayIntent(
        packageName: String?,
        referrer: String?,
        callerId: String?,
        extraParams: HashMap<String, String>
    ): Intent {
        val intent = Intent("android.intent.action.VIEW", buildDetailsUri(packageName, referrer, extraParams))
        intent.setPackage("com.android.vending")
        intent.putExtra("overlay", true)
        intent.putExtra("callerId", callerId)
        intent.putExtra("hsdp_caller_source", "hpoa")
        return intent
    }

    // Splits text into words; each CJK ideograph, Hangul or kana character is a word of its own.
    @JvmStatic
    fun splitWords(
        content: String?,
        delimitersPreserved: Boolean,
    ): Array<String>? {
        // Null input returns null, while an empty string returns an empty array.
        if (content == null) {
            return null
        }
        val result = ArrayList<String>()
        val chars = content.toCharArray()
        var index = 0
        var inWord = false
        var wordStart = 0
        while (index < content.length) {
            // codePointAt joins a surrogate pair into one code point, and index then advances by
            // charCount so the low half is never visited alone.
            val codePoint = Character.codePointAt(chars, index)
            val charCount = Character.charCount(codePoint)
            var singleCharWord = false
            if (Character.isLetter(codePoint)) {
                val block = Character.UnicodeBlock.of(codePoint)
                // The block test runs only for letters, so a CJK character that is not a letter
                // falls through to the later branches and can end a word.
                singleCharWord = block == Character.UnicodeBlock.BOPOMOFO ||
                    block == Character.UnicodeBlock.BOPOMOFO_EXTENDED ||
                    block == Character.UnicodeBlock.CJK_COMPATIBILITY ||
                    block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                    block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT ||
                    block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                    block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                    block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B ||
                    block == Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS ||
                    block == Character.UnicodeBlock.HANGUL_JAMO ||
                    block == Character.UnicodeBlock.HANGUL_SYLLABLES ||
                    block == Character.UnicodeBlock.HIRAGANA ||
                    block == Character.UnicodeBlock.KATAKANA ||
                    block == Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS ||
                    (codePoint >= 65382 && codePoint <= 65437) ||
                    (codePoint >= 65441 && codePoint <= 65500)
            }
            // Any word in progress is flushed first, so "ab漢c" gives "ab", "漢" and "c".
            if (singleCharWord) {
                if (inWord) {
                    result.add(String(chars, wordStart, index - wordStart))
                }
                result.add(String(chars, index, charCount))
                inWord = false
            } else if (Character.isLetterOrDigit(codePoint) || Character.getType(codePoint) == 6 ||
                Character.getType(codePoint) == 8
            ) {
                // 6 and 8 are the non-spacing and combining spacing mark types
                if (!inWord) {
                    wordStart = index
                }
                inWord = true
            } else if (delimitersPreserved && Character.charCount(codePoint) == 1 &&
                Character.toChars(codePoint)[0] == '\''
            ) {
                if (!inWord) {
                    wordStart = index
                }
                inWord = true
            } else {
                if (inWord) {
                    result.add(String(chars, wordStart, index - wordStart))
                }
                inWord = false
            }
            index += charCount
        }
        // A word that runs to the end of the text is added here, since no delimiter closed it.
        if (inWord) {
            result.add(String(chars, wordStart, index - wordStart))
        }
        return result.toTypedArray()
    }

    /**
     * Builds the same query as playStoreIntent on the path "d". The same rule drops bundle keys
     * named id or referrer, and the bundle must not be null.
     */
    @JvmStatic
    fun buildDetailsUri(
        `package`: String?,
        caller: String?,
        bundle: HashMap<String, String>
    ): Uri {
        val uriBuilder = Uri.Builder().scheme("https").authority("play.google.com").path("d")
        uriBuilder.appendQueryParameter("id", `package`)
        uriBuilder.appendQueryParameter("referrer", caller)
        for ((key, value) in bundle) {
            if ((key != "id") && (key != "referrer")) {
                uriBuilder
                    .appendQueryParameter(key, value)
            }
        }
        return uriBuilder.build()
    }
}
