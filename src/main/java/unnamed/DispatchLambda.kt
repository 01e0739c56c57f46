/*
 * Runs one of several small actions, chosen by the kind byte, over a target, an argument, an index
 * and the input it is called with. Each branch casts those values to the types it needs, does its
 * work and returns Unit. Kinds 0 and 1 build a record tagged with the target's canonical class
 * name and the index and add it to a ConfigWrapper. Kind 2 scans a SwissIntMap and unbinds and
 * removes entries. Kinds 3 and 5 place a Key on a Canvas4 at a computed offset, kind 4 registers
 * list items, and any other kind forwards to a three-argument function.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel

internal class DispatchLambda(
    private val target: Any?,
    private val index: Int,
    private val argument: Any?,
    private val kind: Byte,
) : Function1<Any?, Any> {

    /**
     * Takes argument before index and passes both to the primary constructor, so either order sets
     * the same fields.
     */
    constructor(target: Any?, argument: Any?, index: Int, kind: Byte) : this(target, index, argument, kind)

    /**
     * A kind whose values are not of the types its branch casts to ends in a ClassCastException,
     * not a silent no-op.
     */
    override operator fun invoke(input: Any?): Any =
        when (kind.toInt()) {
            0 -> {
                target as EventSource
                argument as String
                input as ConfigWrapper
                val b = ConfigEvent.newBuilder()
                val n = target.javaClass.canonicalName
                b.setClassName(n)
                b.setIndex(index)
                b.setName(argument)
                val c = b.build()
                input.addConfig(c)

                Unit
            }

            1 -> {
                target as EventSource
                argument as Bundle
                input as ConfigWrapper
                val b = EventReport.newBuilder()
                val n = target.javaClass.canonicalName
                b.setClassName(n)
                b.setIndex(index)

                // The Bundle is flattened into a Parcel and marshalled before the parcel is
                // recycled, so the byte array outlives the pooled parcel.
                val parcel = Parcel.obtain()
                argument.writeToParcel(parcel, 0)
                val data = parcel.marshall()
                parcel.recycle()

                // Copies the whole marshalled array, offset 0 to data.size, into the payload.
                val byte = ByteStringFactory.copyFrom(data, 0, data.size)
                b.setPayload(byte)
                val c = b.build()
                input.addEvent(c)

                Unit
            }

            2 -> {
                target as ScopeUpdateRecord
                argument as SwissIntMap
                val host = input as CompositionHost?
                if (target.ownerIndex == index && argument == target.map && host is TrackingCompositionHost) {
                    val metadata = argument._metadata
                    // Each metadata Long packs eight one-byte slot markers; scanning runs from
                    // word 0 through size - 2. With fewer than two words, lastGroup is negative
                    // and nothing is scanned.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Skip groups of eight slots in which no slot is full.
                            if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 for every word before the last scanned one and 7 for
                                // that last word: for i = 0 and lastGroup = 2, (-2).inv() = 1 and
                                // 1 ushr 31 = 0; for i = lastGroup, 0.inv() = -1 and -1 ushr 31 =
                                // 1.
                                val count = 8 - ((i - lastGroup).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A low byte below 0x80 marks a full slot, and its entry sits
                                    // at i * 8 + j; for example word 2, bit group 3 gives slot 19.
                                    if ((slot and 0xFFL) < 0x80L) {
                                        val slotIndex = (i shl 3) + j
                                        val key = argument._keys[slotIndex]
                                        // Entries whose stored value equals the index are kept;
                                        // every other full entry is unbound and then removed.
                                        val valid = argument._values[slotIndex] != index
                                        if (valid) {
                                            val cache = host.cache
                                            TextLayoutHelpers.bindSlot(cache, key, target)
                                            if (key is RangeEndpoint) {
                                                if (!cache.containsKey(key)) {
                                                    // A range endpoint goes to the pending set only if
                                                    // bindSlot left it out of the cache.
                                                    TextLayoutHelpers.bindRange(host.pending, key)
                                                }
                                                target.trackedKeys?.remove(key)
                                            }
                                        }
                                        if (valid) {
                                            // The slot local holds a copy of the metadata word, so
                                            // removing this entry does not disturb the bytes still
                                            // to be shifted through.
                                            argument.removeAtIndex(slotIndex)
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                // A count below 8 only happens on the last scanned word, so the
                                // scan ends there.
                                if (count != 8) {
                                    break
                                }
                            }
                            // Also ends the scan when the last word was skipped by the full-slot
                            // test and never reached the count check.
                            if (i == lastGroup) {
                                break
                            }
                            ++i
                        }
                    }
                }

                Unit
            }

            3 -> {
                target as ScrollerCarouselState
                argument as Key
                input as Canvas4
                // The scroll is the index clamped to [0, maxOffset] and negated: maxOffset 300
                // with index 120 gives -120, index 500 gives -300, and a negative maxOffset gives
                // 0.
                val maxOffset = target.layout.state.maxOffset()
                val coerceAtLeast = if (maxOffset < 0) 0 else maxOffset
                val scrolled = -(if (coerceAtLeast <= index) coerceAtLeast else index)
                val isVertical = target.vertical
                val x = if (isVertical) 0 else scrolled
                val y = if (isVertical) scrolled else 0
                // Relative placement is switched on only for this one placement and switched off
                // again right after it.
                input.relativePlacement = true
                input.placeRelative(argument, x, y)
                input.relativePlacement = false

                Unit
            }

            4 -> {
                target as List<*>
                argument as Function2<Any, Any, Any>
                input as ListContentScope
                val size = target.size
                val keyProvider =
                    ListKeyProvider(target, 17.toByte())
                val renderer = ItemRenderer(target, index, argument)
                // Registers one item per list element, and each item is drawn by a renderer built
                // from the list, the index and the argument function.
                input.items(size, null, keyProvider, ComposableLambda2(2039820996, renderer, true))

                Unit
            }

            5 -> {
                target as LayoutConfig
                argument as Key
                input as Canvas4
                // Lays the text out at the key's pixel width, then asks the scroller to bring item
                // index into view within the key's pixel height.
                val layoutResult = TextLayoutHelpers.layoutText(
                    input,
                    target.slot,
                    target.text,
                    target.provider.invoke()?.value,
                    false,
                    argument.widthPx,
                )
                target.scroller.scrollToItem(
                    ScrollAxis.Vertical,
                    layoutResult,
                    index,
                    argument.heightPx,
                )
                // The key is shifted up by the scroller's offset rounded to whole pixels, so an
                // offset of 12.6 places it at y = -13.
                input.place(argument, 0, Math.round(-target.scroller.state.offset()))

                Unit
            }

            else -> {
                target as ComposableFunction3
                argument as String
                input as List<*>
                // Every kind other than 0 to 5 comes here.
                target.invoke(argument, input, index)

                Unit
            }
        }
}
