/*
 * Gathers unrelated helpers behind one abstract base: a codec-style contract whose metadata
 * readers default to an empty view, plus a companion of static functions. Most static helpers
 * stand alone; skipFrameData reads its frame count through readVariableLength, and
 * checkPositionIndexes gets its messages from badPositionIndexMessage. The rest cover Opus timing
 * arithmetic, a next-run-time calculation, rectangle conversions, index checks, map merging and
 * building a star projection. Three UI functions drive a composer cast to fx3 through nested
 * layout nodes and finish by giving a ve9, cv4 or l11 object to scope.d when fx.t() returns a
 * scope.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The non-abstract members describe an empty metadata view: size() is 0, lookupValue finds nothing
 * and both indexed readers throw. A subclass that reports a positive size therefore needs to
 * override the readers as well.
 */
abstract class CodecUtils {
    @Throws(f45::class)
    abstract fun decodeString(bytes: ByteArray, offset: Int, length: Int): String

    abstract fun encodeInto(string: String, bytes: ByteArray, offset: Int, length: Int): Int

    abstract fun setTypeface(tf: Typeface, force: Boolean)

    /**
     * By default every index is out of range, so this throws with the same message as readValue.
     */
    open fun readEntry(index: Int): ksh {
        throw IndexOutOfBoundsException("cannot read from empty metadata")
    }

    abstract fun setLevel(level: Int)

    open fun readValue(index: Int): Any {
        throw IndexOutOfBoundsException("cannot read from empty metadata")
    }

    abstract fun writeBytes(data: ByteArray, size: Int, offset: Int): Int

    /**
     * Returns null for every key by default, which agrees with a size() of 0.
     */
    open fun lookupValue(key: ksh): Any? = null

    open fun size(): Int = 0

