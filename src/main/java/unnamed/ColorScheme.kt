@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Xml
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import java.io.File
import java.io.IOException
import java.math.RoundingMode
import java.util.AbstractCollection
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

@JvmField
val zeroValue: Int = 0

/**
 * Seven if1 values are created once, when this file's class is initialised, and are shared by
 * every reader. Each pairs a distinct integer with an instance of tm, qf1 or of1 built from a byte
 * argument, and all seven pass false as the third argument.
 */
@JvmField
val primaryComposable: if1 = if1(1138631193, tm(22.toByte()), false)

@JvmField
val secondaryComposable: if1 = if1(-354949277, qf1(11.toByte()), false)

@JvmField
val tertiaryComposable: if1 = if1(988984574, of1(4.toByte()), false)

@JvmField
val quaternaryComposable: if1 = if1(759120460, qf1(12.toByte()), false)

@JvmField
val quinaryComposable: if1 = if1(-505604825, of1(5.toByte()), false)

@JvmField
val senaryComposable: if1 = if1(588281003, qf1(13.toByte()), false)

@JvmField
val septenaryComposable: if1 = if1(-676444282, of1(6.toByte()), false)

/**
 * SkeletonOrContent reads this as the shape behind its placeholder column, so changing it changes
 * every skeleton that function draws.
 */
@JvmField
val backgroundShape: s31 = s31(3.toByte())

@JvmField
val sharedCallback: w3f = w3f(1.toByte())

/**
 * This is also the first element of registrationEntries, so that array and this field refer to the
 * same ac3 instance.
 */
@JvmField
val registerEntry: ac3 = ac3("register", -1, 1L, true)

/**
 * The "unregister" entry is built with the same -1, 1L and true arguments as registerEntry; only
 * the name string differs.
 */
@JvmField
val registrationEntries: Array<ac3> = arrayOf(registerEntry, ac3("unregister", -1, 1L, true))

/**
 * Registers a global write observer and, each time it signals, advances the global snapshot
 * when it holds pending changes. Runs until the channel is closed.
 */
suspend fun observeGlobalSnapshotWrites() {
    // d64.a(1, 6, null) creates the channel that the mp2 observer is given and that cn0 iterates
    // below.
    val channel = d64.a(1, 6, null)
    // The same instance goes to mp2 and to this loop, which resets it to false after taking each
    // element from the channel.
    val applyScheduled = AtomicBoolean(false)
    val observer = mp2(applyScheduled, channel, 7.toByte())
    // The observer is appended under the ij9.c lock by building a new collection with plus and
    // writing it back, so the read-modify-write of ij9.i cannot interleave with another
    // registration taking the same lock.
    synchronized(ij9.c) {
        ij9.i = ij9.i + observer
    }
    // ij9.c() is called once right after registration and then again on each pass that finds
    // pending changes.
    ij9.c()
    // handle.b() sits in the finally block, so it runs exactly once however the loop ends: normal
    // channel end, an exception or cancellation.
    val handle = bd6(observer, 11.toByte())
    try {
        try {
            val iterator = cn0(channel)
            // Each pass takes one element with c() and clears applyScheduled before checking for
            // changes. The loop ends when iterator.b() returns false.
            while (iterator.b()) {
                iterator.c()
                applyScheduled.set(false)
                // ij9.j.h is read under the same lock that guards registration, and a null value
                // counts as no changes. ij9.c() is called only after the lock is released.
                val hasChanges = synchronized(ij9.c) {
                    val modified = ij9.j.h
                    modified != null && modified.h()
                }
                if (hasChanges) {
                    ij9.c()
                }
            }
        } catch (t: Throwable) {
            // Any throwable, cancellation included, is passed with the channel to c87.s and then
            // rethrown. Because of that, channel.e(null) below is reached only when the loop ends
            // normally.
            c87.s(channel, t)
            throw t
        }
        channel.e(null)
    } finally {
        handle.b()
    }
}

/**
 * For type "GoalOwn" this returns true when eventType is null or differs from value; for any other
 * type it returns true only when eventType equals value. For example, value 5 with eventType 5
 * gives true for "Goal" but false for "GoalOwn", while a null eventType gives false for "Goal" and
 * true for "GoalOwn".
 */
fun matches(value: Int, eventType: Int?, type: String): Boolean {
    if (if (type == "GoalOwn") eventType != null && eventType == value else eventType == null || eventType != value) {
        return false
    }
    return true
}

/**
 * Covers the whole inclusive range without overflowing Int. When last is below Int.MAX_VALUE, c
 * gets first and last + 1. When last is Int.MAX_VALUE but first is above Int.MIN_VALUE, c gets
 * first - 1 and last, the same span shifted down by one, and 1 is added to its result; so
 * 0..Int.MAX_VALUE calls c(-1, Int.MAX_VALUE) + 1. Only the full Int range falls through to b().
 */
fun random(random: oa8, range: IntRange): Int {
    if (!range.isEmpty()) {
        var last = range.last
        var first = range.first
        if (last < Int.MAX_VALUE) {
            last++
            return random.c(first, last)
        }
        if (first > Int.MIN_VALUE) {
            first--
            return random.c(first, last) + 1
        }
        return random.b()
    }
    // For an empty range, yb3.l receives the range and the message; 0 is returned only if that
    // call returns normally.
    yb3.l(range, "Cannot get random in empty range: ")
    return 0
}

@Throws(IOException::class, XmlPullParserException::class)
fun parseFontFamily(parser: XmlResourceParser, resources: Resources): rm3? {
    var next: Int
    // Passes over leading events such as whitespace or processing instructions until the first
    // start tag or the end of the document.
    do {
        next = parser.next()
    } while (next != 2 && next != 1)
    if (next != 2) {
        throw XmlPullParserException("No start tag found")
    }
    // require throws XmlPullParserException unless the current event is a start tag named
    // font-family.
    parser.require(2, null, "font-family")

    if (parser.name == "font-family") {
        // Indices 0 to 7 are positions in the m98.b attribute array. Absent string attributes read
        // as null, and the two integers default to 1 and 500.
        val typedArray = resources.obtainAttributes(Xml.asAttributeSet(parser), m98.b)
        val providerAuthority = typedArray.getString(0)
        val providerPackage = typedArray.getString(5)
        val query = typedArray.getString(6)
        val fallbackQuery = typedArray.getString(2)
        val certResId = typedArray.getResourceId(1, 0)
        val fetchStrategy = typedArray.getInteger(3, 1)
        val fetchTimeout = typedArray.getInteger(4, 500)
        val systemFontFamilyName = typedArray.getString(7)
        // Recycled as soon as every value has been copied out and before the child elements are
        // read, because a recycled TypedArray must not be read again.
        typedArray.recycle()

        // Provider mode needs both authority and package. If either is missing, the font children
        // are used instead, and query, fallbackQuery and the certificate resource are ignored.
        if (providerAuthority != null && providerPackage != null) {
            // certResId defaults to 0, in which case loadCertificates returns an empty list
            // without reading resources.
            val certificates = loadCertificates(resources, certResId)
            val requests = ArrayList<km3>()
            // Reads direct children until the end tag that closes font-family. Only fallback
            // elements count; any other start tag is skipped together with its subtree, and
            // non-start events are passed over.
            while (parser.next() != 3) {
                if (parser.eventType != 2) {
                    continue
                }
                if (parser.name == "fallback") {
                    val fallbackAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), m98.d)
                    val request: km3
                    try {
                        val fallbackElementQuery = fallbackAttrs.getString(0)
                        val fallbackSystemFont = fallbackAttrs.getString(1)
                        val fallbackVariation = fallbackAttrs.getString(2)
                        // A fallback without a query aborts the whole parse with an exception; the
                        // finally block still recycles fallbackAttrs.
                        if (fallbackElementQuery == null) {
                            throw XmlPullParserException("query attribute must be set in fallback element")
                        }
                        // Consumes the fallback element's contents up to its own end tag, so the
                        // outer loop resumes at the next sibling.
                        while (parser.next() != 3) {
                            skipElement(parser)
                        }
                        request = km3(
                            providerAuthority, providerPackage, fallbackElementQuery, certificates,
                            fallbackSystemFont, fallbackVariation
                        )
                    } finally {
                        fallbackAttrs.recycle()
                    }
                    requests.add(request)
                } else {
                    skipElement(parser)
                }
            }
            // Fallback children take precedence: when at least one exists, the query and
            // fallbackQuery attributes of font-family are never used.
            if (!requests.isEmpty()) {
                return um3(fetchStrategy, fetchTimeout, systemFontFamilyName, requests)
            }
            // Without fallback children, the request list holds query first and then fallbackQuery
            // if it is set, so it has one or two km3 entries sharing the same provider and
            // certificates.
            if (query != null) {
                requests.add(km3(providerAuthority, providerPackage, query, certificates, null, null))
                if (fallbackQuery != null) {
                    requests.add(km3(providerAuthority, providerPackage, fallbackQuery, certificates, null, null))
                }
                return um3(fetchStrategy, fetchTimeout, systemFontFamilyName, requests)
            }
            // With neither fallback children nor a query attribute, qw.o receives the message, and
            // null is returned if it returns.
            qw.o("The provider font XML requires query attribute or fallback children.")
            return null
        }
        // File mode: each font child becomes one tm3, in document order, and a font-family with no
        // font children yields null.
        val files = ArrayList<tm3>()
        while (parser.next() != 3) {
            if (parser.eventType != 2) {
                continue
            }
            if (parser.name == "font") {
                val fontAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), m98.c)
                // Every font attribute has two possible indices, and the higher one wins when it
                // has a value. Weight is read from index 8 if set, else from 1, defaulting to 400;
                // italic uses 6 or 2, the ttc index 9 or 3, variation settings 7 or 4, and the
                // resource 5 or 0.
                val weightIndex = if (fontAttrs.hasValue(8)) 8 else 1
                val weightVal = fontAttrs.getInt(weightIndex, 400)

                val italicIndex = if (fontAttrs.hasValue(6)) 6 else 2
                // Italic only when the stored integer is exactly 1; a missing value reads as 0,
                // and any other number counts as upright.
                val isItalic = 1 == fontAttrs.getInt(italicIndex, 0)

                val ttcIndex = if (fontAttrs.hasValue(9)) 9 else 3
                val variationIndex = if (fontAttrs.hasValue(7)) 7 else 4
                val variationVal = fontAttrs.getString(variationIndex)

                val ttcIndex2 = fontAttrs.getInt(ttcIndex, 0)

                val resourceIndex = if (fontAttrs.hasValue(5)) 5 else 0
                val resId = fontAttrs.getResourceId(resourceIndex, 0)
                // The resource id and the file name come from the same index. getResourceId gives
                // 0 when the value is not a reference, and getString gives null when it is absent.
                val filename = fontAttrs.getString(resourceIndex)

                // Recycled before the element's children are skipped, following the same rule as
                // the font-family attributes.
                fontAttrs.recycle()

                while (parser.next() != 3) {
                    skipElement(parser)
                }

                files.add(tm3(weightVal, ttcIndex2, resId, filename, variationVal, isItalic))
            } else {
                skipElement(parser)
            }
        }

        return if (files.isEmpty()) null else sm3(files.toTypedArray())
    }
    skipElement(parser)
    return null
}

/**
 * Each Long here packs two floats, the first in the high 32 bits and the second in the low 32
 * bits. The result is zb7.e applied to the current position from getRawOffset and the previous
 * position coordinates.g, with the previous position reduced to one axis the same way. It is 0L
 * when consumeCurrentPosition is false and coordinates.i is set.
 */
fun getPlacementOffset(coordinates: nx4, orientation: yf7?, output: mx4?, consumeCurrentPosition: Boolean): Long {
    var previous = coordinates.g
    if (orientation != null) {
        // output must be non-null whenever an orientation is given, or the !! throws. Modes other
        // than 1 and 2 leave previous as the full packed pair.
        val mode = output!!.a
        if (mode == 1 || mode == 2) {
            // Mode 1 takes the high float and mode 2 takes the low float.
            val component = if (mode == 1) {
                Float.fromBits((previous shr 32).toInt())
            } else {
                Float.fromBits((previous and 0xffffffffL).toInt())
            }
            val low: Long
            val high: Long
            // Horizontal puts the chosen float in the high half with 0f in the low half; any other
            // orientation puts 0f high and the float low. For example, mode 2 with previous (3f,
            // 7f) and Horizontal becomes (7f, 0f).
            if (orientation == yf7.Horizontal) {
                val componentBits = component.toRawBits().toLong()
                low = 0.0f.toRawBits().toLong()
                high = componentBits shl 32
            } else {
                val zeroBits = 0.0f.toRawBits().toLong()
                low = component.toRawBits().toLong()
                high = zeroBits shl 32
            }
            previous = high or (low and 0xffffffffL)
        }
    }
    // The offset is computed before the consumption check, so getRawOffset runs even when 0L is
    // returned.
    val offset = zb7.e(getRawOffset(coordinates, orientation, output), previous)
    if (!consumeCurrentPosition && coordinates.i) {
        return 0L
    }
    return offset
}

