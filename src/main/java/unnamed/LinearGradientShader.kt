/*
 * Builds an Android linear-gradient Shader for a given size from colors, optional stops and two
 * points packed into Longs, with the x float bits in the upper 32 bits and the y float bits in the
 * lower 32 bits. createShader first replaces infinite coordinates with the size, then passes
 * colors and stops to checkGradientStops. On API 29 and above it hands Long colors to
 * GradientShaderFactory. Below that it builds an ARGB int array, and below API 26 it also expands
 * each color whose Color3.positionOf is 0 into neighbours with alpha 0 and duplicated stops.
 * equals and hashCode cover colors, stops and both packed points, and toString leaves out
 * non-finite points.
 */
package unnamed

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build

class LinearGradientShader(
    val colors: List<Color3>,
    stops: ArrayList<Float>?,
    val start: Long,
    val end: Long
) : ShaderBackedBrush() {
    val stops: List<Float>? = stops

    override fun createShader(size: Long): Shader {
        // An infinite coordinate is replaced by the matching coordinate of the size
        val startX = (start shr 32).toInt()
        // For example, a start of (+Infinity, 10) with a size of (200, 50) resolves to (200, 10);
        // only positive infinity is replaced.
        val resolvedStartX = Float.fromBits(if (Float.fromBits(startX) == Float.POSITIVE_INFINITY) (size shr 32).toInt() else startX)
        val startY = (start and 0xFFFFFFFFL).toInt()
        val resolvedStartY = Float.fromBits(if (Float.fromBits(startY) == Float.POSITIVE_INFINITY) (size and 0xFFFFFFFFL).toInt() else startY)
        val endX = (end shr 32).toInt()
        val resolvedEndX = Float.fromBits(if (Float.fromBits(endX) == Float.POSITIVE_INFINITY) (size shr 32).toInt() else endX)
        val endY = (end and 0xFFFFFFFFL).toInt()
        val resolvedEndY = Float.fromBits(if (Float.fromBits(endY) == Float.POSITIVE_INFINITY) (size and 0xFFFFFFFFL).toInt() else endY)

        // Repacks the floats from their raw bits, with y masked to the lower 32 bits so that a
        // negative y does not sign-extend over x.
        val resolvedStart = (java.lang.Float.floatToRawIntBits(resolvedStartX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(resolvedStartY).toLong() and 0xFFFFFFFFL)
        val resolvedEnd = (java.lang.Float.floatToRawIntBits(resolvedEndX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(resolvedEndY).toLong() and 0xFFFFFFFFL)

        checkGradientStops(colors, stops)

        if (Build.VERSION.SDK_INT >= 29) {
            // From API 29, colors stay as Long values after UiHelpers.normalizeSpan, and the stops
            // are passed as given, even when they are null.
            val nativeColors = LongArray(colors.size) { i -> UiHelpers.normalizeSpan(colors[i].value) }
            return GradientShaderFactory.createLinearGradient(resolvedStart, resolvedEnd, nativeColors, stops?.toFloatArray(), 0)
        }

        // Stays 0 on API 26 and above, so the stops are then passed through unchanged.
        var extraColorCount = 0
        if (Build.VERSION.SDK_INT < 26) {
            // Below API 26, every inner color at position 0 needs one extra entry
            for (i in 1 until colors.size - 1) {
                val color = colors[i]
                if (Color3.positionOf(color.value) == 0.0f) {
                    extraColorCount++
                }
            }
        }

        // Unpacks the resolved points again, because the LinearGradient constructor takes separate
        // float coordinates.
        val startX2 = Float.fromBits((resolvedStart shr 32).toInt())
        val startY2 = Float.fromBits((resolvedStart and 0xFFFFFFFFL).toInt())
        val endX2 = Float.fromBits((resolvedEnd shr 32).toInt())
        val endY2 = Float.fromBits((resolvedEnd and 0xFFFFFFFFL).toInt())

        val intColors = if (Build.VERSION.SDK_INT >= 26) {
            IntArray(colors.size) { i -> SizeModifiers.toArgb(colors[i].value) }
        } else {
            // Example: four colors where only index 1 is at position 0 give extraColorCount 1, so
            // five entries result: c0, c0 with alpha 0, c2 with alpha 0, c2, c3.
            val colorsLen = IntArray(colors.size + extraColorCount)
            val size = colors.size - 1
            var index = 0
            for (i in colors.indices) {
                val color = colors[i]
                if (Color3.positionOf(color.value) == 0.0f) {
                    // Reading colors[1] here and colors[size - 1] below requires at least two
                    // colors.
                    if (i == 0) {
                        // First entry: the next color with alpha 0
                        colorsLen[index++] = SizeModifiers.toArgb(Color3.withAlpha(0.0f, colors[1].value))
                    } else if (i == size) {
                        // Last entry: the previous color with alpha 0
                        colorsLen[index++] = SizeModifiers.toArgb(Color3.withAlpha(0.0f, colors[size - 1].value))
                    } else {
                        // Inner entry: the previous and the next color, both with alpha 0
                        colorsLen[index++] = SizeModifiers.toArgb(Color3.withAlpha(0.0f, colors[i - 1].value))
                        colorsLen[index++] = SizeModifiers.toArgb(Color3.withAlpha(0.0f, colors[i + 1].value))
                    }
                } else {
                    // Otherwise the color is kept as it is
                    colorsLen[index++] = SizeModifiers.toArgb(color.value)
                }
            }
            colorsLen
        }

        // Stops are rebuilt only when entries were inserted; otherwise the original stops, or
        // null, are passed.
        val stopsList = if (extraColorCount == 0) {
            stops?.toFloatArray()
        } else {
                val extraStopsLength = colors.size + extraColorCount
                val extraStops = FloatArray(extraStopsLength)
                var index = 0
                // Without explicit stops, the first and last stops default to 0 and 1, and inner
                // ones are spaced evenly at i / (colors.size - 1).
                extraStops[index++] = stops?.get(0) ?: 0f // index = 1
                val size = colors.size - 1

                for (i in 1 until size) {
                    val color = colors[i]
                    // Example: four colors with no stops give inner stops 1/3 and 2/3, and the
                    // index-1 color at position 0 makes the list 0, 1/3, 1/3, 2/3, 1, matching the
                    // five colors above.
                    val stop = stops?.get(i) ?: (i.toFloat() / (colors.size - 1))
                    extraStops[index++] = stop
                    if (Color3.positionOf(color.value) == 0.0f) {
                        // A color at position 0 gets its stop a second time
                        extraStops[index++] = stop
                    }
                }
                // index == extraStops.length - 1
                extraStops[index++] = stops?.get(colors.size - 1) ?: 1f
                extraStops
            }

        return LinearGradient(
            startX2,
            startY2,
            endX2,
            endY2,
            intColors,
            stopsList,
            toTileMode(0) // TileMode.Clamp
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LinearGradientShader) {
            return false
        }
        // Colors and stops use list equality, while the packed points are compared through
        // PackedOffset.areEqual.
        return this.colors == other.colors &&
                this.stops == other.stops &&
                PackedOffset.areEqual(this.start, other.start) &&
                PackedOffset.areEqual(this.end, other.end)
    }

    override fun hashCode(): Int {
        val colorsHash = this.colors.hashCode()
        val stopsHash = this.stops?.hashCode() ?: 0
        val startHash = this.start.hashCode()
        val endHash = this.end.hashCode()
        // Folds colors, stops (0 when null), start and end with multiplier 31, then multiplies
        // once more by 31 with nothing added.
        return (((colorsHash * 31 + stopsHash) * 31 + startHash) * 31 + endHash) * 31 + 0
    }

    override fun toString(): String {
        // A point is printed only when both of its components are finite
        val startStr = if (((((this.start and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and 0x8000000080000000uL.toLong()) == 0L) "start=${PackedOffset.format(this.start)}, " else ""
        val endStr = if (((((this.end and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and 0x8000000080000000uL.toLong()) == 0L) "end=${PackedOffset.format(this.end)}, " else ""
        return "LinearGradient(colors=${this.colors}, stops=${this.stops}, $startStr${endStr}tileMode=Clamp)"
    }
}
