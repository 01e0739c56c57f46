/*
 * Maps keys of any type, null included, to Int values by open addressing with one control byte per
 * slot. A control byte is 0x80 for empty, 254 for deleted, 0xFF for the sentinel after the last
 * slot, or a 7-bit hash fingerprint for a full slot; keys and values sit in parallel arrays at the
 * same index. Lookups start at the high hash bits masked by capacity and test eight control bytes
 * per step with word-wide bit tricks. insertKey only reserves a slot, and putEntry then stores the
 * key and value. When growth runs out, insertion either rehashes in place or moves everything into
 * a larger allocation.
 */
package unnamed

class SwissIntMap(initialCapacity: Int = 6) {
    var keys: Array<Any?> = LayoutHelpers.EMPTY_OBJECTS
    var values: IntArray = EmptyArrays.INTS
    /**
     * Control bytes are packed eight per long, low byte first: slot i is byte i and 7 of word i
     * shr 3. The bytes past the sentinel repeat the first group, so an eight-byte read that starts
     * near the end needs no wraparound.
     */
    var metadata: LongArray = SwissSizes.EMPTY_METADATA
    /**
     * Slot count, also used directly as the index mask in every probe.
     */
    var capacity = 0
    var size = 0
    /**
     * Inserts that may still claim empty slots before a rehash or resize; reusing a deleted slot
     * does not consume it.
     */
    var growthLeft = 0

    init {
        require(initialCapacity >= 0) { "Capacity must be a positive value." }
        allocate(SwissSizes.capacityFor(initialCapacity))
    }