/** Returns the current position, reduced to the component along [orientation] when one is given. */
fun getRawOffset(coordinates: nx4, orientation: yf7?, output: mx4?): Long {
    // Without an orientation, the whole packed current position is returned, and output may then
    // be null.
    if (orientation == null) {
        return coordinates.c
    }
    val mode = output!!.a
    val component: Float
    if (mode == 1) {
        component = Float.fromBits((coordinates.c shr 32).toInt())
    } else {
        // Any mode other than 1 or 2 also returns the full current position unchanged.
        if (mode != 2) {
            return coordinates.c
        }
        component = Float.fromBits((coordinates.c and 0xffffffffL).toInt())
    }
    val low: Long
    val high: Long
    // Uses the same packing as getPlacementOffset, so both values handed to zb7.e share one
    // layout: (component, 0f) for Horizontal and (0f, component) otherwise.
    if (orientation == yf7.Horizontal) {
        val componentBits = component.toRawBits().toLong()
        low = 0.0f.toRawBits().toLong()
        high = componentBits shl 32
    } else {
        val zeroBits = 0.0f.toRawBits().toLong()
        low = component.toRawBits().toLong()
        high = zeroBits shl 32
    }
    return high or (0xffffffffL and low)
}

/**
 * Returns certificate sets, each a list of Base64-decoded byte arrays, read from an array
 * resource. certsId 0 yields an empty list, and resources is then not needed; a nonzero id with
 * null resources throws from the !!.
 */
fun loadCertificates(resources: Resources?, certsId: Int): List<List<ByteArray>> {
    if (certsId == 0) {
        return Collections.emptyList()
    }
    val typedArray = resources!!.obtainTypedArray(certsId)
    try {
        // An empty typed array yields an empty list, and the finally block still recycles it.
        if (typedArray.length() == 0) {
            return Collections.emptyList()
        }
        val certs = ArrayList<List<ByteArray>>()
        // Type 1 is TypedValue.TYPE_REFERENCE. When the first entry is a reference, each entry is
        // read as its own string array and becomes one set, and entries whose id reads as 0 are
        // skipped. Otherwise the whole resource is one string array forming a single set.
        if (typedArray.getType(0) == 1) {
            for (index in 0 until typedArray.length()) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val stringArray = resources.getStringArray(resourceId)
                    val list = ArrayList<ByteArray>()
                    stringArray.forEach {
                        // Flag 0 is Base64.DEFAULT. A malformed string makes decode throw
                        // IllegalArgumentException, which propagates after the finally block
                        // recycles the typed array.
                        list.add(Base64.decode(it, 0))
                    }
                    certs.add(list)
                }
            }
        } else {
            val stringArray2 = resources.getStringArray(certsId)
            val list2 = ArrayList<ByteArray>()
            stringArray2.forEach {
                list2.add(Base64.decode(it, 0))
            }
            certs.add(list2)
        }
        return certs
    } finally {
        typedArray.recycle()
    }
}

/**
 * Runs overridingUtil.h with a gg2 callback that receives errorReporter, the result set and
 * isStaticContext. Whatever gg2 adds ends up in the returned set, which keeps insertion order and
 * drops duplicates.
 */
fun resolveOverrides(
    name: e07?,
    membersFromSupertypes: Collection<*>,
    membersFromCurrent: Collection<*>,
    classDescriptor: ut6,
    errorReporter: uz2?,
    overridingUtil: zg7,
    isStaticContext: Boolean
): LinkedHashSet<Any?> {
    // A new set is created on each call and filled only through gg2, so no results are shared
    // between calls.
    val result = LinkedHashSet<Any?>()
    overridingUtil.h(
        name, membersFromSupertypes, membersFromCurrent, classDescriptor,
        gg2(errorReporter, result, isStaticContext)
    )
    return result
}

/**
 * Non-static variant that passes false for isStaticContext. A null membersFromSupertypes throws
 * NullPointerException from the !! before any resolution starts.
 */
fun resolveOverridesForNonStaticMembers(
    name: e07?,
    membersFromSupertypes: AbstractCollection<*>?,
    membersFromCurrent: Collection<*>,
    classDescriptor: ut6,
    errorReporter: uz2?,
    overridingUtil: zg7
): LinkedHashSet<Any?> {
    return resolveOverrides(
        name, membersFromSupertypes!!, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false
    )
}

/**
 * Static variant that always reports through wih.W instead of a caller-supplied reporter and
 * passes true. membersFromCurrent must be non-null.
 */
fun resolveOverridesForStaticMembers(
    name: e07?,
    membersFromSupertypes: Collection<*>,
    membersFromCurrent: AbstractCollection<*>?,
    classDescriptor: ut6,
    overridingUtil: zg7
): LinkedHashSet<Any?> {
    val errorReporter = wih.W
    return resolveOverrides(
        name, membersFromSupertypes, membersFromCurrent!!, classDescriptor, errorReporter, overridingUtil, true
    )
}

/** Skips the current element together with all of its children. */
@Throws(IOException::class, XmlPullParserException::class)
fun skipElement(parser: XmlPullParser) {
    // Must be called while the parser sits on a start tag. depth starts at 1 for that tag, rises
    // on each nested start tag (2) and falls on each end tag (3), so the parser stops on the
    // matching end tag. For <a><b/>x</a> entered at a, depth goes 2 at b's start, 1 at b's end,
    // stays 1 for the text and reaches 0 at a's end.
    var depth = 1
    while (depth > 0) {
        val next = parser.next()
        if (next == 2) {
            depth++
        } else if (next == 3) {
            depth--
        }
    }
}

/** Places an advertisement slot between live or post-match comments depending on the item index. */
fun CommentAdSlot(comments: ArrayList<*>, index: Int, matchPeriod: String, composer: wg1?, changed: Int) {
    val composerImpl = composer as fx3
    composerImpl.d0(-643340224)
    var dirty: Int
    // Each parameter owns a 3-bit slot in changed and dirty: comments uses bits 1 to 3, index bits
    // 4 to 6 and matchPeriod bits 7 to 9. When a slot is 0, the composer is asked and 4 is
    // recorded on a true answer, 2 on a false one. Bit 8 of changed selects h instead of f for
    // comments.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composerImpl.f(comments) else composerImpl.h(comments)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.d(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(matchPeriod)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the low bit of each slot (2, 16, 128), so the test is false only when
    // bit 0 is clear and all three low bits are set, giving 2 + 16 + 128 = 146. R receives dirty
    // and 1 together with this test; the body runs only when R returns true, and U is called
    // otherwise.
    if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
        // The seven in-play period names map to the live section; any other value, unknown ones
        // included, maps to post-comments.
        val section = when (matchPeriod) {
            "ExtraFirstHalf", "SecondHalf", "ExtraSecondHalf", "ShootOut", "HalfTime", "ExtraHalfTime", "FirstHalf" ->
                "live-comments"
            else -> "post-comments"
        }
        // Placement depends on list size. With 13 or more comments, index 2 gets a banner, 7 gets
        // mrec_1 and 12 gets mrec_2. With 4 to 12, index 2 gets a banner, and mrec_1 goes at 7 or
        // at the last index. With 1 to 3, only the last index gets mrec_1. An empty list gets
        // nothing. For example, 10 comments show slots at 2, 7 and 9.
        if (comments.size >= 13) {
            composerImpl.b0(-1603978291)
            if (index != 2) {
                if (index != 7) {
                    if (index != 12) {
                        composerImpl.b0(-1603035550)
                        composerImpl.p(false)
                    } else {
                        composerImpl.b0(225374251)
                        // fy0.d gets 1 as its first argument for mrec placements and 3 for
                        // banners. Its path is built by c87.z from competitions, match, the
                        // section and the slot name. Every branch, including those that place
                        // nothing, opens b0 with its own key and closes it with p(false).
                        fy0.d(1, c87.z(3, "competitions", "match", section, "mrec_2"), null, composerImpl, 6)
                        composerImpl.p(false)
                    }
                } else {
                    composerImpl.b0(225364043)
                    fy0.d(1, c87.z(3, "competitions", "match", section, "mrec_1"), null, composerImpl, 6)
                    composerImpl.p(false)
                }
            } else {
                composerImpl.b0(225353867)
                fy0.d(3, c87.z(3, "competitions", "match", section, "banner"), null, composerImpl, 6)
                composerImpl.p(false)
            }
            composerImpl.p(false)
        } else if (comments.size >= 4) {
            composerImpl.b0(-1602972806)
            if (index == 2) {
                composerImpl.b0(-1602957089)
                fy0.d(3, c87.z(3, "competitions", "match", section, "banner"), null, composerImpl, 6)
                composerImpl.p(false)
            } else if (index != 7 && index != comments.size - 1) {
                composerImpl.b0(-1602263774)
                composerImpl.p(false)
            } else {
                composerImpl.b0(-1602574177)
                fy0.d(1, c87.z(3, "competitions", "match", section, "mrec_1"), null, composerImpl, 6)
                composerImpl.p(false)
            }
            composerImpl.p(false)
        } else {
            composerImpl.b0(-1602237176)
            if (!comments.isEmpty()) {
                composerImpl.b0(-1602197961)
                if (index == comments.size - 1) {
                    composerImpl.b0(-1602146377)
                    fy0.d(1, c87.z(3, "competitions", "match", section, "mrec_1"), null, composerImpl, 6)
                    composerImpl.p(false)
                } else {
                    composerImpl.b0(-1601797534)
                    composerImpl.p(false)
                }
                composerImpl.p(false)
            } else {
                composerImpl.b0(-1601787614)
                composerImpl.p(false)
            }
            composerImpl.p(false)
        }
    } else {
        composerImpl.U()
    }
    // The stored ei0 holds index, changed, matchPeriod and comments, so a rerun receives the
    // original changed word rather than dirty.
    val recomposeScope = composerImpl.t()
    if (recomposeScope != null) {
        recomposeScope.d = ei0(index, changed, matchPeriod, comments)
    }
}

/**
 * Constructs qd1(true) and calls U(null) on it before returning; each call gives a new instance.
 */
fun createCompleted(): qd1 {
    val deferred = qd1(true)
    deferred.U(null)
    return deferred
}

/**
 * Shows the team picker in a bottom sheet and, while showPermissionDialog is true, a dialog whose
 * confirm action runs sr0 with the context. In defaults, bit 1 is title, 2 subtitle, 0x10
 * selectedTeam, 0x20 showAll, 0x40 scrollToIndex, 0x200 onShown and 0x400
 * onNotificationPermissionResult. A set bit replaces that argument with its default value.
 */