    companion object {
        @JvmStatic
        fun readVariableLength(reader: vgf, n1: Int, n2: Int, n3: Int): Int {
            // The argument tests that no width exceeds 31.
            tt8.w(kotlin.comparisons.maxOf(n1, n2, n3) <= 31)
            // These are all-ones masks: width 5 gives 31 and width 8 gives 255. A field equal to
            // its mask means another field follows.
            val m1 = (1 shl n1) - 1
            val m2 = (1 shl n2) - 1

            // Fails with an ArithmeticException when the escaped value cannot fit in an int
            Math.addExact(Math.addExact(m1, m2), 1 shl n3)

            // Each stage compares reader.b() with the width it is about to use. When reader.b() is
            // smaller, the stage returns -1 without calling reader.h, so a partial sum is never
            // returned.
            if (reader.b() < n1) return -1
            val val1 = reader.h(n1)
            if (val1 != m1) return val1

            if (reader.b() < n2) return -1
            val val2 = reader.h(n2)
            // The sum carries the escaped fields forward, so the second field counts up from m1
            // and the third from m1 + m2.
            if (val2 != m2) return val1 + val2

            if (reader.b() < n3) return -1
            val val3 = reader.h(n3)
            return val1 + val2 + val3
        }

        @JvmStatic
        fun getOpusPacketDuration(tocByte: Byte, secondByte: Byte): Long {
            val config = tocByte.toInt() and 0xFF
            // The low two bits are the frame-count code. Code 3 takes the count from the low six
            // bits of secondByte, so the count ranges from 0 to 63, and a count of 0 gives a
            // duration of 0.
            val c = tocByte.toInt() and 0x3

            val frames = when (c) {
                0 -> 1L
                1, 2 -> 2L
                else -> (secondByte.toInt() and 0x3F).toLong()
            }

            // The top five bits select configuration 0..31. configB is the configuration's low two
            // bits and picks the length within its group.
            val configA = config shr 3
            val configB = configA and 0x3

            // Configurations 16-31 give 2500, 5000, 10000 or 20000 µs. Configurations 12-15 give
            // 10000 or 20000 depending on bit 0. Configurations 0-11 give 10000, 20000 or 40000,
            // and configB 3 is mapped to 60000, because 10000 shl 3 would give 80000.
            val frameDurationUs = when {
                configA >= 16 -> 2500L shl configB
                configA >= 12 -> 10000L shl (configA and 0x1)
                configB == 3 -> 60000L
                else -> 10000L shl configB
            }

            return frames * frameDurationUs
        }

        /**
         * Emits nested nodes in this order: an outer box, a row inside it, and a logo box inside
         * the row. The logo box holds the image request and, when isFavourite, the star. After the
         * logo box come the name text and the subtitle text, each preceded by a js8.b call.
         */
        @JvmStatic
        fun TeamRow(
            modifier: jt6,
            logoUrl: String?,
            name: String?,
            subtitle: String?,
            subtitleColor: Long,
            isFavourite: Boolean,
            composer: wg1,
            changed: Int
        ) {
            val fx = composer as fx3
            fx.d0(-1062052684)
            // Each parameter takes a three-bit slot starting at bit 1, in declaration order:
            // modifier adds 4 or 2, logoUrl 32 or 16, name 256 or 128, up to isFavourite at 131072
            // or 65536. The larger value is used when that argument's fx.f, fx.e or fx.g check
            // returns true.
            val dirty = changed or (if (fx.f(modifier)) 4 else 2) or (if (fx.f(logoUrl)) 32 else 16) or
                    (if (fx.f(name)) 256 else 128) or (if (fx.f(subtitle)) 2048 else 1024) or
                    (if (fx.e(subtitleColor)) 16384 else 8192) or (if (fx.g(isFavourite)) 131072 else 65536)
            // Masking with 0x12493 keeps bit 0 and the low bit of each slot. The result equals
            // 74898 only when bit 0 is clear and every slot holds its smaller value (2, 16, 128,
            // 1024, 8192, 65536); that is the one case that passes false as the second argument.
            if (fx.R(dirty and 1, (0x12493 and dirty) != 74898)) {
                val center = zb8.e
                val boxPolicy = jl0.c(center, false)
                val boxHash = fx.T.hashCode()
                val boxLocalMap = fx.l()
                val boxModifier = z91.I(fx, modifier)
                // Each of the three nested nodes goes through the same sequence. First its policy,
                // hash, local map and modifier are computed, then fx.f0() is called, then fx.S
                // chooses between fx.k(factory) and fx.o0(). Last come the setters, in the order
                // policy, local map, hash, modifier.
                fx.f0()
                val factory = il5.y0
                if (fx.S) {
                    fx.k(factory)
                } else {
                    fx.o0()
                }
                val setMeasurePolicy = ybg.M
                iu8.l(fx, boxPolicy, setMeasurePolicy)
                val setLocalMap = ybg.w
                iu8.l(fx, boxLocalMap, setLocalMap)
                val setHash = ybg.N
                iu8.l(fx, boxHash, setHash)
                iu8.j(fx)
                val setModifier = ybg.v
                iu8.l(fx, boxModifier, setModifier)

                val centerVertically = zb8.R
                val rowPolicy = au8.a(xw.a, centerVertically, fx, 48)
                val rowHash = fx.T.hashCode()
                val rowLocalMap = fx.l()
                val companion = gt6.b
                val rowModifier = z91.I(fx, companion)
                fx.f0()
                if (fx.S) {
                    fx.k(factory)
                } else {
                    fx.o0()
                }
                iu8.l(fx, rowPolicy, setMeasurePolicy)
                iu8.l(fx, rowLocalMap, setLocalMap)
                rf1.q(rowHash, fx, setHash, fx)
                iu8.l(fx, rowModifier, setModifier)

                val logoBoxModifier = og9.o(companion, 35.0f)
                val logoBoxPolicy = jl0.c(center, false)
                val logoBoxHash = fx.T.hashCode()
                val logoBoxLocalMap = fx.l()
                val logoBoxMaterialized = z91.I(fx, logoBoxModifier)
                fx.f0()
                if (fx.S) {
                    fx.k(factory)
                } else {
                    fx.o0()
                }
                iu8.l(fx, logoBoxPolicy, setMeasurePolicy)
                iu8.l(fx, logoBoxLocalMap, setLocalMap)
                rf1.q(logoBoxHash, fx, setHash, fx)
                iu8.l(fx, logoBoxMaterialized, setModifier)

                // Builds the logo request with a max-age of 604800 seconds, which is seven days. A
                // null logoUrl is passed through unchanged.
                val request = ImageRequests.build(fx.j(wh.b) as Context, logoUrl, "max-age=604800")
                val placeholder = Drawables.teamPlaceholder
                // placeholderPainter and errorPainter come from the same drawable through two
                // separate isa.F calls.
                val placeholderPainter = isa.F(placeholder, 0, fx)
                val errorPainter = isa.F(placeholder, 0, fx)
                val logoAlignment = zb8.w
                ai8.b(
                    request, "Team", ul0.a(og9.o(companion, 35.0f), logoAlignment), placeholderPainter, errorPainter,
                    null, logoAlignment, zp1.g, null, fx, 805343280, 31200
                )
                if (isFavourite) {
                    // Each branch opens with its own fx.b0 key and closes with fx.p(false). The
                    // star is built only for favourites, yet both paths make the same number of
                    // open and close calls.
                    fx.b0(616708348)
                    jib.h(
                        isa.F(Drawables.favouriteStar, 0, fx), "Favourite", ul0.a(og9.o(companion, 16.0f), zb8.P),
                        null, null, 0.0f, null, fx, 56, 120
                    )
                    fx.p(false)
                } else {
                    fx.b0(617097150)
                    fx.p(false)
                }
                // This is the first of three fx.p(true) calls; the other two follow the subtitle,
                // so their number matches the three fx.f0() calls above.
                fx.p(true)

                val dimens = xj2.a
                fx.j(dimens) as wj2
                js8.b(fx, og9.s(companion, 8.0f))
                val nameModifier = gj6.e(centerVertically, og9.t(companion, 40.0f, 0.0f, 2))
                // A null name is shown as an empty string, while subtitle is passed through as
                // given, null included.
                val nameText = name ?: ""
                val typography = lsa.a
                val nameStyle = (fx.j(typography) as jsa).i
                daa.c(
                    nameText, nameModifier, (fx.j(i81.a) as g81).g, 0L, null, 0L, f6a(5), 0L, 0, false, 0, 0, null,
                    nameStyle, fx, 0, 0, 130040
                )
                fx.j(dimens) as wj2
                js8.b(fx, og9.s(companion, 16.0f))
                val subtitleModifier = q2b(centerVertically)
                val subtitleStyle = (fx.j(typography) as jsa).d
                // The last flags move slots for the callee. subtitle's slot (bits 10-12) shifts
                // right by 9 into bits 1-3, and subtitleColor's slot (bits 13-15) shifts right by
                // 6 into bits 7-9.
                daa.c(
                    subtitle, subtitleModifier, subtitleColor, 0L, null, 0L, f6a(3), 0L, 0, false, 0, 0, null,
                    subtitleStyle, fx, ((dirty shr 9) and 0xe) or ((dirty shr 6) and 0x380), 0, 130040
                )
                fx.p(true)
                fx.p(true)
            } else {
                fx.U()
            }
            // Runs after both branches. When fx.t() gives a scope, scope.d receives a ve9 built
            // from the original arguments and the caller's changed value, not from dirty.
            val scope = fx.t()
            if (scope != null) {
                scope.d = ve9(modifier, logoUrl, name, subtitle, subtitleColor, isFavourite, changed, 1)
            }
        }

        /**
         * Packs the raw IEEE 754 bits of two floats into one Long, with f1 in the high 32 bits and
         * f2 in the low 32. The mask stops a negative f2 from sign-extending over f1.
         * packFloats(1.0f, 2.0f) gives 0x3F80000040000000.
         */
        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long {
            val f1Bits = f1.toRawBits().toLong()
            val f2Bits = f2.toRawBits().toLong()
            val packed = (f1Bits shl 32) or (f2Bits and 0xFFFFFFFFL.toLong())
            kla.c
            return packed
        }

        /**
         * Resolves a DetailViewModel and reads its uiState through zn8.g. It then caches five
         * values through fx.O() and fx.l0, passes an m9b object and a cz6 object to b2f.i, and
         * hands everything to DetailContent.Content.
         */
        @JvmStatic
        fun DetailScreen(
            viewModel: DetailViewModel?,
            id: Int?,
            title: String?,
            flag: Boolean,
            onBack: () -> Unit,
            onAction: (Any?) -> Unit,
            t: t71,
            composer: wg1,
            changed: Int
        ) {
            val fx = composer as fx3
            fx.d0(210408825)
            // viewModel's slot always receives 2. The other six slots take 32 or 16, 256 or 128,
            // and so on, up to 1048576 or 524288 for t.
            val dirty = changed or 2 or (if (fx.f(id)) 32 else 16) or (if (fx.f(title)) 256 else 128) or
                    (if (fx.g(flag)) 2048 else 1024) or (if (fx.h(onBack)) 16384 else 8192) or
                    (if (fx.h(onAction)) 131072 else 65536) or (if (fx.h(t)) 1048576 else 524288)
            val vm: DetailViewModel?
            if (fx.R(dirty and 1, (dirty and 0x92493) != 599186)) {
                fx.W()
                val dirty2: Int
                // The viewModel argument is used only when bit 0 of changed is set and fx.A() is
                // false; otherwise a DetailViewModel is fetched through the owner from wz5.a. In
                // both cases dirty2 clears bits 1-3, viewModel's slot.
                if ((changed and 1) != 0 && !fx.A()) {
                    fx.U()
                    dirty2 = dirty and 0xe.inv()
                    vm = viewModel
                } else {
                    val owner = wz5.a(fx)
                    // When there is no owner, the function returns right after qw.s. That return
                    // skips fx.q() and the scope assignment at the end.
                    if (owner == null) {
                        qw.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = c3g.C(zt8.p(owner), fx)
                    val extras = zt8.o(owner)
                    vm = vt8.m(zh8.a.c(DetailViewModel::class.java), owner, null, factory, extras, fx) as DetailViewModel
                    dirty2 = dirty and 0xe.inv()
                }
                fx.q()
                val uiState = zn8.g(vm!!.uiState, fx)
                val empty = vg1.a

                // Each of the five blocks below compares fx.O() with vg1.a and builds a fresh
                // value for fx.l0 only when they match. The initial values are false for the
                // toggle, 0L for the offset, true for the flag, and the theme's j and g colours
                // wrapped in r71.
                var cachedToggle = fx.O()
                if (cachedToggle == empty) {
                    cachedToggle = lo8.p(false)
                    fx.l0(cachedToggle)
                }
                val toggleState = cachedToggle as ry6
                val colors = fx.j(i81.a) as g81

                var cachedOffset = fx.O()
                if (cachedOffset == empty) {
                    cachedOffset = rk7(0L)
                    fx.l0(cachedOffset)
                }
                val offsetState = cachedOffset as rk7

                var cachedFlag = fx.O()
                if (cachedFlag == empty) {
                    cachedFlag = lo8.p(true)
                    fx.l0(cachedFlag)
                }
                val flagState = cachedFlag as ry6

                var cachedPrimary = fx.O()
                if (cachedPrimary == empty) {
                    cachedPrimary = lo8.p(r71(colors.j))
                    fx.l0(cachedPrimary)
                }
                val primaryColorState = cachedPrimary as ry6

                var cachedSecondary = fx.O()
                if (cachedSecondary == empty) {
                    cachedSecondary = lo8.p(r71(colors.g))
                    fx.l0(cachedSecondary)
                }
                val secondaryColorState: xp9 = cachedSecondary as ry6

                // These are slot masks on dirty2: t at bits 19-21 (1048576), title at 7-9 (256),
                // flag at 10-12 (2048) and id at 4-6 (32). A slot equal to its larger value means
                // that argument tested as changed.
                val tBits = 0x380000 and dirty2
                val tChanged = tBits == 1048576 || fx.h(t)
                val titleBits = dirty2 and 0x380
                val firstKeysChanged = ((dirty2 and 0x1c00) == 2048) or ((titleBits == 256) or tChanged) or fx.h(vm)
                val idBits = dirty2 and 0x70
                val effectInvalid = firstKeysChanged or (idBits == 32)
                var firstEffect = fx.O()
                // The m9b object is rebuilt when t, title, flag, vm or id changed, and it is
                // always passed to b2f.i with the constant key Unit.
                if (effectInvalid || firstEffect == empty) {
                    val effect = m9b(t, title, flag, vm, id, toggleState, null)
                    fx.l0(effect)
                    firstEffect = effect
                }
                b2f.i(fx, Unit, firstEffect as Function2<Any?, Any?, Any?>)

                // hasResult is the key for the second b2f.i call, so that key flips whenever
                // result turns non-null or back to null.
                val hasResult = (uiState.value as DetailUiState).result != null
                // cz6 is rebuilt when uiState, colors, vm, id or title change. It receives the
                // three cached states, the secondary colour state and the theme colours as
                // arguments.
                val secondInvalid = fx.f(uiState) or fx.f(colors) or fx.h(vm) or (idBits == 32) or (titleBits == 256)
                var secondEffect = fx.O()
                if (secondInvalid || secondEffect == empty) {
                    secondEffect = cz6(
                        offsetState, flagState, primaryColorState, colors, secondaryColorState, vm, id, title,
                        uiState, null, 3
                    )
                    fx.l0(secondEffect)
                }
                b2f.i(fx, hasResult, secondEffect as Function2<Any?, Any?, Any?>)

                val state = uiState.value as DetailUiState
                val primaryColor = (primaryColorState.value as r71).a
                val secondaryColor = (secondaryColorState.value as r71).a
                val toggled = toggleState.value as Boolean
                val vmChanged = fx.h(vm)
                var cachedCallback = fx.O()
                // v57 is rebuilt only when vm changes. The i3a built over toggleState is created
                // only while its slot still holds vg1.a.
                if (vmChanged || cachedCallback == empty) {
                    cachedCallback = v57(vm, 18)
                    fx.l0(cachedCallback)
                }
                val callback = cachedCallback as Function2<Any?, Any?, Any?>
                var cachedToggleAction = fx.O()
                if (cachedToggleAction == empty) {
                    cachedToggleAction = i3a(toggleState, 28)
                    fx.l0(cachedToggleAction)
                }
                val toggleAction = cachedToggleAction as Function0<Any?>
                // Shifting by 9 moves slots for the callee: title (bits 7-9) goes to 16-18, onBack
                // (13-15) to 22-24 and onAction (16-18) to 25-27. t's bits 19-21 pass unshifted,
                // and 0x200038 adds fixed bits.
                val shifted = dirty2 shl 9
                DetailContent.Content(
                    state, offsetState, primaryColor, secondaryColor, toggled, title, t, onBack, onAction, callback,
                    toggleAction, fx,
                    (shifted and 0xe000000) or ((0x70000 and shifted) or 0x200038 or tBits or (0x1c00000 and shifted))
                )
            } else {
                fx.U()
                vm = viewModel
            }
            // cv4 receives the original arguments and changed. Here vm is either the resolved
            // model or the viewModel argument.
            val scope = fx.t()
            if (scope != null) {
                scope.d = cv4(vm, id, title, flag, onBack, onAction, t, changed)
            }
        }

        /**
         * Builds a column containing a row with the back button from c87.d and a field box holding
         * yd0.b, then a divider from wk1.f after the row. Each slot of changed is tested first: a
         * non-zero slot is kept as given, and only an all-zero slot is filled from fx.f or fx.h.
         */
        @JvmStatic
        fun SearchBar(
            query: String,
            onQueryChange: (String) -> Unit,
            onSearch: (String) -> Unit,
            onClear: () -> Unit,
            onBack: () -> Unit,
            modifier: jt6?,
            composer: wg1,
            changed: Int
        ) {
            val fx = composer as fx3
            fx.d0(-1326789996)
            var dirty = if ((changed and 6) == 0) {
                (if (fx.f(query)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (fx.h(onQueryChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (fx.h(onSearch)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (fx.h(onClear)) 2048 else 1024)
            }
            // 0x30000 always fills modifier's slot (bits 16-17), so the test below never depends
            // on modifier.
            val dirty2 = (if ((changed and 0x6000) == 0) dirty or (if (fx.h(onBack)) 16384 else 8192) else dirty) or 0x30000
            val resolvedModifier: jt6?
            if ((0x12493 and dirty2) == 74898 && fx.D()) {
                fx.U()
                resolvedModifier = modifier
            } else {
                val keyboard = fx.j(bi1.q) as kk9
                val focusManager = fx.j(bi1.i) as yk3
                val companion = gt6.b

                val columnModifier = og9.e(companion, 1.0f)
                val columnPolicy = s81.a(xw.c, zb8.T, fx, 0)
                val columnHash = m0h.w(fx)
                val columnLocalMap = fx.l()
                val columnMaterialized = z91.I(fx, columnModifier)
                val nodeCompanion = og1.g
                fx.f0()
                val factory = il5.y0
                if (fx.S) {
                    fx.k(factory)
                } else {
                    fx.o0()
                }
                zn8.e(nodeCompanion, fx, columnPolicy, fx, columnLocalMap)
                // Here the hash is stored through us8.g only when fx.S is set or fx.O() differs
                // from it, not unconditionally as in TeamRow.
                if (fx.S || fx.O() != columnHash) {
                    us8.g(columnHash, columnHash, fx)
                }
                val setModifier = ybg.v
                iu8.l(fx, columnMaterialized, setModifier)

                val rowModifier = r35.M(og9.e(companion, 1.0f), 4.0f, 0.0f, 8.0f, 0.0f, 10)
                val centerVertically = zb8.R
                val rowPolicy = au8.a(xw.a, centerVertically, fx, 48)
                val rowHash = m0h.w(fx)
                val rowLocalMap = fx.l()
                val rowMaterialized = z91.I(fx, rowModifier)
                fx.f0()
                if (fx.S) {
                    fx.k(factory)
                } else {
                    fx.o0()
                }
                zn8.e(nodeCompanion, fx, rowPolicy, fx, rowLocalMap)
                if (fx.S || fx.O() != rowHash) {
                    us8.g(rowHash, rowHash, fx)
                }
                iu8.l(fx, rowMaterialized, setModifier)

                val backButtonModifier = og9.o(companion, 40.0f)
                // Moves onBack's slot (bits 13-15) down by 12 into bits 1-3 for c87.d, whose first
                // argument is onBack, and adds the fixed bits 0x30030.
                c87.d(onBack, backButtonModifier, false, null, y1c.b, fx, ((dirty2 shr 12) and 0xe) or 0x30030)

                val fieldBoxModifier = r35.I(an5(true, 1.0f), 16.0f)
                val fieldBoxPolicy = jl0.c(zb8.e, false)
                val fieldBoxHash = m0h.w(fx)
                val fieldBoxLocalMap = fx.l()
                val fieldBoxMaterialized = z91.I(fx, fieldBoxModifier)
                fx.f0()
                if (fx.S) {
                    fx.k(factory)
                } else {
                    fx.o0()
                }
                zn8.e(nodeCompanion, fx, fieldBoxPolicy, fx, fieldBoxLocalMap)
                if (fx.S || fx.O() != fieldBoxHash) {
                    us8.g(fieldBoxHash, fieldBoxHash, fx)
                }
                iu8.l(fx, fieldBoxMaterialized, setModifier)

                val fieldModifier = r35.K(
                    ok7.h(yk0.o(og9.g(og9.e(companion, 1.0f), 32.0f), xs8.a(4.0f)), AppColors.fieldBackground, mfg.h),
                    8.0f, 0.0f, 2
                )
                val textStyle = cba(AppColors.text, mn8.o(16), null, null, 0L, 0, 0L, 16777212)
                val cursorBrush = nk9(AppColors.cursor)
                val keyboardOptions = sg5(3, 119)
                fx.b0(478778422)
                val queryBits = dirty2 and 0xe
                // The wc1 action receives query, onSearch, keyboard and focusManager. It is
                // rebuilt when query's slot is 4, when onSearch's slot is 256, or when either of
                // the other two tests as changed.
                val actionInvalid = (queryBits == 4) or ((dirty2 and 0x380) == 256) or fx.f(keyboard) or fx.h(focusManager)
                var cachedAction = fx.O()
                if (actionInvalid || cachedAction == vg1.a) {
                    val action = wc1(query, onSearch, keyboard, focusManager, 23)
                    fx.l0(action)
                    cachedAction = action
                }
                val searchAction = cachedAction as Function1<Any?, Any?>
                fx.p(false)
                // Passes on query's bits 1-3 and onQueryChange's bits 4-6 in place, matching their
                // position as yd0.b's first two arguments, plus the fixed bits 0x61b0000.
                yd0.b(
                    query, onQueryChange, fieldModifier, false, false, textStyle, keyboardOptions,
                    rg5(searchAction, 47), true, 0, 0, null, null, null, cursorBrush,
                    uzg.C(386507159, cnc(query, onClear), fx), fx,
                    0x61b0000 or queryBits or (dirty2 and 0x70), 221184, 15896
                )
                fx.p(true)
                fx.p(true)
                // The divider call comes after two of the three fx.p(true) calls and before the
                // last one.
                wk1.f(null, 1.0f, AppColors.divider, fx, 432, 1)
                fx.p(true)
                // In this branch the scope below receives gt6.b rather than the modifier argument.
                resolvedModifier = companion
            }
            val scope = fx.t()
            if (scope != null) {
                scope.d = l11(query, onQueryChange, onSearch, onClear, onBack, resolvedModifier, changed, 7)
            }
        }

        /**
         * Builds a star projection from the type parameters of the declaring descriptor. An e51
         * supplies them through O().parameters and an it3 through typeParameters. Both paths map
         * each parameter to it.O(), wrap the list in kra(kp9(...)), and call h on the first upper
         * bound with OUT_VARIANCE.
         */
        @JvmStatic
        fun starProjectionOf(typeParameter: yqa): fi5? {
            val descr = typeParameter.y_2()
            var starProjection: fi5?
            if (descr is e51) {
                val parameters = descr.O().parameters
                val typeArguments = parameters.map { it.O() }
                val upperBounds = typeParameter.upperBounds
                kg2.a_3
                val builtIns = ig2.d(typeParameter).v()
                starProjection =
                    kra(kp9(typeArguments, 0)).h(upperBounds.first(), r0b.OUT_VARIANCE)
                        ?: return builtIns.m()
            } else if (descr is it3) {
                val parameters = descr.typeParameters
                val typeArguments = parameters.map { it.O() }
                val upperBounds = typeParameter.upperBounds
                kg2.a_3
                val builtIns = ig2.d(typeParameter).v()
                starProjection =
                    kra(kp9(typeArguments, 0)).h(upperBounds.first(), r0b.OUT_VARIANCE)
                        ?: return builtIns.m()
            } else {
                // Any other descriptor type gets qw.o with this message, and the function then
                // returns null.
                qw.o("Unsupported descriptor type to build star projection type based on type parameters of it")
                return null
            }
            return starProjection
        }

        /**
         * Returns the next run time by this precedence: a set override for periodic work, then
         * backoff, then the periodic period, then a one-off initial delay. Long.MAX_VALUE means
         * the override is unset.
         */
        @JvmStatic
        fun computeNextBackoffDelay(
            isBackedOff: Boolean,
            attemptCount: Int,
            backoffPolicy: sa0,
            initialBackoffMs: Long,
            lastEnqueueTime: Long,
            periodCount: Int,
            isPeriodic: Boolean,
            initialDelay: Long,
            flexDuration: Long,
            intervalDuration: Long,
            nextScheduleTimeOverride: Long
        ): Long {
            if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
                if (periodCount != 0) {
                    // After the first period the override cannot be earlier than lastEnqueueTime +
                    // 900000. With lastEnqueueTime 0, an override of 600000 becomes 900000.
                    val earliest = lastEnqueueTime + 900000L
                    if (nextScheduleTimeOverride < earliest) {
                        return earliest
                    }
                }
                return nextScheduleTimeOverride
            }
            if (isBackedOff) {
                // Linear backoff grows as initial × attempts; otherwise scalb doubles per attempt,
                // starting from initial at attempt 1. With initial 30000 at attempt 3 that gives
                // 90000 linear or 120000 exponential. Either is capped at 18000000, and an
                // overflowing float converts to Long.MAX_VALUE and so also hits the cap.
                val baseDelay = if (backoffPolicy == sa0.LINEAR) {
                    initialBackoffMs * attemptCount
                } else {
                    Math.scalb(initialBackoffMs.toFloat(), attemptCount - 1).toLong()
                }
                return lastEnqueueTime + (if (baseDelay > 18000000L) 18000000L else baseDelay)
            }
            if (isPeriodic) {
                val retryAtMs = if (periodCount == 0) {
                    lastEnqueueTime + initialDelay
                } else {
                    lastEnqueueTime + intervalDuration
                }
                // Only the first period is shifted by intervalDuration - flexDuration. With
                // lastEnqueueTime 1000, initialDelay 0, interval 3600000 and flex 600000, the
                // result is 3001000.
                if (flexDuration != intervalDuration && periodCount == 0) {
                    return intervalDuration - flexDuration + retryAtMs
                }
                return retryAtMs
            }
            // A one-off item with lastEnqueueTime -1 gets Long.MAX_VALUE rather than initialDelay
            // - 1.
            if (lastEnqueueTime == -1L) {
                return Long.MAX_VALUE
            }
            return lastEnqueueTime + initialDelay
        }

        /**
         * Never returns normally; every call ends in an IllegalArgumentException that names key.
         */
        @JvmStatic
        fun throwMissingSavedState(key: String) {
            throw IllegalArgumentException(
                "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. " +
                        "This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            )
        }

        @JvmStatic
        fun toRect(rect: r15): Rect = Rect(rect.a, rect.b, rect.c, rect.d)

        @JvmStatic
        fun toRectF(rect: se8): RectF = RectF(rect.a, rect.b, rect.c, rect.d)

        /**
         * Maps left, top, right and bottom back to a, b, c and d in the same order toRectF uses,
         * so the two conversions are each other's reverse.
         */
        @JvmStatic
        fun fromRectF(rectF: RectF): se8 = se8(rectF.left, rectF.top, rectF.right, rectF.bottom)

        /**
         * Returns three entries: the header itself, then the pre-skip and the fixed value
         * 80000000, each as an 8-byte Long in native byte order. The header needs at least 12
         * bytes, or the index reads throw.
         */
        @JvmStatic
        fun buildOpusHeaderPackets(opusHeader: ByteArray): ArrayList<ByteArray> {
            // The pre-skip is a little-endian 16-bit count of 48 kHz samples at bytes 10-11. A
            // count of 312 gives 312 × 1000000000 / 48000 = 6500000 ns, and multiplying before
            // dividing keeps the precision until the end.
            val preskip = (opusHeader[11].toInt() and 0xFF) shl 8 or (opusHeader[10].toInt() and 0xFF)
            val preskipNanos = preskip.toLong() * 1_000_000_000L / 48_000L

            return arrayListOf(
                opusHeader,
                ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preskipNanos).array(),
                ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array()
            )
        }

        /**
         * Returns from as is when other is empty. Otherwise it takes from itself when its d flag
         * is set, or from.a() when it is not, calls c() on that, adds other's entries and returns
         * it. Both casts throw ClassCastException for non-mrg arguments.
         */
        @JvmStatic
        fun putAllIntoMutable(from: Any, other: Any): mrg {
            val mutableData = from as mrg
            val otherMap = other as mrg
            if (otherMap.isEmpty()) return mutableData

            val newData = if (mutableData.d) mutableData else mutableData.a()
            newData.c()
            if (!otherMap.isEmpty()) {
                newData.putAll(otherMap)
            }
            return newData
        }

        /**
         * Accepts 0 <= index < limit. Index 5 with limit 5 throws using the 'must be less than
         * size' template, and a negative index uses the 'must not be negative' one. A negative
         * limit with a non-negative index goes to qw.o and returns without throwing here.
         */
        @JvmStatic
        fun checkEntryIndex(index: Int, limit: Int) {
            if (index in 0 until limit) return

            val message = when {
                index < 0 -> ue8.s("%s (%s) must not be negative", "index", index)
                limit < 0 -> {
                    // The capacity is the number of characters in limit plus 15, the length of the
                    // "negative size: " prefix.
                    qw.o(rf1.j(limit, "negative size: ", StringBuilder(limit.toString().length + 15)))
                    return
                }
                else -> ue8.s("%s (%s) must be less than size (%s)", "index", index, limit)
            }

            throw IndexOutOfBoundsException(message)
        }

        /**
         * Works through frame metadata chosen by a two-bit type. Type 0 passes 6 to reader.f and
         * stops. Type 1 reads a frame count and passes numFrames × 7 to reader.f, type 2 walks an
         * entry per frame, and type 3 reads the count and does nothing more.
         */
        @JvmStatic
        fun skipFrameData(reader: vgf) {
            val reuseType = reader.h(2)
            var angleBits = 6
            if (reuseType == 0) {
                reader.f(6)
                return
            }

            var indexBits = 5
            // If readVariableLength returns -1, numFrames becomes 0, so type 1 passes 0 and the
            // type 2 loop does not run.
            val numFrames = readVariableLength(reader, 5, 8, 16) + 1
            if (reuseType == 1) {
                reader.f(numFrames * 7)
                return
            }

            if (reuseType == 2) {
                val fineResolution = reader.g()
                // Fine resolution uses scale 1 with 7-bit index and 8-bit angle fields. Otherwise
                // the scale is 5 with the 5-bit and 6-bit defaults, so a 6-bit value of 9 gives an
                // angle of 45.
                val scale = if (fineResolution) 1 else 5
                if (fineResolution) {
                    indexBits = 7
                    angleBits = 8
                }

                var frame = 0
                while (frame < numFrames) {
                    val angle: Int
                    if (reader.g()) {
                        reader.f(7)
                        angle = 0
                    } else {
                        // && short-circuits here: the indexBits read happens only when the 2-bit
                        // field is 3, and reader.e() runs only when the scaled index is non-zero.
                        if (reader.h(2) == 3 && reader.h(indexBits) * scale != 0) {
                            reader.e()
                        }
                        angle = reader.h(angleBits) * scale
                        // Angles other than 0 and 180 cost an extra reader.e() here and are the
                        // only ones that reach the flag check below.
                        if (angle != 0 && angle != 180) {
                            reader.e()
                        }
                        reader.e()
                    }
                    // A set flag here makes the entry cover the following frame too
                    if (angle != 0 && angle != 180 && reader.g()) {
                        // frame can pass numFrames by one when the last entry covers two frames;
                        // the < test still ends the loop.
                        frame++
                    }
                    frame++
                }
            }
        }

        /**
         * Accepts 0 <= start <= end <= length. Otherwise the message is chosen in this order:
         * start outside 0..length, then end outside 0..length, else end below start. Start 3, end
         * 2 and length 5 use the 'must not be less than start index' template with 2 and 3.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, length: Int) {
            if (start in 0..end && end <= length) {
                return
            }

            throw IndexOutOfBoundsException(
                if (start >= 0 && start <= length) {
                    if (end >= 0 && end <= length) {
                        ue8.s(
                            "end index (%s) must not be less than start index (%s)", end, start
                        )
                    } else {
                        badPositionIndexMessage(end, length, "end index")
                    }
                } else {
                    badPositionIndexMessage(start, length, "start index")
                }
            )
        }

        /**
         * checkPositionIndexes calls this only when index is outside 0..size. A negative index is
         * reported first; a negative size then goes to qw.o and yields null; otherwise the index
         * exceeds size.
         */
        @JvmStatic
        fun badPositionIndexMessage(index: Int, size: Int, desc: String): String? {
            if (index < 0) {
                return ue8.s("%s (%s) must not be negative", desc, index)
            }

            if (size < 0) {
                qw.o(rf1.j(size, "negative size: ", StringBuilder(size.toString().length + 15)))
                return null
            }

            return ue8.s("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        /**
         * Passes the fixed widths 3 and 8 to reader.f, then reads both reader.g() flags before
         * acting on either. As a result, the optional 5 and 6 come after both flags, in that
         * order.
         */
        @JvmStatic
        fun skipHeaderFlags(reader: vgf) {
            reader.f(3)
            reader.f(8)
            val hasRemarks = reader.g()
            val simulcastBits = reader.g()

            if (hasRemarks) reader.f(5)
            if (simulcastBits) reader.f(6)
        }
    }
}