    /**
     * Probes from hash masked by capacity, eight bytes at a time, and returns the first slot that
     * is empty or deleted. The step grows by 8 each round, so successive group starts lie 8, 24
     * and 48 slots past the first.
     */
    fun findFirstEmpty(hash: Int): Int {
        val mask = capacity
        var index = hash and mask
        var step = 0

        while (true) {
            val control = metadata
            val offset = index shr 3
            // shift is the bit offset of the slot's byte inside its word. When it is 0, the sign
            // mask zeroes the high-word term, because a JVM shift by 64 acts as a shift by 0.
            val shift = (index and 7) shl 3
            // Eight control bytes starting at index, spanning two longs if needed.
            val token =
                ((control[offset + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (control[offset] ushr shift)
            // Keeps the top bit of each byte whose top bit is 1 and lowest bit is 0. This matches
            // 0x80 and 254 but neither full slots nor the 0xFF sentinel.
            val emptyBits = token and (token.inv() shl 7) and -9187201950435737472L
            if (emptyBits != 0L) {
                // The lowest set bit marks the first such byte. Its byte number is added to index
                // and masked again, so a hit in the clone bytes maps back to a real slot.
                return (index + (java.lang.Long.numberOfTrailingZeros(emptyBits) shr 3)) and mask
            }
            step += 8
            index = index + step and mask
        }
    }

    /**
     * Rounds the request through SwissSizes.minCapacityFor with a floor of 7, or keeps 0. It then
     * builds all-empty control words and fresh key and value arrays. growthLeft already subtracts
     * the current size, which the resize path relies on because size is not reset.
     */
    fun allocate(newCapacity: Int) {
        capacity = if (newCapacity > 0) {
            Math.max(7, SwissSizes.minCapacityFor(newCapacity))
        } else {
            0
        }

        val cap = capacity
        metadata = if (cap == 0) {
            SwissSizes.EMPTY_METADATA
        } else {
            // Rounds the slots, the sentinel and the clone bytes up to whole words: cap 7 gives
            // (22 and -8) shr 3 = 2 words, and cap 15 gives 3.
            val groupCount = ((cap + 15) and 7.inv()) shr 3
            LongArray(groupCount).also {
                // Every byte starts as 0x80, the empty marker.
                it.fill(-9187201950435737472L, fromIndex = 0, toIndex = groupCount)
            }
        }

        // Marks the control byte right after the last slot as the sentinel.
        val data = metadata
        val sentinelOffset = cap shr 3
        // For cap 7 the sentinel is byte 7, the top byte of word 0.
        val sentinelMask = 255L shl ((cap and 7) shl 3)
        data[sentinelOffset] = (data[sentinelOffset] and sentinelMask.inv()) or sentinelMask

        growthLeft = SwissSizes.growthLeftFor(capacity) - size
        keys = arrayOfNulls(cap)
        values = IntArray(cap)
    }

    /**
     * Returns the slot already holding key, or the bitwise inverse of a newly claimed slot, so a
     * negative result means insertion. A new slot gets its fingerprint, and size and growthLeft
     * are updated, but the key and value are left for the caller to store.
     */
    fun insertKey(key: Any?): Int {
        // Null hashes as 0. The product is xor-mixed with itself shifted up 16 bits; the top 25
        // bits then pick the probe start and the low 7 bits become the fingerprint.
        val h = (key?.hashCode() ?: 0) * -862048943
        val hash = h xor (h shl 16)
        val probeHash = hash ushr 7
        val fp = hash and 0x7F
        val mask = capacity
        var group = probeHash and mask
        var step = 0

        while (true) {
            val control = metadata
            val offset = group shr 3
            val shift = (group and 7) shl 3
            val slice =
                ((control[offset + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (control[offset] ushr shift)
            val fpLong = fp.toLong()
            // Bytes equal to the fingerprint become 0, and the next line flags zero bytes with the
            // subtract-and-mask test. That test may also flag a byte above a real match, so every
            // candidate is confirmed by comparing keys.
            val match = slice xor (fpLong * 0x0101010101010101L)
            var bit = match.inv() and (match - 0x0101010101010101L) and -9187201950435737472L

            while (bit != 0L) {
                val index = (group + (java.lang.Long.numberOfTrailingZeros(bit) shr 3)) and mask
                if (keys[index] == key) {
                    return index
                }
                bit = bit and (bit - 1L)
            }

            // An empty slot in this group ends the probe: the key is absent.
            if (((slice.inv() shl 6) and slice and -9187201950435737472L) != 0L) {
                // Placement may land on an earlier slot than this group, namely the first empty or
                // deleted slot of the key's probe sequence.
                var target = findFirstEmpty(probeHash)
                // Room is made only when no growth is left and the chosen slot is not deleted,
                // since reusing a deleted slot adds no newly occupied byte.
                if (growthLeft == 0 &&
                    ((metadata[target shr 3] shr ((target and 7) shl 3)) and 0xFFL) != 254L
                ) {
                    val cap = capacity
                    // Rehashes in place when at most 25/32 of a capacity above 8 is used. With
                    // capacity 15, size 11 gives 352 <= 375 and compacts, while size 12 gives 384
                    // and grows. The unsigned products cannot overflow.
                    if (cap > 8 && size.toULong() * 32uL <= cap.toULong() * 25uL) {
                        // Turns deleted slots into empty ones and rehashes in place.
                        val data = metadata
                        val set = capacity
                        val k = keys
                        val v = values
                        val limit = (set + 7) shr 3

                        for (g in 0 until limit) {
                            val flags = data[g] and -9187201950435737472L
                            // Per byte, any special byte becomes 0x80 and any full byte becomes
                            // 254, so afterwards 254 marks entries still waiting to be placed.
                            data[g] = -0x0101010101010102L and (flags.inv() + (flags ushr 7))
                        }

                        val last = data.lastIndex
                        val sentinel = last - 1
                        // Restores the 0xFF sentinel in the top byte of the next-to-last word and
                        // recopies the first group into the last word, which holds the clone
                        // bytes.
                        data[sentinel] = (data[sentinel] and 0x00FFFFFFFFFFFFFFL) or -0x0100000000000000L
                        data[last] = data[0]

                        var moveIdx = 0
                        while (moveIdx != set) {
                            val groupOffset = moveIdx shr 3
                            val groupShift = (moveIdx and 7) shl 3
                            val ctrl = (data[groupOffset] shr groupShift) and 0xFFL
                            // Only slots marked 254, the entries not yet placed, are processed.
                            if (ctrl == 128L || ctrl != 254L) {
                                moveIdx++
                                continue
                            }

                            val elem = k[moveIdx]
                            val rawHash = (elem?.hashCode() ?: 0) * -862048943
                            val h2 = rawHash xor (rawHash shl 16)
                            val probe = h2 ushr 7
                            val first = findFirstEmpty(probe)
                            val probeStart = probe and set
                            val movedFp = (h2 and 0x7F).toLong()

                            // If the new slot falls in the same probe group as the current one,
                            // counted from probeStart, the entry stays put and only gets its
                            // fingerprint back.
                            if (((first - probeStart) and set) / 8 == ((moveIdx - probeStart) and set) / 8) {
                                data[groupOffset] =
                                    (movedFp shl groupShift) or (data[groupOffset] and (255L shl groupShift).inv())
                                // Recopies the first group into the clone word after each control
                                // write, forcing its top byte to 0xFF.
                                data[data.size - 1] = (data[0] and 0x00FFFFFFFFFFFFFFL) or Long.MIN_VALUE
                                moveIdx++
                                continue
                            }

                            val freeOffset = first shr 3
                            val free = data[freeOffset]
                            val freeShift = (first and 7) shl 3
                            // An empty target takes the entry, and the old slot becomes empty.
                            if (((free shr freeShift) and 0xFFL) == 128L) {
                                data[freeOffset] = ((255L shl freeShift).inv() and free) or (movedFp shl freeShift)
                                data[groupOffset] =
                                    (data[groupOffset] and (255L shl groupShift).inv()) or (128L shl groupShift)
                                k[first] = k[moveIdx]
                                k[moveIdx] = null
                                v[first] = v[moveIdx]
                                v[moveIdx] = 0
                            } else {
                                // A target still marked 254 holds another unplaced entry. The two
                                // swap, and moveIdx steps back so that the swapped-in entry is
                                // handled on the next round.
                                data[freeOffset] = (movedFp shl freeShift) or ((255L shl freeShift).inv() and free)
                                val tk = k[first]
                                k[first] = k[moveIdx]
                                k[moveIdx] = tk

                                val tv = v[first]
                                v[first] = v[moveIdx]
                                v[moveIdx] = tv
                                moveIdx--
                            }

                            data[data.size - 1] = (data[0] and 0x00FFFFFFFFFFFFFFL) or Long.MIN_VALUE
                            moveIdx++
                        }

                        // No deleted markers remain, so the budget is recomputed from scratch.
                        growthLeft = SwissSizes.growthLeftFor(capacity) - size
                    } else {
                        // The old arrays are kept aside because allocate replaces them.
                        val grown = SwissSizes.grownCapacity(capacity)
                        val ctrl = metadata
                        val sk = keys
                        val sv = values
                        val prev = capacity
                        allocate(grown)

                        val dst = metadata
                        val dk = keys
                        val dv = values
                        val now = capacity

                        for (p in 0 until prev) {
                            // Values below 128 are full slots. Each one is rehashed into the new
                            // table without any key comparison.
                            if (((ctrl[p shr 3] shr ((p and 7) shl 3)) and 0xFFL) < 128L) {
                                val item = sk[p]
                                val rawHash = (item?.hashCode() ?: 0) * -862048943
                                val hx = rawHash xor (rawHash shl 16)
                                val slot = findFirstEmpty(hx ushr 7)
                                val slotOffset = slot shr 3
                                val slotShift = (slot and 7) shl 3
                                val written = (dst[slotOffset] and (255L shl slotShift).inv()) or
                                    ((hx and 0x7F).toLong() shl slotShift)
                                dst[slotOffset] = written
                                // Writes the whole updated word to the word holding the slot's
                                // clone byte. With capacity 15, slot 3 maps to byte 19 in word 2,
                                // while slot 10 maps to itself, so the write repeats.
                                dst[(((slot - 7) and now) + (now and 7)) shr 3] = written
                                dk[slot] = item
                                dv[slot] = sv[p]
                            }
                        }
                    }

                    // The table has changed, so the target is searched again.
                    target = findFirstEmpty(probeHash)
                }

                size++
                val left = growthLeft
                val data = metadata
                val targetOffset = target shr 3
                val old = data[targetOffset]
                val targetShift = (target and 7) shl 3
                // growthLeft drops only when an empty slot, not a deleted one, is claimed.
                growthLeft = left - (if (((old shr targetShift) and 0xFFL) == 128L) 1 else 0)

                val live = capacity
                val updated = (old and (255L shl targetShift).inv()) or (fpLong shl targetShift)
                data[targetOffset] = updated
                // Mirrors the control byte into the cloned bytes at the end of the array.
                data[(((target - 7) and live) + (live and 7)) shr 3] = updated

                // Returns the inverse so that a new slot reads as negative: slot 5 gives -6.
                return target.inv()
            }

            step += 8
            group = (group + step) and mask
        }
    }

    /**
     * Uses the same hash, fingerprint and group scan as insertKey. Returns the matching slot, or
     * -1 once a scanned group contains an empty byte.
     */
    fun findKey(key: Any?): Int {
        var step = 0
        val h = (key?.hashCode() ?: 0) * -862048943
        val hash = h xor (h shl 16)
        val fp = hash and 0x7F
        val mask = capacity
        var probe = hash ushr 7

        while (true) {
            val index = probe and mask
            val control = metadata
            val offset = index shr 3
            val shift = (index and 7) shl 3
            val slice =
                ((control[offset + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (control[offset] ushr shift)
            val match = (fp * 0x0101010101010101L) xor slice
            var bit = match.inv() and (match - 0x0101010101010101L) and -9187201950435737472L

            while (bit != 0L) {
                val pos = ((java.lang.Long.numberOfTrailingZeros(bit) shr 3) + index) and mask
                if (keys[pos] == key) {
                    return pos
                }
                bit = bit and (bit - 1L)
            }

            if ((slice and (slice.inv() shl 6) and -9187201950435737472L) != 0L) {
                return -1
            }
            step += 8
            // probe is left unmasked here; it is masked at the top of the next round.
            probe = index + step
        }
    }

    /**
     * Inverts a negative insertKey result to recover the new slot; an existing key just has its
     * value overwritten.
     */
    fun putEntry(value: Int, key: Any?) {
        var slot = insertKey(key)
        if (slot < 0) {
            slot = slot.inv()
        }
        keys[slot] = key
        values[slot] = value
    }

    /**
     * Expects a full slot: writes 254 to its control byte and its clone, nulls the key and leaves
     * the value. size drops but growthLeft does not, so the slot counts against growth until a
     * rehash or clear.
     */
    fun removeAt(index: Int) {
        size--
        val data = metadata
        val cap = capacity
        val offset = index shr 3
        val shift = (index and 7) shl 3
        val next = (data[offset] and (255L shl shift).inv()) or (254L shl shift)
        data[offset] = next
        data[(((index - 7) and cap) + (cap and 7)) shr 3] = next
        keys[index] = null
    }

    /**
     * Resets all control words to empty and restores the sentinel, nulls the keys while values
     * stay, and restores the full growth budget. The shared empty metadata array is never written.
     */
    fun clear() {
        size = 0
        if (metadata !== SwissSizes.EMPTY_METADATA) {
            metadata.fill(-9187201950435737472L)
            val data = metadata
            val cap = capacity
            val sentinelOffset = cap shr 3
            val sentinelMask = 255L shl ((cap and 7) shl 3)
            data[sentinelOffset] = (data[sentinelOffset] and sentinelMask.inv()) or sentinelMask
        }
        keys.fill(null, 0, capacity)
        growthLeft = SwissSizes.growthLeftFor(capacity) - size
    }

    /**
     * Maps are equal when their sizes match and each full slot's key is found in other with the
     * same value; slot layout does not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SwissIntMap) return false
        if (other.size != size) return false

        val selfKeys = keys
        val selfValues = values
        val control = metadata
        // Scans words 0 through size minus 2, reading only 7 bytes of the last one, which skips
        // the sentinel and the clone word. With capacity 15 that covers slots 0 to 7, then 8 to
        // 14.
        val limit = control.size - 2

        if (limit >= 0) {
            var group = 0
            while (true) {
                val ctrl = control[group]
                // Skips groups whose slots are all empty or deleted.
                if (((ctrl.inv() shl 7) and ctrl and -9187201950435737472L) != -9187201950435737472L) {
                    // compared is 8 while group is below limit and 7 when group equals limit,
                    // because (group - limit).inv() is negative only then.
                    val compared = 8 - ((group - limit).inv() ushr 31)
                    var walk = ctrl

                    for (i in 0 until compared) {
                        if ((walk and 0xFFL) < 128L) {
                            val slot = (group shl 3) + i
                            val found = other.findKey(selfKeys[slot])
                            if (found < 0 || selfValues[slot] != other.values[found]) {
                                return false
                            }
                        }
                        walk = walk shr 8
                    }

                    // A short word is the last one, so the scan ends.
                    if (compared != 8) break
                }

                if (group == limit) return true
                group++
            }
        }

        return true
    }

    /**
     * Sums key hash xor value hash over all entries, so the result ignores slot order and agrees
     * for equal maps.
     */
    override fun hashCode(): Int {
        val selfKeys = keys
        val selfValues = values
        val control = metadata
        val limit = control.size - 2
        var result = 0

        if (limit >= 0) {
            var group = 0
            while (true) {
                val ctrl = control[group]
                if (((ctrl.inv() shl 7) and ctrl and -9187201950435737472L) != -9187201950435737472L) {
                    val compared = 8 - ((group - limit).inv() ushr 31)
                    var walk = ctrl

                    for (i in 0 until compared) {
                        if ((walk and 0xFFL) < 128L) {
                            val slot = (group shl 3) + i
                            result += (selfKeys[slot]?.hashCode() ?: 0) xor selfValues[slot].hashCode()
                        }
                        walk = walk shr 8
                    }

                    if (compared != 8) break
                }

                if (group == limit) break
                group++
            }
        }

        return result
    }

    override fun toString(): String {
        if (size == 0) {
            return "{}"
        }

        val out = StringBuilder()
        out.append('{')

        val selfKeys = keys
        val selfValues = values
        val control = metadata
        var shown = 0
        val limit = control.size - 2

        if (limit >= 0) {
            var group = 0
            while (true) {
                val ctrl = control[group]
                if (((ctrl.inv() shl 7) and ctrl and -9187201950435737472L) != -9187201950435737472L) {
                    val compared = 8 - ((group - limit).inv() ushr 31)
                    var walk = ctrl

                    for (i in 0 until compared) {
                        if ((walk and 0xFFL) < 128L) {
                            val slot = (group shl 3) + i
                            // A key that is this map prints as (this) instead of recursing into
                            // toString.
                            out.append(if (selfKeys[slot] === this) "(this)" else selfKeys[slot])
                            out.append('=')
                            out.append(selfValues[slot])
                            // A separator follows every entry except the last, counted against
                            // size.
                            if (++shown < size) {
                                out.append(',').append(' ')
                            }
                        }
                        walk = walk shr 8
                    }

                    if (compared != 8) break
                }

                if (group == limit) break
                group++
            }
        }

        out.append('}')
        return out.toString()
    }
}