fun FavouriteTeamBottomSheet(
    title: String?,
    subtitle: String?,
    teams: List<*>?,
    favouriteTeam: o2a?,
    selectedTeam: o2a?,
    showAll: Boolean,
    scrollToIndex: Int?,
    onTeamSelected: Function1<*, *>,
    onDismiss: Function0<*>?,
    onShown: Function0<*>?,
    onNotificationPermissionResult: Function1<*, *>?,
    composer: wg1?,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as fx3
    composerImpl.d0(682569532)
    // Slot layout of changed: title bits 1-3, subtitle 4-6, teams 7-9, favouriteTeam 10-12,
    // selectedTeam 13-15, showAll 16-18, scrollToIndex 19-21, onTeamSelected 22-24, onDismiss
    // 25-27, onShown 28-30. onNotificationPermissionResult does not fit and gets its own word,
    // dirty1. A title or subtitle that will be defaulted records 2 without a check.
    var dirty = if ((changed and 6) == 0) {
        (if ((defaults and 1) == 0 && composerImpl.f(title)) 4 else 2) or changed
    } else {
        changed
    }
    var titleValue = title
    var subtitleValue = subtitle
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.f(subtitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.f(teams) else composerImpl.h(teams)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(favouriteTeam)) 2048 else 1024)
    }
    val selectedTeamDefault = defaults and 0x10
    var selectedTeamValue = selectedTeam
    // A defaulted parameter sets both bits of its slot (0x6000, 0x30000, 0x180000 or 0x30000000)
    // and is not checked; the permission callback records 6 in dirty1 instead.
    if (selectedTeamDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(selectedTeam)) 16384 else 8192)
    }
    val showAllDefault = defaults and 0x20
    var showAllValue = showAll
    if (showAllDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(showAll)) 131072 else 65536)
    }
    val indexDefault = defaults and 0x40
    var index = scrollToIndex
    if (indexDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.f(scrollToIndex)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.h(onTeamSelected)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.h(onDismiss)) 67108864 else 33554432)
    }
    val onShownDefault = defaults and 0x200
    var onShownValue = onShown
    if (onShownDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.h(onShown)) 536870912 else 268435456)
    }
    val permissionDefault = defaults and 0x400
    var onPermissionValue = onNotificationPermissionResult
    val dirty1 = if (permissionDefault != 0) {
        6
    } else if (composerImpl.h(onNotificationPermissionResult)) {
        4
    } else {
        2
    }
    // 0x12492493 keeps bit 0 and the low bit of all ten slots, and 306783378 is the value with all
    // ten low bits set and bit 0 clear. The test is false only when that holds and dirty1 also
    // records 2 in its low bits.
    if (composerImpl.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
        composerImpl.W()
        val empty = vg1.a
        var permissionState: wn7? = null
        // When bit 0 of changed is set and A() returns false, defaults are not computed again and
        // the passed values are used. Only the title and subtitle slots are cleared.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.U()
            if ((defaults and 1) != 0) {
                dirty = dirty and 0xe.inv()
            }
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
        } else {
            // Defaults are as follows: title and subtitle come from string resources, selectedTeam
            // and scrollToIndex become null, and showAll becomes true. onShown and the permission
            // callback come from xh1 and wl1 objects that are stored in the composer on first use
            // and reused afterwards.
            if ((defaults and 1) != 0) {
                titleValue = cq8.o(2131887305, composerImpl)
                dirty = dirty and 0xe.inv()
            }
            if ((defaults and 2) != 0) {
                subtitleValue = cq8.o(2131886470, composerImpl)
                dirty = dirty and 0x70.inv()
            }
            if (selectedTeamDefault != 0) {
                selectedTeamValue = null
            }
            if (showAllDefault != 0) {
                showAllValue = true
            }
            if (indexDefault != 0) {
                index = null
            }
            if (onShownDefault != 0) {
                var cachedOnShown = composerImpl.O()
                if (cachedOnShown === empty) {
                    cachedOnShown = xh1(21.toByte())
                    composerImpl.l0(cachedOnShown)
                }
                onShownValue = cachedOnShown as Function0<*>
            }
            if (permissionDefault != 0) {
                var cachedOnPermission = composerImpl.O()
                if (cachedOnPermission === empty) {
                    cachedOnPermission = wl1(28.toByte())
                    composerImpl.l0(cachedOnPermission)
                }
                onPermissionValue = cachedOnPermission as Function1<*, *>
            }
        }
        composerImpl.q()
        val context = composerImpl.j(wh.b) as Context
        // The coroutine scope is created once and kept in the composer for all later calls.
        var cachedScope = composerImpl.O()
        if (cachedScope === empty) {
            cachedScope = b2f.x(EmptyCoroutineContext, composerImpl)
            composerImpl.l0(cachedScope)
        }
        val scope = cachedScope as qs1
        val dimens = composerImpl.j(xj2.a) as wj2
        val scopeChanged = composerImpl.h(scope)
        // dismissBits equals 67108864, a 4 in the onDismiss slot, when onDismiss was reported
        // different. The hide lambda is rebuilt in that case or when the scope changes.
        val dismissBits = dirty and 0xe000000
        val hideChanged = scopeChanged or (dismissBits == 67108864)
        var cachedHide = composerImpl.O()
        if (hideChanged || cachedHide === empty) {
            cachedHide = na1(scope, onDismiss, 3.toByte())
            composerImpl.l0(cachedHide)
        }
        val sheetState = ws6.f(6, 0, composerImpl, cachedHide as Function1<*, *>)
        var cachedSelectedIndex = composerImpl.O()
        if (cachedSelectedIndex === empty) {
            // Starts at -1 and is created only once. The same object goes to the sheet content na3
            // and to the scroll effect id1.
            cachedSelectedIndex = qk7(-1)
            composerImpl.l0(cachedSelectedIndex)
        }
        val selectedIndex = cachedSelectedIndex as qk7
        val listState = kr5.a(0, 3, composerImpl)
        val noInputs = arrayOfNulls<Any>(0)
        var dialogInit = composerImpl.O()
        if (dialogInit === empty) {
            dialogInit = xh1(22.toByte())
            composerImpl.l0(dialogInit)
        }
        val showPermissionDialog = ek8.m(noInputs, dialogInit as Function0<*>, composerImpl, 48) as ry6
        // cae.G is queried only on SDK 33 and above. Below that, permissionState stays null and is
        // passed as null to the permission effect p7.
        if (Build.VERSION.SDK_INT >= 33) {
            composerImpl.b0(2055132266)
            permissionState = cae.G(composerImpl)
            composerImpl.p(false)
        } else {
            composerImpl.b0(2055229544)
            composerImpl.p(false)
        }
        val permissionContract = y8(1.toByte())
        // A 4 in the low slot of dirty1 means the permission callback was reported different,
        // which rebuilds the y01 wrapper handed to the launcher.
        val permissionCallbackChanged = if ((dirty1 and 0xe) == 4) 1 else 0
        var permissionCallback = composerImpl.O()
        if (permissionCallbackChanged != 0 || permissionCallback === empty) {
            permissionCallback = y01(onPermissionValue, 4.toByte())
            composerImpl.l0(permissionCallback)
        }
        val permissionLauncher = mdd.H(permissionContract, permissionCallback as Function1<*, *>, composerImpl)
        // The wc1 select lambda captures onTeamSelected, the scope, sheetState and onDismiss. It
        // is rebuilt when onTeamSelected's slot (0x1c00000) records 4 or when any of the others
        // changes.
        val selectChanged = ((dirty and 0x1c00000) == 8388608) or composerImpl.h(scope) or
            composerImpl.f(sheetState) or (dismissBits == 67108864)
        var cachedSelect = composerImpl.O()
        if (selectChanged || cachedSelect === empty) {
            cachedSelect = wc1(onTeamSelected, scope, sheetState, onDismiss, 3.toByte())
            composerImpl.l0(cachedSelect)
        }
        val onSelect = cachedSelect as Function1<*, *>
        val permissionEffectChanged = composerImpl.f(permissionState) or composerImpl.h(permissionLauncher) or
            composerImpl.f(showPermissionDialog) or composerImpl.h(context)
        var permissionEffect = composerImpl.O()
        if (permissionEffectChanged || permissionEffect === empty) {
            permissionEffect = p7(permissionState, context, permissionLauncher, showPermissionDialog, null, 14.toByte())
            composerImpl.l0(permissionEffect)
        }
        // The effect's key is Unit, which never changes; p7 receives permissionState, context, the
        // launcher and showPermissionDialog.
        b2f.i(composerImpl, Unit, permissionEffect as Function2<*, *, *>)
        // id1 is rebuilt when scrollToIndex's slot (0x380000) or onShown's slot (0x70000000)
        // records 4, or when favouriteTeam changes. The effect key stays the constant true.
        val scrollChanged = ((dirty and 0x380000) == 1048576) or composerImpl.h(favouriteTeam) or
            ((dirty and 0x70000000) == 536870912)
        var scrollEffect = composerImpl.O()
        if (scrollChanged || scrollEffect === empty) {
            scrollEffect = id1(index, favouriteTeam, onShownValue, selectedIndex, null, 2.toByte())
            composerImpl.l0(scrollEffect)
        }
        b2f.i(composerImpl, true, scrollEffect as Function2<*, *, *>)
        val insetsCache = ngb.w
        val insets = be8.e(composerImpl).f
        val sheetModifier = ma0.M(gt6.b, insets).d(og9.c)
        var sheetSemantics = composerImpl.O()
        if (sheetSemantics === empty) {
            sheetSemantics = wl1(29.toByte())
            composerImpl.l0(sheetSemantics)
        }
        val modifier = g69.a(sheetModifier, false, sheetSemantics as Function1<*, *>)
        val shape = xs8.c(8.0f, 8.0f, 12)
        val localColors = i81.a
        // The scrim is the scheme's g color at 0.5 alpha, and the container uses the scheme's n
        // color.
        val scrimColor = r71.c(0.5f, (composerImpl.j(localColors) as g81).g)
        val containerColor = (composerImpl.j(localColors) as g81).n
        val dismissRequestChanged = if (dismissBits == 67108864) 1 else 0
        var onDismissRequest = composerImpl.O()
        if (dismissRequestChanged != 0 || onDismissRequest === empty) {
            onDismissRequest = xt2(onDismiss, 1.toByte())
            composerImpl.l0(onDismissRequest)
        }
        // The sheet body is uzg.C keyed 318145562 around na3, which carries every value the
        // content needs. The xt2 dismiss request is rebuilt only when onDismiss's slot records 4.
        ws6.a(
            onDismissRequest as Function0<*>, modifier, sheetState, 0.0f, false, shape, containerColor, 0L, scrimColor,
            yk0.g_2, null, null,
            uzg.C(
                318145562,
                na3(
                    scope, dimens, listState, selectedIndex, sheetState, favouriteTeam, selectedTeamValue,
                    subtitleValue, titleValue, teams, onDismiss, onSelect, showAllValue
                ),
                composerImpl
            ),
            composerImpl, 0, 6552
        )
        // While showPermissionDialog is true, dismissing runs ul on that state, and confirming
        // runs sr0 with the context and the same state. Both are rebuilt when their inputs change.
        if (showPermissionDialog.value as Boolean) {
            composerImpl.b0(2066720686)
            val dialogTitle = cq8.o(2131886976, composerImpl)
            val dialogMessage = cq8.o(2131886975, composerImpl)
            val dialogIcon = ej5.F0
            // Locale.ROOT keeps the uppercase label independent of device-language casing rules,
            // such as Turkish dotted i.
            val confirmLabel = cq8.o(2131886974, composerImpl).uppercase(Locale.ROOT)
            val dialogChanged = composerImpl.f(showPermissionDialog)
            var onDialogDismiss = composerImpl.O()
            if (dialogChanged || onDialogDismiss === empty) {
                onDialogDismiss = ul(showPermissionDialog, 15.toByte())
                composerImpl.l0(onDialogDismiss)
            }
            val dismissAction = onDialogDismiss as Function0<*>
            val settingsChanged = composerImpl.f(showPermissionDialog) or composerImpl.h(context)
            var onOpenSettings = composerImpl.O()
            if (settingsChanged || onOpenSettings === empty) {
                onOpenSettings = sr0(context, showPermissionDialog, 11.toByte())
                composerImpl.l0(onOpenSettings)
            }
            jqe.e(
                dialogTitle, dialogMessage, dialogIcon, confirmLabel, null, false, dismissAction,
                onOpenSettings as Function0<*>, null, composerImpl, 0, 616
            )
            composerImpl.p(false)
        } else {
            composerImpl.b0(2067727814)
            composerImpl.p(false)
        }
    } else {
        composerImpl.U()
    }
    val recomposeScope = composerImpl.t()
    if (recomposeScope != null) {
        // ra3 receives the resolved values, which may already be defaults, together with the
        // original changed and defaults words.
        recomposeScope.d = ra3(
            titleValue, subtitleValue, teams, favouriteTeam, selectedTeamValue, showAllValue, index,
            onTeamSelected, onDismiss, onShownValue, onPermissionValue, changed, defaults
        )
    }
}

/**
 * Builds the home screen: a header with a logo row and a tab row that ends in the favourite-team
 * crest, a pager over two division tabs, and three overlays. Each overlay is shown while its
 * boolean state is true. showTeamPicker comes from the caller, while showLoginDialog and
 * showInfoDialog are local states created through ek8.m.
 */
