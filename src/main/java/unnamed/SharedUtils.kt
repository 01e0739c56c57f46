/*
 * Collects unrelated helpers in the companion of an abstract class: ASCII case folding, HTTP date
 * parsing, a compact chained hash table stored in byte, short or int arrays, tree normalisation
 * for vu2 and jl8 nodes, a WorkManager database and scheduler setup, and composable functions that
 * draw match event icons, player rows, a match info bar and a timeline column. The hash helpers
 * cooperate: createHashTable picks the array type, readHashEntry and writeHashEntry hide that
 * type, and findIndexInHashTable walks and unlinks chains through them. parseHttpDate relies on
 * findTokenEnd to split tokens and on four cr1 patterns to assign fields. Each drawing function
 * casts its composer to fx3, builds a dirty bit word from changed, draws or skips, then stores a
 * restart object on the scope returned by t(). ShowEventsList nests the four icon functions, which
 * draw through ShowIconText, and both player sections nest ShowEventsList.
 */
package unnamed

import android.content.Context
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import es.zenvivex.domain.model.common.LaLigaImage
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutorService
import kotlin.Pair

/**
 * Subclasses supply describe and may override addToItemList; every other helper lives in the
 * companion object and needs no instance.
 */
abstract class SharedUtils {

  /**
   * Appends item to the ArrayList held at um.i.s only when item is a dx6; null and every other
   * type are ignored without error. The list is cast to ArrayList, so any other list type there
   * throws ClassCastException.
   */
  open fun addToItemList(um: um8, item: Any?) {
    ((item as? dx6)?.let {
      (um.i.s as ArrayList<Any?>).add(it)
    })
  }

  abstract fun describe(): String

