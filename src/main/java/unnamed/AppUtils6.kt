/*
 * Collects unrelated static helpers in the companion of an abstract class whose only member asks
 * subclasses for an se8. The helpers put a graph prefix in front of navigation routes, scan the
 * leading boxes of a media stream, strip a dotted prefix from a name, write optional Parcelables,
 * and write to android.util.Log under one shared lock. Many members take a composer (cast to fx3)
 * and a changed bit mask. They build per-argument flags, either run their content or call fx.U(),
 * and then give the scope from fx.t() an object holding their arguments. The rest add solver
 * equations for chains of widgets, suspend on a lifecycle, search ancestor nodes to reveal
 * content, check arguments, and build reflective proxies; the only shared state is LOG_LOCK and
 * the constant arrays.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.DragEvent
import es.zenvivex.domain.model.widget.WidgetMatch
import es.zenvivex.ui.view.main.MainActivity
import java.lang.reflect.Proxy
import java.net.UnknownHostException
import java.util.AbstractCollection
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Abstract holder whose one abstract member returns an se8; every helper lives in the companion,
 * so none of them needs an instance.
 */
abstract class AppUtils6 {

    abstract fun provide(): se8

    companion object {
        const val ZERO = 0

        @JvmField
        val DEFAULT_INDEX: Int = 0

        /**
         * Infinity values built once at class load with one to four components through hp, ip, jp
         * and kp; the NEG_INF group below mirrors them with negative infinity in the same arities.
         */
        @JvmField
        val POS_INF_1D = hp(Float.POSITIVE_INFINITY)

        @JvmField
        val POS_INF_2D = ip(
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY
        )

        @JvmField
        val POS_INF_3D = jp(
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY
        )

        @JvmField
        val POS_INF_4D = kp(
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY
        )

        @JvmField
        val NEG_INF_1D = hp(Float.NEGATIVE_INFINITY)

        @JvmField
        val NEG_INF_2D = ip(
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY
        )

        @JvmField
        val NEG_INF_3D = jp(
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY
        )

        @JvmField
        val NEG_INF_4D = kp(
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY
        )

        /**
         * Four if1 values built once at class load, each from a fixed integer, an instance of a
         * different lambda class and false; every reader shares these same instances.
         */
        @JvmField
        val FIRST_COMPOSABLE = if1(-1139841298, tm(29.toByte()), false)

        @JvmField
        val SECOND_COMPOSABLE = if1(448113109, nf1(0.toByte()), false)

        @JvmField
        val THIRD_COMPOSABLE = if1(-881507741, qf1(22.toByte()), false)

        @JvmField
        val FOURTH_COMPOSABLE = if1(682323271, of1(15.toByte()), false)

        /**
         * One sz5 built at class load and handed to every reader of the field.
         */
        @JvmField
        val SHARED_INSTANCE = sz5(22.toByte())

        /**
         * Table read by sniff for brand matching. sniff's loops stop at index 29, and the table
         * holds exactly 29 entries, so removing entries would index past the end and entries added
         * after the 29th would never be compared.
         */
        @JvmField
        val KNOWN_BOX_TYPES =
            intArrayOf(
                1769172845,
                1769172786,
                1769172787,
                1769172788,
                1769172789,
                1769172790,
                1769172793,
                1635148593,
                1752589105,
                1751479857,
                1635135537,
                1836069937,
                1836069938,
                862401121,
                862401122,
                862417462,
                862417718,
                862414134,
                862414646,
                1295275552,
                1295270176,
                1714714144,
                1801741417,
                1295275600,
                1903435808,
                1297305174,
                1684175153,
                1769172332,
                1885955686,
            )

        /**
         * Two ac3 values built from fixed names; TELEMETRY_TYPES below holds them in this order.
         */
        @JvmField
        val TELEMETRY_TYPE = ac3("CLIENT_TELEMETRY")

        @JvmField
        val NOTIFICATION_TELEMETRY_TYPE = ac3("CLIENT_NOTIFICATION_TELEMETRY")

        @JvmField
        val TELEMETRY_TYPES =
            arrayOf(TELEMETRY_TYPE, NOTIFICATION_TELEMETRY_TYPE)

        /**
         * Monitor held by every log helper and again inside formatLogMessage. Taking it twice on
         * one thread is allowed because JVM monitors are reentrant, so a helper that already holds
         * it can still format.
         */
        @JvmField
        val LOG_LOCK = Any()

        /**
         * A route that already starts with "mi_liga_graph" goes to controller.c unchanged; any
         * other route gets "mi_liga_graph/" in front, so "detail" becomes "mi_liga_graph/detail".
         * Because the test is a plain startsWith, a route such as "mi_liga_graph2" is also passed
         * unchanged.
         */
        @JvmStatic
        fun navigateInMiLigaGraphWithOptions(controller: l17, route: String, builder: Function1<Any?, Unit>) {
            if (route.startsWith("mi_liga_graph")) {
                controller.c(route, builder)
                return
            }
            controller.c("mi_liga_graph/" + route, builder)
        }

        /**
         * Same prefix rule as the graph helpers below, for "statistics_graph", but the route goes
         * through l17.d with no builder; "ranking" becomes "statistics_graph/ranking".
         */
        @JvmStatic
        fun navigateInStatisticsGraph(controller: l17, route: String) {
            if (route.startsWith("statistics_graph")) {
                l17.d(controller, route)
                return
            }
            l17.d(controller, "statistics_graph/" + route)
        }

        /**
         * Removes, above swapIndex, only the elements that match the predicate, and removes every
         * element from swapIndex-1 down to earlyExit without testing it; the element at swapIndex
         * is never touched. Example: [a,b,c,d,e,f] with earlyExit 1 and swapIndex 3 tests f and e,
         * then removes c and b unconditionally, keeping a and d. An empty range in either loop
         * simply does nothing.
         */
        @JvmStatic
        fun removeMatching(
            list: MutableList<Any?>,
            predicate: qz7,
            earlyExit: Int,
            swapIndex: Int,
        ) {
            // The loop walks downward from the end, so each removal shifts only elements that have
            // already been visited and no index is skipped.
            for (i in list.size - 1 downTo swapIndex + 1) {
                if (predicate.apply(list[i])) {
                    list.removeAt(i)
                }
            }
            // The elements here are removed in descending order as well. The first loop only
            // removed elements above swapIndex, so these lower indices still point at the same
            // elements.
            for (i in swapIndex - 1 downTo earlyExit) {
                list.removeAt(i)
            }
        }

        /** Scans the leading boxes of an MP4 stream and reports why it can't be read, or null if it can. */
        @JvmStatic
        fun sniff(input: g63, fragmented: Boolean): yj9? {
            // A length of -1 means the length is unknown. The search window is the whole input
            // when that is at most 4096 bytes, and 4096 otherwise: length 1500 gives 1500, while
            // 10000 or -1 gives 4096.
            val length = input.length
            var bytesToSearch = (if (length != -1L && length <= 4096L) length else 4096L).toInt()
            // A 64-byte cl7 scratch buffer that is reused for every header and for the brand body
            // read further down.
            val buffer = cl7(64)
            var bytesSearched = 0
            // Kept as 0 or 1. It becomes 1 after type 1835295092 or after any brand that passes
            // the table test; if it is still 0 at the end, the result is wih.T.
            var foundGoodFileType = 0
            var isFragmented = false
            // Each pass reads one 8-byte header. The loop ends through a return, through the break
            // for the two fragmentation types, or by dropping to the bottom.
            while (true) {
                if (bytesSearched < bytesToSearch) {
                    buffer.K(8)
                    // When input.p returns false, control falls to the bottom of the loop and the
                    // scan ends with isFragmented false.
                    if (input.p(buffer.a, 0, 8, true)) {
                        // atomSize comes from buffer.C() and atomType from buffer.m(), read in
                        // that order from the 8 bytes just filled.
                        var atomSize = buffer.C()
                        val atomType = buffer.m()
                        val headerSize: Int
                        // A size of 1 makes the code read 8 more bytes into buffer offset 8 and
                        // take the real size from buffer.u(), so the header counts as 16 bytes
                        // instead of 8.
                        if (atomSize == 1L) {
                            input.Q(buffer.a, 8, 8)
                            headerSize = 16
                            buffer.M(16)
                            atomSize = buffer.u()
                        } else {
                            // A size of 0 with a known length becomes endPosition - input.D() + 8;
                            // for example 5000 and 1008 give 4000. With an unknown length it stays
                            // 0, and the size check below then rejects it.
                            if (atomSize == 0L) {
                                val endPosition = input.length
                                if (endPosition != -1L) {
                                    atomSize = endPosition - input.D() + 8L
                                }
                            }
                            headerSize = 8
                        }
                        val headerSizeLong = headerSize.toLong()
                        // A size smaller than its own header returns a zz result carrying type,
                        // size and header size. The one exception is type 1718773093 with an
                        // 8-byte header, which is treated as exactly 8 bytes long so the scan
                        // continues.
                        if (atomSize < headerSizeLong) {
                            if (atomType != 1718773093 || headerSize != 8) {
                                return zz(atomType, atomSize, headerSize, 0.toByte())
                            }
                            atomSize = headerSizeLong
                        }
                        // The header bytes count against the window before the type is examined,
                        // so a container that is entered has only its header charged.
                        bytesSearched += headerSize
                        // These two types widen the window by their full size, capped at a known
                        // length, so their contents can be searched. Type 1836019574 is then
                        // entered straight away by reading its first child; type 1970628964 falls
                        // through and is skipped by body length like any other fitting atom.
                        if (atomType == 1836019574 || atomType == 1970628964) {
                            bytesToSearch += atomSize.toInt()
                            if (length != -1L && bytesToSearch > length) {
                                bytesToSearch = length.toInt()
                            }
                            if (atomType == 1836019574) {
                                continue
                            }
                        }
                        // These three types are entered: only their header has been consumed, so
                        // the next pass reads their first child.
                        if (atomType == 1953653099 || atomType == 1835297121 || atomType == 1835626086) {
                            continue
                        }
                        // Either of these types ends the scan at once with isFragmented true; any
                        // brand atoms after them are not read.
                        if (atomType == 1836019558 || atomType == 1836475768) {
                            isFragmented = true
                            break
                        }
                        // This type alone marks the file as acceptable, even if no brand atom is
                        // ever seen.
                        if (atomType == 1835295092) {
                            foundGoodFileType = 1
                        }
                        // A body is read or skipped only when it fits inside the window, and type
                        // 1937007212 only when its size is at most 1000000; otherwise the scan
                        // stops as unfragmented. Example: window 4096, 100 searched, size 500 and
                        // header 8 give 100 + 492 = 592, which is below 4096, so the body is
                        // handled.
                        if ((atomType != 1937007212 || atomSize <= 1000000L) &&
                            bytesSearched + atomSize - headerSizeLong < bytesToSearch
                        ) {
                            val atomDataSize = (atomSize - headerSizeLong).toInt()
                            bytesSearched += atomDataSize
                            // Brand atom: a body shorter than 8 bytes returns zz with that body
                            // size. Otherwise the whole body is loaded into the buffer, and its
                            // first four bytes are the major brand.
                            if (atomType == 1718909296) {
                                if (atomDataSize < 8) {
                                    return zz(atomType, atomDataSize.toLong(), 8, 0.toByte())
                                }
                                buffer.K(atomDataSize)
                                input.Q(buffer.a, 0, atomDataSize)
                                val majorBrand = buffer.m()
                                val brands = KNOWN_BOX_TYPES
                                // A brand matches when its upper 24 bits equal 3368816, or when it
                                // equals one of the 29 table entries. The same test is repeated
                                // for each compatible brand below.
                                var majorCompatible = majorBrand ushr 8 == 3368816
                                if (!majorCompatible) {
                                    var index = 0
                                    while (index < 29) {
                                        if (brands[index] == majorBrand) {
                                            majorCompatible = true
                                            break
                                        }
                                        index++
                                    }
                                }
                                if (majorCompatible) {
                                    foundGoodFileType = 1
                                }
                                // Four bytes are skipped with buffer.O(4), and compatibleCount is
                                // buffer.a() / 4 with integer division, so 16 gives 4 and 15 gives
                                // 3.
                                buffer.O(4)
                                val compatibleCount = buffer.a() / 4
                                val compatibleBrands: IntArray?
                                if (foundGoodFileType == 0 && compatibleCount > 0) {
                                    compatibleBrands = IntArray(compatibleCount)
                                    var brandIndex = 0
                                    while (brandIndex < compatibleCount) {
                                        val brand = buffer.m()
                                        compatibleBrands[brandIndex] = brand
                                        var compatible = brand ushr 8 == 3368816
                                        if (!compatible) {
                                            var index = 0
                                            while (index < 29) {
                                                if (brands[index] == brand) {
                                                    compatible = true
                                                    break
                                                }
                                                index++
                                            }
                                        }
                                        if (compatible) {
                                            foundGoodFileType = 1
                                            break
                                        }
                                        brandIndex++
                                    }
                                } else {
                                    compatibleBrands = null
                                }
                                // Neither the major brand nor any compatible brand passed the
                                // test, and nothing earlier matched either, so the scan returns
                                // hk0 with the major brand and the brands it read.
                                if (foundGoodFileType == 0) {
                                    return hk0(majorBrand, compatibleBrands, 14.toByte())
                                }
                                // After an accepted brand atom the scan goes on to the next
                                // header, because the fragmentation markers may still follow.
                                continue
                            }
                            // Any other atom that fits is skipped by its body length, which was
                            // already added to bytesSearched; a zero-length body needs no skip.
                            if (atomDataSize != 0) {
                                input.E(atomDataSize)
                            }
                            continue
                        }
                    }
                }
                // Reached when the window is used up, a header read fails, or an atom does not
                // fit. All three count as no fragmentation marker being found.
                isFragmented = false
                break
            }
            // Without an accepted brand or type 1835295092 the result is wih.T, whatever
            // fragmentation was seen.
            if (foundGoodFileType == 0) {
                return wih.T
            }
            // When the caller's expectation and the scan disagree, a marker that was found but not
            // expected returns xw4.i and a marker that was expected but missing returns xw4.s;
            // agreement returns null.
            if (fragmented != isFragmented) {
                if (isFragmented) {
                    return xw4.i
                }
                return xw4.s
            }
            return null
        }

        /** Strips [prefix] and the following dot from [name] when [name] lies inside [prefix]. */
        @JvmStatic
        fun tail(name: mp3, prefix: mp3): mp3 {
            // Only a prefix for which d() is false gets the containment test. name must start with
            // the prefix text and have '.' right after it, so "a.b.c" under "a" passes, while
            // "ab.c" under "a" is returned unchanged.
            if (name != prefix && !prefix.d()) {
                val nameString = name.b()
                val prefixString = prefix.b()
                if (!nameString.startsWith(prefixString) || nameString[prefixString.length] != '.') {
                    return name
                }
            }
            // An equal name and prefix give mp3.c. Otherwise the prefix and its dot are cut off,
            // so "a.b.c" under "a" gives "b.c". When prefix.d() is true, name is returned as it
            // is.
            if (!prefix.d()) {
                if (name == prefix) {
                    return mp3.c
                }
                return mp3(name.b().substring(prefix.b().length + 1))
            }
            return name
        }

        /**
         * Writes a 1 followed by the object's own writeToParcel output with flags 0, or just a 0
         * for null. A reader must read that int first and read the body only when it is 1.
         */
        @JvmStatic
        fun Parcel.writeNullableParcelable(parcelable: Parcelable?) {
            if (parcelable != null) {
                writeInt(1)
                parcelable.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }

        /**
         * logDebug, logInfo, logWarning and logError differ only in the Log level they use. Each
         * one formats and writes while holding LOG_LOCK, so two calls through these helpers never
         * run at the same time.
         */
        @JvmStatic
        fun logDebug(tag: String, message: String) {
            synchronized(LOG_LOCK) {
                Log.d(tag, formatLogMessage(message, null))
            }
        }

        @JvmStatic
        fun logInfo(tag: String, message: String) {
            synchronized(LOG_LOCK) {
                Log.i(tag, formatLogMessage(message, null))
            }
        }

        @JvmStatic
        fun logWarning(tag: String, message: String) {
            synchronized(LOG_LOCK) {
                Log.w(tag, formatLogMessage(message, null))
            }
        }

        /**
         * Same as logWarning, except that the throwable reaches formatLogMessage and its trace, or
         * the short network note, is appended; a null throwable leaves the message unchanged.
         */
        @JvmStatic
        fun logWarningWithCause(tag: String, message: String, throwable: Throwable?) {
            synchronized(LOG_LOCK) {
                Log.w(tag, formatLogMessage(message, throwable))
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String) {
            synchronized(LOG_LOCK) {
                Log.e(tag, formatLogMessage(message, null))
            }
        }

        @JvmStatic
        fun logErrorWithCause(tag: String, message: String, throwable: Throwable?) {
            synchronized(LOG_LOCK) {
                Log.e(tag, formatLogMessage(message, throwable))
            }
        }

        /** Appends the indented stack trace of [throwable], or a short note when the network is unreachable. */
        @JvmStatic
        fun formatLogMessage(message: String, throwable: Throwable?): String {
            // With a null throwable, details stays null and the message is returned untouched.
            var result = message
            val details: String? = if (throwable != null) {
                synchronized(LOG_LOCK) {
                    // Walks the cause chain to its end. If any link is an UnknownHostException,
                    // the whole trace is replaced by one fixed note, so offline failures log a
                    // single short line.
                    var cause: Throwable? = throwable
                    while (cause != null && cause !is UnknownHostException) {
                        cause = cause.cause
                    }
                    if (cause == null) {
                        // The trace from Log.getStackTraceString is trimmed, and its tabs become
                        // four spaces before the lines are indented.
                        Log.getStackTraceString(throwable).trim().replace("\t", "    ")
                    } else {
                        "UnknownHostException (no network)"
                    }
                }
            } else {
                null
            }
            // TextUtils.isEmpty treats both null and "" as empty, so an empty trace also leaves
            // the message as it was.
            if (!TextUtils.isEmpty(details)) {
                val indented = details!!.replace("\n", "\n  ")
                val length = message.length
                // The capacity is the message plus the indented details plus 3 for the "\n  "
                // separator, plus 1 for the closing "\n". A message of 11 characters with 6
                // indented characters gives 20, so the builder starts at 21.
                val capacity = indented.length + (length + 3)
                result = rf1.o(StringBuilder(capacity + 1), message, "\n  ", indented, "\n")
            }
            return result
        }

        /**
         * Wraps the value in a cn together with k4g.f, 0.01f and 8, which are the same for every
         * call.
         */
        @JvmStatic
        fun animatableOf(value: Float): cn {
            return cn(value, k4g.f, 0.01f, 8)
        }

        @JvmStatic
        fun FilterOptionsList(
            options: List<ul1>,
            checked: Boolean,
            forceUpdate: Boolean,
            enabled: Boolean,
            state: ts3,
            onCheckedChange: Function1<Boolean, Unit>,
            composer: wg1,
            changed: Int,
        ) {
            // composer must really be an fx3, otherwise this cast throws ClassCastException.
            val fx = composer as fx3
            fx.d0(-2082415081)
            // Each argument takes its own three-bit slot: options 4 or 2, checked 32 or 16,
            // forceUpdate 256 or 128, enabled 2048 or 1024, state 16384 or 8192, and
            // onCheckedChange 131072 or 65536. Each value is picked by fx.f, fx.g or fx.h, and the
            // caller's changed is ORed in.
            val dirty = changed or (if (fx.f(options)) 4 else 2) or (if (fx.g(checked)) 32 else 16) or
                (if (fx.g(forceUpdate)) 256 else 128) or (if (fx.g(enabled)) 2048 else 1024) or
                (if (fx.h(state)) 16384 else 8192) or (if (fx.h(onCheckedChange)) 131072 else 65536)
            // The mask 0x12493 keeps bit 0 and the low two bits of each slot. Compared with 74898
            // (0x12492), the result is false only when bit 0 is clear and every slot shows just
            // its smaller flag; that value and bit 0 go to fx.R.
            if (fx.R(dirty and 1, (0x12493 and dirty) != 74898)) {
                val dimensions = fx.j(xj2.a) as wj2
                // While checked or forceUpdate is true and enabled is true, every option's e_2 is
                // set to checked and onCheckedChange is called on every pass through this branch,
                // not only on the first. With checked false and forceUpdate true, all options
                // become false.
                if ((checked || forceUpdate) && enabled) {
                    val iterator = options.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().e_2 = checked
                    }
                    onCheckedChange.invoke(checked)
                }
                // Column setup: fx.S chooses between fx.k with il5.y0 and fx.o0, and then the
                // measure value, local map, hash and modifier go through iu8.l with ybg.M, ybg.w,
                // ybg.N and ybg.v. Every container in this file repeats this sequence in the same
                // order.
                val column = s81.a(xw.c, zb8.T, fx, 0)
                val compositeKeyHash = fx.T.hashCode()
                val localMap = fx.l()
                val base = gt6.b
                val materialized = z91.I(fx, base)
                fx.f0()
                if (fx.S) {
                    fx.k(il5.y0)
                } else {
                    fx.o0()
                }
                iu8.l(fx, column, ybg.M)
                iu8.l(fx, localMap, ybg.w)
                iu8.l(fx, compositeKeyHash, ybg.N)
                iu8.j(fx)
                iu8.l(fx, materialized, ybg.v)
                fx.b0(-397802014)
                for (option in options) {
                    val label = option.c
                    val rowModifier = r35.K(base, 12.0f, 0.0f, 2)
                    val isChecked = option.e_2
                    // The x callback for an option is rebuilt when the options slot reads 4,
                    // fx.h(option) is true, or the state slot reads 16384, or when fx.O() returns
                    // vg1.a. Otherwise the object stored earlier with fx.l0 is reused.
                    val invalid = ((dirty and 0xe) == 4) or fx.h(option) or ((dirty and 0xe000) == 16384)
                    var onOptionChange = fx.O()
                    if (invalid || onOptionChange === vg1.a) {
                        onOptionChange = x(options, state, option, 11.toByte())
                        fx.l0(onOptionChange)
                    }
                    // Each option draws its row through a52.e with the option's label and e_2,
                    // then a wk1.f divider in the g81 color f, 0.5f thick, across the full width.
                    a52.e(rowModifier, isChecked, onOptionChange as Function1<Any?, Unit>, label, fx, 0)
                    val dividerColor = (fx.j(i81.a) as g81).f
                    wk1.f(r35.K(og9.e(base, 1.0f), 0.0f, 8.0f, 1), 0.5f, dividerColor, fx, 48, 0)
                }
                // The fx.p calls come after the loop, in the reverse order of the fx.b0 and fx.f0
                // calls made before it.
                fx.p(false)
                fx.p(true)
            } else {
                fx.U()
            }
            // Whether the content ran or was skipped, fx.t() is asked for a scope; when there is
            // one, its d gets a vl1 holding every argument and the caller's original changed.
            val scope = fx.t()
            if (scope != null) {
                scope.d = vl1(options, checked, forceUpdate, enabled, state, onCheckedChange, changed)
            }
        }

        @JvmStatic
        fun ProgressStep(
            showCard: Boolean,
            modifier: jt6,
            progress: t02,
            index: Int,
            reward: r02?,
            composer: wg1,
            changed: Int,
            defaults: Int,
        ) {
            val fx = composer as fx3
            fx.d0(1387602469)
            // Bit 0 of defaults means showCard was not given. Slot 0 is then forced to 6, and
            // inCard becomes true once the content branch runs.
            val defaultCard = defaults and 1
            // A slot 0 already filled in changed is kept as it is; only an empty one gets 4 or 2
            // from fx.g(showCard).
            val cardFlags: Int = if (defaultCard != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                changed or (if (fx.g(showCard)) 4 else 2)
            } else {
                changed
            }
            // modifier is compared only when changed leaves bits 0x30 clear; progress, index and
            // reward always add their flags.
            val dirty = (if ((changed and 0x30) == 0) cardFlags or (if (fx.f(modifier)) 32 else 16) else cardFlags) or
                (if (fx.h(progress)) 256 else 128) or (if (fx.d(index)) 2048 else 1024) or
                (if (fx.h(reward)) 16384 else 8192)
            var inCard = showCard
            // 0x2493 compared with 9362 (0x2492) is false only when bit 0 is clear and all five
            // slots show their smaller flag.
            if (fx.R(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (defaultCard != 0) {
                    inCard = true
                }
                val colors = fx.j(i81.a) as g81
                // Steps count from one, so index 0 stands for step 1.
                val step = index + 1
                val modifierFlags = dirty shr 3
                // The style is rebuilt when fx.f(progress) or fx.d(step) is true or the cache
                // holds vg1.a; reward is not part of this test.
                val invalid = fx.f(progress) or fx.d(step)
                var stepStyle = fx.O()
                if (invalid || stepStyle === vg1.a) {
                    // Style by position: progress.a below step gives the ej5.O style at 1.0f, and
                    // equal with a null reward gives ej5.t. Equal with reward.a true gives the
                    // same style as below step, and equal otherwise gives ej5.P at 0.0f. Above
                    // step gives ej5.c1 at 0.0f. Example: progress.a 3 and index 2 give step 3,
                    // which takes the equal branch.
                    val current = progress.a
                    if (current < step) {
                        stepStyle = a02(1.0f, ej5.O, colors.n, z71.l, colors.g)
                    } else if (current == step) {
                        if (reward == null) {
                            stepStyle = a02(1.0f, ej5.t, colors.n, z71.A, colors.g)
                        } else if (reward.a) {
                            stepStyle = a02(1.0f, ej5.O, colors.n, z71.l, colors.g)
                        } else {
                            stepStyle = a02(0.0f, ej5.P, z71.A, colors.n, colors.g)
                        }
                    } else {
                        stepStyle = a02(0.0f, ej5.c1, colors.f, colors.j, colors.j)
                    }
                    fx.l0(stepStyle)
                }
                val style = stepStyle as a02
                // In card mode, z91.e wraps a cc built from style and progress; otherwise
                // ProgressStepContent is called directly. Shifting dirty right by 3 moves the
                // modifier slot into slot 0, where both callees expect their first argument.
                if (inCard) {
                    fx.b0(-994697058)
                    z91.e(
                        modifier, null, 0L, uzg.C(-1956153229, cc(style, progress, 10.toByte()), fx), fx,
                        (modifierFlags and 0xe) or 0xc00, 6
                    )
                    fx.p(false)
                } else {
                    fx.b0(-994534742)
                    // dirty and 0x380 passes the progress slot unchanged, because progress sits in
                    // slot 2 in both functions.
                    ProgressStepContent(modifier, style, progress, fx, (modifierFlags and 0xe) or (dirty and 0x380), 0)
                    fx.p(false)
                }
            } else {
                fx.U()
            }
            val scope = fx.t()
            if (scope != null) {
                // o21 receives inCard rather than showCard, and inCard is true when bit 0 of
                // defaults was set and the content ran.
                scope.d = o21(inCard, modifier, progress, index, reward, changed, defaults)
            }
        }

        @JvmStatic
        fun ProgressStepContent(modifier: jt6, style: a02, progress: t02, composer: wg1, changed: Int, defaults: Int) {
            val fx = composer as fx3
            fx.d0(-184442873)
            // With bit 0 of defaults set, modifier is replaced by gt6.b inside the content branch,
            // and zz1 later receives that replacement.
            val defaultModifier = defaults and 1
            var dirty: Int
            var actualModifier: jt6
            if (defaultModifier != 0) {
                dirty = changed or 6
                actualModifier = modifier
            } else if ((changed and 6) == 0) {
                actualModifier = modifier
                dirty = (if (fx.f(modifier)) 4 else 2) or changed
            } else {
                actualModifier = modifier
                dirty = changed
            }
            // style and progress add their flags only when changed leaves their slots empty; the
            // caller's bits are kept otherwise.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (fx.f(style)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (fx.h(progress)) 256 else 128)
            }
            // 0x93 compared with 146 (0x92) is false only when bit 0 is clear and the three slots
            // show their smaller flag.
            if (fx.R(dirty and 1, (dirty and 0x93) != 146)) {
                val base = gt6.b
                if (defaultModifier != 0) {
                    actualModifier = base
                }
                val dimensions = fx.j(xj2.a) as wj2
                val background = (fx.j(i81.a) as g81).n
                val rectangle = mfg.h
                val backgroundModifier = ok7.h(actualModifier, background, rectangle)
                val paddedModifier = r35.M(backgroundModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13)
                val centerHorizontally = zb8.U
                val top = xw.c
                val column = s81.a(top, centerHorizontally, fx, 48)
                val columnHash = fx.T.hashCode()
                val columnLocalMap = fx.l()
                val columnMaterialized = z91.I(fx, paddedModifier)
                fx.f0()
                val inserting = fx.S
                val constructor = il5.y0
                if (inserting) {
                    fx.k(constructor)
                } else {
                    fx.o0()
                }
                val setMeasurePolicy = ybg.M
                iu8.l(fx, column, setMeasurePolicy)
                val setLocalMap = ybg.w
                iu8.l(fx, columnLocalMap, setLocalMap)
                val setHash = ybg.N
                iu8.l(fx, columnHash, setHash)
                iu8.j(fx)
                val setModifier = ybg.v
                iu8.l(fx, columnMaterialized, setModifier)
                // The badge modifier chains og9.w, then yk0.o with xs8.a, then ok7.h with style.b,
                // then wk1.p with style.c, style.d and the same shape, and finally r35.J with 8
                // and 4.
                val wrapModifier = og9.w(base)
                val pillShape = xs8.a
                val badgeModifier = r35.J(
                    wk1.p(ok7.h(yk0.o(wrapModifier, pillShape), style.b, rectangle), style.c, style.d, pillShape),
                    8.0f, 4.0f
                )
                val centerVertically = zb8.R
                val badgeRow = au8.a(xw.a, centerVertically, fx, 48)
                val badgeHash = fx.T.hashCode()
                val badgeLocalMap = fx.l()
                val badgeMaterialized = z91.I(fx, badgeModifier)
                fx.f0()
                if (fx.S) {
                    fx.k(constructor)
                } else {
                    fx.o0()
                }
                iu8.l(fx, badgeRow, setMeasurePolicy)
                iu8.l(fx, badgeLocalMap, setLocalMap)
                rf1.q(badgeHash, fx, setHash, fx)
                iu8.l(fx, badgeMaterialized, setModifier)
                ur4.a(
                    kl8.w(style.a, fx), cq8.o(2131886734, fx),
                    og9.o(r35.M(base, 0.0f, 0.0f, 4.0f, 0.0f, 11), 16.0f), style.d, fx, 0, 0
                )
                // The label text is resource 2131886358 formatted with progress.a. It is
                // upper-cased with Locale.ROOT, so the result does not follow device language
                // rules such as Turkish dotted i.
                val stepLabel = cq8.p(2131886358, arrayOf<Any?>(progress.a), fx)
                val locale = Locale.ROOT
                val upperStepLabel = stepLabel.uppercase(locale)
                val typography = lsa.a
                val stepLabelStyle = cba.a((fx.j(typography) as jsa).o, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211)
                daa.c(
                    upperStepLabel, null, style.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, stepLabelStyle, fx,
                    0, 0, 131066
                )
                fx.p(true)
                val pointsModifier = r35.L(base, 12.0f, 8.0f, 12.0f, 12.0f)
                val pointsRow = au8.a(xw.f, centerVertically, fx, 54)
                val pointsHash = fx.T.hashCode()
                val pointsLocalMap = fx.l()
                val pointsMaterialized = z91.I(fx, pointsModifier)
                fx.f0()
                if (fx.S) {
                    fx.k(constructor)
                } else {
                    fx.o0()
                }
                iu8.l(fx, pointsRow, setMeasurePolicy)
                iu8.l(fx, pointsLocalMap, setLocalMap)
                rf1.q(pointsHash, fx, setHash, fx)
                iu8.l(fx, pointsMaterialized, setModifier)
                // progress.b goes through mdd.C before it is shown; both texts in this row use
                // style.e as their color.
                val points = mdd.C(progress.b)
                val pointsStyle = cba.a((fx.j(typography) as jsa).e, 0L, mn8.o(40), null, null, 0L, 0L, null, 16777213)
                daa.c(points, null, style.e, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, pointsStyle, fx, 0, 0, 131066)
                val unitModifier = r35.M(base, 4.0f, 0.0f, 0.0f, 0.0f, 14)
                val unitColumn = s81.a(top, centerHorizontally, fx, 48)
                val unitHash = fx.T.hashCode()
                val unitLocalMap = fx.l()
                val unitMaterialized = z91.I(fx, unitModifier)
                fx.f0()
                if (fx.S) {
                    fx.k(constructor)
                } else {
                    fx.o0()
                }
                iu8.l(fx, unitColumn, setMeasurePolicy)
                iu8.l(fx, unitLocalMap, setLocalMap)
                rf1.q(unitHash, fx, setHash, fx)
                iu8.l(fx, unitMaterialized, setModifier)
                val coinIcon = kl8.w(ej5.d1, fx)
                ur4.a(coinIcon, cq8.o(2131886734, fx), og9.o(base, 16.0f), style.e, fx, 384, 0)
                val unitLabel = ki9.k(2131886591, fx, locale)
                val unitStyle = cba.a((fx.j(typography) as jsa).e, 0L, mn8.o(14), null, null, 0L, 0L, null, 16777213)
                daa.c(unitLabel, null, style.e, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, unitStyle, fx, 0, 0, 131066)
                ki9.w(fx, true, true, true)
            } else {
                fx.U()
            }
            val scope = fx.t()
            if (scope != null) {
                // zz1 receives actualModifier, which is gt6.b when bit 0 of defaults was set and
                // the content ran.
                scope.d = zz1(actualModifier, style, progress, changed, defaults)
            }
        }

        @JvmStatic
        fun WidgetMatchContent(match: WidgetMatch?, matches: List<*>, showMatch: Boolean, composer: wg1, changed: Int) {
            val fx = composer as fx3
            fx.d0(1839054277)
            // Slots: match is 4 or 2 through fx.h, matches 32 or 16 through fx.f, and showMatch
            // 256 or 128 through fx.g. Mask 0x93 compared with 146 decides whether the content
            // runs.
            val dirty = changed or (if (fx.h(match)) 4 else 2) or (if (fx.f(matches)) 32 else 16) or
                (if (fx.g(showMatch)) 256 else 128)
            if (fx.R(dirty and 1, (dirty and 0x93) != 146)) {
                val context = fx.j(zh1.b) as Context
                // The match link is built only when showMatch is true and match is non-null; rf1.i
                // combines the competition id, the match id and two fixed parts. In every other
                // case the fixed team-selection link is used.
                val deepLink = if (showMatch && match != null) {
                    rf1.i(
                        match.competition.id, match.id, "llap://sports-app.example/competition/",
                        "/calendar/"
                    )
                } else {
                    "llap://sports-app.example/select-favorite-team"
                }
                // The intent carries the VIEW action and the parsed link, and targets MainActivity
                // explicitly through the context.
                val intent = Intent("android.intent.action.VIEW", Uri.parse(deepLink), context, MainActivity::class.java)
                intent.setFlags(268468224)
                val modifier = e64.j0(jqe.r(ij8.l(m54.a).d(gv.a), vk(2131231862)), 4.0f, 0.0f, 12.0f, 5)
                // f8.a receives an empty e8 array, so lp9 gets the intent and no extra parameters.
                val parameters = f8.a(*arrayOf<e8>())
                val action = lp9(intent, parameters)
                l67.b(
                    modifier.d(c8(action)), 0, 0,
                    uzg.C(322661947, tb3(0.toByte(), match, matches, context, showMatch), fx), fx, 3072, 6
                )
            } else {
                fx.U()
            }
            val scope = fx.t()
            if (scope != null) {
                scope.d = zj0(match, matches, showMatch, changed, 5.toByte())
            }
        }

        @JvmStatic
        fun ResultBottomSheet(
            modifier: jt6,
            result: db4?,
            answerState: x93,
            selectionState: y93,
            onDismiss: Function0<Unit>,
            config: t71,
            composer: wg1,
            changed: Int,
        ) {
            val fx = composer as fx3
            fx.d0(559504441)
            // Slot 0 is always set to 6, so modifier is never compared. Every other argument is
            // compared only when changed leaves its slot clear.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (fx.h(result)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (fx.h(answerState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (fx.h(selectionState)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (fx.h(onDismiss)) 16384 else 8192)
            }
            // The config slot is compared with fx.f when bit 0x40000 of changed is clear, and with
            // fx.h when it is set.
            val dirtyAll = if ((0x30000 and changed) == 0) {
                dirty or (if (if ((changed and 0x40000) == 0) fx.f(config) else fx.h(config)) 131072 else 65536)
            } else {
                dirty
            }
            val restartModifier: jt6
            // 0x12493 compared with 74898 covers bit 0 and all six argument slots.
            if (fx.R(dirtyAll and 1, (0x12493 and dirtyAll) != 74898)) {
                val dimensions = fx.j(xj2.a) as wj2
                var scopeValue = fx.O()
                val empty = vg1.a
                // A qs1 is made once through b2f.x with EmptyCoroutineContext and stored with
                // fx.l0. Later passes reuse that object, so the na1 and gab objects built from it
                // share one instance.
                if (scopeValue === empty) {
                    scopeValue = b2f.x(EmptyCoroutineContext, fx)
                    fx.l0(scopeValue)
                }
                val coroutineScope = scopeValue as qs1
                val colors = fx.j(i81.a) as g81
                val scopeChanged = fx.h(coroutineScope)
                val dismissFlags = dirtyAll and 0xe000
                // The na1 object is rebuilt when fx.h(coroutineScope) is true or the onDismiss
                // slot reads 16384, and it is passed to ws6.f as a function returning Boolean.
                val invalid = scopeChanged or (dismissFlags == 16384)
                var confirmChange = fx.O()
                if (invalid || confirmChange === empty) {
                    confirmChange = na1(coroutineScope, onDismiss, 6.toByte())
                    fx.l0(confirmChange)
                }
                val sheetState = ws6.f(6, 0, fx, confirmChange as Function1<Any?, Boolean>)
                val pair: Pair<Any?, String>
                // A non-null result with b true uses ej5.a1 and resource 2131886351; a null result
                // or b false uses ej5.D1 and 2131887459. Each branch passes a different number to
                // fx.b0 and ends with fx.p(false).
                if (result != null && result.b) {
                    fx.b0(-570470175)
                    val icon = ej5.a1
                    val title = cq8.o(2131886351, fx)
                    pair = Pair(icon, title)
                    fx.p(false)
                } else {
                    fx.b0(-570361675)
                    val icon = ej5.D1
                    val title = cq8.o(2131887459, fx)
                    pair = Pair(icon, title)
                    fx.p(false)
                }
                // pair.first must be a Number, because it is cast and then turned into the icon
                // Int.
                val iconRes = (pair.first as Number).toInt()
                val title = pair.second
                var elapsedValue = fx.O()
                // elapsed starts as rk7(0L) once, and the same object is given to both yy1 and
                // gab.
                if (elapsedValue === empty) {
                    elapsedValue = rk7(0L)
                    fx.l0(elapsedValue)
                }
                val elapsed = elapsedValue as rk7
                val dismissChanged = if (dismissFlags == 16384) 1 else 0
                var timerEffect = fx.O()
                // yy1 is rebuilt only when the onDismiss slot reads 16384 and then passes to b2f.i
                // with Unit as the key.
                if (dismissChanged != 0 || timerEffect === empty) {
                    timerEffect = yy1(onDismiss, elapsed, null, 2.toByte())
                    fx.l0(timerEffect)
                }
                b2f.i(fx, Unit, timerEffect as Function2<Any?, Any?, Any?>)
                // xh0 is rebuilt when the config slot reads 131072, when bit 0x40000 is set and
                // fx.h(config) is true, or when fx.h(result) is true.
                val configChanged =
                    ((0x70000 and dirtyAll) == 131072 || (dirtyAll and 0x40000) != 0 && fx.h(config)) or fx.h(result)
                var trackEffect = fx.O()
                if (configChanged || trackEffect === empty) {
                    trackEffect = xh0(config, result, null, 7.toByte())
                    fx.l0(trackEffect)
                }
                b2f.i(fx, Unit, trackEffect as Function2<Any?, Any?, Any?>)
                val shape = xs8.c(8.0f, 8.0f, 12)
                val scrimColor = r71.c(0.5f, colors.g)
                val containerColor = colors.n
                val dragHandle = a64.a
                val content = uzg.C(
                    1836807579,
                    gab(iconRes, title, result, answerState, selectionState, coroutineScope, sheetState, onDismiss, elapsed),
                    fx
                )
                // restartModifier is gt6.b when the content runs and the caller's modifier when it
                // is skipped, so l11 receives different modifiers on the two paths.
                restartModifier = gt6.b
                // The first flags value moves the onDismiss slot (bits 13 to 15) down into slot 0
                // by shifting right 12 and masking with 0xe. It also moves slot 0 into slot 1 by
                // shifting left 3 and masking with 0x70.
                ws6.a(
                    onDismiss, restartModifier, sheetState, 0.0f, false, shape, containerColor, 0L, scrimColor, dragHandle,
                    null, null, content, fx, ((dirtyAll shr 12) and 0xe) or ((dirtyAll shl 3) and 0x70), 6552
                )
            } else {
                fx.U()
                restartModifier = modifier
            }
            val scope = fx.t()
            if (scope != null) {
                scope.d = l11(restartModifier, result, answerState, selectionState, onDismiss, config, changed)
            }
        }

        @JvmStatic
        fun AnswerResultContent(
            imageRes: Int,
            answer: String,
            result: db4?,
            answerState: x93,
            selectionState: y93,
            elapsedMillis: Long,
            onClose: Function0<Unit>,
            composer: wg1,
            changed: Int,
        ) {
            val fx = composer as fx3
            fx.d0(-1044301070)
            // imageRes is compared through fx.d, answer through fx.f only when bits 0x30 are
            // clear, and result, answerState and selectionState through fx.h. elapsedMillis (fx.e)
            // and onClose are compared only when their slots in changed are empty.
            val imageFlags = changed or (if (fx.d(imageRes)) 4 else 2)
            var dirty = (if ((changed and 0x30) == 0) imageFlags or (if (fx.f(answer)) 32 else 16) else imageFlags) or
                (if (fx.h(result)) 256 else 128) or (if (fx.h(answerState)) 2048 else 1024) or
                (if (fx.h(selectionState)) 16384 else 8192)
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (fx.e(elapsedMillis)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (fx.h(onClose)) 1048576 else 524288)
            }
            // 0x92493 compared with 599186 (0x92492) covers bit 0 and all seven argument slots.
            if (fx.R(dirty and 1, (0x92493 and dirty) != 599186)) {
                val context = fx.j(wh.b) as Context
                val dimensionsLocal = xj2.a
                val dimensions = fx.j(dimensionsLocal) as wj2
                val colors = fx.j(i81.a) as g81
                val base = gt6.b
                val boxModifier = og9.e(base, 1.0f)
                val boxPolicy = jl0.c(zb8.e, false)
                val boxHash = fx.T.hashCode()
                val boxLocalMap = fx.l()
                val boxMaterialized = z91.I(fx, boxModifier)
                fx.f0()
                val inserting = fx.S
                val constructor = il5.y0
                if (inserting) {
                    fx.k(constructor)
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
                iu8.l(fx, boxMaterialized, setModifier)
                val closeModifier = ul0.a(r35.I(base, 12.0f), zb8.s)
                val closeIcon = uzg.C(-776075058, m02(colors, 1.toByte()), fx)
                // onClose sits in bits 19 to 21. Shifting right 18 and masking with 0xe puts it in
                // slot 0 for c87.c, and the button at the end reuses the same value.
                val closeFlags = (dirty shr 18) and 0xe
                c87.c(onClose, closeModifier, false, null, null, closeIcon, fx, closeFlags or 0x180000, 60)
                val columnModifier = r35.M(base, 0.0f, 56.0f, 0.0f, 0.0f, 13)
                val centerHorizontally = zb8.U
                val column = s81.a(xw.c, centerHorizontally, fx, 48)
                val columnHash = fx.T.hashCode()
                val columnLocalMap = fx.l()
                val columnMaterialized = z91.I(fx, columnModifier)
                fx.f0()
                if (fx.S) {
                    fx.k(constructor)
                } else {
                    fx.o0()
                }
                iu8.l(fx, column, setMeasurePolicy)
                iu8.l(fx, columnLocalMap, setLocalMap)
                rf1.q(columnHash, fx, setHash, fx)
                iu8.l(fx, columnMaterialized, setModifier)
                val painter = isa.F(imageRes, 0, fx)
                fx.j(dimensionsLocal) as wj2
                jib.h(painter, "AnswerSelected", og9.o(r35.I(base, 12.0f), 96.0f), null, null, 0.0f, null, fx, 56, 120)
                val answerModifier = r35.M(base, 0.0f, 12.0f, 0.0f, 4.0f, 5)
                // The answer is upper-cased with Locale.ROOT, so the result does not depend on the
                // device language.
                val upperAnswer = answer.uppercase(Locale.ROOT)
                val fontFamily = aj5.c
                val boldWeight = dn3.P
                val answerSize = mn8.o(26)
                val answerStyle = cba(0L, answerSize, boldWeight, fontFamily, 0L, 0, 0L, 16777177)
                val primary = colors.g
                val outline = colors.f
                daa.c(
                    upperAnswer, answerModifier, primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, answerStyle, fx,
                    0, 0, 131064
                )
                val pointsTitleModifier = r35.M(base, 0.0f, 12.0f, 0.0f, 0.0f, 13)
                val pointsTitle = cq8.o(2131887462, fx)
                val typography = lsa.a
                val pointsTitleStyle = (fx.j(typography) as jsa).k
                daa.c(
                    pointsTitle, pointsTitleModifier, colors.j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    pointsTitleStyle, fx, 0, 0, 131064
                )
                val pointsRowModifier = r35.M(base, 0.0f, 12.0f, 0.0f, 0.0f, 13)
                val centerVertically = zb8.R
                val start = xw.a
                val pointsRow = au8.a(start, centerVertically, fx, 48)
                val pointsHash = fx.T.hashCode()
                val pointsLocalMap = fx.l()
                val pointsMaterialized = z91.I(fx, pointsRowModifier)
                fx.f0()
                if (fx.S) {
                    fx.k(constructor)
                } else {
                    fx.o0()
                }
                iu8.l(fx, pointsRow, setMeasurePolicy)
                iu8.l(fx, pointsLocalMap, setLocalMap)
                rf1.q(pointsHash, fx, setHash, fx)
                iu8.l(fx, pointsMaterialized, setModifier)
                val coinIcon = kl8.w(ej5.d1, fx)
                ur4.a(
                    coinIcon, cq8.o(2131886734, fx), og9.o(r35.M(base, 0.0f, 0.0f, 4.0f, 0.0f, 11), 32.0f), colors.j, fx,
                    0, 0
                )
                // A null result shows 0 points, and otherwise result.c is shown; both values go
                // through mdd.C.
                val points = mdd.C(if (result != null) result.c else 0)
                val semiBold = dn3.O
                val pointsSize = mn8.o(34)
                val pointsStyle = cba(0L, pointsSize, semiBold, fontFamily, 0L, 0, 0L, 16777177)
                daa.c(
                    points, null, colors.j, 0L, null, 0L, f6a(3), 0L, 0, false, 0, 0, null, pointsStyle, fx, 0, 0,
                    130042
                )
                fx.p(true)
                val questionModifier = r35.K(base, 0.0f, 12.0f, 1)
                val question = cq8.o(2131887433, fx)
                val questionStyle = (fx.j(typography) as jsa).k
                daa.c(
                    question, questionModifier, colors.j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, questionStyle,
                    fx, 0, 0, 131064
                )
                // Shifting right 6 and masking with 0x3f0 moves the answerState and selectionState
                // slots (bits 10 to 15) into slots 1 and 2 of hb8.b, whose first argument is null.
                hb8.b(null, answerState, selectionState, fx, (dirty shr 6) and 0x3f0)
                val timeCardModifier = r35.K(
                    wk1.p(r35.M(og9.e(base, 1.0f), 16.0f, 0.0f, 16.0f, 16.0f, 2), 1.0f, outline, xs8.a(4.0f)), 0.0f,
                    16.0f, 1
                )
                val timeRow = au8.a(xw.g, centerVertically, fx, 54)
                val timeHash = fx.T.hashCode()
                val timeLocalMap = fx.l()
                val timeMaterialized = z91.I(fx, timeCardModifier)
                fx.f0()
                if (fx.S) {
                    fx.k(constructor)
                } else {
                    fx.o0()
                }
                iu8.l(fx, timeRow, setMeasurePolicy)
                iu8.l(fx, timeLocalMap, setLocalMap)
                rf1.q(timeHash, fx, setHash, fx)
                iu8.l(fx, timeMaterialized, setModifier)
                val timeLabelModifier = r35.K(base, 12.0f, 0.0f, 2)
                val timeLabel = cq8.o(2131886354, fx)
                val timeLabelStyle = (fx.j(typography) as jsa).l
                daa.c(
                    timeLabel, timeLabelModifier, colors.j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, timeLabelStyle,
                    fx, 0, 0, 131064
                )
                val pillModifier = yk0.o(og9.w(base), xs8.a)
                val rectangle = mfg.h
                val timeBadgeModifier = r35.J(ok7.h(pillModifier, outline, rectangle), 8.0f, 4.0f)
                val timeBadge = au8.a(start, centerVertically, fx, 48)
                val badgeHash = fx.T.hashCode()
                val badgeLocalMap = fx.l()
                val badgeMaterialized = z91.I(fx, timeBadgeModifier)
                fx.f0()
                if (fx.S) {
                    fx.k(constructor)
                } else {
                    fx.o0()
                }
                iu8.l(fx, timeBadge, setMeasurePolicy)
                iu8.l(fx, badgeLocalMap, setLocalMap)
                rf1.q(badgeHash, fx, setHash, fx)
                iu8.l(fx, badgeMaterialized, setModifier)
                val chronoIcon = kl8.w(ej5.A, fx)
                ur4.a(chronoIcon, "Chrono", og9.o(r35.M(base, 0.0f, 0.0f, 4.0f, 0.0f, 11), 16.0f), colors.g, fx, 48, 0)
                val elapsed = c87.w(elapsedMillis, context)
                val elapsedStyle = cba.a((fx.j(typography) as jsa).o, 0L, 0L, semiBold, null, 0L, 0L, null, 16777211)
                daa.c(
                    elapsed, null, colors.g, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, elapsedStyle, fx, 0, 0,
                    131066
                )
                fx.p(true)
                fx.p(true)
                val buttonDefaults = po0.a
                val buttonColors = po0.a(colors.a, 0L, 0L, 0L, fx, 14)
                // The button gets onClose in slot 0 through closeFlags, ORed with 0x30000c00; the
                // last argument is 484.
                hl7.a(
                    onClose, og9.e(r35.J(base, 16.0f, 8.0f), 1.0f), false, rectangle, buttonColors, null, null, null,
                    uzg.C(213248646, n02(colors, dimensions, 1.toByte()), fx), fx, closeFlags or 0x30000c00, 484
                )
                fx.p(true)
                fx.p(true)
            } else {
                fx.U()
            }
            val scope = fx.t()
            if (scope != null) {
                scope.d = bb4(imageRes, answer, result, answerState, selectionState, elapsedMillis, onClose, changed)
            }
        }

        @JvmStatic
        fun BlockedContent(
            modifier: jt6,
            title: String,
            message: String,
            bottomPadding: Float,
            onAction: Function0<Unit>,
            composer: wg1,
            changed: Int,
        ) {
            val fx = composer as fx3
            fx.d0(-1812462468)
            // modifier is compared only when changed leaves bits 6 clear. title and message get
            // the fixed flags 0x10 and 0x80 and are never compared.
            var dirty = if ((changed and 6) == 0) {
                (if (fx.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (fx.c(bottomPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (fx.h(onAction)) 16384 else 8192)
            }
            val resolvedMessage: String
            val resolvedTitle: String
            if (fx.R(dirty and 1, (dirty and 0x2493) != 9362)) {
                // Between fx.W() and fx.q(): when bit 0 of changed is set and fx.A() is false, the
                // given title and message are kept. Otherwise both are replaced by resources
                // 2131887485 and 2131887484, and the arguments are ignored.
                fx.W()
                val skipFlags: Int
                if ((changed and 1) != 0 && !fx.A()) {
                    fx.U()
                    resolvedTitle = title
                    // Both branches clear 0x3f0, which holds the title and message slots; the
                    // onAction slot stays as it was.
                    skipFlags = dirty and 0x3f0.inv()
                    resolvedMessage = message
                } else {
                    resolvedTitle = cq8.o(2131887485, fx)
                    resolvedMessage = cq8.o(2131887484, fx)
                    skipFlags = dirty and 0x3f0.inv()
                }
                fx.q()
                val dimensions = fx.j(xj2.a) as wj2
                val boxPolicy = jl0.c(zb8.e, false)
                val boxHash = fx.T.hashCode()
                val boxLocalMap = fx.l()
                val boxMaterialized = z91.I(fx, modifier)
                fx.f0()
                val inserting = fx.S
                val constructor = il5.y0
                if (inserting) {
                    fx.k(constructor)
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
                iu8.l(fx, boxMaterialized, setModifier)
                // The first child of the box is jl0.a with q20.x, which receives bottomPadding as
                // its third argument.
                jl0.a(q20.x(og9.c, 0L, bottomPadding, 3), fx, 0)
                val bottomCenter = zb8.O
                val base = gt6.b
                val alignedModifier = ul0.a(base, bottomCenter)
                val paddedModifier = r35.I(alignedModifier, 16.0f)
                val centerHorizontally = zb8.U
                val column = s81.a(xw.c, centerHorizontally, fx, 48)
                val columnHash = fx.T.hashCode()
                val columnLocalMap = fx.l()
                val columnMaterialized = z91.I(fx, paddedModifier)
                fx.f0()
                if (fx.S) {
                    fx.k(constructor)
                } else {
                    fx.o0()
                }
                iu8.l(fx, column, setMeasurePolicy)
                iu8.l(fx, columnLocalMap, setLocalMap)
                rf1.q(columnHash, fx, setHash, fx)
                iu8.l(fx, columnMaterialized, setModifier)
                jib.h(isa.F(ej5.s, 0, fx), "Blocked content", null, null, null, 0.0f, null, fx, 56, 124)
                js8.b(fx, og9.g(base, 8.0f))
                val upperTitle = resolvedTitle.uppercase(Locale.ROOT)
                val fullWidth = og9.e(base, 1.0f)
                val typography = lsa.a
                val titleStyle = cba.a((fx.j(typography) as jsa).g, 0L, 0L, dn3.N, null, 0L, 0L, null, 16777211)
                val colorsLocal = i81.a
                daa.c(
                    upperTitle, fullWidth, (fx.j(colorsLocal) as g81).g, 0L, null, 0L, f6a(3), 0L, 0, false, 0, 0, null,
                    titleStyle, fx, 48, 0, 130040
                )
                js8.b(fx, og9.g(base, 8.0f))
                val messageColor = z71.w
                val messageModifier = og9.e(base, 1.0f)
                val messageStyle = (fx.j(typography) as jsa).h
                daa.c(
                    resolvedMessage, messageModifier, messageColor, 0L, null, 0L, f6a(3), 0L, 0, false, 0, 0, null,
                    messageStyle, fx, 48, 0, 130040
                )
                js8.b(fx, og9.g(base, 4.0f))
                val buttonAlignment = km4(centerHorizontally)
                val actionLabel = cq8.o(2131887486, fx)
                val actionColor = (fx.j(colorsLocal) as g81).o
                // The xt2 callback is rebuilt only when the onAction slot in skipFlags reads 16384
                // or when nothing is cached yet.
                val actionChanged = if ((skipFlags and 0xe000) == 16384) 1 else 0
                var onClick = fx.O()
                if (actionChanged != 0 || onClick === vg1.a) {
                    onClick = xt2(onAction, 25.toByte())
                    fx.l0(onClick)
                }
                mdd.i(buttonAlignment, actionLabel, actionColor, null, false, onClick as Function0<Unit>, fx, 0, 24)
                fx.p(true)
                fx.p(true)
            } else {
                fx.U()
                // When the content is skipped, the title and message arguments pass through
                // unchanged to fb4.
                resolvedTitle = title
                resolvedMessage = message
            }
            val scope = fx.t()
            if (scope != null) {
                // fb4 receives resolvedTitle and resolvedMessage, which hold the resource strings
                // whenever the content branch took its second path.
                scope.d = fb4(modifier, resolvedTitle, resolvedMessage, bottomPadding, onAction, changed)
            }
        }

        @JvmStatic
        fun LoadingOrContent(loading: Boolean, content: if1, composer: wg1, changed: Int) {
            val fx = composer as fx3
            fx.d0(-1421062915)
            // content is never compared, so its slot comes only from changed. With changed 0 and
            // loading giving 2, dirty and 0x13 is 2, which differs from 18, so the content runs.
            val dirty = (if (fx.g(loading)) 4 else 2) or changed
            if (fx.R(dirty and 1, (dirty and 0x13) != 18)) {
                fx.j(xj2.a) as wj2
                val shape = xs8.a(2.0f)
                // While loading, the code draws a column with the g81 color n, isa.i, an hl7.h
                // list whose items come from ak5 and shape, and a fixed jl0.a block. When not
                // loading, it hands content to gj6.r.
                if (loading) {
                    fx.b0(607625635)
                    val background = (fx.j(i81.a) as g81).n
                    val rectangle = mfg.h
                    val base = gt6.b
                    val columnModifier = ok7.h(base, background, rectangle)
                    val column = s81.a(xw.c, zb8.T, fx, 0)
                    val columnHash = fx.T.hashCode()
                    val columnLocalMap = fx.l()
                    val columnMaterialized = z91.I(fx, columnModifier)
                    fx.f0()
                    if (fx.S) {
                        fx.k(il5.y0)
                    } else {
                        fx.o0()
                    }
                    iu8.l(fx, column, ybg.M)
                    iu8.l(fx, columnLocalMap, ybg.w)
                    iu8.l(fx, columnHash, ybg.N)
                    iu8.j(fx)
                    iu8.l(fx, columnMaterialized, ybg.v)
                    isa.i(0.0f, fx, 0, 1)
                    val contentPadding = r35.h(2, 16.0f)
                    val arrangement = uw(12.0f, true, qw(0.toByte()))
                    // items is rebuilt when fx.f(shape) is true; the shape is built again with
                    // xs8.a(2.0f) on every pass.
                    val shapeChanged = fx.f(shape)
                    var items = fx.O()
                    if (shapeChanged || items === vg1.a) {
                        items = ak5(shape, 0.toByte())
                        fx.l0(items)
                    }
                    hl7.h(
                        null, null, contentPadding, arrangement, null, null, false, null, items as Function1<Any?, Unit>,
                        fx, 0, 491
                    )
                    jl0.a(q20.G(q20.F(og9.g(og9.s(r35.I(base, 16.0f), 80.0f), 16.0f), null), false), fx, 0)
                    fx.p(true)
                    fx.p(false)
                } else {
                    // The content branch passes content to gj6.r with the fixed number 609602784
                    // and 6.
                    gj6.r(fx, 609602784, 6, content, fx)
                    fx.p(false)
                }
            } else {
                fx.U()
            }
            val scope = fx.t()
            if (scope != null) {
                scope.d = ez0(loading, content, changed, 3.toByte())
            }
        }

        @JvmStatic
        fun PreviewTeamsSection(preview: v08, modifier: jt6, composer: wg1, changed: Int) {
            val fx = composer as fx3
            fx.d0(1279064370)
            // preview is compared through fx.h and modifier through fx.f; 0x13 compared with 18
            // decides whether the content runs.
            val dirty = (if (fx.h(preview)) 4 else 2) or changed or (if (fx.f(modifier)) 32 else 16)
            if (fx.R(dirty and 1, (dirty and 0x13) != 18)) {
                val dimensions = fx.j(xj2.a) as wj2
                val column = s81.a(xw.c, zb8.T, fx, 0)
                val columnHash = fx.T.hashCode()
                val columnLocalMap = fx.l()
                val columnMaterialized = z91.I(fx, modifier)
                fx.f0()
                if (fx.S) {
                    fx.k(il5.y0)
                } else {
                    fx.o0()
                }
                iu8.l(fx, column, ybg.M)
                iu8.l(fx, columnLocalMap, ybg.w)
                iu8.l(fx, columnHash, ybg.N)
                iu8.j(fx)
                iu8.l(fx, columnMaterialized, ybg.v)
                z91.e(
                    r35.M(gt6.b, 16.0f, 16.0f, 16.0f, 0.0f, 8), null, 0L,
                    uzg.C(-127456421, qa1(dimensions, preview), fx), fx, 3072, 6
                )
                // An fy0.d block follows the card, built from c87.z with 35 and three fixed
                // strings.
                fy0.d(1, c87.z(35, "match", "prev-preview-teams", "mrec", null), null, fx, 6)
                fx.p(true)
            } else {
                fx.U()
            }
            val scope = fx.t()
            if (scope != null) {
                scope.d = t86(preview, modifier, changed)
            }
        }

        @JvmStatic
        fun ScreenScaffold(
            state: vv7,
            uiState: uv7,
            onBack: Function0<Unit>,
            onSelect: Function1<Any?, Unit>,
            onRefresh: Function0<Unit>,
            onDismiss: Function0<Unit>,
            onShare: Function0<Unit>,
            config: t71,
            composer: wg1,
            changed: Int,
        ) {
            val fx = composer as fx3
            fx.d0(-1875950030)
            // Seven slots are compared with fx.h, while config gets no flag and is only passed to
            // vc1.
            val dirty = changed or (if (fx.h(state)) 4 else 2) or (if (fx.h(uiState)) 32 else 16) or
                (if (fx.h(onBack)) 256 else 128) or (if (fx.h(onSelect)) 2048 else 1024) or
                (if (fx.h(onRefresh)) 16384 else 8192) or (if (fx.h(onDismiss)) 131072 else 65536) or
                (if (fx.h(onShare)) 1048576 else 524288)
            if (fx.R(dirty and 1, (0x92493 and dirty) != 599186)) {
                pg8.b(
                    null, uzg.C(-210388498, xi6(uiState, onDismiss, onBack, onShare, 25.toByte()), fx), null, null, null,
                    0, 0L, 0L, null, uzg.C(1857026179, ie2(uiState, onSelect, state, onRefresh, onBack), fx), fx,
                    805306416, 509
                )
                // The lv7 callback is rebuilt when the onBack slot reads 256 or the onDismiss slot
                // reads 131072.
                val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x70000) == 131072)
                var onBackPressed = fx.O()
                if (invalid || onBackPressed === vg1.a) {
                    onBackPressed = lv7(onDismiss, onBack, 0.toByte())
                    fx.l0(onBackPressed)
                }
                cae.b(false, onBackPressed as Function0<Unit>, fx, 0, 1)
            } else {
                fx.U()
            }
            val scope = fx.t()
            if (scope != null) {
                // vc1 receives every argument, config included, together with the caller's
                // changed.
                scope.d = vc1(state, uiState, onBack, onSelect, onRefresh, onDismiss, onShare, config, changed)
            }
        }

        @JvmStatic
        fun ViewModelScreen(viewModel: rm1?, onBack: Function0<Unit>, composer: wg1, changed: Int) {
            var screenViewModel = viewModel
            val fx = composer as fx3
            fx.d0(274842936)
            // The viewModel slot is fixed at 2 and never compared; onBack adds 32 or 16.
            val dirty = changed or 2 or (if (fx.h(onBack)) 32 else 16)
            if (fx.R(dirty and 1, (dirty and 0x13) != 18)) {
                fx.W()
                // When bit 0 of changed is set and fx.A() is false, the viewModel argument is
                // kept. Otherwise it is always replaced by the one resolved from the owner, and
                // the argument is ignored.
                if ((changed and 1) != 0 && !fx.A()) {
                    fx.U()
                } else {
                    val owner = wz5.a(fx)
                    // With no owner, qw.s gets the message and the function returns before fx.q()
                    // and before the scope receives tp5.
                    if (owner == null) {
                        qw.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = c3g.C(zt8.p(owner), fx)
                    val koinScope = zt8.o(owner)
                    // vt8.m resolves an rm1 from the owner, extras from c3g.C and zt8.p, and
                    // zt8.o(owner).
                    screenViewModel = vt8.m(rm1::class, owner, null, extras, koinScope, fx) as rm1
                }
                // Slot 0 is cleared here, while the onBack slot stays for the tests below.
                val skipFlags = dirty and 0xe.inv()
                fx.q()
                val key = true
                // je0 is rebuilt when fx.h(screenViewModel) is true and is passed to b2f.i with
                // the key true.
                val viewModelChanged = fx.h(screenViewModel)
                var loadEffect = fx.O()
                val empty = vg1.a
                if (viewModelChanged || loadEffect === empty) {
                    loadEffect = je0(screenViewModel, null, 15.toByte())
                    fx.l0(loadEffect)
                }
                b2f.i(fx, key, loadEffect as Function2<Any?, Any?, Any?>)
                // screenViewModel must be non-null at this point; its q is read through zn8.g, and
                // the value is cast to lm1.
                val uiState = zn8.g(screenViewModel!!.q, fx)
                var secondaryValue = fx.O()
                if (secondaryValue === empty) {
                    // secondaryState is created once with false and primaryState once with true;
                    // after that, both are only read from the cache.
                    secondaryValue = lo8.p(false)
                    fx.l0(secondaryValue)
                }
                val secondaryState = secondaryValue as ry6
                var primaryValue = fx.O()
                if (primaryValue === empty) {
                    primaryValue = lo8.p(key)
                    fx.l0(primaryValue)
                }
                val primaryState = primaryValue as ry6
                val value = uiState.value as lm1
                val primaryFlag = primaryState.value as Boolean
                val secondaryFlag = secondaryState.value as Boolean
                // em1 is rebuilt when the onBack slot reads 32. The dv7 objects with 10 and 11 are
                // created once and never rebuilt.
                val backChanged = (skipFlags and 0x70) == 32
                var onPrimaryAction = fx.O()
                if (backChanged || onPrimaryAction === empty) {
                    onPrimaryAction = em1(4.toByte(), primaryState, onBack)
                    fx.l0(onPrimaryAction)
                }
                val primaryAction = onPrimaryAction as Function0<Unit>
                var onShow = fx.O()
                if (onShow === empty) {
                    onShow = dv7(secondaryState, 10.toByte())
                    fx.l0(onShow)
                }
                val showAction = onShow as Function0<Unit>
                var onHide = fx.O()
                if (onHide === empty) {
                    onHide = dv7(secondaryState, 11.toByte())
                    fx.l0(onHide)
                }
                // onBack's slot is shifted left 6 into 0x1c00 (slot 3), which matches its position
                // in the a52.q call, and ORed with 0x1b0008.
                a52.q(
                    value, primaryFlag, secondaryFlag, onBack, primaryAction, showAction, onHide as Function0<Unit>, fx,
                    0x1b0008 or ((skipFlags shl 6) and 0x1c00)
                )
            } else {
                fx.U()
            }
            val scope = fx.t()
            if (scope != null) {
                // tp5 receives the resolved view model, not necessarily the argument that was
                // passed in.
                scope.d = tp5(screenViewModel, onBack, changed, 17.toByte())
            }
        }

        /** Adds the solver equations for every chain of the container in the given orientation. */
        @JvmStatic
        fun applyChainConstraints(container: yn1, system: lv5, widgets: ArrayList<*>?, orientation: Int) {
            val offset: Int
            val chainsArray: Array<cy0>
            val chainsSize: Int
            // Orientation 0 reads z0 and C0 with anchor offset 0; any other value reads A0 and B0
            // with offset 2. Each widget's Q therefore holds the begin and end of an axis at
            // offset and offset+1.
            if (orientation == 0) {
                chainsSize = container.z0
                chainsArray = container.C0
                offset = 0
            } else {
                chainsSize = container.A0
                chainsArray = container.B0
                offset = 2
            }
            for (chainIndex in 0 until chainsSize) {
                val chainHead = chainsArray[chainIndex]
                // q marks a chain head that has already been walked. The first walk collects the
                // visible widgets, counts and weights, and later calls reuse those results.
                val initialized = chainHead.q
                val first = chainHead.a
                val firstAnchors = first.Q
                var nullVariable: pk9? = null
                if (!initialized) {
                    // This walk indexes by chainHead.l as 1 or 0, not by the orientation argument,
                    // and anchorOffset is twice that value.
                    val horizontal = if (chainHead.l) 1 else 0
                    var anchorOffset = horizontal * 2
                    var widget = first
                    var previous = widget
                    var done = false
                    while (!done) {
                        // i counts every widget walked, hidden ones included. Widgets with g0
                        // equal to 8 skip the visible bookkeeping below.
                        chainHead.i++
                        val nextChained = widget.m0
                        val anchors = widget.Q
                        // This axis's links in m0 and l0 are cleared before the walk rebuilds
                        // them.
                        nextChained[horizontal] = null
                        widget.l0[horizontal] = null
                        if (widget.g0 != 8) {
                            widget.j(horizontal)
                            anchors[anchorOffset].e()
                            val endOffset = anchorOffset + 1
                            anchors[endOffset].e()
                            anchors[anchorOffset].e()
                            anchors[endOffset].e()
                            // b keeps the first widget whose g0 is not 8, and d is overwritten by
                            // each such widget, so after the walk they hold the first and last
                            // visible widgets.
                            if (chainHead.b == null) {
                                chainHead.b = widget
                            }
                            chainHead.d = widget
                            val dimensionBehaviour = widget.p0[horizontal]
                            // Behaviour 3 with t equal to 0, 2 or 3 adds one to j and adds a
                            // positive weight to k. With t 0 or 3, the widget also joins h, and
                            // its weight's sign sets n when negative or o otherwise. f holds the
                            // first such widget, and l0 links each to the next.
                            if (dimensionBehaviour == 3) {
                                val matchConstraint = widget.t[horizontal]
                                if (matchConstraint == 0 || matchConstraint == 3 || matchConstraint == 2) {
                                    chainHead.j++
                                    val weight = widget.k0[horizontal]
                                    if (weight > 0.0f) {
                                        chainHead.k += weight
                                    }
                                    if (widget.g0 != 8 && dimensionBehaviour == 3 &&
                                        (matchConstraint == 0 || matchConstraint == 3)
                                    ) {
                                        if (weight < 0.0f) {
                                            chainHead.n = true
                                        } else {
                                            chainHead.o = true
                                        }
                                        var weighted = chainHead.h
                                        if (weighted == null) {
                                            weighted = ArrayList()
                                            chainHead.h = weighted
                                        }
                                        weighted.add(widget)
                                    }
                                    if (chainHead.f == null) {
                                        chainHead.f = widget
                                    }
                                    val lastMatched = chainHead.g
                                    if (lastMatched != null) {
                                        lastMatched.l0[horizontal] = widget
                                    }
                                    chainHead.g = widget
                                }
                                if (horizontal == 0) {
                                    if (widget.r == 0 && widget.u == 0) {
                                        widget.v
                                    }
                                } else if (widget.s == 0 && widget.x == 0) {
                                    widget.y
                                }
                            }
                        }
                        // m0 links every widget, hidden or not, to the one walked after it.
                        if (previous !== widget) {
                            previous.m0[horizontal] = widget
                        }
                        // The next widget is followed only when its begin anchor points back at
                        // this widget; a link in one direction only ends the chain here.
                        val nextAnchor = anchors[anchorOffset + 1].f
                        var next: xn1?
                        if (nextAnchor != null) {
                            next = nextAnchor.d
                            val nextTarget = next.Q[anchorOffset].f
                            if (nextTarget == null || nextTarget.d !== widget) {
                                next = null
                            }
                        } else {
                            next = null
                        }
                        if (next == null) {
                            next = widget
                            done = true
                        }
                        previous = widget
                        widget = next
                    }
                    val firstVisible = chainHead.b
                    if (firstVisible != null) {
                        firstVisible.Q[anchorOffset].e()
                    }
                    val lastVisible = chainHead.d
                    if (lastVisible != null) {
                        anchorOffset++
                        lastVisible.Q[anchorOffset].e()
                    }
                    // c is the last widget walked. e is the widget whose style and bias are read
                    // later: the last widget for horizontal chains with m set, and the first one
                    // otherwise.
                    chainHead.c = widget
                    if (horizontal == 0 && chainHead.m) {
                        chainHead.e = widget
                    } else {
                        chainHead.e = first
                    }
                    // p is true only when weights of both signs appeared.
                    chainHead.p = chainHead.o && chainHead.n
                }
                chainHead.q = true
                // Equations are added only when widgets is null or contains the chain's first
                // widget.
                if (widgets == null || widgets.contains(first)) {
                    val last = chainHead.c
                    val firstVisible = chainHead.b
                    val lastVisible = chainHead.d
                    val head = chainHead.e
                    var totalWeights = chainHead.k
                    val containerBehaviours = container.p0
                    val containerAnchors = container.Q
                    // Behaviour 2 on this axis counts as wrap content. Chain styles 0, 1 and 2
                    // select spread, spread inside and packed.
                    val isWrapContent = containerBehaviours[orientation] == 2
                    val chainStyle = if (orientation == 0) head.i0 else head.j0
                    val isChainSpread = chainStyle == 0
                    val isChainSpreadInside = chainStyle == 1
                    val isChainPacked = chainStyle == 2
                    var widget = first
                    var done = false
                    while (!done) {
                        val anchors = widget.Q
                        val behaviours = widget.p0
                        val begin = anchors[offset]
                        // Strength on each begin link: 4 by default, 1 when packed, and 8 for
                        // packed widgets after the first visible one. A spread match outside
                        // packed mode gets 5, and the first visible packed widget with S set also
                        // gets 5. The system.f call uses 6 for the first visible widget and 8 for
                        // all others.
                        var strength = if (isChainPacked) 1 else 4
                        var margin = begin.e()
                        val isSpreadMatch = behaviours[orientation] == 3 && widget.t[orientation] == 0
                        val beginTarget = begin.f
                        // Every widget except the first adds its target anchor's e() to its own
                        // margin, so margins 8 and 4 give 12.
                        if (beginTarget != null && widget !== first) {
                            margin = beginTarget.e() + margin
                        }
                        if (isChainPacked && widget !== first && widget !== firstVisible) {
                            strength = 8
                        }
                        val target = begin.f
                        if (target != null) {
                            if (widget === firstVisible) {
                                system.f(begin.i, target.i, margin, 6)
                            } else {
                                system.f(begin.i, target.i, margin, 8)
                            }
                            if (isSpreadMatch && !isChainPacked) {
                                strength = 5
                            }
                            val finalStrength =
                                if (widget === firstVisible && isChainPacked && widget.S[orientation]) 5 else strength
                            system.e(begin.i, target.i, margin, finalStrength)
                        }
                        // With wrap content, a visible widget with behaviour 3 links its end to
                        // its begin with 0 at strength 5, and every widget's begin links to the
                        // container's begin with 0 at strength 8.
                        if (isWrapContent) {
                            if (widget.g0 != 8 && behaviours[orientation] == 3) {
                                system.f(anchors[offset + 1].i, anchors[offset].i, 0, 5)
                            }
                            system.f(anchors[offset].i, containerAnchors[offset].i, 0, 8)
                        }
                        val nextAnchor = anchors[offset + 1].f
                        var next: xn1?
                        if (nextAnchor != null) {
                            next = nextAnchor.d
                            val nextTarget = next.Q[offset].f
                            if (nextTarget == null || nextTarget.d !== widget) {
                                next = null
                            }
                        } else {
                            next = null
                        }
                        if (next != null) {
                            widget = next
                        } else {
                            done = true
                        }
                    }
                    // lastVisible's end links to the end target of the last widget with the
                    // negated margin at 6 through system.g. A spread match ending on the container
                    // first adds an e() link at 5; a packed chain ending on the container adds one
                    // at 4.
                    if (lastVisible != null) {
                        val lastAnchors = last.Q
                        val endOffset = offset + 1
                        if (lastAnchors[endOffset].f != null) {
                            val end = lastVisible.Q[endOffset]
                            if (lastVisible.p0[orientation] == 3 && lastVisible.t[orientation] == 0 && !isChainPacked &&
                                end.f.d === container
                            ) {
                                system.e(end.i, end.f.i, -end.e(), 5)
                            } else if (isChainPacked) {
                                val endTarget = end.f
                                if (endTarget.d === container) {
                                    system.e(end.i, endTarget.i, -end.e(), 4)
                                }
                            }
                            system.g(end.i, last.Q[endOffset].f.i, -end.e(), 6)
                        }
                    }
                    // With wrap content, the container's end also links to the end of the last
                    // widget with that anchor's margin at strength 8.
                    if (isWrapContent) {
                        val endOffset = offset + 1
                        val containerEnd = containerAnchors[endOffset].i
                        val lastEnd = last.Q[endOffset]
                        system.f(containerEnd, lastEnd.i, lastEnd.e(), 8)
                    }
                    // Weighting needs at least two widgets in h. When only negative weights
                    // appeared, n is true and p is false, so totalWeights becomes the count j, and
                    // below each weight counts as 1.
                    val weighted = chainHead.h
                    if (weighted != null) {
                        val size = weighted.size
                        if (size > 1) {
                            if (chainHead.n && !chainHead.p) {
                                totalWeights = chainHead.j.toFloat()
                            }
                            var lastMatch: xn1? = null
                            var lastWeight = 0.0f
                            for (index in 0 until size) {
                                val match = weighted[index] as xn1
                                val weights = match.k0
                                val matchAnchors = match.Q
                                var weight = weights[orientation]
                                // A negative weight with both signs present gives a zero-margin
                                // link at 4 and leaves the widget out of the ratio rows; with only
                                // negative weights, the weight is set to 1.
                                if (weight < 0.0f) {
                                    if (chainHead.p) {
                                        system.e(matchAnchors[offset + 1].i, matchAnchors[offset].i, 0, 4)
                                        continue
                                    }
                                    weight = 1.0f
                                }
                                val sign = if (weight > 0.0f) 1 else if (weight == 0.0f) 0 else -1
                                if (sign == 0) {
                                    // A weight of 0 gives the widget a zero link at strength 8 and
                                    // does not become lastMatch, so the next weighted widget pairs
                                    // with the one before it.
                                    system.e(matchAnchors[offset + 1].i, matchAnchors[offset].i, 0, 8)
                                } else {
                                    if (lastMatch != null) {
                                        val lastAnchors = lastMatch.Q
                                        val lastBegin = lastAnchors[offset].i
                                        val endOffset = offset + 1
                                        val lastEnd = lastAnchors[endOffset].i
                                        val matchBegin = matchAnchors[offset].i
                                        val matchEnd = matchAnchors[endOffset].i
                                        // Each row pairs the previous weighted widget with this
                                        // one and passes coefficients 1 and -1 on lastBegin and
                                        // lastEnd, and ratio and -ratio on matchEnd and
                                        // matchBegin. ratio works out to lastWeight / weight, so
                                        // weights 1 and 2 give 0.5; equal weights or a zero total
                                        // use 1 and -1 throughout.
                                        val row = system.l()
                                        row.b = 0.0f
                                        if (totalWeights != 0.0f && lastWeight != weight) {
                                            val variables = row.d
                                            if (lastWeight == 0.0f) {
                                                variables.g(lastBegin, 1.0f)
                                                row.d.g(lastEnd, -1.0f)
                                            } else if (sign == 0) {
                                                variables.g(matchBegin, 1.0f)
                                                row.d.g(matchEnd, -1.0f)
                                            } else {
                                                val ratio = lastWeight / totalWeights / (weight / totalWeights)
                                                variables.g(lastBegin, 1.0f)
                                                row.d.g(lastEnd, -1.0f)
                                                row.d.g(matchEnd, ratio)
                                                row.d.g(matchBegin, -ratio)
                                            }
                                        } else {
                                            row.d.g(lastBegin, 1.0f)
                                            row.d.g(lastEnd, -1.0f)
                                            row.d.g(matchEnd, 1.0f)
                                            row.d.g(matchBegin, -1.0f)
                                        }
                                        system.c(row)
                                    }
                                    lastWeight = weight
                                    lastMatch = match
                                }
                            }
                        }
                    }
                    // A single visible widget or a packed chain goes to one system.b call with the
                    // head's bias (d0 for orientation 0, e0 otherwise) at 7. That call happens
                    // only when the first widget's begin and the last widget's end both have
                    // targets.
                    if (firstVisible != null && (firstVisible === lastVisible || isChainPacked)) {
                        val begin = firstAnchors[offset]
                        val endOffset = offset + 1
                        var end = last.Q[endOffset]
                        val beginTarget = begin.f?.i
                        val endTarget = end.f?.i
                        val firstBegin = firstVisible.Q[offset]
                        if (lastVisible != null) {
                            end = lastVisible.Q[endOffset]
                        }
                        if (beginTarget != null && endTarget != null) {
                            val bias = if (orientation == 0) head.d0 else head.e0
                            val beginMargin = firstBegin.e()
                            val endMargin = end.e()
                            system.b(firstBegin.i, beginTarget, beginMargin, bias, endTarget, end.i, endMargin, 7)
                        }
                    } else if (isChainSpread && firstVisible != null) {
                        val matchCount = chainHead.j
                        // When every widget in the chain has a match constraint (j is above 0 and
                        // equals i), the strength is 8 instead of 5.
                        val applyFixedEquality = matchCount > 0 && chainHead.i == matchCount
                        var current: xn1? = firstVisible
                        var previousVisible: xn1 = firstVisible
                        while (true) {
                            val previousAnchors = previousVisible.Q
                            if (current == null) {
                                break
                            }
                            val anchors = current.Q
                            var next = current.m0[orientation]
                            // Hidden widgets with g0 equal to 8 are skipped when looking for the
                            // next one.
                            while (next != null && next.g0 == 8) {
                                next = next.m0[orientation]
                            }
                            if (next != null || current === lastVisible) {
                                val beginAnchor = anchors[offset]
                                val begin = beginAnchor.i
                                var beginTarget = beginAnchor.f?.i
                                // The begin target is the end of the previous visible widget. For
                                // the first visible widget it is the begin target of the chain's
                                // first widget, which may be null and then skips the call.
                                if (previousVisible !== current) {
                                    beginTarget = previousAnchors[offset + 1].i
                                } else if (current === firstVisible) {
                                    beginTarget = firstAnchors[offset].f?.i
                                }
                                val beginMargin = beginAnchor.e()
                                val endOffset = offset + 1
                                var endMargin = anchors[endOffset].e()
                                val endTargetAnchor: vm1?
                                val endTarget: pk9?
                                if (next != null) {
                                    endTargetAnchor = next.Q[offset]
                                    endTarget = endTargetAnchor.i
                                } else {
                                    endTargetAnchor = last.Q[endOffset].f
                                    endTarget = endTargetAnchor?.i
                                }
                                val end = anchors[endOffset].i
                                if (endTargetAnchor != null) {
                                    endMargin += endTargetAnchor.e()
                                }
                                // The margin adds the previous widget's end margin to this
                                // widget's begin margin. The first visible widget uses only its
                                // own begin margin, and the last visible one only its own end
                                // margin.
                                var totalBeginMargin = previousAnchors[endOffset].e() + beginMargin
                                if (begin != null && beginTarget != null && endTarget != null && end != null) {
                                    if (current === firstVisible) {
                                        totalBeginMargin = firstVisible.Q[offset].e()
                                    }
                                    if (current === lastVisible) {
                                        endMargin = current.Q[endOffset].e()
                                    }
                                    system.b(
                                        begin, beginTarget, totalBeginMargin, 0.5f, endTarget, end, endMargin,
                                        if (applyFixedEquality) 8 else 5
                                    )
                                }
                            }
                            if (current.g0 != 8) {
                                previousVisible = current
                            }
                            current = next
                        }
                    } else if (isChainSpreadInside && firstVisible != null) {
                        val matchCount = chainHead.j
                        val applyFixedEquality = matchCount > 0 && chainHead.i == matchCount
                        var previousVisible: xn1 = firstVisible
                        var current: xn1? = firstVisible
                        while (true) {
                            val previousAnchors = previousVisible.Q
                            if (current == null) {
                                break
                            }
                            val anchors = current.Q
                            var next = current.m0[orientation]
                            while (next != null && next.g0 == 8) {
                                next = next.m0[orientation]
                            }
                            // Spread inside links only the inner widgets here, each between its
                            // neighbours with bias 0.5. The first and last visible widgets are
                            // tied to the chain ends afterwards at strength 5.
                            if (current !== firstVisible && current !== lastVisible && next != null) {
                                // When the next widget is the last visible one, next is set to
                                // null, and the end target comes from lastVisible's begin anchor.
                                if (next === lastVisible) {
                                    next = null
                                }
                                val beginAnchor = anchors[offset]
                                val begin = beginAnchor.i
                                val endOffset = offset + 1
                                val beginTarget = previousAnchors[endOffset].i
                                val beginMargin = beginAnchor.e()
                                var endMargin = anchors[endOffset].e()
                                val endTargetAnchor: vm1?
                                val endTarget: pk9?
                                val end: pk9?
                                if (next != null) {
                                    endTargetAnchor = next.Q[offset]
                                    endTarget = endTargetAnchor.i
                                    end = endTargetAnchor.f?.i
                                } else {
                                    endTargetAnchor = lastVisible!!.Q[offset]
                                    endTarget = endTargetAnchor?.i
                                    end = anchors[endOffset].i
                                }
                                if (endTargetAnchor != null) {
                                    endMargin += endTargetAnchor.e()
                                }
                                val totalBeginMargin = previousAnchors[endOffset].e() + beginMargin
                                val strength = if (applyFixedEquality) 8 else 4
                                if (begin != null && beginTarget != null && endTarget != null && end != null) {
                                    system.b(begin, beginTarget, totalBeginMargin, 0.5f, endTarget, end, endMargin, strength)
                                }
                            }
                            if (current.g0 != 8) {
                                previousVisible = current
                            }
                            current = next
                        }
                        // lastVisible is asserted non-null here. When firstVisible is the only
                        // visible widget, one system.b call with bias 0.5 spans both chain ends.
                        val beginAnchor = firstVisible.Q[offset]
                        val beginTarget = firstAnchors[offset].f
                        val endOffset = offset + 1
                        val endAnchor = lastVisible!!.Q[endOffset]
                        val endTarget = last.Q[endOffset].f
                        if (beginTarget != null) {
                            if (firstVisible !== lastVisible) {
                                system.e(beginAnchor.i, beginTarget.i, beginAnchor.e(), 5)
                            } else if (endTarget != null) {
                                system.b(
                                    beginAnchor.i, beginTarget.i, beginAnchor.e(), 0.5f, endAnchor.i, endTarget.i,
                                    endAnchor.e(), 5
                                )
                            }
                        }
                        if (endTarget != null && firstVisible !== lastVisible) {
                            system.e(endAnchor.i, endTarget.i, -endAnchor.e(), 5)
                        }
                    }
                    // For spread and spread inside with two or more visible widgets, a closing
                    // system.b call with 0.5 spans the first visible begin to the last visible
                    // end. When last differs from that end widget, the end target comes from last
                    // and may be null, which skips the call.
                    if ((isChainSpread || isChainSpreadInside) && firstVisible != null && firstVisible !== lastVisible) {
                        val firstVisibleAnchors = firstVisible.Q
                        val begin = firstVisibleAnchors[offset]
                        val endWidget = lastVisible ?: firstVisible
                        val endWidgetAnchors = endWidget.Q
                        val endOffset = offset + 1
                        var end = endWidgetAnchors[endOffset]
                        val beginTarget = begin.f?.i
                        var endTarget = end.f?.i
                        if (last !== endWidget) {
                            val lastEndTarget = last.Q[endOffset].f
                            if (lastEndTarget != null) {
                                nullVariable = lastEndTarget.i
                            }
                            endTarget = nullVariable
                        }
                        if (firstVisible === endWidget) {
                            end = firstVisibleAnchors[endOffset]
                        }
                        if (beginTarget != null && endTarget != null) {
                            val beginMargin = begin.e()
                            val endMargin = endWidgetAnchors[endOffset].e()
                            system.b(begin.i, beginTarget, beginMargin, 0.5f, endTarget, end.i, endMargin, 5)
                        }
                    }
                }
            }
        }

        /** Suspends until [lifecycle] has reached the started state. */
        @JvmStatic
        suspend fun awaitStarted(lifecycle: nt5) {
            // Returns at once when b() is already at or past kt5.STARTED, so no observer is ever
            // added.
            if (lifecycle.b().compareTo(kt5.STARTED) >= 0) {
                return
            }
            var observer: xt5? = null
            try {
                // The e observer is also saved in observer before lifecycle.a, so the finally
                // block can reach it.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startObserver = e(continuation, 0.toByte())
                    observer = startObserver
                    lifecycle.a(startObserver)
                }
            } finally {
                // Removal runs in finally whether the wait resumed, threw or was cancelled; when
                // the early path was never taken and no observer was stored, nothing is removed.
                observer?.let { lifecycle.d(it) }
            }
        }

        /** Asks the nearest ancestor that can bring content into view to reveal [node]. */
        @JvmStatic
        suspend fun bringIntoView(node: od2, boundsProvider: Function0<Any?>) {
            // Returns at once when d.T on the node is false, without searching.
            if (!(node as it6).d.T) {
                return
            }
            val modifierNode = node as it6
            if (!modifierNode.d.T) {
                yy4.b("visitAncestors called on an unattached node")
            }
            var current: it6? = modifierNode.d.v
            var layoutNode: il5? = b6f.J(node)
            var found: it6? = null
            // The search climbs outward. It first follows v links from the node within its layout
            // node, then moves to the parent from layoutNode.v() starting at l0.f, and the first
            // match ends the search.
            search@ while (true) {
                found = null
                if (layoutNode == null) {
                    break
                }
                // A layout node is scanned only when s on its l0.g has bit 0x80000, and each node
                // visited in it must carry that bit in i.
                if (((layoutNode.l0.g as it6).s and 0x80000) != 0) {
                    while (current != null) {
                        if ((current.i and 0x80000) != 0) {
                            found = current
                            var stack: uy6? = null
                            while (found != null) {
                                // An xl0 ends the search. A pd2 is opened into its children that
                                // carry the bit: a single child is followed directly, while
                                // several go on a uy6 stack of initial size 16, from which b6f.C
                                // supplies the next.
                                if (found is xl0) {
                                    break@search
                                }
                                if ((found.i and 0x80000) != 0 && found is pd2) {
                                    var child: it6? = found.V
                                    var count = 0
                                    while (child != null) {
                                        if ((child.i and 0x80000) != 0) {
                                            if (++count == 1) {
                                                found = child
                                            } else {
                                                if (stack == null) {
                                                    stack = uy6(arrayOfNulls<it6>(16))
                                                }
                                                if (found != null) {
                                                    stack.b(found)
                                                    found = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.w
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                found = b6f.C(stack)
                            }
                        }
                        current = current.v
                    }
                }
                layoutNode = layoutNode.v()
                if (layoutNode != null) {
                    val nodes = layoutNode.l0
                    if (nodes != null) {
                        current = nodes.f as g1a
                        continue
                    }
                }
                current = null
            }
            // found must be an xl0; when nothing matched, the function returns without effect.
            val parent = found as xl0? ?: return
            val coordinates = b6f.I(node)
            // R on the found xl0 gets the node's coordinates from b6f.I and a v object wrapping
            // boundsProvider and those coordinates.
            parent.R(coordinates, v(boundsProvider, coordinates, 29.toByte()))
        }

        /**
         * Each message shows the other half of the entry: key "a" with a null value gives "null
         * value in entry: a=null". A null key is reported first, even when the value is null too.
         */
        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        /**
         * name -3 gives "name cannot be negative but was: -3"; zero passes.
         */
        @JvmStatic
        fun checkNonnegative(value: Int, name: String) {
            if (value < 0) {
                throw IllegalArgumentException(
                    StringBuilder(name).append(" cannot be negative but was: ").append(value).toString()
                )
            }
        }

        /**
         * Both lazy values are only created here; x4 and dq run the first time cq reads them. The
         * proxy implements c alone and uses c's class loader, so c must be an interface or
         * Proxy.newProxyInstance throws IllegalArgumentException.
         */
        @JvmStatic
        fun createProxyInstance(
            c: Class<*>,
            values: Map<String, Any?>,
            predicate: List<Any?>,
        ): Any {
            val initialIndexDelegate = lazy(x4(values, 4.toByte()))
            val updateModelDelegate = lazy(dq(c, values, 0.toByte()))
            return Proxy.newProxyInstance(
                c.classLoader,
                arrayOf(c),
                cq(c, values, updateModelDelegate, initialIndexDelegate, predicate)
            )
        }

        /**
         * Returns the first element in iteration order, which can itself be null, or defaultValue
         * when the collection is empty.
         */
        @JvmStatic
        fun firstOrDefault(collection: AbstractCollection<*>, defaultValue: String): Any? {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                return iterator.next()
            }
            return defaultValue
        }

        /** Finds the last element of this [Iterable]. */
        @JvmStatic
        fun <T> Iterable<T>.lastElement(): T? {
            // A List is read at index size - 1. An empty list calls vma.o() and then returns null
            // if that call returns.
            if (this is List) {
                if (!isEmpty()) {
                    return this[size - 1]
                }
                vma.o()
                return null
            }
            // Other iterables call next() before hasNext(), so an empty one fails on that first
            // next(); a non-empty one returns the last element reached.
            val iterator = iterator()
            var last: T
            do {
                last = iterator.next()
            } while (iterator.hasNext())
            return last
        }

        /** Packs the drag position of the event into a single offset value. */
        @JvmStatic
        fun dragPosition(event: nxf): Long {
            // event.d must be a DragEvent, otherwise the cast throws ClassCastException.
            val dragEvent = event.d as DragEvent
            val x = dragEvent.x
            val y = dragEvent.y
            // The float bits of x fill the upper 32 bits and those of y the lower 32. Masking y
            // with 0xffffffffL stops sign extension of negative values from overwriting x. For
            // example, 1.0f and 2.0f give 0x3F80000040000000.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * The route goes unchanged to l17.d when it starts with "competitions_graph"; otherwise it
         * gets "competitions_graph/" in front, so "list" becomes "competitions_graph/list".
         */
        @JvmStatic
        fun navigateInCompetitionsGraph(controller: l17, route: String) {
            if (route.startsWith("competitions_graph")) {
                l17.d(controller, route)
                return
            }
            l17.d(controller, "competitions_graph/" + route)
        }

        /**
         * Same prefix rule with "home_graph" through l17.d: "news" becomes "home_graph/news", and
         * a route that already starts with the graph name is passed unchanged.
         */
        @JvmStatic
        fun navigateInHomeGraph(controller: l17, route: String) {
            if (route.startsWith("home_graph")) {
                l17.d(controller, route)
                return
            }
            l17.d(controller, "home_graph/" + route)
        }

        /**
         * Like navigateInHomeGraph, but the route and builder go to controller.c instead of l17.d.
         */
        @JvmStatic
        fun navigateInHomeGraphWithOptions(controller: l17, route: String, builder: Function1<Any?, Unit>) {
            if (route.startsWith("home_graph")) {
                controller.c(route, builder)
                return
            }
            controller.c("home_graph/" + route, builder)
        }

        /**
         * Same prefix rule with "mi_liga_graph" through l17.d; navigateInMiLigaGraphWithOptions is
         * the variant that also passes a builder.
         */
        @JvmStatic
        fun navigateInMiLigaGraph(controller: l17, route: String) {
            if (route.startsWith("mi_liga_graph")) {
                l17.d(controller, route)
                return
            }
            l17.d(controller, "mi_liga_graph/" + route)
        }
    }
}