fun HomeScreenContent(
    firstDivisionViewModel: vl4?,
    secondDivisionViewModel: vl4,
    firstDivisionData: gp9,
    secondDivisionData: gp9,
    firstDivisionContent: yl4,
    secondDivisionContent: yl4,
    sharedContent: xl4,
    firstDivisionMedia: wl4,
    secondDivisionMedia: wl4,
    onPageChanged: Function0<*>,
    sharedState: tl4,
    firstDivisionSection: sl4,
    secondDivisionSection: sl4,
    settingsState: wab,
    displayState: dab,
    teams: List<*>,
    favouriteTeam: o2a?,
    selectedTab: Int,
    showTeamPicker: ry6,
    onNavigate: Function0<*>,
    onOpenDetail: Function0<*>,
    pendingDeepLink: ad9?,
    onFavouriteTeamSelected: Function1<*, *>,
    onRequireLogin: Function1<*, *>,
    onMatchClick: Function2<*, *, *>,
    onNewsClick: Function2<*, *, *>,
    onVideoClick: Function2<*, *, *>,
    onConfirmLogin: Function1<*, *>,
    isLoggedIn: Boolean,
    onProfileClick: Function1<*, *>,
    enabled: Boolean,
    onRefresh: Function1<*, *>?,
    tracker: t71,
    scrollToTopRequest: ry6,
    onTeamClick: Function2<*, *, *>,
    onPlayerClick: Function2<*, *, *>,
    onCompetitionClick: Function2<*, *, *>,
    onDeepLinkHandled: Function1<*, *>,
    bannerState: ry6,
    onSeeAll: Function0<*>,
    adConfig: hz1,
    onShare: Function0<*>,
    newsState: ry6,
    matchesState: ry6,
    videosState: ry6,
    standingsState: ry6,
    composer: wg1?,
    changed: Int,
    changed1: Int,
    changed2: Int
) {
    val composerImpl = composer as fx3
    composerImpl.d0(1889437981)
    // The first ten parameters are checked regardless of changed, filling ten 3-bit slots from bit
    // 1 upwards, each with 4 or 2.
    val dirty = changed or (if (composerImpl.h(firstDivisionViewModel)) 4 else 2) or
        (if (composerImpl.h(secondDivisionViewModel)) 32 else 16) or
        (if (composerImpl.h(firstDivisionData)) 256 else 128) or
        (if (composerImpl.h(secondDivisionData)) 2048 else 1024) or
        (if (composerImpl.h(firstDivisionContent)) 16384 else 8192) or
        (if (composerImpl.h(secondDivisionContent)) 131072 else 65536) or
        (if (composerImpl.h(sharedContent)) 1048576 else 524288) or
        (if (composerImpl.h(firstDivisionMedia)) 8388608 else 4194304) or
        (if (composerImpl.h(secondDivisionMedia)) 67108864 else 33554432) or
        (if (composerImpl.h(onPageChanged)) 536870912 else 268435456)
    // dirty1 covers sharedState through onNavigate the same way, but showTeamPicker is never
    // checked; its slot comes only from the constant ORed in.
    val dirty1 = 0x6009008 or (if (composerImpl.h(sharedState)) 4 else 2) or
        (if (composerImpl.f(firstDivisionSection)) 32 else 16) or
        (if (composerImpl.f(secondDivisionSection)) 256 else 128) or
        (if (composerImpl.h(settingsState)) 2048 else 1024) or
        (if (composerImpl.h(displayState)) 16384 else 8192) or
        (if (composerImpl.f(teams)) 131072 else 65536) or
        (if (composerImpl.h(favouriteTeam)) 1048576 else 524288) or
        (if (composerImpl.d(selectedTab)) 8388608 else 4194304) or
        (if (composerImpl.h(onNavigate)) 536870912 else 268435456)
    // In changed1 and changed2, a slot is checked only when the caller left it 0. enabled and
    // onRefresh get no check and keep whatever changed2 carries.
    var dirty2 = if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.h(onOpenDetail)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty2 = dirty2 or
            (if (if ((changed1 and 0x40) == 0) composerImpl.f(pendingDeepLink) else composerImpl.h(pendingDeepLink)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty2 = dirty2 or (if (composerImpl.h(onFavouriteTeamSelected)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty2 = dirty2 or (if (composerImpl.h(onRequireLogin)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.h(onMatchClick)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.h(onNewsClick)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.h(onVideoClick)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.h(onConfirmLogin)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.g(isLoggedIn)) 67108864 else 33554432)
    }
    if ((changed1 and 0x30000000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.h(onProfileClick)) 536870912 else 268435456)
    }
    var dirty3 = if ((changed2 and 0x180) == 0) {
        changed2 or (if (if ((changed2 and 0x200) == 0) composerImpl.f(tracker) else composerImpl.h(tracker)) 256 else 128)
    } else {
        changed2
    }
    if ((changed2 and 0xc00) == 0) {
        dirty3 = dirty3 or (if (composerImpl.f(scrollToTopRequest)) 2048 else 1024)
    }
    if ((changed2 and 0x6000) == 0) {
        dirty3 = dirty3 or (if (composerImpl.h(onTeamClick)) 16384 else 8192)
    }
    if ((changed2 and 0x30000) == 0) {
        dirty3 = dirty3 or (if (composerImpl.h(onPlayerClick)) 131072 else 65536)
    }
    if ((changed2 and 0x180000) == 0) {
        dirty3 = dirty3 or (if (composerImpl.h(onCompetitionClick)) 1048576 else 524288)
    }
    if ((changed2 and 0xc00000) == 0) {
        dirty3 = dirty3 or (if (composerImpl.h(onDeepLinkHandled)) 8388608 else 4194304)
    }
    if ((changed2 and 0x6000000) == 0) {
        dirty3 = dirty3 or (if (composerImpl.f(bannerState)) 67108864 else 33554432)
    }
    if ((changed2 and 0x30000000) == 0) {
        dirty3 = dirty3 or (if (composerImpl.h(onSeeAll)) 536870912 else 268435456)
    }
    // Only adConfig and onShare are checked in this fifth word; its other bits come from the
    // constant 0x36d88.
    val dirty4 = 0x36d88 or (if (composerImpl.h(adConfig)) 4 else 2) or (if (composerImpl.h(onShare)) 32 else 16)
    // R receives a test that is false only when every checked slot holds its low bit and bit 0 is
    // clear. dirty3 uses 0x12492481 because its first two slots, enabled and onRefresh, are left
    // out, and dirty4's mask covers its six slots.
    if (composerImpl.R(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 ||
                (dirty2 and 0x12492493) != 306783378 || (dirty3 and 0x12492481) != 306783360 ||
                (dirty4 and 0x12493) != 74898
        )
    ) {
        var cachedScope = composerImpl.O()
        val empty = vg1.a
        if (cachedScope === empty) {
            cachedScope = b2f.x(EmptyCoroutineContext, composerImpl)
            composerImpl.l0(cachedScope)
        }
        val scope = cachedScope as qs1
        val dimens = composerImpl.j(xj2.a) as wj2
        val localContext = wh.b
        val context = composerImpl.j(localContext) as Context
        var infoDialogInit = composerImpl.O()
        if (infoDialogInit === empty) {
            infoDialogInit = bu3(23.toByte())
            composerImpl.l0(infoDialogInit)
        }
        val showInfoDialog = ek8.m(arrayOfNulls<Any>(0), infoDialogInit as Function0<*>, composerImpl, 48) as ry6
        var loginDialogInit = composerImpl.O()
        if (loginDialogInit === empty) {
            loginDialogInit = bu3(24.toByte())
            composerImpl.l0(loginDialogInit)
        }
        val showLoginDialog = ek8.m(arrayOfNulls<Any>(0), loginDialogInit as Function0<*>, composerImpl, 48) as ry6
        // There are seven stops at 0, 0.1, 0.2, 0.5, 0.6, 0.7 and 1.0. Stops 0.2 and 0.5 share one
        // literal, 0.1 and 0.6 another, and 0, 0.7 and 1.0 a third, so the band from 0.2 to 0.5 is
        // a single color.
        val gradientStops = arrayOfNulls<Pair<*, *>>(7)
        gradientStops[0] = uug.p(0.0f, r71.a(e64.G(4278244566L)))
        val stop1 = uug.p(0.1f, r71.a(e64.G(4288371967L)))
        val stop2 = uug.p(0.2f, r71.a(e64.G(4294921028L)))
        val stop3 = uug.p(0.5f, r71.a(e64.G(4294921028L)))
        val stop4 = uug.p(0.6f, r71.a(e64.G(4288371967L)))
        val stop5 = uug.p(0.7f, r71.a(e64.G(4278244566L)))
        val stop6 = uug.p(1.0f, r71.a(e64.G(4278244566L)))
        gradientStops[1] = stop1
        gradientStops[2] = stop2
        gradientStops[3] = stop3
        gradientStops[4] = stop4
        gradientStops[5] = stop5
        gradientStops[6] = stop6
        h4h.p(gradientStops)
        val firstDivisionTitle = cq8.o(2131887343, composerImpl)
        val firstDivisionIcon = ej5.x0
        val localColors = i81.a
        val firstDivisionColor = (composerImpl.j(localColors) as g81).a
        // Both pages use sj4 with the same shared arguments. They differ in the view model, media,
        // data, content and section arguments, and in the final byte: 0 for the first division and
        // 1 for the second.
        val firstDivisionPage = uzg.C(
            568619771,
            sj4(
                sharedState, firstDivisionViewModel, firstDivisionMedia, firstDivisionData, firstDivisionContent,
                sharedContent, settingsState, displayState, firstDivisionSection, favouriteTeam, isLoggedIn,
                onNavigate, onOpenDetail, onRequireLogin, onMatchClick, onNewsClick, onVideoClick, tracker,
                onProfileClick, scrollToTopRequest, bannerState, onTeamClick, onPlayerClick, onCompetitionClick,
                onSeeAll, adConfig, onShare, newsState, matchesState, videosState, standingsState, 0.toByte()
            ),
            composerImpl
        )
        val firstDivisionTab = ml4(
            firstDivisionTitle, firstDivisionIcon, firstDivisionColor, firstDivisionPage,
            "tab_home_first_division", 33
        )
        val tabs = arrayOfNulls<ml4>(2)
        val secondDivisionTitle = cq8.o(2131887344, composerImpl)
        val secondDivisionIcon = ej5.y0
        // The second tab's color is the fixed z71.E, while the first follows the scheme's a color.
        val secondDivisionColor = z71.E
        val secondDivisionPage = uzg.C(
            630764156,
            sj4(
                sharedState, secondDivisionViewModel, secondDivisionMedia, secondDivisionData, secondDivisionContent,
                sharedContent, settingsState, displayState, secondDivisionSection, favouriteTeam, isLoggedIn,
                onNavigate, onOpenDetail, onRequireLogin, onMatchClick, onNewsClick, onVideoClick, tracker,
                onProfileClick, scrollToTopRequest, bannerState, onTeamClick, onPlayerClick, onCompetitionClick,
                onSeeAll, adConfig, onShare, newsState, matchesState, videosState, standingsState, 1.toByte()
            ),
            composerImpl
        )
        val secondDivisionTab = ml4(
            secondDivisionTitle, secondDivisionIcon, secondDivisionColor, secondDivisionPage,
            "tab_home_second_division", 33
        )
        tabs[0] = firstDivisionTab
        tabs[1] = secondDivisionTab
        // tabList feeds the page count, the tab row and the pager content, so its order fixes page
        // indices, with the first division at page 0.
        val tabList = i71.j(tabs)
        val tabsChanged = composerImpl.h(tabList)
        var pageCount = composerImpl.O()
        if (tabsChanged || pageCount === empty) {
            // zy1 is rebuilt only when tabList is reported different. hj7.b starts the pager at
            // page 0.
            pageCount = zy1(tabList, 3.toByte())
            composerImpl.l0(pageCount)
        }
        val pagerState = hj7.b(0, pageCount as Function0<*>, composerImpl, 0, 3)
        var restoredTabInit = composerImpl.O()
        if (restoredTabInit === empty) {
            restoredTabInit = bu3(22.toByte())
            composerImpl.l0(restoredTabInit)
        }
        val restoredTab = ek8.m(arrayOfNulls<Any>(0), restoredTabInit as Function0<*>, composerImpl, 48) as ry6
        // The sync effect p7 is keyed by favouriteTeam and teams. It is rebuilt when restoredTab,
        // favouriteTeam or pagerState changes, or when the teams slot (0x70000 in dirty1) records
        // 4.
        val syncChanged = composerImpl.f(restoredTab) or composerImpl.h(favouriteTeam) or
            ((dirty1 and 0x70000) == 131072) or composerImpl.f(pagerState)
        var syncEffect = composerImpl.O()
        if (syncChanged || syncEffect === empty) {
            val effect = p7(restoredTab, favouriteTeam, teams, pagerState, null, 19.toByte())
            composerImpl.l0(effect)
            syncEffect = effect
        }
        b2f.j(favouriteTeam, teams, syncEffect as Function2<*, *, *>, composerImpl)
        // Reading the current page here makes it the key of the xh0 effect, which also receives
        // onPageChanged, whose slot is 0x70000000 in dirty.
        val currentPage = pagerState.k()
        val pageChanged = composerImpl.f(pagerState) or ((dirty and 0x70000000) == 536870912)
        var pageEffect = composerImpl.O()
        if (pageChanged || pageEffect === empty) {
            pageEffect = xh0(pagerState, onPageChanged, null, 9.toByte())
            composerImpl.l0(pageEffect)
        }
        b2f.i(composerImpl, currentPage, pageEffect as Function2<*, *, *>)
        val contextChanged = composerImpl.h(context)
        // pendingDeepLink's slot is checked with f, or with h when bit 0x40 of changed1 is set,
        // mirroring how dirty2 was built. A change there, or in context, pagerState or
        // onDeepLinkHandled's slot, rebuilds et0, whose key stays Unit.
        val deepLinkChanged = (((dirty2 and 0x70) == 32) || ((dirty2 and 0x40) != 0 && composerImpl.h(pendingDeepLink))) or
            contextChanged or composerImpl.f(pagerState) or ((dirty3 and 0x1c00000) == 8388608)
        var deepLinkEffect = composerImpl.O()
        if (deepLinkChanged || deepLinkEffect === empty) {
            val effect = et0(context, pendingDeepLink, pagerState, onDeepLinkHandled, null, 4.toByte())
            composerImpl.l0(effect)
            deepLinkEffect = effect
        }
        b2f.i(composerImpl, Unit, deepLinkEffect as Function2<*, *, *>)
        val tabChanged = composerImpl.f(pagerState) or ((dirty1 and 0x1c00000) == 8388608)
        var tabEffect = composerImpl.O()
        if (tabChanged || tabEffect === empty) {
            // The effect is keyed by selectedTab, and vj4 captures the current selectedTab with
            // pagerState. The lambda is rebuilt when pagerState changes or selectedTab's slot
            // (0x1c00000 in dirty1) records 4.
            tabEffect = vj4(selectedTab, pagerState, null)
            composerImpl.l0(tabEffect)
        }
        b2f.i(composerImpl, selectedTab, tabEffect as Function2<*, *, *>)
        // The request's current value is the effect key, while vi2 receives the state object
        // itself together with the scope and pagerState.
        val scrollRequest = scrollToTopRequest.value
        val scrollChanged = composerImpl.h(scope) or ((dirty3 and 0x1c00) == 2048) or composerImpl.f(pagerState)
        var scrollEffect = composerImpl.O()
        if (scrollChanged || scrollEffect === empty) {
            val effect = vi2(scope, scrollToTopRequest, pagerState, null, 3.toByte())
            composerImpl.l0(effect)
            scrollEffect = effect
        }
        b2f.i(composerImpl, scrollRequest, scrollEffect as Function2<*, *, *>)
        val modifierCompanion = gt6.b
        val rootModifier = tk0.B(og9.d(modifierCompanion))
        var rootSemantics = composerImpl.O()
        if (rootSemantics === empty) {
            rootSemantics = hb3(23.toByte())
            composerImpl.l0(rootSemantics)
        }
        val semanticsModifier = g69.b(rootModifier, rootSemantics as Function1<*, *>)
        val topStart = zb8.e
        // Every layout node below follows the same order: build the measure policy, key hash,
        // locals and materialized modifier; call f0; call k(constructor) when C() is true and o0
        // otherwise; then pass policy, locals, key hash and modifier with ybg.M, w, N and v, in
        // that order. Each node is later closed with r().
        val rootPolicy = jl0.c(topStart, false)
        val rootKeyHash = m0h.x(composerImpl).hashCode()
        val rootLocals = composerImpl.y()
        val rootMaterialized = z91.I(composerImpl, semanticsModifier)
        composerImpl.f0()
        val inserting = composerImpl.C()
        val constructor = il5.y0
        if (inserting) {
            composerImpl.k(constructor)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = ybg.M
        iu8.l(composerImpl, rootPolicy, setMeasurePolicy)
        val setLocals = ybg.w
        iu8.l(composerImpl, rootLocals, setLocals)
        val setKeyHash = ybg.N
        iu8.l(composerImpl, rootKeyHash, setKeyHash)
        iu8.j(composerImpl)
        val setModifier = ybg.v
        iu8.l(composerImpl, rootMaterialized, setModifier)
        val fillModifier = og9.d(modifierCompanion)
        val backgroundModifier = ok7.i((composerImpl.j(localColors) as g81).p, fillModifier)
        val startAlignment = zb8.T
        val topArrangement = xw.c
        val columnPolicy = s81.a(topArrangement, startAlignment, composerImpl, 0)
        val columnKeyHash = m0h.x(composerImpl).hashCode()
        val columnLocals = composerImpl.y()
        val columnMaterialized = z91.I(composerImpl, backgroundModifier)
        composerImpl.f0()
        if (composerImpl.C()) {
            composerImpl.k(constructor)
        } else {
            composerImpl.o0()
        }
        iu8.l(composerImpl, columnPolicy, setMeasurePolicy)
        iu8.l(composerImpl, columnLocals, setLocals)
        rf1.q(columnKeyHash, composerImpl, setKeyHash, composerImpl)
        iu8.l(composerImpl, columnMaterialized, setModifier)
        val headerWidth = og9.f(modifierCompanion)
        val headerClipped = yk0.o(headerWidth, xs8.c(0.0f, 0.0f, 3))
        val headerModifier = r35.M(
            ok7.i((composerImpl.j(localColors) as g81).n, headerClipped), 0.0f, 16.0f, 0.0f, 0.0f, 13
        )
        val headerPolicy = jl0.c(topStart, false)
        val headerKeyHash = m0h.x(composerImpl).hashCode()
        val headerLocals = composerImpl.y()
        val headerMaterialized = z91.I(composerImpl, headerModifier)
        composerImpl.f0()
        if (composerImpl.C()) {
            composerImpl.k(constructor)
        } else {
            composerImpl.o0()
        }
        iu8.l(composerImpl, headerPolicy, setMeasurePolicy)
        iu8.l(composerImpl, headerLocals, setLocals)
        rf1.q(headerKeyHash, composerImpl, setKeyHash, composerImpl)
        iu8.l(composerImpl, headerMaterialized, setModifier)
        val alignedModifier = ul0.a(modifierCompanion, zb8.O)
        val headerColumnPolicy = s81.a(topArrangement, startAlignment, composerImpl, 0)
        val headerColumnKeyHash = m0h.x(composerImpl).hashCode()
        val headerColumnLocals = composerImpl.y()
        val headerColumnMaterialized = z91.I(composerImpl, alignedModifier)
        composerImpl.f0()
        if (composerImpl.C()) {
            composerImpl.k(constructor)
        } else {
            composerImpl.o0()
        }
        iu8.l(composerImpl, headerColumnPolicy, setMeasurePolicy)
        iu8.l(composerImpl, headerColumnLocals, setLocals)
        rf1.q(headerColumnKeyHash, composerImpl, setKeyHash, composerImpl)
        iu8.l(composerImpl, headerColumnMaterialized, setModifier)
        val logoRowModifier = og9.f(modifierCompanion)
        val centerVertically = zb8.R
        val spaceBetween = xw.g
        val logoRowPolicy = au8.a(spaceBetween, centerVertically, composerImpl, 54)
        val logoRowKeyHash = m0h.x(composerImpl).hashCode()
        val logoRowLocals = composerImpl.y()
        val logoRowMaterialized = z91.I(composerImpl, logoRowModifier)
        composerImpl.f0()
        if (composerImpl.C()) {
            composerImpl.k(constructor)
        } else {
            composerImpl.o0()
        }
        iu8.l(composerImpl, logoRowPolicy, setMeasurePolicy)
        iu8.l(composerImpl, logoRowLocals, setLocals)
        rf1.q(logoRowKeyHash, composerImpl, setKeyHash, composerImpl)
        iu8.l(composerImpl, logoRowMaterialized, setModifier)
        val logoModifier = og9.g(r35.J(modifierCompanion, 16.0f, 16.0f), 28.0f)
        val logo = isa.F(ej5.n0, 0, composerImpl)
        val logoTint = (composerImpl.j(localColors) as g81).a
        val logoFilter = ri0(logoTint, 5)
        jib.h(logo, "Example League", logoModifier, null, zp1.c, 0.0f, logoFilter, composerImpl, 24632, 40)
        composerImpl.r()
        val tabsRowModifier = r35.K(og9.f(modifierCompanion), 12.0f, 0.0f, 2)
        val endAlignment = zb8.U
        val tabsRowAligned = tabsRowModifier.d(km4(endAlignment))
        val tabsRowPolicy = au8.a(spaceBetween, centerVertically, composerImpl, 54)
        val tabsRowKeyHash = m0h.x(composerImpl).hashCode()
        val tabsRowLocals = composerImpl.y()
        val tabsRowMaterialized = z91.I(composerImpl, tabsRowAligned)
        composerImpl.f0()
        if (composerImpl.C()) {
            composerImpl.k(constructor)
        } else {
            composerImpl.o0()
        }
        iu8.l(composerImpl, tabsRowPolicy, setMeasurePolicy)
        iu8.l(composerImpl, tabsRowLocals, setLocals)
        rf1.q(tabsRowKeyHash, composerImpl, setKeyHash, composerImpl)
        iu8.l(composerImpl, tabsRowMaterialized, setModifier)
        aza.f(og9.e(modifierCompanion, 0.7f), pagerState, tabList, null, composerImpl, 518)
        val imageContext = composerImpl.j(localContext) as Context
        // A null anywhere in favouriteTeam, h, resizes or f yields an empty string for y54.y.
        val crestUrl = favouriteTeam?.h?.resizes?.f ?: ""
        val crestRequest = y54.y(imageContext, crestUrl)
        val placeholderIcon = ej5.j
        val placeholderImage = isa.F(placeholderIcon, 0, composerImpl)
        val placeholderTint = (composerImpl.j(localColors) as g81).g
        // The placeholder and error painters are separate objects built from the same icon ej5.j
        // and the scheme's g color.
        val placeholderPainter = tk0.t(placeholderImage, ri0(placeholderTint, 5))
        val errorImage = isa.F(placeholderIcon, 0, composerImpl)
        val errorTint = (composerImpl.j(localColors) as g81).g
        val errorPainter = tk0.t(errorImage, ri0(errorTint, 5))
        val crestSize = og9.o(modifierCompanion, 44.0f)
        val circle = xs8.a
        val crestModifier = wk1.p(yk0.o(crestSize, circle), 2.0f, z71.s, circle)
        // ob1 is rebuilt when favouriteTeam changes or when isLoggedIn, onProfileClick or
        // onRequireLogin records 4 in its dirty2 slot.
        val crestClickChanged = composerImpl.h(favouriteTeam) or ((dirty2 and 0xe000000) == 67108864) or
            ((dirty2 and 0x70000000) == 536870912) or ((dirty2 and 0x1c00) == 2048)
        var onCrestClick = composerImpl.O()
        if (crestClickChanged || onCrestClick === empty) {
            val handler = ob1(favouriteTeam, isLoggedIn, onProfileClick, showTeamPicker, onRequireLogin)
            composerImpl.l0(handler)
            onCrestClick = handler
        }
        ai8.b(
            crestRequest, "Favourite Team",
            r35.I(q20.q(crestModifier, false, null, onCrestClick as Function0<*>, 15), 4.0f),
            placeholderPainter, errorPainter, null, null, zp1.b, null, composerImpl, 36912, 31712
        )
        // These three closes end the tabs row, the header column and the header box. The logo row
        // was closed earlier, so the logo row and the tabs row are siblings inside the header
        // column.
        composerImpl.r()
        composerImpl.r()
        composerImpl.r()
        f64.d(
            100663296, 16126, null, uzg.C(1746349658, pj4(tabList, 0.toByte()), composerImpl), composerImpl,
            null, null, null, null, pagerState, null, null, null, false
        )
        // Closes the column and then the root box; the overlays below are composed after both,
        // outside the layout tree above.
        composerImpl.r()
        composerImpl.r()
        if (showLoginDialog.value as Boolean) {
            composerImpl.b0(-1578416182)
            val loginDialogChanged = composerImpl.f(showLoginDialog)
            var onDismissLogin = composerImpl.O()
            if (loginDialogChanged || onDismissLogin === empty) {
                onDismissLogin = ul(showLoginDialog, 20.toByte())
                composerImpl.l0(onDismissLogin)
            }
            // The last argument repacks slots for hpb.d. tracker moves from bits 7-9 to 1-3 (shr
            // 6), onRequireLogin from 10-12 to 4-6 (shr 6), onProfileClick from 28-30 to 7-9 (shr
            // 21) and onConfirmLogin from 22-24 to 13-15 (shr 9). The 8 sets the top bit of the
            // first slot, and the dismiss lambda's slot stays 0.
            hpb.d(
                tracker, onRequireLogin, onProfileClick, onDismissLogin as Function0<*>, onConfirmLogin, null,
                composerImpl,
                ((dirty3 shr 6) and 0xe) or 8 or ((dirty2 shr 6) and 0x70) or ((dirty2 shr 21) and 0x380) or
                    ((dirty2 shr 9) and 0xe000)
            )
            composerImpl.s()
        } else {
            composerImpl.b0(-1578144219)
            composerImpl.s()
        }
        if (showTeamPicker.value as Boolean) {
            composerImpl.b0(-1578034665)
            val trackerBits = dirty3 and 0x380
            // tracker counts as changed when its slot holds 256, or when bit 0x200 is set and h
            // reports it. Each lambda below repeats that test.
            val trackerChanged =
                if (trackerBits != 256 && ((dirty3 and 0x200) == 0 || !composerImpl.h(tracker))) 0 else 1
            val viewModelBits = dirty and 0xe
            val shownChanged = trackerChanged or
                (if (viewModelBits != 4 && !composerImpl.h(firstDivisionViewModel)) 0 else 1)
            var shownEffect = composerImpl.O()
            if (shownChanged != 0 || shownEffect === empty) {
                // The shown effect is keyed by true and receives tracker and the first division
                // view model only.
                shownEffect = xh0(tracker, firstDivisionViewModel, null, 8.toByte())
                composerImpl.l0(shownEffect)
            }
            b2f.i(composerImpl, true, shownEffect as Function2<*, *, *>)
            val selectChanged =
                (if (trackerBits != 256 && ((dirty3 and 0x200) == 0 || !composerImpl.h(tracker))) 0 else 1) or
                    (if (viewModelBits != 4 && !composerImpl.h(firstDivisionViewModel)) 0 else 1) or
                    (if ((dirty2 and 0x380) == 256) 1 else 0)
            var cachedSelect = composerImpl.O()
            if (selectChanged != 0 || cachedSelect === empty) {
                cachedSelect = x(tracker, firstDivisionViewModel, onFavouriteTeamSelected, 27.toByte())
                composerImpl.l0(cachedSelect)
            }
            val onTeamSelected = cachedSelect as Function1<*, *>
            var cachedDismiss = composerImpl.O()
            if (cachedDismiss === empty) {
                // Created once and never rebuilt, unlike the select and permission lambdas around
                // it.
                cachedDismiss = ul(showTeamPicker, 21.toByte())
                composerImpl.l0(cachedDismiss)
            }
            val onDismissPicker = cachedDismiss as Function0<*>
            val permissionChanged =
                (if (trackerBits != 256 && ((dirty3 and 0x200) == 0 || !composerImpl.h(tracker))) 0 else 1) or
                    (if (viewModelBits != 4 && !composerImpl.h(firstDivisionViewModel)) 0 else 1)
            var cachedPermission = composerImpl.O()
            if (permissionChanged != 0 || cachedPermission === empty) {
                cachedPermission = mp2(tracker, firstDivisionViewModel, 11.toByte())
                composerImpl.l0(cachedPermission)
            }
            // defaults 627 is 0x273, which sets bits 1, 2, 0x10, 0x20, 0x40 and 0x200, so title,
            // subtitle, selectedTeam, showAll, scrollToIndex and onShown take their defaults.
            // (dirty1 shr 9) and 0x1f80 moves teams from bits 16-18 to 7-9 and favouriteTeam from
            // 19-21 to 10-12, which are the sheet's slots for them.
            FavouriteTeamBottomSheet(
                null, null, teams, favouriteTeam, null, false, null, onTeamSelected, onDismissPicker, null,
                cachedPermission as Function1<*, *>, composerImpl, (dirty1 shr 9) and 0x1f80, 627
            )
            composerImpl.s()
        } else {
            composerImpl.b0(-1575960827)
            composerImpl.s()
        }
        if (showInfoDialog.value as Boolean) {
            composerImpl.b0(-1575921302)
            // The info dialog sits in its own full-size box. zt8.d gets two resource strings and a
            // ul dismiss action that is rebuilt when showInfoDialog changes.
            val overlayModifier = og9.d(modifierCompanion)
            val overlayPolicy = jl0.c(topStart, false)
            val overlayKeyHash = m0h.x(composerImpl).hashCode()
            val overlayLocals = composerImpl.y()
            val overlayMaterialized = z91.I(composerImpl, overlayModifier)
            composerImpl.f0()
            if (composerImpl.C()) {
                composerImpl.k(constructor)
            } else {
                composerImpl.o0()
            }
            iu8.l(composerImpl, overlayPolicy, setMeasurePolicy)
            iu8.l(composerImpl, overlayLocals, setLocals)
            rf1.q(overlayKeyHash, composerImpl, setKeyHash, composerImpl)
            iu8.l(composerImpl, overlayMaterialized, setModifier)
            val infoDialogChanged = composerImpl.f(showInfoDialog)
            var onDismissInfo = composerImpl.O()
            if (infoDialogChanged || onDismissInfo === empty) {
                onDismissInfo = ul(showInfoDialog, 22.toByte())
                composerImpl.l0(onDismissInfo)
            }
            zt8.d(
                onDismissInfo as Function0<*>, cq8.o(2131886134, composerImpl), null,
                cq8.o(2131887312, composerImpl), true, false, null, composerImpl, 24576, 100
            )
            composerImpl.r()
            composerImpl.s()
        } else {
            composerImpl.b0(-1575587835)
            composerImpl.s()
        }
    } else {
        composerImpl.U()
    }
    val recomposeScope = composerImpl.t()
    if (recomposeScope != null) {
        // rj4 receives every argument, including enabled and onRefresh, together with the three
        // original changed words.
        recomposeScope.e(
            rj4(
                firstDivisionViewModel, secondDivisionViewModel, firstDivisionData, secondDivisionData,
                firstDivisionContent, secondDivisionContent, sharedContent, firstDivisionMedia, secondDivisionMedia,
                onPageChanged, sharedState, firstDivisionSection, secondDivisionSection, settingsState, displayState,
                teams, favouriteTeam, selectedTab, showTeamPicker, onNavigate, onOpenDetail, pendingDeepLink,
                onFavouriteTeamSelected, onRequireLogin, onMatchClick, onNewsClick, onVideoClick, onConfirmLogin,
                isLoggedIn, onProfileClick, enabled, onRefresh, tracker, scrollToTopRequest, onTeamClick,
                onPlayerClick, onCompetitionClick, onDeepLinkHandled, bannerState, onSeeAll, adConfig, onShare,
                newsState, matchesState, videosState, standingsState, changed, changed1, changed2
            )
        )
    }
}

/**
 * Shows a pull-to-refresh column with its indicator above a lazy list whose item content comes
 * from h9, and runs y76 with onShown in an effect keyed by true.
 */
fun MatchListContent(
    items: ArrayList<*>?,
    homeTeam: o2a?,
    awayTeam: o2a?,
    modifier: jt6,
    listState: jr5,
    onShown: Function0<*>?,
    matchPeriod: String?,
    isRefreshing: Boolean,
    onRefresh: Function0<*>,
    composer: wg1?,
    changed: Int
) {
    val composerImpl = composer as fx3
    composerImpl.d0(-378783852)
    // Every parameter is checked regardless of changed. Slot 3 (bits 10-12) is filled by checking
    // null, so modifier through onRefresh sit in slots 4 to 9.
    val dirtyBase = changed or (if (composerImpl.f(items)) 4 else 2) or (if (composerImpl.h(homeTeam)) 32 else 16) or
        (if (composerImpl.h(awayTeam)) 256 else 128) or (if (composerImpl.h(null)) 2048 else 1024) or
        (if (composerImpl.f(modifier)) 16384 else 8192) or (if (composerImpl.f(listState)) 131072 else 65536) or
        (if (composerImpl.h(onShown)) 1048576 else 524288) or (if (composerImpl.f(matchPeriod)) 8388608 else 4194304) or
        (if (composerImpl.g(isRefreshing)) 67108864 else 33554432)
    val dirty = (if (composerImpl.h(onRefresh)) 536870912 else 268435456) or dirtyBase
    if (composerImpl.R(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        val itemFormatter = composerImpl.j(bi1.s) as fm
        // (dirty shr 24) and 0x7e moves isRefreshing from bits 25-27 to 1-3 and onRefresh from
        // 28-30 to 4-6, the first two slots of jib.M.
        val pullRefreshState = jib.M(isRefreshing, onRefresh, composerImpl, (dirty shr 24) and 0x7e)
        // onShown's slot (0x380000) holds 1048576 when onShown was reported different; y76 is
        // rebuilt only then or on first use.
        val shownChanged = if ((dirty and 0x380000) == 1048576) 1 else 0
        var shownEffect = composerImpl.O()
        val empty = vg1.a
        if (shownChanged != 0 || shownEffect === empty) {
            shownEffect = y76(onShown, null, 0.toByte())
            composerImpl.l0(shownEffect)
        }
        b2f.i(composerImpl, true, shownEffect as Function2<*, *, *>)
        val fillMaxSize = og9.c
        val pullModifier = zza.K(modifier.d(fillMaxSize), pullRefreshState)
        val columnPolicy = s81.a(xw.c, zb8.T, composerImpl, 0)
        val keyHash = composerImpl.T.hashCode()
        val locals = composerImpl.l()
        val materialized = z91.I(composerImpl, pullModifier)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(il5.y0)
        } else {
            composerImpl.o0()
        }
        iu8.l(composerImpl, columnPolicy, ybg.M)
        iu8.l(composerImpl, locals, ybg.w)
        iu8.l(composerImpl, keyHash, ybg.N)
        iu8.j(composerImpl)
        iu8.l(composerImpl, materialized, ybg.v)
        // (dirty shr 21) and 0x70 moves isRefreshing's slot to bits 4-6, the slot of isa.p's
        // second argument.
        isa.p(pullRefreshState.b(), isRefreshing, composerImpl, (dirty shr 21) and 0x70)
        val listModifier = modifier.d(fillMaxSize)
        val localDimens = xj2.a
        composerImpl.j(localDimens)
        val arrangement = uw(12.0f, true, qw(0.toByte()))
        composerImpl.j(localDimens)
        val contentPadding = r35.i(0.0f, 16.0f, 0.0f, 0.0f, 13)
        // h9 is rebuilt when items' slot or matchPeriod's slot (0x1c00000) records 4, or when
        // either team or itemFormatter changes. listState and modifier are not part of this check.
        val contentChanged = ((dirty and 0xe) == 4) or composerImpl.h(homeTeam) or composerImpl.h(awayTeam) or
            composerImpl.h(null) or composerImpl.h(itemFormatter) or ((0x1c00000 and dirty) == 8388608)
        var content = composerImpl.O()
        if (contentChanged || content === empty) {
            val builder = h9(items, homeTeam, awayTeam, matchPeriod, itemFormatter, 10.toByte())
            composerImpl.l0(builder)
            content = builder
        }
        // (dirty shr 12) and 0x70 moves listState from bits 16-18 to 4-6, the slot of ma0.m's
        // second argument.
        ma0.m(
            listModifier, listState, contentPadding, arrangement, null, null, false, false,
            content as Function1<*, *>, composerImpl, (dirty shr 12) and 0x70, 488
        )
        composerImpl.p(true)
    } else {
        composerImpl.U()
    }
    val recomposeScope = composerImpl.t()
    if (recomposeScope != null) {
        recomposeScope.d = ed(
            items, homeTeam, awayTeam, modifier, listState, onShown, matchPeriod, isRefreshing, onRefresh, changed
        )
    }
}

/**
 * Wraps the events in a card padded 16 on three sides and 0 on the fourth, whose content m96
 * receives dimens, events, teamId and matchPeriod. Every argument is checked regardless of
 * changed.
 */
fun MatchEventsCard(teamId: Int?, events: List<*>, matchPeriod: String?, composer: wg1?, changed: Int) {
    val composerImpl = composer as fx3
    composerImpl.d0(-1310994961)
    val dirty = (if (composerImpl.f(teamId)) 4 else 2) or changed or (if (composerImpl.f(events)) 32 else 16) or
        (if (composerImpl.f(matchPeriod)) 256 else 128)
    // The same 0x93 and 146 test as the other three-parameter functions: false only when all three
    // low slot bits are set and bit 0 is clear.
    if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
        val dimens = composerImpl.j(xj2.a) as wj2
        z91.e(
            r35.M(gt6.b, 16.0f, 16.0f, 16.0f, 0.0f, 8), null, 0L,
            uzg.C(420239580, m96(dimens, events, teamId, matchPeriod), composerImpl), composerImpl, 3072, 6
        )
    } else {
        composerImpl.U()
    }
    val recomposeScope = composerImpl.t()
    if (recomposeScope != null) {
        // The rerun object is m96 built from teamId, events, matchPeriod and changed, a different
        // argument list from the content's.
        recomposeScope.d = m96(teamId, events, matchPeriod, changed)
    }
}

/** Places an advertisement slot between live or post-match summary items depending on the item index. */
fun SummaryAdSlot(items: List<*>, index: Int, matchPeriod: String, composer: wg1?, changed: Int) {
    val composerImpl = composer as fx3
    composerImpl.d0(-1182100467)
    val dirty = (if (composerImpl.f(items)) 4 else 2) or changed or (if (composerImpl.d(index)) 32 else 16) or
        (if (composerImpl.f(matchPeriod)) 256 else 128)
    if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
        // The same seven periods as CommentAdSlot, but the sections are live-featured and
        // post-summary.
        val section = when (matchPeriod) {
            "ExtraFirstHalf", "SecondHalf", "ExtraSecondHalf", "ShootOut", "HalfTime", "ExtraHalfTime", "FirstHalf" ->
                "live-featured"
            else -> "post-summary"
        }
        // With 13 or more items, this matches CommentAdSlot: a banner at 2, mrec_1 at 7 and mrec_2
        // at 12.
        if (items.size >= 13) {
            composerImpl.b0(-1517619322)
            if (index != 2) {
                if (index != 7) {
                    if (index != 12) {
                        composerImpl.b0(-1516682347)
                        composerImpl.p(false)
                    } else {
                        composerImpl.b0(-2127144746)
                        fy0.d(1, c87.z(3, "competitions", "match", section, "mrec_2"), null, composerImpl, 6)
                        composerImpl.p(false)
                    }
                } else {
                    composerImpl.b0(-2127154890)
                    fy0.d(1, c87.z(3, "competitions", "match", section, "mrec_1"), null, composerImpl, 6)
                    composerImpl.p(false)
                }
            } else {
                composerImpl.b0(-2127165002)
                fy0.d(3, c87.z(3, "competitions", "match", section, "banner"), null, composerImpl, 6)
                composerImpl.p(false)
            }
            composerImpl.p(false)
        } else if (items.size >= 4) {
            composerImpl.b0(-1516625307)
            if (index == 2) {
                composerImpl.b0(-1516609900)
                fy0.d(3, c87.z(3, "competitions", "match", section, "banner"), null, composerImpl, 6)
                composerImpl.p(false)
            } else if (index != 7 && (index >= 7 || index != items.size - 1)) {
                composerImpl.b0(-1515908587)
                composerImpl.p(false)
            } else {
                composerImpl.b0(-1516217068)
                fy0.d(1, c87.z(3, "competitions", "match", section, "mrec_1"), null, composerImpl, 6)
                composerImpl.p(false)
            }
            composerImpl.p(false)
        } else if (!items.isEmpty()) {
            composerImpl.b0(-1515860382)
            if (index == items.size - 1) {
                composerImpl.b0(-1515818284)
                fy0.d(1, c87.z(3, "competitions", "match", section, "mrec_1"), null, composerImpl, 6)
                composerImpl.p(false)
            } else {
                composerImpl.b0(-1515509803)
                composerImpl.p(false)
            }
            composerImpl.p(false)
        } else {
            composerImpl.b0(-1515503851)
            composerImpl.p(false)
        }
    } else {
        composerImpl.U()
    }
    val recomposeScope = composerImpl.t()
    if (recomposeScope != null) {
        // vp stores items, index, matchPeriod and the original changed word.
        recomposeScope.d = vp(items, index, matchPeriod, changed)
    }
}

/**
 * Draws one lineup entry: a clickable 52 by 52 box holding a 40 square shirt badge and an icon for
 * each recognised event, then below it a 65-wide column with the shirt number and the uppercase
 * team label.
 */
fun LineupPlayerItem(player: ov5?, events: List<*>?, onClick: Function1<*, *>, composer: wg1?, changed: Int) {
    val setModifier = ybg.v
    val setKeyHash = ybg.N
    val setLocals = ybg.w
    val setMeasurePolicy = ybg.M
    val goalIconAlignment = zb8.P
    val horizontalAlignment = zb8.U
    val bookingIconAlignment = zb8.s
    val composerImpl = composer as fx3
    composerImpl.d0(-489545300)
    val dirty = changed or (if (composerImpl.h(player)) 4 else 2) or (if (composerImpl.f(events)) 32 else 16) or
        (if (composerImpl.h(onClick)) 256 else 128)
    if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
        val dimens = composerImpl.j(xj2.a) as wj2
        val colorScheme = composerImpl.j(i81.a) as g81
        // textStyleState is created from nameStyle only on first use; later calls read the stored
        // state.
        val nameStyle = cba.a((composerImpl.j(lsa.a) as jsa).o, 0L, 0L, null, aj5.e, 0L, 0L, null, 16777183)
        var cachedStyle = composerImpl.O()
        val empty = vg1.a
        if (cachedStyle === empty) {
            cachedStyle = lo8.p(nameStyle)
            composerImpl.l0(cachedStyle)
        }
        val textStyleState: xp9 = cachedStyle as ry6
        val rowPolicy = au8.a(xw.a, zb8.Q, composerImpl, 0)
        val rowKeyHash = composerImpl.T.hashCode()
        val rowLocals = composerImpl.l()
        val modifierCompanion = gt6.b
        val rowMaterialized = z91.I(composerImpl, modifierCompanion)
        composerImpl.f0()
        val inserting = composerImpl.S
        val constructor = il5.y0
        if (inserting) {
            composerImpl.k(constructor)
        } else {
            composerImpl.o0()
        }
        iu8.l(composerImpl, rowPolicy, setMeasurePolicy)
        iu8.l(composerImpl, rowLocals, setLocals)
        rf1.q(rowKeyHash, composerImpl, setKeyHash, composerImpl)
        iu8.l(composerImpl, rowMaterialized, setModifier)
        val columnPolicy = s81.a(xw.c, horizontalAlignment, composerImpl, 48)
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.l()
        val columnMaterialized = z91.I(composerImpl, modifierCompanion)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.o0()
        }
        iu8.l(composerImpl, columnPolicy, setMeasurePolicy)
        iu8.l(composerImpl, columnLocals, setLocals)
        rf1.q(columnKeyHash, composerImpl, setKeyHash, composerImpl)
        iu8.l(composerImpl, columnMaterialized, setModifier)
        // bj5 is rebuilt when player changes or when onClick's slot records 256, a 4 in slot 2.
        val clickChanged = composerImpl.h(player) or ((dirty and 0x380) == 256)
        var onItemClick = composerImpl.O()
        if (clickChanged || onItemClick === empty) {
            onItemClick = bj5(player, onClick)
            composerImpl.l0(onItemClick)
        }
        val avatarModifier = og9.g(
            og9.s(q20.q(modifierCompanion, false, null, onItemClick as Function0<*>, 15), 52.0f), 52.0f
        )
        val avatarPolicy = jl0.c(zb8.e, false)
        val avatarKeyHash = composerImpl.T.hashCode()
        val avatarLocals = composerImpl.l()
        val avatarMaterialized = z91.I(composerImpl, avatarModifier)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.o0()
        }
        iu8.l(composerImpl, avatarPolicy, setMeasurePolicy)
        iu8.l(composerImpl, avatarLocals, setLocals)
        rf1.q(avatarKeyHash, composerImpl, setKeyHash, composerImpl)
        iu8.l(composerImpl, avatarMaterialized, setModifier)
        // player must not be null. The !! throws here, after the row and column have already been
        // opened.
        val team = player!!.f
        // Without a team, the badge uses ej5.Q0; otherwise mdd.K derives the color from team.h.
        val shirtColor = if (team != null) mdd.K(team.h) else ej5.Q0
        val avatarBox = ul0.a(og9.o(modifierCompanion, 40.0f), zb8.w)
        z91.e(
            avatarBox, xs8.a(4.0f), 0L, uzg.C(-721623937, kt7(player, shirtColor, dimens), composerImpl),
            composerImpl, 3072, 4
        )
        if (events == null) {
            composerImpl.b0(1927233172)
            composerImpl.p(false)
        } else {
            composerImpl.b0(1927233173)
            // The list is cast to l96 elements, so an element of another type throws
            // ClassCastException when it is read.
            for (event in events as List<l96>) {
                // Substitutions use ej5.l with no alignment, while bookings use the zb8.s
                // alignment and own goals the zb8.P one. Unknown types place nothing but still
                // open and close a b0 group.
                when (event.b) {
                    "SubstitutionInjury", "SubstitutionTactical" -> {
                        composerImpl.b0(-1088510613)
                        val iconModifier = og9.o(modifierCompanion, 16.0f)
                        iyf.i(ej5.l, 6, composerImpl, iconModifier)
                        composerImpl.p(false)
                    }
                    "BookingYellow" -> {
                        composerImpl.b0(-1088187128)
                        val iconModifier = ul0.a(og9.o(modifierCompanion, 16.0f), bookingIconAlignment)
                        iyf.i(ej5.K, 0, composerImpl, iconModifier)
                        composerImpl.p(false)
                    }
                    "BookingStraightRed" -> {
                        composerImpl.b0(-1087414453)
                        val iconModifier = ul0.a(og9.o(modifierCompanion, 16.0f), bookingIconAlignment)
                        iyf.i(ej5.I, 0, composerImpl, iconModifier)
                        composerImpl.p(false)
                    }
                    "BookingSecondYellow" -> {
                        composerImpl.b0(-1087799256)
                        val iconModifier = ul0.a(og9.o(modifierCompanion, 16.0f), bookingIconAlignment)
                        iyf.i(ej5.G, 0, composerImpl, iconModifier)
                        composerImpl.p(false)
                    }
                    "GoalOwn" -> {
                        composerImpl.b0(-1087032533)
                        val iconModifier = ul0.a(og9.o(modifierCompanion, 16.0f), goalIconAlignment)
                        iyf.i(ej5.H, 0, composerImpl, iconModifier)
                        composerImpl.p(false)
                    }
                    "Goal", "GoalPenalty" -> {
                        composerImpl.b0(-1086619458)
                        // When event.d equals the team's a, the goal uses ej5.H at the own-goal
                        // position; otherwise ej5.n at zb8.N. With no team, team?.a is null, so
                        // only an event whose d is null takes the first branch.
                        if (event.d == team?.a) {
                            composerImpl.b0(-1086567006)
                            val iconModifier = ul0.a(og9.o(modifierCompanion, 16.0f), goalIconAlignment)
                            iyf.i(ej5.H, 0, composerImpl, iconModifier)
                            composerImpl.p(false)
                        } else {
                            composerImpl.b0(-1086181087)
                            val iconModifier = ul0.a(og9.o(modifierCompanion, 16.0f), zb8.N)
                            iyf.i(ej5.n, 0, composerImpl, iconModifier)
                            composerImpl.p(false)
                        }
                        composerImpl.p(false)
                    }
                    else -> {
                        composerImpl.b0(-1085764447)
                        composerImpl.p(false)
                    }
                }
            }
            composerImpl.p(false)
        }
        composerImpl.p(true)
        // The labels column is 65 wide and shifted by -6 through c64.x.
        val labelsModifier = c64.x(og9.s(modifierCompanion, 65.0f), 0.0f, -6.0f, 1)
        val labelsPolicy = s81.a(xw.e, horizontalAlignment, composerImpl, 54)
        val labelsKeyHash = composerImpl.T.hashCode()
        val labelsLocals = composerImpl.l()
        val labelsMaterialized = z91.I(composerImpl, labelsModifier)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.k(constructor)
        } else {
            composerImpl.o0()
        }
        iu8.l(composerImpl, labelsPolicy, setMeasurePolicy)
        iu8.l(composerImpl, labelsLocals, setLocals)
        rf1.q(labelsKeyHash, composerImpl, setKeyHash, composerImpl)
        iu8.l(composerImpl, labelsMaterialized, setModifier)
        val shirtNumber = player.b.toString()
        val numberStyle = cba.a((composerImpl.j(lsa.a) as jsa).l, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211)
        daa.c(
            shirtNumber, null, (composerImpl.j(i81.a) as g81).j, 0L, null, 0L, f6a(3), 0L, 0, false, 0, 0, null,
            numberStyle, composerImpl, 0, 0, 130042
        )
        // The label is empty when the player has no team, and Locale.ROOT keeps the casing
        // independent of the device language.
        val teamLabel = (if (team != null) team.b else "").uppercase(Locale.ROOT)
        val minFontSize = mn8.o(5)
        val maxFontSize = mn8.o(10)
        val stepSize = mn8.o(1)
        // k50 receives mn8.o of 5, 10 and 1, bound to the names minimum, maximum and step.
        val autoSize = k50(minFontSize, maxFontSize, stepSize)
        val labelStyle = textStyleState.value as cba
        val colorChanged = composerImpl.f(colorScheme)
        var colorProducer = composerImpl.O()
        // ee2 is rebuilt only when the scheme object itself is reported different.
        if (colorChanged || colorProducer === empty) {
            colorProducer = ee2(colorScheme, 1.toByte())
            composerImpl.l0(colorProducer)
        }
        wtf.b(
            teamLabel, modifierCompanion, labelStyle, null, 1, false, 1, 0, colorProducer as d81, autoSize,
            composerImpl, 1597488, 168
        )
        ki9.w(composerImpl, true, true, true)
    } else {
        composerImpl.U()
    }
    val recomposeScope = composerImpl.t()
    if (recomposeScope != null) {
        // ca6 stores player, events, onClick and the original changed word, with tag 5.
        recomposeScope.d = ca6(player, events, onClick, changed, 5.toByte())
    }
}