  companion object {
    /**
     * zero is a compile-time constant, so its value is already available here even though it is
     * declared after this field.
     */
    val defaultInt: Int = zero
    val emptyHashBucket: if1 = if1(-1389219280, nf1(11.toByte()), false)
    const val zero: Int = 0
    val defaultSerializer: ah2 = ah2()
    /**
     * Entry i holds 10 to the power i for i from 0 to 9, so powersOfTen[3] is 1_000. 1_000_000_000
     * is the largest power of ten an Int can hold, since Int.MAX_VALUE is 2_147_483_647.
     */
    val powersOfTen: IntArray = intArrayOf(
      1,
      10,
      100,
      1_000,
      10_000,
      100_000,
      1_000_000,
      10_000_000,
      100_000_000,
      1_000_000_000
    )
    /**
     * Numbers 1 to 14 with every multiple of 3 left out; the first six entries equal sixIndexes,
     * and sparseIndexes holds the two multiples, 3 and 6, left out of that shorter range.
     */
    val skipIndexes: IntArray = intArrayOf(1, 2, 4, 5, 7, 8, 10, 11, 13, 14)
    val sparseIndexes: IntArray = intArrayOf(3, 6)
    val sixIndexes: IntArray = intArrayOf(1, 2, 4, 5, 7, 8)
    /**
     * Zero-length array that toDescriptorArray returns for a null or empty list, so every such
     * call gets this same instance.
     */
    val emptyRequirements: Array<r79> = arrayOf()
    /**
     * Pairs a configuration key with the number 4 and a fixed loader page address, built once when
     * the companion is initialised.
     */
    val adLoaderLocation: wae = wae(
      "gads:sdk_core_location",
      4,
      "https://googleads.g.doubleclick.net/mads/static/mad/sdk/native/sdk-core-v40-loader.html"
    )
    val emptyStateHolder: tkf = tkf(12.toByte())

    /**
     * Finds the class and its static method by reflection, so a missing class or method, a failing
     * call or a null result all end in the empty set instead of an exception.
     */
    fun getEmojiConsistencySetSafe(): Set<*> {
      return kotlin.runCatching {
        val targetClass =
          Class.forName("android.text.EmojiConsistency")
        // invoke(null) is used because the method is static; its result is accepted as a Set only
        // after the element check below.
        val instance = targetClass.getMethod("getEmojiConsistencySet").invoke(null)
        instance?.let {
          val set = it as Set<*>
          // One element that is not an IntArray makes the whole result empty, so callers get
          // either a set of int arrays or nothing. The returns inside these inline lambdas leave
          // the method itself.
          for (value in set.iterator()) {
            if (value !is IntArray) {
              return Collections.EMPTY_SET
            }
          }
          return set
        } ?: Collections.EMPTY_SET
      }.getOrElse { return Collections.EMPTY_SET }
    }

    fun getRootOwner(node: t26): t26 {
      // Climbs from node.a0.a0, replacing layoutNode with v()!!.N as long as v()?.N is non-null,
      // then casts the top node's l0.e_2 to y67 and returns its Z0(). A value of another type
      // there throws ClassCastException.
      var layoutNode: il5 = node.a0.a0
      while (true) {
        val parentNode = layoutNode.v()?.N
        if (parentNode != null) {
          layoutNode.v()?.N!!
          val parent: il5 =
            layoutNode.v()!!
          layoutNode = parent.N!!
        } else {
          return ((layoutNode.l0.e_2 as y67)).Z0()
        }
      }
    }

    /**
     * Returns false for each of the eight names below, compared ignoring case, and true for every
     * other string, so "keep-alive" gives false and "Content-Type" gives true.
     */
    fun isNotHopByHopHeader(str: String): Boolean {
      return !"Connection".equals(str, ignoreCase = true) && !"Keep-Alive".equals(
        str,
        ignoreCase = true
      ) && !"Proxy-Authenticate".equals(str, ignoreCase = true) && !"Proxy-Authorization".equals(
        str,
        ignoreCase = true
      ) && !"TE".equals(str, ignoreCase = true) && !"Trailers".equals(
        str,
        ignoreCase = true
      ) && !"Transfer-Encoding".equals(str, ignoreCase = true) && !"Upgrade".equals(
        str,
        ignoreCase = true
      )
    }

    fun isUpperCaseAscii(c: Char): Boolean {
      return c in 'A'..'Z'
    }

    /**
     * Keeps the bits of source outside mask and takes the bits of bits inside it: source 0xAB,
     * bits 0x05 and mask 0x0F give 0xA0 or 0x05 = 0xA5. findIndexInHashTable uses this to replace
     * only the next-index part of an entry.
     */
    fun mergeBits(source: Int, bits: Int, mask: Int): Int =
      (source and mask.inv()) or (bits and mask)

    // Latitude is given in radians.
    fun mercatorLatitudeToY(latitude: Double): Double {
      // Check for boundary cases.
      if (latitude > 1.5707963257948965) {
        // Latitudes above the bound give positive infinity and those below its negative give
        // negative infinity. Without this check, a tan argument past its pole would make the log
        // NaN.
        return Double.POSITIVE_INFINITY
      } else if (latitude < -1.5707963257948965) {
        return Double.NEGATIVE_INFINITY
      }
      // Latitude 0 gives ln(tan(0.7853981633974483)) = ln(1) = 0, and positive latitudes give
      // positive y. A NaN input fails both comparisons and comes out as NaN.
      return Math.log(Math.tan(latitude * 0.5 + 0.7853981633974483))
    }

    fun normalizeTree(jl: jl8) {
      // Ensures that each su2 child, or else the node itself, holds exactly one child by moving
      // the children into a new nu2 through n71.u. It then runs the bottom-up property pass in
      // normalizeNodeChildren, and last rewrites every node with transformNodes and an o57.
      val b = jl.b
      // Children are wrapped one level deeper when every child is an su2 node.
      val shouldWrap =
        b.isNotEmpty() && b.all { it is su2 }
      if (shouldWrap) {
        // Example: three su2 children holding 2, 1 and 3 children. The first and third each end up
        // holding a single nu2, and the middle one is left alone.
        for (child in b) {
          val children = (child as su2).b
          if (children.size != 1) {
            val segment = nu2()
            n71.u(children, segment.b)
            children.apply {
              clear()
              add(segment)
            }
          }
        }
      }
      // Reached only when some child is not an su2 or the list is empty. An empty list's size also
      // differs from 1, so it too ends up holding one new nu2.
      if (!shouldWrap && b.size != 1) {
        val segment = nu2()
        n71.u(b, segment.b)
        b.apply {
          clear()
          add(segment)
        }
      }
      normalizeNodeChildren(jl)
      transformNodes(jl, o57(6.toByte()))
    }

    fun normalizeNodeChildren(node: vu2) {
      // Children are handled first, so a vu2 child's own entries are already raised before its
      // parent inspects them.
      val b = node.b
      b.forEach { child ->
        if (child is vu2) normalizeNodeChildren(child)
      }
      val defaultValue: uj2 = sj2.a
      // Applies when the node has no jf1.b0 entry, or that entry's a is sj2, and at least one
      // child's jf1.d0 entry has an a of nj2; the node then gets fg4(nj2.a) through
      // node.a(node.b().d(...)). A missing entry counts as sj2.a, so absent and sj2 behave the
      // same. Every child is cast to mu2 before its entry is read.
      val next = node.b().a(null, jf1.b0) as fg4?
      if ((if (next != null) next.a else defaultValue) is sj2 && b.isNotEmpty() &&
        b.any { ((it as mu2).b().a(null, jf1.d0) as fg4?)?.a is nj2 }
      ) {
        node.a(node.b().d(fg4(nj2.a)))
      }
      // Applies the same rule to the node's jf1.c0 entry and its children's jf1.e0 entries, but
      // raises the value through ij8.m instead of a new fg4.
      val last = node.b().a(null, jf1.c0) as veb?
      if ((if (last != null) last.a else defaultValue) is sj2 && b.isNotEmpty() &&
        b.any { ((it as mu2).b().a(null, jf1.e0) as veb?)?.a is nj2 }
      ) {
        node.a(ij8.m(node.b()))
      }
    }

    fun parseHttpDate(limit: Int, input: String): Long {
      // All six fields start at -1, so each can be filled only once and the checks after the loop
      // can tell a missing field from a found one.
      var year = -1
      var month = -1
      var dayOfMonth = -1
      var hourOfDay = -1
      var minute = -1
      var second = -1
      // pos starts at the first token character, and end is the next delimiter after it, so each
      // pass of the loop matches exactly one token region.
      var pos = findTokenEnd(offset = 0, limit = limit, input = input, set = false)
      val matcher = cr1.n.matcher(input)
      // A token that fits more than one pattern goes to the first still-unset field, in the order
      // time, day of month, month, year. Later tokens matching an already filled field are
      // ignored.
      while (pos < limit) {
        val end = findTokenEnd(offset = pos + 1, limit = limit, input = input, set = true)
        matcher.region(pos, end)
        when {
          // usePattern switches the matcher's pattern but keeps the region set above, and
          // matches() requires the whole token to fit.
          hourOfDay == -1 && matcher.usePattern(cr1.n).matches() -> {
            // Start matching time
            hourOfDay = matcher.group(1)!!.toInt()
            minute = matcher.group(2)!!.toInt()
            second = matcher.group(3)!!.toInt()
          }
          dayOfMonth == -1 && matcher.usePattern(cr1.m).matches() -> {
            // Start matching day of month.
            dayOfMonth = matcher.group(1)!!.toInt()
          }
          month == -1 && matcher.usePattern(cr1.l).matches() -> {
            // Start matching month.
            month = cr1.l.pattern().indexOf(
                matcher.group(1)!!.lowercase(Locale.US)
              ) / 4
          }
          year == -1 && matcher.usePattern(cr1.k).matches() -> {
            // Start matching year
            year = matcher.group(1)!!.toInt()
          }
        }
        // Skips the delimiters after this token. end + 1 cannot escape the range check: when end
        // equals limit, findTokenEnd's loop is empty and it returns limit.
        pos = findTokenEnd(offset = end + 1, limit = limit, input = input, set = false)
      }
      // Two-digit years are widened, so 94 becomes 1994 and 05 becomes 2005. A year never found
      // stays -1, falls to else and fails the next check.
      val fullYear = when (year) {
        in 70..99 -> year + 1_900
        in 0..69 -> year + 2_000
        else -> year
      }
      // require throws IllegalArgumentException at the first failed check, so a missing or
      // out-of-range field aborts the parse rather than giving a time.
      require(fullYear >= 1_601)
      require(month != -1)
      require(dayOfMonth in 1..31)
      require(hourOfDay in 0..23)
      require(minute in 0..59)
      require(second in 0..59)
      val calendar = GregorianCalendar(mpb.a)
      // In non-lenient mode, combinations the ranges above still allow, such as day 31 in a 30-day
      // month, are rejected when timeInMillis is read instead of being rolled into the next month.
      calendar.isLenient = false
      calendar[Calendar.YEAR] = fullYear
      // Calendar months are 0-based, hence the -1. MILLISECOND is cleared because the calendar
      // starts from the current time and would otherwise keep its milliseconds.
      calendar[Calendar.MONTH] = month - 1
      calendar[Calendar.DATE] = dayOfMonth
      calendar[Calendar.HOUR_OF_DAY] = hourOfDay
      calendar[Calendar.MINUTE] = minute
      calendar[Calendar.SECOND] = second
      calendar[Calendar.MILLISECOND] = 0
      return calendar.timeInMillis
    }

    fun expectCharAt(
      input: String,
      expected: String,
      index: Int,
      predicate: (Char) -> Boolean
    ): s05? {
      // input[index] is read before the predicate runs, so an index past the end throws instead of
      // returning an error. A passing character gives null; a failing one gives parseError's s05,
      // naming the character and its position.
      val c = input[index]
      return if (predicate(c)) {
        null
      } else {
        parseError(input, "Expected $expected, but got '$c' at position $index")
      }
    }

    fun parseError(input: String, reason: String): s05 {
      // The message quotes at most the first 64 characters of input, with "..." added when it is
      // longer; the full input is kept as the second s05 argument.
      return s05(
        "$reason when parsing an Instant from \"${truncateText(64, input)}\"",
        input,
        0.toByte()
      )
    }

    /**
     * Reads two characters without checking them: "07" gives 10*0 + 7 = 7 and "59" gives 59.
     * Callers must make sure both are digits, since any other character adds its distance from
     * '0'.
     */
    fun parseTwoDigits(index: Int, input: String): Int =
      10 * (input[index] - '0') + (input[index + 1] - '0')

    fun rememberRefreshState(
      refreshing: Boolean,
      onRefresh: Function0<*>,
      composer: wg1,
      changed: Int
    ): w78? {
      // Continues only when rn2.a(80.0f, 0.0f) is positive; otherwise the message goes to qw.o and
      // null is returned. The same 80.0f is converted below as the threshold.
      if (rn2.a(80.0f, 0.0f) > 0) {
        val composerImpl = composer as fx3
        // O() gives the value kept from the previous pass, or vg1.a when there is none. Each slot
        // here is rewritten with l0 only in that empty case or when an input changed, so the
        // scope, the state and the effect object carry over between passes.
        var scopeSlot = composerImpl.O()
        val empty: f5h = vg1.a
        if (scopeSlot === empty) {
          scopeSlot = b2f.x(kotlin.coroutines.g.d, composerImpl)
          composerImpl.l0(scopeSlot)
        }
        val scope = scopeSlot as qs1
        val currentOnRefresh: ry6 = lo8.t(onRefresh, composerImpl)
        val thresholdPx = eg8()
        val refreshingOffsetPx = eg8()
        val density = composerImpl.j(bi1.h) as ye2
        // 80.0f and 56.0f are converted through density.p0, and the results are held in eg8 boxes,
        // which the effect built below also receives.
        thresholdPx.d = density.p0(80.0f)
        refreshingOffsetPx.d = density.p0(56.0f)
        val scopeChanged = composerImpl.f(scope)
        var stateSlot = composerImpl.O()
        // The state is rebuilt only when f returns true for the scope or the slot is empty. A new
        // threshold or offset alone leaves the existing w78 in place and only rebuilds the effect.
        if (scopeChanged || stateSlot === empty) {
          stateSlot = w78(scope, currentOnRefresh, refreshingOffsetPx.d, thresholdPx.d)
          composerImpl.l0(stateSlot)
        }
        val state = stateSlot as w78
        // The effect is rebuilt when the state, the two pixel values or refreshing changed. For
        // refreshing, if (changed and 0xe) xor 6 is above 4, g(refreshing) decides; if (changed
        // and 6) is 4, it counts as changed without a call. The non-short-circuit or makes h and
        // both c calls run on every pass.
        val invalid = composerImpl.h(state) or
          ((((changed and 0xe) xor 6) > 4 && composerImpl.g(refreshing)) || (changed and 6) == 4) or
          composerImpl.c(thresholdPx.d) or
          composerImpl.c(refreshingOffsetPx.d)
        var effectSlot = composerImpl.O()
        if (invalid || effectSlot === empty) {
          effectSlot = ix7(state, refreshing, thresholdPx, refreshingOffsetPx)
          composerImpl.l0(effectSlot)
        }
        // b2f.p gets the effect object on every pass, and the method returns the same w78 held in
        // its slot.
        b2f.p(effectSlot as Function0<*>, composerImpl)
        return state
      }
      qw.o("The refresh trigger must be greater than zero!")
      return null
    }

    fun spanToLong(span: Int): Long {
      if (!(span > 0)) {
        bz4.a("The span value should be higher than 0")
      }
      // For span 3 the result is 3L. A span of 0 or below is first reported to bz4.a with the
      // message above.
      return span.toLong()
    }

    // Each entry keeps the high hash bits outside the mask and the next index (1-based) inside it.
    fun findIndexInHashTable(
      key: Any?,
      value: Any?,
      mask: Int,
      table: Any?,
      entries: IntArray,
      keys: Array<Any?>,
      values: Array<Any?>?
    ): Int {
      // Table slot hashCode and mask holds the 1-based index of its chain's first entry, with 0
      // meaning empty. Comparing the stored hash bits above mask first avoids most key
      // comparisons. The key, and the value when values is non-null, must both match through
      // k4g.y.
      val hashCode = hl7.K(key)
      val tableIndex = hashCode and mask
      var index = readHashEntry(tableIndex, table)
      if (index == zero) return -1
      val hashPrefix = hashCode and mask.inv()
      var previous = -1

      while (true) {
        // Turns the 1-based link into a 0-based array index before reading, so previous always
        // holds a 0-based index.
        index--
        val entry = entries[index]
        if ((entry and mask.inv()) == hashPrefix && k4g.y(key, keys[index]) &&
          (values == null || k4g.y(value, values[index]))
        ) {
          // A match is unlinked. With mask 0x0F and key hash 0x35, the chain starts at table[5].
          // If table[5] is 3 and entries[2] is 0x31, the prefix 0x30 matches and next is 1, so
          // table[5] becomes 1 and the chain now starts at entries[0]. The removed entry itself is
          // not rewritten.
          val next = entry and mask
          if (previous == -1) {
            writeHashEntry(tableIndex, next, table)
          } else {
            // For a match further down the chain, only the low bits of the previous entry change,
            // so that entry's stored hash prefix is kept.
            entries[previous] = mergeBits(entries[previous], next, mask)
          }
          return index
        }

        val next = entry and mask
        // A next of 0 ends the chain, so a key that is not present returns -1 after every entry in
        // its bucket has been visited.
        if (next == zero) {
          return -1
        }
        previous = index
        index = next
      }
    }

    /**
     * The masks read entries as unsigned, so a stored byte 0xFF gives 255 and a short 0xFFFF gives
     * 65535. An IntArray value is returned as it is, and any other table type throws
     * ClassCastException.
     */
    fun readHashEntry(index: Int, hashTable: Any?): Int {
      return when (hashTable) {
        is ByteArray -> hashTable[index].toInt() and 0xff
        is ShortArray -> hashTable[index].toInt() and 0xffff
        else -> (hashTable as IntArray)[index]
      }
    }

    fun writeHashEntry(
      index: Int,
      value: Int,
      hashTable: Any?
    ) {
      // Narrowing keeps only the low 8 or 16 bits: 200 is stored as byte -56, and readHashEntry
      // turns it back into 200. Values must therefore fit the unsigned range of the chosen array.
      when (hashTable) {
        is ByteArray -> hashTable[index] = value.toByte()
        is ShortArray -> hashTable[index] = value.toShort()
        else -> (hashTable as IntArray)[index] = value
      }
    }

    fun toUpperAscii(str: String): String {
      // Scans for the first character in A..Z and returns the same String instance when there is
      // none. Otherwise it copies the characters and flips bit 0x20 on every A..Z from that point
      // on, so 'A' (0x41) becomes 'a' (0x61) and "ABc" becomes "abc".
      val length: Int = str.length
      var i = zero
      while (i < length) {
        if (!isUpperCaseAscii(c = str[i])) {
          i++
          continue
        }
        return str.toCharArray().apply {
          var j = i
          while (j < length) {
            if (isUpperCaseAscii(c = this[j])) {
              this[j] = (this[j].code xor 0x20).toChar()
            }
            j++
          }
        }.concatToString()
      }
      return str
    }

    /**
     * Works the same way for a..z: the first such letter triggers a copy, and bit 0x20 is flipped
     * on each a..z from there, so "xY" becomes "XY". A string without any a..z comes back as the
     * same instance.
     */
    fun toLowerAscii(str: String): String {
      val length: Int = str.length
      var i = zero
      while (i < length) {
        if (str[i] in 'a'..'z') {
          return str.toCharArray().apply {
            var j = i
            while (j < length) {
              if (this[j] in 'a'..'z') {
                this[j] = (this[j].code xor 0x20).toChar()
              }
              j++
            }
          }.concatToString()
        }
        i++
      }
      return str
    }

    fun transformNodes(vu: vu2, function: o57) {
      // Replaces each child with function's result before descending, so the recursion visits the
      // replacement, and a result that is not a vu2 ends that branch. ArrayList.set leaves the
      // size unchanged, so writing b[i] while iterating does not trip the iterator's modification
      // check. Every result must be an mu2, or the cast throws.
      val b = vu.b
      for ((i, value) in (b as ArrayList<mu2>).withIndex()) {
        val transformed = function.invoke(value) as mu2
        b[i] = transformed
        if (transformed is vu2) transformNodes(transformed, function)
      }
    }

    fun truncateText(
      limit: Int,
      input: String
    ): String {
      // A string of exactly limit characters is returned whole. A longer one keeps its first limit
      // characters plus "...", so limit 3 turns "abcdef" into "abc...".
      return if (input.length <= limit) input else {
        input
          .subSequence(startIndex = zero, endIndex = limit)
          .toString() + "..."
      }
    }

    fun collectByKey(vu: vu2): LinkedHashMap<String, ArrayList<Any?>> {
      // Walks the children in order and, for each vu2 child, merges that child's recursive result
      // into result. The LinkedHashMap keeps keys in first-seen order.
      val b = vu.b
      val result = linkedMapOf<String, ArrayList<Any?>>()
      for (child in b) {
        child as mu2
        val properties = child.b()
        val scopedPair =
          if (properties.c(qk.N)) properties.a(Pair(null, m54.a), jf1.a0) as Pair<*, *>
          else Pair(null, properties)
        val action = (scopedPair.first as c8?)?.a
        val scopedProperties = scopedPair.second as o54
        val (scope, remaining) =
          when (action) {
            is qj5 -> Pair(action, scopedProperties)
            else -> Pair(null, scopedProperties)
          }
        when (child) {
          is vu2 -> for ((key, values) in
            collectByKey(vu = child)) {
            // getOrPut creates one list per key, so children reporting the same key append to a
            // shared list in child order.
            result.getOrPut(key) { ArrayList() }.addAll(values)
          }
        }
      }
      return result
    }

    fun ShowAssistIcon(team: Int?, timeline: ArrayList<l96>, composer: wg1, changed: Int) {
      // Opens a group with a fixed key. changed and dirty hold three bits per parameter, team in
      // bits 1-3 and timeline in bits 4-6. 4 and 32 record that f (or h) returned true; 2 and 16
      // record that it returned false.
      val composerImpl = composer as fx3
      composerImpl.d0(1114901422)
      // team is checked with f only when its group in changed is 0; a group the caller already
      // filled is passed through as it is.
      var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(team)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        // Bit 0x40 of changed selects h instead of f for comparing timeline.
        dirty = dirty or if (if ((changed and 0x40) == 0) composerImpl.f(timeline) else composerImpl.h(timeline)) 32 else 16
      }
      // 0x13 keeps bit 0 and the lowest bit of each group, and 18 is 2 + 16. When bit 0 is clear
      // and both groups have their lowest bit set, R is told the draw is optional; U() runs on the
      // skip path.
      if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
        // An event counts when its b is "Goal" or "GoalPenalty" and its k equals team;
        // ShowGoalIcon uses d for the same test. find stops at the first match, and a null team
        // matches events whose k is null.
        if (timeline.find {
              (it.b == "Goal" ||
                it.b == "GoalPenalty") &&
                it.k == team
            }
          !== null) {
          // Each branch opens its own group with a distinct key through b0 and closes it with
          // p(false), so the two outcomes stay in separate groups.
          composerImpl.b0(1046474479)
          // changed 25016 (0x61B8) sets bit 0x8, so ShowIconText compares the painter with h, and
          // it fills groups 0x30, 0x180 and 0x6000, so f is not called for them. defaults 104
          // (0x68) replaces alignment, the 0.0f alpha and colorFilter with zb8.w, 1.0f and null.
          ShowIconText(
            isa.F(ej5.n, 0, composerImpl), "Player assist", r35.I(og9.o(gt6.b, 16.0f), 2.0f), null,
            zp1.e, 0.0f, null, composerImpl, 25016, 104
          )
          composerImpl.p(false)
        } else {
          composerImpl.b0(1046792756)
          composerImpl.p(false)
        }
      } else {
        composerImpl.U()
      }
      val scope = composerImpl.t()
      if (scope != null) {
        // t() may return null. Otherwise its d gets an lw7 built from the original arguments and
        // changed, with byte 0 where ShowGoalIcon passes 1.
        scope.d = lw7(team, timeline, changed, 0.toByte())
      }
    }

    /**
     * timeline is the only compared parameter, so its group sits in bits 1-3, bit 8 of changed
     * selects h, and the skip test compares (dirty and 3) with 2.
     */
    fun ShowCardIcon(timeline: ArrayList<l96>, composer: wg1, changed: Int) {
      val composerImpl = composer as fx3
      composerImpl.d0(-61217340)
      val dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(timeline) else composerImpl.h(timeline)) 4 else 2) or changed
      } else {
        changed
      }
      if (composerImpl.R(dirty and 1, (dirty and 3) != 2)) {
        val base = gt6.b
        val contentScale: x4h = zp1.e
        // Checks run in a fixed order and stop at the first hit: "BookingStraightRed" beats
        // "BookingSecondYellow", which beats "BookingYellow", so a timeline with both a yellow and
        // a red shows only the red icon. Unlike the goal and assist icons, no team filter is
        // applied.
        if (timeline.find { it.b == "BookingStraightRed" }
          !== null) {
          composerImpl.b0(1635465137)
          ShowIconText(
            isa.F(ej5.I, 0, composerImpl), "Player red card", r35.I(og9.o(base, 16.0f), 2.0f), null,
            contentScale, 0.0f, null, composerImpl, 25016, 104
          )
          composerImpl.p(false)
        } else if (timeline.find { it.b == "BookingSecondYellow" }
          !== null) {
          composerImpl.b0(1635888907)
          ShowIconText(
            isa.F(ej5.G, 0, composerImpl), "Player double card", r35.I(og9.o(base, 16.0f), 2.0f), null,
            contentScale, 0.0f, null, composerImpl, 25016, 104
          )
          composerImpl.p(false)
        } else if (timeline.find { it.b == "BookingYellow" }
          !== null) {
          composerImpl.b0(1636318443)
          ShowIconText(
            isa.F(ej5.K, 0, composerImpl), "Player yellow card", r35.I(og9.o(base, 16.0f), 2.0f), null,
            contentScale, 0.0f, null, composerImpl, 25016, 104
          )
          composerImpl.p(false)
        } else {
          composerImpl.b0(1636650174)
          composerImpl.p(false)
        }
      } else {
        composerImpl.U()
      }
      val scope = composerImpl.t()
      if (scope != null) {
        scope.d = kw7(timeline, changed, 1.toByte())
      }
    }

    fun ShowIaLabel(modifier: jt6?, composer: wg1, changed: Int) {
      var currentModifier = modifier
      val composerImpl = composer as fx3
      composerImpl.d0(1049410533)
      // or 6 fills the modifier's group in dirty, so f is never called on modifier, and (dirty and
      // 3) != 2 depends only on bit 0 of changed.
      val dirty = changed or 6
      if (composerImpl.R(dirty and 1, (dirty and 3) != 2)) {
        val logo = isa.F(ej5.k0, 0, composerImpl)
        val tint: Long = r71.i
        val base = gt6.b
        // Draws the logo from isa.F(ej5.k0) with tint r71.i and a size built from 105.0f and 16.0f
        // through og9.s and og9.g. The content description is a literal string, not a string
        // resource.
        ur4.b(logo, "EXAMPLE AI", og9.g(og9.s(base, 105.0f), 16.0f), tint, composerImpl, 3128, 0)
        // After drawing, the modifier kept for restart is gt6.b rather than the argument; on the
        // skip path the argument is kept.
        currentModifier = base
      } else {
        composerImpl.U()
      }
      val scope = composerImpl.t()
      if (scope != null) {
        scope.d = kb(currentModifier, changed, 1.toByte())
      }
    }

    fun ShowGoalIcon(team: Int?, timeline: ArrayList<l96>, composer: wg1, changed: Int) {
      val composerImpl = composer as fx3
      composerImpl.d0(1681814852)
      var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(team)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or if (if ((changed and 0x40) == 0) composerImpl.f(timeline) else composerImpl.h(timeline)) 32 else 16
      }
      // Uses the same two-group skip test as ShowAssistIcon, with 0x13 against 18.
      if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
        val base = gt6.b
        val contentScale: x4h = zp1.e
        // Goals and penalties whose d equals team take the first branch. Own goals are checked
        // only when there is no such goal, so at most one icon is shown.
        if (timeline.find {
              (it.b == "Goal" ||
                it.b == "GoalPenalty") &&
                it.d == team
            }
          !== null) {
          composerImpl.b0(-2141928360)
          ShowIconText(
            isa.F(ej5.H, 0, composerImpl), "Player goal", r35.I(og9.o(base, 16.0f), 2.0f), null,
            contentScale, 0.0f, null, composerImpl, 25016, 104
          )
          composerImpl.p(false)
        } else if (timeline.find { it.b == "GoalOwn" && it.d == team }
          !== null) {
          composerImpl.b0(-2141486238)
          // Own goals reuse the goal painter with ri0(z71.F, 5) as colour filter. defaults 40
          // (0x28) leaves bit 0x40 clear, so this filter reaches ShowIconText instead of being
          // replaced by null as it would be with 104.
          val painter = isa.F(ej5.H, 0, composerImpl)
          val ownGoalColor: Long = z71.F
          val colorFilter = ri0(ownGoalColor, 5)
          ShowIconText(
            painter, "Player goal", r35.I(og9.o(base, 16.0f), 2.0f), null,
            contentScale, 0.0f, colorFilter, composerImpl, 25016, 40
          )
          composerImpl.p(false)
        } else {
          composerImpl.b0(-2141115106)
          composerImpl.p(false)
        }
      } else {
        composerImpl.U()
      }
      val scope = composerImpl.t()
      if (scope != null) {
        scope.d = lw7(team, timeline, changed, 1.toByte())
      }
    }

    fun ShowMatchInfo(content: String, b: b51, composer: wg1, changed: Int) {
      val composerImpl = composer as fx3
      composerImpl.d0(1200360096)
      // Both groups are always filled from f(content) and h(b), with changed's own bits ORed in,
      // so a caller's bits in those groups can only add to the result.
      val dirty = changed or (if (composerImpl.f(content)) 4 else 2) or (if (composerImpl.h(b)) 32 else 16)
      if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
        val spacing = composerImpl.j(xj2.a) as wj2
        val base = gt6.b
        // The outer row fills the width through og9.e(base, 1.0f) on a background from
        // f16.t(composerImpl).f and mfg.h, gets 8.0f through r35.K, and centres its children
        // vertically with zb8.R.
        val background = ok7.h(og9.e(base, 1.0f), f16.t(composerImpl).f, mfg.h)
        val padded = r35.K(background, 0.0f, 8.0f, 1)
        val centerVertically: pf0 = zb8.R
        val rowPolicy = au8.a(xw.a, centerVertically, composerImpl, 48)
        // Every layout node in this file is emitted in the same sequence: take T's hash code, the
        // locals from l() and the modifier from z91.I, open with f0(), call k(il5.y0) when S is
        // true and o0() otherwise, set measure policy (ybg.M), locals (ybg.w) and hash (ybg.N),
        // call iu8.j, set the modifier (ybg.v), and close with p(true) after the children.
        val hash = composerImpl.T.hashCode()
        val locals = composerImpl.l()
        val materialized = z91.I(composerImpl, padded)
        composerImpl.f0()
        val inserting = composerImpl.S
        val constructor: eq4 = il5.y0
        if (inserting) {
          composerImpl.k(constructor)
        } else {
          composerImpl.o0()
        }
        val setMeasurePolicy: uf1 = ybg.M
        iu8.l(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals: uf1 = ybg.w
        iu8.l(composerImpl, locals, setLocals)
        val setHash: uf1 = ybg.N
        iu8.l(composerImpl, hash, setHash)
        iu8.j(composerImpl)
        val setModifier: uf1 = ybg.v
        iu8.l(composerImpl, materialized, setModifier)
        // The title is string resource 2131886590 upper-cased with Locale.ROOT, so the result does
        // not depend on the device locale; content is upper-cased the same way below.
        val title = cq8.o(2131886590, composerImpl).uppercase(Locale.ROOT)
        val titleModifier = r35.M(base, 28.0f, 0.0f, 16.0f, 0.0f, 10)
        val titleStyle = f16.v(composerImpl).o
        val fontWeight: dn3 = dn3.O
        daa.c(
          title, titleModifier, f16.t(composerImpl).g, 0L, fontWeight, 0L, f6a(3), 0L, 0, false, 0, 0, null,
          titleStyle, composerImpl, 1572864, 0, 129976
        )
        val upperContent = content.uppercase(Locale.ROOT)
        val weighted = an5(true, 1.0f)
        val contentStyle = f16.v(composerImpl).o
        daa.c(
          upperContent, weighted, f16.t(composerImpl).g, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
          contentStyle, composerImpl, 1572864, 0, 131000
        )
        // The inner row uses the xw.f arrangement and its own node. Labels are added to it only
        // for non-null fields, in the fixed order a to g of b and then a to d of b.j.
        val iconsRowPolicy = au8.a(xw.f, centerVertically, composerImpl, 54)
        val iconsHash = composerImpl.T.hashCode()
        val iconsLocals = composerImpl.l()
        val iconsModifier = z91.I(composerImpl, base)
        composerImpl.f0()
        if (composerImpl.S) {
          composerImpl.k(constructor)
        } else {
          composerImpl.o0()
        }
        iu8.l(composerImpl, iconsRowPolicy, setMeasurePolicy)
        iu8.l(composerImpl, iconsLocals, setLocals)
        rf1.q(iconsHash, composerImpl, setHash, composerImpl)
        iu8.l(composerImpl, iconsModifier, setModifier)
        // details may be null; the ?. checks below then treat all four of its fields as absent.
        val details = b.j

        // Each present field adds one label from its own string resource, sized through
        // og9.s(base, 25.0f) and drawn with the title's colour and weight. An absent field still
        // opens and closes an empty group with its own key.
        if (b.a != null) {
          composerImpl.b0(-769338523)
          val label = cq8.o(2131886591, composerImpl)
          val labelStyle = f16.v(composerImpl).o
          val labelColor = f16.t(composerImpl).g
          daa.c(
            label, og9.s(base, 25.0f), labelColor, 0L, fontWeight, 0L, f6a(3), 0L, 0, false, 0, 0, null,
            labelStyle, composerImpl, 1572912, 0, 129976
          )
          composerImpl.p(false)
        } else {
          composerImpl.b0(-768950806)
          composerImpl.p(false)
        }
        if (b.b != null) {
          composerImpl.b0(-768869338)
          val label = cq8.o(2131886589, composerImpl)
          val labelStyle = f16.v(composerImpl).o
          val labelColor = f16.t(composerImpl).g
          daa.c(
            label, og9.s(base, 25.0f), labelColor, 0L, fontWeight, 0L, f6a(3), 0L, 0, false, 0, 0, null,
            labelStyle, composerImpl, 1572912, 0, 129976
          )
          composerImpl.p(false)
        } else {
          composerImpl.b0(-768482582)
          composerImpl.p(false)
        }
        if (b.c != null) {
          composerImpl.b0(-768404090)
          val label = cq8.o(2131886596, composerImpl)
          val labelStyle = f16.v(composerImpl).o
          val labelColor = f16.t(composerImpl).g
          daa.c(
            label, og9.s(base, 25.0f), labelColor, 0L, fontWeight, 0L, f6a(3), 0L, 0, false, 0, 0, null,
            labelStyle, composerImpl, 1572912, 0, 129976
          )
          composerImpl.p(false)
        } else {
          composerImpl.b0(-768017334)
          composerImpl.p(false)
        }
        if (b.d != null) {
          composerImpl.b0(-767937850)
          val label = cq8.o(2131886594, composerImpl)
          val labelStyle = f16.v(composerImpl).o
          val labelColor = f16.t(composerImpl).g
          daa.c(
            label, og9.s(base, 25.0f), labelColor, 0L, fontWeight, 0L, f6a(3), 0L, 0, false, 0, 0, null,
            labelStyle, composerImpl, 1572912, 0, 129976
          )
          composerImpl.p(false)
        } else {
          composerImpl.b0(-767551094)
          composerImpl.p(false)
        }
        if (b.e != null) {
          composerImpl.b0(-767471610)
          val label = cq8.o(2131886588, composerImpl)
          val labelStyle = f16.v(composerImpl).o
          val labelColor = f16.t(composerImpl).g
          daa.c(
            label, og9.s(base, 25.0f), labelColor, 0L, fontWeight, 0L, f6a(3), 0L, 0, false, 0, 0, null,
            labelStyle, composerImpl, 1572912, 0, 129976
          )
          composerImpl.p(false)
        } else {
          composerImpl.b0(-767084854)
          composerImpl.p(false)
        }
        if (b.f != null) {
          composerImpl.b0(-767001402)
          val label = cq8.o(2131886586, composerImpl)
          val labelStyle = f16.v(composerImpl).o
          val labelColor = f16.t(composerImpl).g
          daa.c(
            label, og9.s(base, 25.0f), labelColor, 0L, fontWeight, 0L, f6a(3), 0L, 0, false, 0, 0, null,
            labelStyle, composerImpl, 1572912, 0, 129976
          )
          composerImpl.p(false)
        } else {
          composerImpl.b0(-766614646)
          composerImpl.p(false)
        }
        if (b.g != null) {
          composerImpl.b0(-766527226)
          val label = cq8.o(2131886585, composerImpl)
          val labelStyle = f16.v(composerImpl).o
          val labelColor = f16.t(composerImpl).g
          daa.c(
            label, og9.s(base, 25.0f), labelColor, 0L, fontWeight, 0L, f6a(3), 0L, 0, false, 0, 0, null,
            labelStyle, composerImpl, 1572912, 0, 129976
          )
          composerImpl.p(false)
        } else {
          composerImpl.b0(-766140470)
          composerImpl.p(false)
        }
        if (details?.a != null) {
          composerImpl.b0(-766051066)
          val label = cq8.o(2131886595, composerImpl)
          val labelStyle = f16.v(composerImpl).o
          val labelColor = f16.t(composerImpl).g
          daa.c(
            label, og9.s(base, 25.0f), labelColor, 0L, fontWeight, 0L, f6a(3), 0L, 0, false, 0, 0, null,
            labelStyle, composerImpl, 1572912, 0, 129976
          )
          composerImpl.p(false)
        } else {
          composerImpl.b0(-765664310)
          composerImpl.p(false)
        }
        if (details?.b != null) {
          composerImpl.b0(-765571930)
          val label = cq8.o(2131886593, composerImpl)
          val labelStyle = f16.v(composerImpl).o
          val labelColor = f16.t(composerImpl).g
          daa.c(
            label, og9.s(base, 25.0f), labelColor, 0L, fontWeight, 0L, f6a(3), 0L, 0, false, 0, 0, null,
            labelStyle, composerImpl, 1572912, 0, 129976
          )
          composerImpl.p(false)
        } else {
          composerImpl.b0(-765185174)
          composerImpl.p(false)
        }
        if (details?.c != null) {
          composerImpl.b0(-765094778)
          val label = cq8.o(2131886587, composerImpl)
          val labelStyle = f16.v(composerImpl).o
          val labelColor = f16.t(composerImpl).g
          daa.c(
            label, og9.s(base, 25.0f), labelColor, 0L, fontWeight, 0L, f6a(3), 0L, 0, false, 0, 0, null,
            labelStyle, composerImpl, 1572912, 0, 129976
          )
          composerImpl.p(false)
        } else {
          composerImpl.b0(-764708022)
          composerImpl.p(false)
        }
        if (details?.d != null) {
          composerImpl.b0(-764617595)
          val label = cq8.o(2131886584, composerImpl)
          val labelStyle = f16.v(composerImpl).o
          val labelColor = f16.t(composerImpl).g
          daa.c(
            label, og9.s(base, 25.0f), labelColor, 0L, fontWeight, 0L, f6a(3), 0L, 0, false, 0, 0, null,
            labelStyle, composerImpl, 1572912, 0, 129976
          )
          composerImpl.p(false)
        } else {
          composerImpl.b0(-764229878)
          composerImpl.p(false)
        }
        // The two p(true) calls close the icon row and then the outer row, in the reverse order of
        // opening.
        composerImpl.p(true)
        composerImpl.p(true)
      } else {
        composerImpl.U()
      }
      val scope = composerImpl.t()
      if (scope != null) {
        // The restart object cc keeps content and b together with the original changed and byte
        // 25.
        scope.d = cc(content, b, changed, 25.toByte())
      }
    }

    fun ShowImageWithOverlay(
      vector: nu4,
      contentDescription: String?,
      modifier: jt6?,
      contentScale: bq1?,
      alpha: Float,
      colorFilter: ri0?,
      composer: wg1,
      changed: Int,
      defaults: Int
    ) {
      // Resolves each defaulted argument here from the defaults bits (4 modifier, 8 alignment,
      // 0x10 content scale, 0x20 alpha, 0x40 colour filter), then calls ShowIconText with defaults
      // 0 so it applies no defaults of its own. Alignment is not a parameter: bit 8 chooses zb8.w,
      // otherwise zb8.i.
      val centerAlignment: qf0 = zb8.i
      val currentModifier = if ((defaults and 4) != 0) gt6.b else modifier
      val alignment: qf0 = if ((defaults and 8) != 0) zb8.w else centerAlignment
      val currentContentScale = if ((defaults and 0x10) != 0) zp1.b else contentScale
      val currentAlpha = if ((defaults and 0x20) != 0) 1.0f else alpha
      val currentColorFilter = if ((defaults and 0x40) != 0) null else colorFilter
      // The changed word keeps the groups of the later arguments and ORs in 8, so ShowIconText
      // compares the painter from mk8.l with h. The painter's own bits 1-3 stay 0, so that
      // comparison runs.
      ShowIconText(
        mk8.l(vector, composer), contentDescription, currentModifier, alignment, currentContentScale,
        currentAlpha, currentColorFilter, composer,
        (changed and 0x70) or 8 or (changed and 0x380) or (changed and 0x1c00) or (0xe000 and changed) or
          (0x70000 and changed) or (0x380000 and changed),
        0
      )
    }

    fun ShowIconText(
      painter: kj7,
      contentDescription: String?,
      modifier: jt6?,
      alignment: od?,
      contentScale: bq1?,
      alpha: Float,
      colorFilter: w71?,
      composer: wg1,
      changed: Int,
      defaults: Int
    ) {
      val composerImpl = composer as fx3
      composerImpl.d0(1142754848)
      // dirty holds three bits per argument: painter 0x6, contentDescription 0x30, modifier 0x180,
      // alignment 0xc00, contentScale 0x6000, alpha 0x30000 and colorFilter 0x180000. A defaulted
      // argument sets its whole group, such as 0x180; a group the caller set is kept; otherwise f,
      // h or c picks the higher or lower bit of the group.
      var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(painter) else composerImpl.h(painter)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.f(contentDescription)) 32 else 16
      }
      val modifierDefault = defaults and 4
      var currentModifier = modifier
      if (modifierDefault != 0) {
        dirty = dirty or 0x180
      } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.f(modifier)) 256 else 128
      }
      val alignmentDefault = defaults and 8
      if (alignmentDefault != 0) {
        dirty = dirty or 0xc00
      } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.f(alignment)) 2048 else 1024
      }
      val contentScaleDefault = defaults and 0x10
      var currentContentScale = contentScale
      if (contentScaleDefault != 0) {
        dirty = dirty or 0x6000
      } else if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.f(contentScale)) 16384 else 8192
      }
      val alphaDefault = defaults and 0x20
      var currentAlpha = alpha
      if (alphaDefault != 0) {
        dirty = dirty or 0x30000
      } else if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composerImpl.c(alpha)) 131072 else 65536
      }
      val colorFilterDefault = defaults and 0x40
      var currentColorFilter = colorFilter
      if (colorFilterDefault != 0) {
        dirty = dirty or 0x180000
      } else if ((0x180000 and changed) == 0) {
        dirty = dirty or if (composerImpl.f(colorFilter)) 1048576 else 524288
      }
      val currentAlignment: od?
      if (composerImpl.R(dirty and 1, (dirty and 0x92493) != 599186)) {
        var semantics: jt6 = gt6.b
        if (modifierDefault != 0) {
          currentModifier = semantics
        }
        // Defaults are applied only on the draw path. On the skip path the restart object gets the
        // raw arguments, and alignment is assigned from the argument there as well.
        currentAlignment = if (alignmentDefault != 0) zb8.w else alignment
        if (contentScaleDefault != 0) {
          currentContentScale = zp1.b
        }
        if (alphaDefault != 0) {
          currentAlpha = 1.0f
        }
        if (colorFilterDefault != 0) {
          currentColorFilter = null
        }
        val empty: f5h = vg1.a
        if (contentDescription != null) {
          composerImpl.b0(1899222916)
          // (dirty and 0x70) == 32 means f returned true for contentDescription, and the lc
          // semantics object is then rebuilt. A caller-set group such as 0x30 never equals 32, so
          // the object is then built only when its slot is empty.
          val descriptionChanged = (dirty and 0x70) == 32
          var semanticsSlot = composerImpl.O()
          if (descriptionChanged || semanticsSlot === empty) {
            semanticsSlot = lc(contentDescription, 13.toByte())
            composerImpl.l0(semanticsSlot)
          }
          semantics = g69.a(semantics, false, semanticsSlot as Function1<*, *>)
          composerImpl.p(false)
        } else {
          composerImpl.b0(1899381698)
          composerImpl.p(false)
        }
        // currentModifier must be non-null here: a null modifier without bit 4 of defaults reaches
        // !! and throws NullPointerException. The chain is the caller's modifier, then semantics,
        // wrapped by yk0.p and then by l67.P with the painter and drawing options.
        val imageModifier = l67.P(
          yk0.p(currentModifier!!.d(semantics)), painter, currentAlignment, currentContentScale,
          currentAlpha, currentColorFilter, 2
        )
        // The measure policy mi.i is stored in its slot once and read back on every later pass
        // without any comparison.
        var policySlot = composerImpl.O()
        if (policySlot === empty) {
          policySlot = mi.i
          composerImpl.l0(policySlot)
        }
        val measurePolicy = policySlot as yb6
        val hash = composerImpl.T.hashCode()
        val materialized = z91.I(composerImpl, imageModifier)
        val locals = composerImpl.l()
        composerImpl.f0()
        if (composerImpl.S) {
          composerImpl.k(il5.y0)
        } else {
          composerImpl.o0()
        }
        iu8.l(composerImpl, measurePolicy, ybg.M)
        iu8.l(composerImpl, locals, ybg.w)
        iu8.j(composerImpl)
        iu8.l(composerImpl, materialized, ybg.v)
        // Unlike the row and column nodes elsewhere, this node sets its hash after its modifier.
        iu8.l(composerImpl, hash, ybg.N)
        composerImpl.p(true)
      } else {
        composerImpl.U()
        currentAlignment = alignment
      }
      val scope = composerImpl.t()
      if (scope != null) {
        // bt4 receives the original changed and defaults, so a restart resolves the same defaults
        // again.
        scope.d = bt4(
          painter, contentDescription, currentModifier, currentAlignment, currentContentScale,
          currentAlpha, currentColorFilter, changed, defaults
        )
      }
    }

    fun ShowIconFromEj(
      vector: ej,
      contentDescription: String?,
      modifier: jt6?,
      contentScale: bq1?,
      composer: wg1,
      changed: Int,
      defaults: Int
    ) {
      // Converts vector to a painter with vh.a(vector, 1), kept in a slot and rebuilt only when
      // f(vector) returns true or the slot is empty. It then forwards to ShowIconText with alpha
      // 1.0f, no colour filter, defaults 0 and the same changed rewrite as ShowImageWithOverlay.
      // Bit 8 of defaults chooses zb8.w, otherwise zb8.i.
      val centerAlignment: qf0 = zb8.i
      val alignment: qf0 = if ((defaults and 8) != 0) zb8.w else centerAlignment
      val composerImpl = composer as fx3
      val vectorChanged = composerImpl.f(vector)
      var painterSlot = composerImpl.O()
      if (vectorChanged || painterSlot === vg1.a) {
        painterSlot = vh.a(vector, 1)
        composerImpl.l0(painterSlot)
      }
      ShowIconText(
        painterSlot as xg0, contentDescription, modifier, alignment, contentScale, 1.0f, null, composerImpl,
        (changed and 0x70) or 8 or (changed and 0x380) or (changed and 0x1c00) or (0xe000 and changed) or
          (0x70000 and changed) or (changed and 0x380000),
        0
      )
    }

    fun ShowEventsList(
      team: Int?,
      timeline: ArrayList<l96>,
      modifier: jt6,
      flag: Boolean,
      composer: wg1,
      changed: Int,
      defaults: Int
    ) {
      val setModifier: uf1 = ybg.v
      val setHash: uf1 = ybg.N
      val setLocals: uf1 = ybg.w
      val setMeasurePolicy: uf1 = ybg.M
      val centerVertically: pf0 = zb8.Q
      var currentFlag = flag
      val composerImpl = composer as fx3
      composerImpl.d0(-1510097750)
      // team and timeline are always compared with f, whatever bits the caller set in their
      // groups. modifier is compared only when its 0x180 group is empty, and a defaulted flag
      // (defaults bit 8) fills group 0xc00.
      var dirty = (if (composerImpl.f(team)) 4 else 2) or changed or (if (composerImpl.f(timeline)) 32 else 16)
      if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.f(modifier)) 256 else 128
      }
      val flagDefault = defaults and 8
      if (flagDefault != 0) {
        dirty = dirty or 0xc00
      } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.g(flag)) 2048 else 1024
      }
      // 0x493 keeps bit 0 and the lowest bit of the four groups; 1170 is 0x492, meaning every
      // group has its lowest bit set and bit 0 is clear.
      if (composerImpl.R(dirty and 1, (dirty and 0x493) != 1170)) {
        if (flagDefault != 0) {
          // A defaulted flag becomes false, and that false is also what the restart object stores.
          currentFlag = false
        }
        val constructor: eq4 = il5.y0
        val arrangement: rw = xw.a
        // The icon order is reversed between the two layouts.
        if (currentFlag) {
          // With flag true, the row runs assist, goal, card, substitution from start to end. Each
          // order has its own group key.
          composerImpl.b0(-1834464136)
          val rowPolicy = au8.a(arrangement, centerVertically, composerImpl, 0)
          val hash = composerImpl.T.hashCode()
          val locals = composerImpl.l()
          val materialized = z91.I(composerImpl, modifier)
          composerImpl.f0()
          if (composerImpl.S) {
            composerImpl.k(constructor)
          } else {
            composerImpl.o0()
          }
          iu8.l(composerImpl, rowPolicy, setMeasurePolicy)
          iu8.l(composerImpl, locals, setLocals)
          iu8.l(composerImpl, hash, setHash)
          iu8.j(composerImpl)
          iu8.l(composerImpl, materialized, setModifier)
          // dirty and 0x7e passes the team group (bits 1-3) and the timeline group (bits 4-6) in
          // the positions the team-aware icons read them: for dirty 0x24, teamChanged is 0x24.
          val teamChanged = dirty and 0x7e
          ShowAssistIcon(team, timeline, composerImpl, teamChanged)
          ShowGoalIcon(team, timeline, composerImpl, teamChanged)
          // Shifting right by 3 moves the timeline group into bits 1-3, the only group
          // ShowCardIcon and ShowSubstitutionIcon have: dirty 0x24 gives (0x24 shr 3) and 0xe = 4.
          val timelineChanged = (dirty shr 3) and 0xe
          ShowCardIcon(timeline, composerImpl, timelineChanged)
          ShowSubstitutionIcon(timeline, composerImpl, timelineChanged)
          composerImpl.p(true)
          composerImpl.p(false)
        } else {
          composerImpl.b0(-1834235976)
          val rowPolicy = au8.a(arrangement, centerVertically, composerImpl, 0)
          val hash = composerImpl.T.hashCode()
          val locals = composerImpl.l()
          val materialized = z91.I(composerImpl, modifier)
          composerImpl.f0()
          if (composerImpl.S) {
            composerImpl.k(constructor)
          } else {
            composerImpl.o0()
          }
          iu8.l(composerImpl, rowPolicy, setMeasurePolicy)
          iu8.l(composerImpl, locals, setLocals)
          iu8.l(composerImpl, hash, setHash)
          iu8.j(composerImpl)
          iu8.l(composerImpl, materialized, setModifier)
          val timelineChanged = (dirty shr 3) and 0xe
          ShowSubstitutionIcon(timeline, composerImpl, timelineChanged)
          ShowCardIcon(timeline, composerImpl, timelineChanged)
          val teamChanged = dirty and 0x7e
          ShowGoalIcon(team, timeline, composerImpl, teamChanged)
          ShowAssistIcon(team, timeline, composerImpl, teamChanged)
          composerImpl.p(true)
          composerImpl.p(false)
        }
      } else {
        composerImpl.U()
      }
      val scope = composerImpl.t()
      if (scope != null) {
        scope.d = e21(team, timeline, modifier, currentFlag, changed, defaults, 1.toByte())
      }
    }

    fun ShowSubstitutionIcon(timeline: ArrayList<l96>, composer: wg1, changed: Int) {
      val composerImpl = composer as fx3
      composerImpl.d0(416461623)
      val dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(timeline) else composerImpl.h(timeline)) 4 else 2) or changed
      } else {
        changed
      }
      if (composerImpl.R(dirty and 1, (dirty and 3) != 2)) {
        // Either substitution kind shows a single icon, however many substitutions the timeline
        // holds. r35.I gets 1.0f here, where the other icon functions pass 2.0f.
        if (timeline.find {
              it.b ==
                "SubstitutionTactical" ||
                it.b == "SubstitutionInjury"
            }
          !== null) {
          composerImpl.b0(-1352061953)
          ShowIconText(
            isa.F(ej5.m, 0, composerImpl), "Player substitution", r35.I(og9.o(gt6.b, 16.0f), 1.0f), null,
            zp1.e, 0.0f, null, composerImpl, 25016, 104
          )
          composerImpl.p(false)
        } else {
          composerImpl.b0(-1351736949)
          composerImpl.p(false)
        }
      } else {
        composerImpl.U()
      }
      val scope = composerImpl.t()
      if (scope != null) {
        scope.d = kw7(timeline, changed, 0.toByte())
      }
    }

    fun ShowPlayerSection(team: ov5?, timeline: ArrayList<l96>, modifier: jt6, composer: wg1, changed: Int) {
      val composerImpl = composer as fx3
      composerImpl.d0(-1598191229)
      // team is compared with h, and timeline and modifier with f, with the caller's own bits ORed
      // in. 0x93 against 146 (0x92) is the usual skip test over three groups.
      val dirty = changed or (if (composerImpl.h(team)) 4 else 2) or (if (composerImpl.f(timeline)) 32 else 16) or
        (if (composerImpl.f(modifier)) 256 else 128)
      if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
        if (team != null) {
          // player is team.f and may itself be null. The picture's last rn0.n flag then falls back
          // to true, the name to an empty string, and the events list's team to null.
          val player = team.f
          composerImpl.b0(-2002237567)
          val centerVertically: pf0 = zb8.R
          val spacingLocal: js2 = xj2.a
          composerImpl.j(spacingLocal) as wj2
          val rowPolicy = au8.a(uw(12.0f, true, qw(0.toByte())), centerVertically, composerImpl, 48)
          val hash = composerImpl.T.hashCode()
          val locals = composerImpl.l()
          val materialized = z91.I(composerImpl, modifier)
          composerImpl.f0()
          val inserting = composerImpl.S
          val constructor: eq4 = il5.y0
          if (inserting) {
            composerImpl.k(constructor)
          } else {
            composerImpl.o0()
          }
          val setMeasurePolicy: uf1 = ybg.M
          iu8.l(composerImpl, rowPolicy, setMeasurePolicy)
          val setLocals: uf1 = ybg.w
          iu8.l(composerImpl, locals, setLocals)
          val setHash: uf1 = ybg.N
          iu8.l(composerImpl, hash, setHash)
          iu8.j(composerImpl)
          val setModifier: uf1 = ybg.v
          iu8.l(composerImpl, materialized, setModifier)
          val image: LaLigaImage? = player?.g
          val original = image?.original
          // The picture comes first in this row; ShowPlayerSectionAlt places it after the text
          // column instead.
          rn0.n(null, original, if (player != null) player.h else true, composerImpl, 0, 1)
          val columnPolicy = s81.a(xw.c, zb8.T, composerImpl, 0)
          val columnHash = composerImpl.T.hashCode()
          val columnLocals = composerImpl.l()
          val base = gt6.b
          val columnModifier = z91.I(composerImpl, base)
          composerImpl.f0()
          if (composerImpl.S) {
            composerImpl.k(constructor)
          } else {
            composerImpl.o0()
          }
          iu8.l(composerImpl, columnPolicy, setMeasurePolicy)
          iu8.l(composerImpl, columnLocals, setLocals)
          rf1.q(columnHash, composerImpl, setHash, composerImpl)
          iu8.l(composerImpl, columnModifier, setModifier)
          composerImpl.j(spacingLocal) as wj2
          val nameRowPolicy = au8.a(uw(12.0f, true, qw(0.toByte())), zb8.Q, composerImpl, 0)
          val nameRowHash = composerImpl.T.hashCode()
          val nameRowLocals = composerImpl.l()
          val nameRowModifier = z91.I(composerImpl, base)
          composerImpl.f0()
          if (composerImpl.S) {
            composerImpl.k(constructor)
          } else {
            composerImpl.o0()
          }
          iu8.l(composerImpl, nameRowPolicy, setMeasurePolicy)
          iu8.l(composerImpl, nameRowLocals, setLocals)
          rf1.q(nameRowHash, composerImpl, setHash, composerImpl)
          iu8.l(composerImpl, nameRowModifier, setModifier)
          // The number comes from team.b rather than a player field, so it is shown even when
          // player is null.
          val number = "${team.b}"
          val numberModifier = q2b(centerVertically)
          val fontFamily: em3 = aj5.c
          val fontWeight: dn3 = dn3.M
          val fontSize = mn8.o(12)
          val numberStyle = cba(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177)
          val colorsLocal: js2 = i81.a
          daa.c(
            number, numberModifier, (composerImpl.j(colorsLocal) as g81).j, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            null, numberStyle, composerImpl, 0, 0, 131064
          )
          val name = if (player != null) player.b else ""
          val nameModifier = q2b(centerVertically)
          val nameStyle = cba.a((composerImpl.j(lsa.a) as jsa).l, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211)
          daa.c(
            name, nameModifier, (composerImpl.j(colorsLocal) as g81).g, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            null, nameStyle, composerImpl, 0, 0, 131064
          )
          composerImpl.p(true)
          // The events list gets flag false through defaults 8. Its changed is (dirty and 0x70) or
          // 0x180: the timeline group is passed on and the modifier group is marked as set, while
          // team, read from player?.a, is compared again inside.
          ShowEventsList(player?.a, timeline, base, false, composerImpl, (dirty and 0x70) or 0x180, 8)
          ki9.w(composerImpl, true, true, false)
        } else {
          composerImpl.b0(-2000627241)
          // A null team draws only jl0.a with the modifier. (dirty shr 6) and 0xe moves the
          // modifier group from bits 7-9 to bits 1-3, so 0x100 becomes 4.
          jl0.a(modifier, composerImpl, (dirty shr 6) and 0xe)
          composerImpl.p(false)
        }
      } else {
        composerImpl.U()
      }
      val scope = composerImpl.t()
      if (scope != null) {
        scope.d = jw7(team, timeline, modifier, changed, 1.toByte())
      }
    }

    fun ShowPlayerSectionAlt(team: ov5?, timeline: ArrayList<l96>, modifier: jt6, composer: wg1, changed: Int) {
      val composerImpl = composer as fx3
      composerImpl.d0(-30516272)
      val dirty = changed or (if (composerImpl.h(team)) 4 else 2) or (if (composerImpl.f(timeline)) 32 else 16) or
        (if (composerImpl.f(modifier)) 256 else 128)
      if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
        if (team != null) {
          val player = team.f
          composerImpl.b0(1423009350)
          // A box aligned with zb8.e holds a row aligned through zb8.M. Inside that row, a column
          // weighted with du8.c carries the name row and the events list, and the picture follows
          // the column.
          val boxPolicy = jl0.c(zb8.e, false)
          val hash = composerImpl.T.hashCode()
          val locals = composerImpl.l()
          val materialized = z91.I(composerImpl, modifier)
          composerImpl.f0()
          val inserting = composerImpl.S
          val constructor: eq4 = il5.y0
          if (inserting) {
            composerImpl.k(constructor)
          } else {
            composerImpl.o0()
          }
          val setMeasurePolicy: uf1 = ybg.M
          iu8.l(composerImpl, boxPolicy, setMeasurePolicy)
          val setLocals: uf1 = ybg.w
          iu8.l(composerImpl, locals, setLocals)
          val setHash: uf1 = ybg.N
          iu8.l(composerImpl, hash, setHash)
          iu8.j(composerImpl)
          val setModifier: uf1 = ybg.v
          iu8.l(composerImpl, materialized, setModifier)
          val bottomAlignment: qf0 = zb8.M
          val base = gt6.b
          val alignedModifier = ul0.a(base, bottomAlignment)
          val centerVertically: pf0 = zb8.R
          val spacingLocal: js2 = xj2.a
          composerImpl.j(spacingLocal) as wj2
          val rowPolicy = au8.a(uw(12.0f, true, qw(0.toByte())), centerVertically, composerImpl, 48)
          val rowHash = composerImpl.T.hashCode()
          val rowLocals = composerImpl.l()
          val rowModifier = z91.I(composerImpl, alignedModifier)
          composerImpl.f0()
          if (composerImpl.S) {
            composerImpl.k(constructor)
          } else {
            composerImpl.o0()
          }
          iu8.l(composerImpl, rowPolicy, setMeasurePolicy)
          iu8.l(composerImpl, rowLocals, setLocals)
          rf1.q(rowHash, composerImpl, setHash, composerImpl)
          iu8.l(composerImpl, rowModifier, setModifier)
          val fullWidth = og9.e(base, 1.0f)
          val rowScope: du8 = du8.a
          val weighted = du8.c(rowScope, fullWidth, 1.0f)
          val columnPolicy = s81.a(xw.c, zb8.T, composerImpl, 0)
          val columnHash = composerImpl.T.hashCode()
          val columnLocals = composerImpl.l()
          val columnModifier = z91.I(composerImpl, weighted)
          composerImpl.f0()
          if (composerImpl.S) {
            composerImpl.k(constructor)
          } else {
            composerImpl.o0()
          }
          iu8.l(composerImpl, columnPolicy, setMeasurePolicy)
          iu8.l(composerImpl, columnLocals, setLocals)
          rf1.q(columnHash, composerImpl, setHash, composerImpl)
          iu8.l(composerImpl, columnModifier, setModifier)
          val endAlignment: of0 = zb8.V
          val alignedEnd = km4(endAlignment)
          composerImpl.j(spacingLocal) as wj2
          val nameRowPolicy = au8.a(uw(12.0f, true, qw(0.toByte())), zb8.Q, composerImpl, 0)
          val nameRowHash = composerImpl.T.hashCode()
          val nameRowLocals = composerImpl.l()
          val nameRowModifier = z91.I(composerImpl, alignedEnd)
          composerImpl.f0()
          if (composerImpl.S) {
            composerImpl.k(constructor)
          } else {
            composerImpl.o0()
          }
          iu8.l(composerImpl, nameRowPolicy, setMeasurePolicy)
          iu8.l(composerImpl, nameRowLocals, setLocals)
          rf1.q(nameRowHash, composerImpl, setHash, composerImpl)
          iu8.l(composerImpl, nameRowModifier, setModifier)
          val name = if (player != null) player.b else ""
          // The name is weighted with du8.c ahead of the number and gets f6a(6), where
          // ShowPlayerSection passes null.
          val nameModifier = rowScope.a(centerVertically, du8.c(rowScope, og9.e(base, 1.0f), 1.0f))
          val nameStyle = cba.a((composerImpl.j(lsa.a) as jsa).l, 0L, 0L, dn3.O, null, 0L, 0L, null, 16777211)
          val colorsLocal: js2 = i81.a
          daa.c(
            name, nameModifier, (composerImpl.j(colorsLocal) as g81).g, 0L, null, 0L, f6a(6), 0L, 0, false, 0, 0,
            null, nameStyle, composerImpl, 0, 0, 130040
          )
          val number = "${team.b}"
          val numberModifier = rowScope.a(centerVertically, base)
          val fontFamily: em3 = aj5.c
          val fontWeight: dn3 = dn3.M
          val fontSize = mn8.o(12)
          val numberStyle = cba(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177)
          daa.c(
            number, numberModifier, (composerImpl.j(colorsLocal) as g81).j, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            null, numberStyle, composerImpl, 0, 0, 131064
          )
          composerImpl.p(true)
          // Here flag is passed as true, with defaults 0 and the flag group 0xc00 marked as set,
          // so the events row uses the assist-first order. Its modifier is a fresh
          // km4(endAlignment) on each pass.
          ShowEventsList(player?.a, timeline, km4(endAlignment), true, composerImpl, (dirty and 0x70) or 0xc00, 0)
          composerImpl.p(true)
          val image: LaLigaImage? = player?.g
          val original = image?.original
          rn0.n(null, original, if (player != null) player.h else true, composerImpl, 0, 1)
          ki9.w(composerImpl, true, true, false)
        } else {
          composerImpl.b0(1425272970)
          // Same fallback as ShowPlayerSection: a null team draws jl0.a with the modifier group
          // shifted into bits 1-3.
          jl0.a(modifier, composerImpl, (dirty shr 6) and 0xe)
          composerImpl.p(false)
        }
      } else {
        composerImpl.U()
      }
      val scope = composerImpl.t()
      if (scope != null) {
        // Differs from ShowPlayerSection's restart object only in the byte passed to jw7.
        scope.d = jw7(team, timeline, modifier, changed, 0.toByte())
      }
    }

    fun ShowTimeline(
      modifier: jt6,
      state: jr5,
      visible: Boolean,
      content: List<*>,
      onItemClick: ry6,
      composer: wg1,
      changed: Int
    ) {
      val composerImpl = composer as fx3
      composerImpl.d0(-86332315)
      // All five arguments are compared on every call, using g for the Boolean and f for the rest.
      // 0x2493 against 9362 (0x2492) is the skip test over five groups.
      val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed or (if (composerImpl.f(state)) 32 else 16) or
        (if (composerImpl.g(visible)) 256 else 128) or (if (composerImpl.f(content)) 2048 else 1024) or
        (if (composerImpl.f(onItemClick)) 16384 else 8192)
      if (composerImpl.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        val fillModifier = modifier.d(og9.c)
        val columnPolicy = s81.a(xw.c, zb8.T, composerImpl, 0)
        val hash = composerImpl.T.hashCode()
        val locals = composerImpl.l()
        val materialized = z91.I(composerImpl, fillModifier)
        composerImpl.f0()
        if (composerImpl.S) {
          composerImpl.k(il5.y0)
        } else {
          composerImpl.o0()
        }
        iu8.l(composerImpl, columnPolicy, ybg.M)
        iu8.l(composerImpl, locals, ybg.w)
        iu8.l(composerImpl, hash, ybg.N)
        iu8.j(composerImpl)
        iu8.l(composerImpl, materialized, ybg.v)
        // visible's group is shifted from bits 7-9 to bits 1-3, and 0x6000 is ORed in for the
        // content argument. That content comes from uzg.C with a fixed key, wrapping a ca6 that
        // carries content, state and onItemClick.
        iu8.c(
          visible, 0, 0, 0.0f,
          uzg.C(536602257, ca6(content, state, onItemClick, 25.toByte()), composerImpl),
          composerImpl, ((dirty shr 6) and 0xe) or 0x6000, 14
        )
        composerImpl.p(true)
      } else {
        composerImpl.U()
      }
      val scope = composerImpl.t()
      if (scope != null) {
        scope.d = j4a(modifier, state, visible, content, onItemClick, changed)
      }
    }

    /**
     * Appends zl0(bm) to jt through d; a null bm is passed to zl0 as it is.
     */
    fun applyClipModifier(jt: jt6, bm: bm0?): jt6 = jt.d(zl0(bm))

    fun cachedSerialNames(descriptor: r79): Set<*> {
      // An ls0 supplies its own set from a(). Any other descriptor is read name by name: e(i) for
      // each index below d() goes into a HashSet created with capacity d(), and repeated names
      // collapse to one entry.
      if (descriptor is ls0) {
        return descriptor.a()
      }
      val names = HashSet<Any?>(descriptor.d())
      val count = descriptor.d()
      for (index in 0 until count) {
        names.add(descriptor.e(index))
      }
      return names
    }

    fun toDescriptorArray(list: List<r79>?): Array<r79> {
      // A null or empty list gives the shared emptyRequirements array; otherwise a new array with
      // the list's elements in order is returned.
      val nonEmpty = if (list == null || list.isEmpty()) null else list
      if (nonEmpty != null) {
        return nonEmpty.toTypedArray()
      }
      return emptyRequirements
    }

    fun computeFitScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scaleMode: Int): Double {
      // Example: a 200 by 100 source and a 100 by 100 target give ratios 0.5 and 1.0. Ordinal 0
      // returns the larger, 1.0; ordinal 1 returns the smaller, 0.5; any other ordinal calls
      // vma.s() and returns 0.0. A zero source side makes its ratio infinite, or NaN when the
      // target side is also 0.
      val widthRatio = dstWidth.toDouble() / srcWidth
      val heightRatio = dstHeight.toDouble() / srcHeight
      val ordinal = es1.z(scaleMode)
      if (ordinal != 0) {
        if (ordinal == 1) {
          return Math.min(widthRatio, heightRatio)
        }
        vma.s()
        return 0.0
      }
      return Math.max(widthRatio, heightRatio)
    }

    // Smaller tables use narrower element types.
    fun createHashTable(buckets: Int): Any? {
      // highestOneBit equals the value only when a single bit is set, so 512 passes and 100 does
      // not. Up to 256 buckets the table is a ByteArray, up to 65536 a ShortArray, and beyond that
      // an IntArray, so 512 gives a ShortArray.
      if (buckets >= 2 && buckets <= 1073741824 && Integer.highestOneBit(buckets) == buckets) {
        if (buckets <= 256) {
          return ByteArray(buckets)
        }
        if (buckets <= 65536) {
          return ShortArray(buckets)
        }
        return IntArray(buckets)
      }
      // Any other size goes to qw.o with the message built by ki9.l, and null is returned.
      qw.o(ki9.l(buckets, "must be power of 2 between 2^1 and 2^30: "))
      return null
    }

    fun createWorkManagerImpl(context: Context, configuration: jd3): hib {
      // Builds the runtime in this order: a j38 task executor from configuration.i, the
      // WorkDatabase, the trackers, the processor, two schedulers, and finally the hib holding
      // them all. configuration.i must be an ExecutorService and taskExecutor.e a u79, or the
      // casts throw.
      val taskExecutor = j38(configuration.i as ExecutorService)
      val applicationContext = context.applicationContext
      val serialExecutor = taskExecutor.e as u79
      val builder: lr8
      // A boolean resource chooses the database builder. When it is true, lr8 gets a null name and
      // i is set; otherwise gr8.e names the database androidx.work.workdb and h gets a bd6.
      if (context.resources.getBoolean(2131034121)) {
        builder = lr8(applicationContext, WorkDatabase::class.java, null)
        builder.i = true
      } else {
        builder = gr8.e(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
        builder.h = bd6(applicationContext, 21.toByte())
      }
      // The task executor's serial executor becomes the builder's f, and the g51 callback is added
      // to d before the database is built.
      builder.f = serialExecutor
      val callback = g51()
      builder.d.add(callback)
      // Each a() call registers one more xr6 or jn8 object with the builder, in the order written.
      // Four of the five jn8 entries also pass two integers after the application context.
      builder.a(xr6.f)
      builder.a(jn8(applicationContext, 2, 3))
      builder.a(xr6.g)
      builder.a(xr6.h)
      builder.a(jn8(applicationContext, 5, 6))
      builder.a(xr6.i)
      builder.a(xr6.j)
      builder.a(xr6.k)
      builder.a(jn8(applicationContext))
      builder.a(jn8(applicationContext, 10, 11))
      builder.a(xr6.b)
      builder.a(xr6.c)
      builder.a(xr6.d)
      builder.a(xr6.e)
      builder.a(jn8(applicationContext, 21, 22))
      builder.n = false
      builder.o = true
      builder.p = true
      val database = builder.b() as WorkDatabase
      val trackers = t71(Objects.requireNonNull(context.applicationContext), taskExecutor)
      val processor = i28(context.applicationContext, configuration, taskExecutor, database)
      val jobScheduler = nz9(context, database, configuration)
      // yh7.a is called with SystemJobService and true, and the log line that follows records that
      // the job scheduler was created and the service enabled.
      yh7.a(context, SystemJobService::class.java, true)
      m16.f().a(w09.a, "Created SystemJobScheduler and enabled SystemJobService")
      // The scheduler list has exactly two entries, passed through i71.j: nz9 and an s84, which
      // gets the trackers, the processor and an i48 wrapping the processor and the task executor.
      val schedulers = i71.j(
        arrayOf<t09>(
          jobScheduler,
          s84(context, configuration, trackers, processor, i48(processor, taskExecutor), taskExecutor)
        )
      )
      return hib(context.applicationContext, configuration, taskExecutor, database, schedulers, processor, trackers)
    }

    // Returns the first index whose character is (or, with set, is not) a date delimiter.
    fun findTokenEnd(offset: Int, limit: Int, input: String, set: Boolean): Int {
      // With set false, returns the first index holding a digit, a letter, ':', a control
      // character other than tab, or a character at 0x7F or above, which is where a token starts.
      // With set true, returns the first index holding anything else, such as space, tab, ',' or
      // '-', which is where the token ends. When no such character exists, including when offset
      // is at or past limit, limit is returned.
      for (index in offset until limit) {
        val c = input[index]
        val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' || c in '0'..'9' ||
          c in 'a'..'z' || c in 'A'..'Z' || c == ':'
        if (dateCharacter == !set) {
          return index
        }
      }
      return limit
    }

    fun equalsIgnoreAsciiCase(first: String, second: String): Boolean {
      val length = first.length
      // The same instance is equal at once, and a length mismatch is unequal without scanning.
      if (first !== second) {
        if (length == second.length) {
          for (index in 0 until length) {
            val firstChar = first[index]
            val secondChar = second[index]
            if (firstChar != secondChar) {
              val folded = ((firstChar.code or 0x20) - 97).toChar()
              if (folded >= '\u001a' || folded != ((secondChar.code or 0x20) - 97).toChar()) {
                return false
              }
            }
          }
          return true
        }
        return false
      }
      return true
    }

    fun observeWithLifecycle(flow: yi3, lifecycle: nt5): ku0 {
      // Builds an n1 from lifecycle and flow with a null third argument and returns what hpb.q
      // gives for it.
      return hpb.q(n1(lifecycle, flow, null))
    }

    fun appendPadded(builder: StringBuilder, target: StringBuilder, value: Int) {
      // The '0' goes to builder and the number to target. With one StringBuilder passed as both, 7
      // appends "07" and 12 appends "12".
      if (value < 10) {
        (builder as Appendable).append('0')
      }
      target.append(value)
    }
  }
}