/** Shows placeholder skeleton rows while [isLoading] is set, otherwise the given content. */
fun SkeletonOrContent(isLoading: Boolean, content: if1?, composer: wg1?, changed: Int) {
    val setModifier = ybg.v
    val setKeyHash = ybg.N
    val setLocals = ybg.w
    val setMeasurePolicy = ybg.M
    val startAlignment = zb8.T
    val composerImpl = composer as fx3
    composerImpl.d0(-141527856)
    // Only isLoading is checked. content's slot (bits 4-6) comes from changed alone, and mask 0x13
    // with 18 tests bit 0 and the low bits of both slots.
    val dirty = (if (composerImpl.g(isLoading)) 4 else 2) or changed
    if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
        val localDimens = xj2.a
        composerImpl.j(localDimens)
        // The loading branch draws a column with the n color behind backgroundShape, then isa.i,
        // then a column padded 16 with 12 spacing holding five rows, and a final 80 by 16 block.
        if (isLoading) {
            composerImpl.b0(1401791163)
            val surfaceColor = (composerImpl.j(i81.a) as g81).n
            val shape = backgroundShape
            val modifierCompanion = gt6.b
            val background = ok7.h(modifierCompanion, surfaceColor, shape)
            val columnPolicy = s81.a(xw.c, startAlignment, composerImpl, 0)
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.l()
            val columnMaterialized = z91.I(composerImpl, background)
            composerImpl.f0()
            val inserting = composerImpl.S
            val constructor = il5.y0
            if (inserting) {
                composerImpl.k(constructor)
            } else {
                composerImpl.o0()
            }
            iu8.l(composerImpl, columnPolicy, setMeasurePolicy)
            iu8.l(composerImpl, columnLocals, setLocals)
            rf1.q(columnKeyHash, composerImpl, setKeyHash, composerImpl)
            iu8.l(composerImpl, columnMaterialized, setModifier)
            isa.i(0.0f, composerImpl, 0, 1)
            composerImpl.j(localDimens)
            val paddedModifier = r35.K(modifierCompanion, 16.0f, 0.0f, 2)
            val itemsPolicy = s81.a(uw(12.0f, true, qw(0.toByte())), startAlignment, composerImpl, 0)
            val itemsKeyHash = composerImpl.T.hashCode()
            val itemsLocals = composerImpl.l()
            val itemsMaterialized = z91.I(composerImpl, paddedModifier)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.o0()
            }
            iu8.l(composerImpl, itemsPolicy, setMeasurePolicy)
            iu8.l(composerImpl, itemsLocals, setLocals)
            rf1.q(itemsKeyHash, composerImpl, setKeyHash, composerImpl)
            iu8.l(composerImpl, itemsMaterialized, setModifier)
            composerImpl.b0(-1879871751)
            // Each of the five rows is 100 high: a 100-wide block, then a column of bars of
            // 204x16, 204x16, 120x16 and 94x12, separated by gaps of 4, 4 and 12.
            for (row in 0 until 5) {
                val rowModifier = og9.g(og9.e(modifierCompanion, 1.0f), 100.0f)
                val rowPolicy = au8.a(xw.a, zb8.Q, composerImpl, 0)
                val rowKeyHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.l()
                val rowMaterialized = z91.I(composerImpl, rowModifier)
                composerImpl.f0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                iu8.l(composerImpl, rowPolicy, setMeasurePolicy)
                iu8.l(composerImpl, rowLocals, setLocals)
                rf1.q(rowKeyHash, composerImpl, setKeyHash, composerImpl)
                iu8.l(composerImpl, rowMaterialized, setModifier)
                jl0.a(rf1.b(modifierCompanion, 100.0f, null, false), composerImpl, 0)
                val fillMaxSize = og9.c
                val rowDimens = xj2.a
                composerImpl.j(rowDimens)
                composerImpl.j(rowDimens)
                val textPadding = r35.J(fillMaxSize, 12.0f, 8.0f)
                val textPolicy = s81.a(xw.g, startAlignment, composerImpl, 6)
                val textKeyHash = composerImpl.T.hashCode()
                val textLocals = composerImpl.l()
                val textMaterialized = z91.I(composerImpl, textPadding)
                composerImpl.f0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                iu8.l(composerImpl, textPolicy, setMeasurePolicy)
                iu8.l(composerImpl, textLocals, setLocals)
                rf1.q(textKeyHash, composerImpl, setKeyHash, composerImpl)
                iu8.l(composerImpl, textMaterialized, setModifier)
                jl0.a(qj0.g(modifierCompanion, 204.0f, 16.0f, null, false), composerImpl, 0)
                jl0.a(
                    rf1.d(qj0.C(modifierCompanion, 4.0f, composerImpl, modifierCompanion, 204.0f), 16.0f, null, false),
                    composerImpl, 0
                )
                jl0.a(
                    rf1.d(qj0.C(modifierCompanion, 4.0f, composerImpl, modifierCompanion, 120.0f), 16.0f, null, false),
                    composerImpl, 0
                )
                jl0.a(
                    rf1.d(qj0.C(modifierCompanion, 12.0f, composerImpl, modifierCompanion, 94.0f), 12.0f, null, false),
                    composerImpl, 0
                )
                composerImpl.p(true)
                composerImpl.p(true)
            }
            composerImpl.p(false)
            jl0.a(q20.G(q20.F(og9.g(og9.s(modifierCompanion, 80.0f), 16.0f), null), false), composerImpl, 0)
            ki9.w(composerImpl, true, true, false)
        } else {
            // When not loading, content is handed to gj6.r under key 1404864813; while loading it
            // is not invoked.
            gj6.r(composerImpl, 1404864813, 6, content, composerImpl)
            composerImpl.p(false)
        }
    } else {
        composerImpl.U()
    }
    val recomposeScope = composerImpl.t()
    if (recomposeScope != null) {
        recomposeScope.d = ez0(isLoading, content, changed, 12.toByte())
    }
}

/**
 * Adds up to four paging actions, in the order up, down, left and right. Each is added only when
 * its property is present, and only when lqg.w accepts the node and its role is absent or has an a
 * other than 8. Each action pairs a standard android.R.id page id with the property's a.
 */
fun addPageActions(info: j6, node: k69) {
    val config = node.d
    val properties = config.d
    val role = config.d.g(q69.z) as cr8?
    if (lqg.w(node) && (role == null || role.a != 8)) {
        val pageUp = properties.g(a69.y) as t5?
        if (pageUp != null) {
            info.b(e6(android.R.id.accessibilityActionPageUp, pageUp.a))
        }
        val pageDown = properties.g(a69.A) as t5?
        if (pageDown != null) {
            info.b(e6(android.R.id.accessibilityActionPageDown, pageDown.a))
        }
        val pageLeft = properties.g(a69.z) as t5?
        if (pageLeft != null) {
            info.b(e6(android.R.id.accessibilityActionPageLeft, pageLeft.a))
        }
        val pageRight = properties.g(a69.B) as t5?
        if (pageRight != null) {
            info.b(e6(android.R.id.accessibilityActionPageRight, pageRight.a))
        }
    }
}

/** Builds a player for [uri] that repeats the item and starts playing once prepared. */
fun createRepeatingPlayer(context: Context, uri: Uri): i43 {
    val player = q33(context).a()
    val clippingBuilder = qh3()
    val drmBuilder = i12()
    val streamKeys = Collections.emptyList<Any>()
    val emptyImmutableList = yv4.e
    val subtitleConfigurations = jj8.v
    val liveBuilder = zd6()
    val requestMetadata = ce6.a
    // eqh.I checks that drmBuilder.i is unset or drmBuilder.e is set. The yd6 DRM configuration is
    // built only when e is non-null.
    eqh.I(drmBuilder.i == null || drmBuilder.e != null)
    val localConfiguration = be6(
        uri, null, if (drmBuilder.e != null) yd6(drmBuilder) else null, streamKeys, null,
        subtitleConfigurations, -9223372036854775807L
    )
    // One media item with an empty id, built from the clipping, local, live and metadata
    // configurations, is wrapped by yv4.t and handed to S.
    player.S(yv4.t(ee6("", xd6(clippingBuilder), localConfiguration, ae6(liveBuilder), ke6.F, requestMetadata)))
    player.U(2)
    player.b()
    player.s(true)
    return player
}

/**
 * -1 is MATCH_PARENT for both dimensions, and resize mode 4 is
 * AspectRatioFrameLayout.RESIZE_MODE_ZOOM. The built-in controller is hidden, and this function
 * does not release the player it attaches.
 */
fun createPlayerView(context: Context, player: ExoPlayer): PlayerView {
    val view = PlayerView(context)
    view.player = player
    view.layoutParams = FrameLayout.LayoutParams(-1, -1)
    view.useController = false
    view.resizeMode = 4
    return view
}

/**
 * True only when h is false and d is true. changedToUpIgnoreConsumed is its mirror, so both are
 * false when h equals d, and no other field of nx4 is read.
 */
fun changedToDownIgnoreConsumed(change: nx4): Boolean {
    return !change.h && change.d
}

fun changedToUpIgnoreConsumed(change: nx4): Boolean {
    return change.h && !change.d
}

/**
 * Returns colors built from the cached defaults of the current color scheme; slots whose
 * override equals 16L (an unspecified color) take the default.
 */
fun resolveColors(color: Long, composer: wg1?): m21 {
    val unspecified = r71.i
    val localColors = i81.a
    val colorScheme = (composer as fx3).j(localColors) as g81
    // Defaults are built once per color scheme object and stored in c0, so later calls with the
    // same scheme reuse them.
    var defaults = colorScheme.c0
    if (defaults == null) {
        val defaultTransparent = r71.h
        val primaryRole = q21.a
        val disabledRole = q21.b
        // Twelve defaults: slot 1 from q21.c, slots 3 and 8 from q21.a, slot 9 from q21.f, and
        // slots 5, 7, 10 and 12 from q21.b at 0.38 alpha. Slot 11 is q21.e at 0.38 alpha, and
        // r71.h fills slots 2, 4 and 6.
        defaults = m21(
            i81.c(colorScheme, q21.c), defaultTransparent, i81.c(colorScheme, primaryRole), defaultTransparent,
            r71.c(0.38f, i81.c(colorScheme, disabledRole)), defaultTransparent,
            r71.c(0.38f, i81.c(colorScheme, disabledRole)), i81.c(colorScheme, primaryRole),
            i81.c(colorScheme, q21.f), r71.c(0.38f, i81.c(colorScheme, disabledRole)),
            r71.c(0.38f, i81.c(colorScheme, q21.e)), r71.c(0.38f, i81.c(colorScheme, disabledRole))
        )
        colorScheme.c0 = defaults
    }
    val transparent = r71.h
    val slot1 = if (unspecified != 16L) unspecified else defaults.a
    val slot2 = if (transparent != 16L) transparent else defaults.b
    // Only slots 3 and 8 depend on the argument: color 16L keeps defaults.c and defaults.h, and
    // any other value fills both. The other slots depend on whether r71.i and r71.h equal 16L.
    val slot3 = if (color != 16L) color else defaults.c
    val slot4 = if (transparent != 16L) transparent else defaults.d
    val slot5 = if (unspecified != 16L) unspecified else defaults.e
    val slot6 = if (transparent == 16L) defaults.f else transparent
    val slot7 = if (unspecified != 16L) unspecified else defaults.g
    val slot8 = if (color != 16L) color else defaults.h
    val slot9 = if (unspecified != 16L) unspecified else defaults.i
    val slot10 = if (unspecified != 16L) unspecified else defaults.j
    val slot11 = if (unspecified != 16L) unspecified else defaults.k
    val slot12 = if (unspecified != 16L) unspecified else defaults.l
    return m21(slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8, slot9, slot10, slot11, slot12)
}

/** Bits per second for a byte count over a duration in microseconds, or -2147483647 when unknown. */
fun calculateBitrate(sizeBytes: Long, durationUs: Long): Int {
    // A zero or negative size or duration skips the computation and gives the fallback.
    if (sizeBytes > 0L && durationUs > 0L) {
        val bitrate = cza.c0(sizeBytes, 8000000L, durationUs, RoundingMode.HALF_UP)
        // A result that is not positive or exceeds Int.MAX_VALUE also gives -2147483647, rather
        // than a truncated int.
        if (bitrate > 0L && bitrate <= 2147483647L) {
            return bitrate.toInt()
        }
    }
    return -2147483647
}

/**
 * Bounds are inclusive on all four sides, so a point on an edge counts. A NaN coordinate fails
 * every comparison and gives false.
 */
fun contains(rect: se8, x: Float, y: Float): Boolean {
    val left = rect.a
    if (x <= rect.c && left <= x) {
        val top = rect.b
        if (y <= rect.d && top <= y) {
            return true
        }
    }
    return false
}

/** Deletes a file, or the whole content of a directory while keeping the directory itself. */
fun deleteFilesRecursively(file: File): Boolean {
    if (file.isDirectory) {
        // listFiles returns null when the directory cannot be listed, which yields false without
        // deleting anything.
        val files = file.listFiles() ?: return false
        var success = true
        for (child in files) {
            // The recursive call comes before the &&, so every child is attempted even after an
            // earlier failure; success only records that some child failed.
            success = deleteFilesRecursively(child) && success
        }
        return success
    }
    file.delete()
    return true
}

/**
 * A topological check: nodes are indexed by what they provide and linked to the providers of their
 * c-0 dependencies. Nodes are then removed starting from those nothing depends on, and a gf2
 * exception lists what remains when not every component was removed.
 */
fun detectCycles(components: ArrayList<*>) {
    val nodesByDependency = HashMap<px1, MutableSet<ox1>>(components.size)
    for (component in components as ArrayList<ee1>) {
        // One ox1 per component, shared by every key that component provides.
        val node = ox1(component)
        for (qualified in component.b as Set<k88>) {
            val isSet = component.e
            // The key includes isSet, so a set contribution and a single binding of the same
            // qualified type are kept under different keys.
            val key = px1(qualified, isSet)
            if (!nodesByDependency.containsKey(key)) {
                nodesByDependency[key] = HashSet()
            }
            val nodes = nodesByDependency[key]!!
            // A second provider for a non-set key makes jq8.o receive the message, and the
            // function returns without any cycle check.
            if (!nodes.isEmpty() && !isSet) {
                jq8.o(qualified, ".", "Multiple components provide ")
                return
            }
            nodes.add(node)
        }
    }
    var processed = 0
    for (nodes in nodesByDependency.values) {
        for (node in nodes) {
            for (dependency in node.a.c as Set<ef2>) {
                // Only dependencies whose c is 0 create edges. Their key uses b == 2 as the set
                // flag, and a dependency with no provider is skipped.
                if (dependency.c == 0) {
                    val providers = nodesByDependency[px1(dependency.a, dependency.b == 2)] ?: continue
                    for (provider in providers) {
                        // node.b lists what a node depends on, and provider.c lists the nodes
                        // depending on that provider; both sides are updated together.
                        node.b.add(provider)
                        provider.c.add(node)
                    }
                }
            }
        }
    }
    val allNodes = HashSet<ox1>()
    for (nodes in nodesByDependency.values) {
        allNodes.addAll(nodes)
    }
    val pending = HashSet<ox1>()
    // Start from nodes with no dependents. Removing one takes it out of its dependencies' c sets,
    // and any dependency left with none joins pending.
    for (node in allNodes) {
        if (node.c.isEmpty()) {
            pending.add(node)
        }
    }
    while (!pending.isEmpty()) {
        val node = pending.iterator().next()
        pending.remove(node)
        processed++
        for (dependency in node.b as HashSet<ox1>) {
            dependency.c.remove(node)
            if (dependency.c.isEmpty()) {
                pending.add(dependency)
            }
        }
    }
    // processed counts nodes and is compared with the component count. For example, if A needs B
    // and B needs A, neither starts in pending, processed stays 0, and both are reported.
    if (processed == components.size) {
        return
    }
    val cycle = ArrayList<Any?>()
    for (node in allNodes) {
        // Only nodes still holding both dependents and dependencies are listed, so a node that the
        // cycle depends on but that depends on nothing itself is left out.
        if (!node.c.isEmpty() && !node.b.isEmpty()) {
            cycle.add(node.a)
        }
    }
    throw gf2("Dependency cycle detected: " + Arrays.toString(cycle.toArray()), 2.toByte())
}

/**
 * The same instance, including two nulls, counts as equal. Otherwise a null first never equals
 * anything, and first.equals decides the rest.
 */
fun objectsEqual(first: Any?, second: Any?): Boolean {
    if (first !== second) {
        return first != null && first.equals(second)
    }
    return true
}

/**
 * Returns e of the entry that owner.u finds, cast to qh8. A value of another type throws
 * ClassCastException, and a missing entry gives null.
 */
fun findValue(owner: tgf, key: k41, type: lb5): qh8? {
    val entry = owner.u(key, type)
    if (entry != null) {
        return entry.e as qh8
    }
    return null
}

fun resolveNamed(graph: zx7?, source: ch, name: String?): pf5 {
    source.y()!!
    throw NullPointerException()
}

fun resolveTyped(graph: zx7?, source: et9, value: Any): pf5 {
    source.e!!
    throw NullPointerException()
}

/**
 * Only an annotation class with exactly one constructor is searched; zero or several constructors
 * give null. The first parameter whose name equals the given one is returned.
 */
fun getAnnotationParameterByName(name: e07, annotationClass: ut6): n0b? {
    val constructors = annotationClass.a()
    if (constructors.size != 1) {
        return null
    }
    for (parameter in (constructors.iterator().next() as x31).v0() as List<n0b>) {
        if (parameter.name == name) {
            return parameter
        }
    }
    return null
}

/**
 * Links the completer and the future to each other before handing the completer to resolver.d.
 * completer.a starts as the resolver's class and is replaced by the tag when d returns one; both
 * paths return the same future.
 */
fun getFuture(resolver: mu0): ou0 {
    val completer = lu0()
    completer.c = on8()
    val future = ou0(completer)
    completer.b = future
    completer.a = resolver.javaClass
    try {
        val tag = resolver.d(completer)
        if (tag != null) {
            completer.a = tag
            return future
        }
        return future
    } catch (e: Exception) {
        future.a(e)
        return future
    }
}
