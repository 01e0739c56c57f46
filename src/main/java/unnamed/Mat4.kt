/*
 * Holds a 4x4 float matrix as a 16-entry row-major array and supplies in-place helpers that treat
 * it as a 2D projective transform for row vectors, where a point (x, y) is taken as (x, y, 0, 1)
 * times the matrix. Equality, hashing and printing go by array contents. The companion functions
 * work on bare arrays so callers can reuse one buffer, and each one does nothing (or returns its
 * input) when the array has fewer than 16 entries. mapPoint and mapBounds read only entries 0, 1,
 * 3, 4, 5, 7, 12, 13 and 15 and divide by the projected w.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * The default is a new identity array for each instance because identity() allocates on every
 * call; the array is stored as passed, so the companion helpers mutate it in place.
 */
class Mat4(
    val values: FloatArray = identity()) {
    override fun equals(other: Any?): Boolean {
        return other is Mat4 &&
            values.contentEquals(other.values)
    }

    override fun hashCode(): Int {
        return values.contentHashCode()
    }

    /**
     * Prints four lines of four entries each, one per row, with each line wrapped in pipes.
     */
    override fun toString(): String {
        return """
            |${values[0]} ${values[1]} ${values[2]} ${values[3]}|
            |${values[4]} ${values[5]} ${values[6]} ${values[7]}|
            |${values[8]} ${values[9]} ${values[10]} ${values[11]}|
            |${values[12]} ${values[13]} ${values[14]} ${values[15]}|
        """.trimIndent()
    }

    companion object {

        /**
         * Returns a new array on each call, so callers may mutate it freely.
         */
        @JvmStatic
        fun identity(): FloatArray = floatArrayOf(
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
        )

        // The point packs x in the high 32 bits and y in the low 32 bits
        @JvmStatic
        fun mapPoint(values: FloatArray, point: Long): Long {
            // A too-short array returns the point unchanged rather than throwing.
            if (values.size < 16) {
                return point
            }
            val m00 = values[0]
            val m01 = values[1]
            val m03 = values[3]
            val m10 = values[4]
            val m11 = values[5]
            val m13 = values[7]
            val m30 = values[12]
            val m31 = values[13]
            val m33 = values[15]
            // The halves are reinterpreted as raw float bits, not converted, so the Long must hold
            // bits from toRawBits.
            val x = Float.fromBits((point shr 32).toInt())
            val y = Float.fromBits((point and 0xffffffffL).toInt())
            // w is m03*x + m13*y + m33; with the identity matrix w is 1, so inverseW is 1 and the
            // point passes through unchanged.
            var inverseW = 1f / (m13 * y + m03 * x + m33)
            // A non-finite divisor (infinity or NaN) falls back to 0
            if ((inverseW.toRawBits() and 0x7fffffff) >= 0x7f800000) {
                inverseW = 0f
            }
            val mappedY = (m11 * y + m01 * x + m31) * inverseW
            // y is masked to 32 bits so that its sign extension cannot overwrite x in the high
            // half; for example, with 5 and 7 at entries 12 and 13, the point (2, 3) maps to (7,
            // 10).
            return ((m10 * y + m00 * x + m30) * inverseW).toRawBits().toLong() shl 32 or
                (mappedY.toRawBits().toLong() and 0xffffffffL)
        }

        // Maps the four corners of the rectangle and stores their bounding box back into it
        @JvmStatic
        fun mapBounds(values: FloatArray, rect: ky6) {
            if (values.size < 16) {
                return
            }
            val m00 = values[0]
            val m01 = values[1]
            val m03 = values[3]
            val m10 = values[4]
            val m11 = values[5]
            val m13 = values[7]
            val m30 = values[12]
            val m31 = values[13]
            val m33 = values[15]
            // The four fields are read in the order used below for left, top, right and bottom.
            val left = rect.b
            val top = rect.c
            val right = rect.d
            val bottom = rect.e
            // Products that two corners share are computed once and reused, for example leftW for
            // both left corners.
            val leftW = m03 * left
            val topW = m13 * top
            // First corner: left, top.
            var inverseW0 = 1f / (leftW + topW + m33)
            if ((inverseW0.toRawBits() and 0x7fffffff) >= 0x7f800000) {
                inverseW0 = 0f
            }
            val leftX = m00 * left
            val topX = m10 * top
            val x0 = (leftX + topX + m30) * inverseW0
            val leftY = left * m01
            val topY = top * m11
            val y0 = (leftY + topY + m31) * inverseW0
            val bottomW = m13 * bottom
            // Second corner: left, bottom.
            var inverseW1 = 1f / (leftW + bottomW + m33)
            if ((inverseW1.toRawBits() and 0x7fffffff) >= 0x7f800000) {
                inverseW1 = 0f
            }
            val bottomX = m10 * bottom
            val x1 = (leftX + bottomX + m30) * inverseW1
            val bottomY = m11 * bottom
            val y1 = (leftY + bottomY + m31) * inverseW1
            val rightW = m03 * right
            // Third corner: right, top.
            var inverseW2 = 1f / (topW + rightW + m33)
            if ((inverseW2.toRawBits() and 0x7fffffff) >= 0x7f800000) {
                inverseW2 = 0f
            }
            val rightX = m00 * right
            val x2 = (rightX + topX + m30) * inverseW2
            val rightY = right * m01
            val y2 = (topY + rightY + m31) * inverseW2
            // Fourth corner: right, bottom.
            var inverseW3 = 1f / (rightW + bottomW + m33)
            if ((inverseW3.toRawBits() and 0x7fffffff) >= 0x7f800000) {
                inverseW3 = 0f
            }
            val x3 = (rightX + bottomX + m30) * inverseW3
            val y3 = (rightY + bottomY + m31) * inverseW3
            // Taking the min and max over all four corners keeps the result ordered even when the
            // transform flips the rectangle; a scale of -1 in x maps left 2 and right 5 to -2 and
            // -5, giving -5 and -2. A corner whose divisor was non-finite maps to (0, 0) and still
            // counts.
            rect.b = min(x0, min(x1, min(x2, x3)))
            rect.c = min(y0, min(y1, min(y2, y3)))
            rect.d = max(x0, max(x1, max(x2, x3)))
            rect.e = max(y0, max(y1, max(y2, y3)))
        }

        /**
         * Writes the identity over an existing buffer; unlike identity(), it does not allocate.
         */
        @JvmStatic
        fun setIdentity(values: FloatArray) {
            if (values.size < 16) {
                return
            }
            values[0] = 1f
            values[1] = 0f
            values[2] = 0f
            values[3] = 0f
            values[4] = 0f
            values[5] = 1f
            values[6] = 0f
            values[7] = 0f
            values[8] = 0f
            values[9] = 0f
            values[10] = 1f
            values[11] = 0f
            values[12] = 0f
            values[13] = 0f
            values[14] = 0f
            values[15] = 1f
        }

        // Replaces values with the product values * other
        @JvmStatic
        fun multiply(values: FloatArray, other: FloatArray) {
            // If either array is too short, values is left untouched.
            if (values.size < 16 || other.size < 16) {
                return
            }
            // All 16 results are kept in locals and written only at the end, so the product stays
            // correct even when values and other are the same array.
            val a00 = values[0]
            val b00 = other[0]
            val a01 = values[1]
            val b10 = other[4]
            val a02 = values[2]
            val b20 = other[8]
            val a03 = values[3]
            val b30 = other[12]
            // Each r is a row of values dotted with a column of other; for example, r00 is row 0
            // of values times column 0 of other.
            val r00 = a03 * b30 + (a02 * b20 + (a01 * b10 + a00 * b00))
            val b01 = other[1]
            val b11 = other[5]
            val b21 = other[9]
            val b31 = other[13]
            val r01 = a03 * b31 + (a02 * b21 + (a01 * b11 + a00 * b01))
            val b02 = other[2]
            val b12 = other[6]
            val b22 = other[10]
            val b32 = other[14]
            val r02 = a03 * b32 + (a02 * b22 + (a01 * b12 + a00 * b02))
            val b03 = other[3]
            val b13 = other[7]
            val b23 = other[11]
            val b33 = other[15]
            val r03 = a03 * b33 + (a02 * b23 + (a01 * b13 + a00 * b03))
            val a10 = values[4]
            val a11 = values[5]
            val a12 = values[6]
            val a13 = values[7]
            val r10 = a13 * b30 + (a12 * b20 + (a11 * b10 + a10 * b00))
            val r11 = a13 * b31 + (a12 * b21 + (a11 * b11 + a10 * b01))
            val r12 = a13 * b32 + (a12 * b22 + (a11 * b12 + a10 * b02))
            val r13 = a13 * b33 + (a12 * b23 + (a11 * b13 + a10 * b03))
            val a20 = values[8]
            val a21 = values[9]
            val a22 = values[10]
            val a23 = values[11]
            val r20 = a23 * b30 + (a22 * b20 + (a21 * b10 + a20 * b00))
            val r21 = a23 * b31 + (a22 * b21 + (a21 * b11 + a20 * b01))
            val r22 = a23 * b32 + (a22 * b22 + (a21 * b12 + a20 * b02))
            val r23 = a23 * b33 + (a22 * b23 + (a21 * b13 + a20 * b03))
            val a30 = values[12]
            val a31 = values[13]
            val a32 = values[14]
            val a33 = values[15]
            val r30 = b30 * a33 + (b20 * a32 + (b10 * a31 + b00 * a30))
            val r31 = b31 * a33 + (b21 * a32 + (b11 * a31 + b01 * a30))
            val r32 = b32 * a33 + (b22 * a32 + (b12 * a31 + b02 * a30))
            val r33 = a33 * b33 + (a32 * b23 + (a31 * b13 + a30 * b03))
            values[0] = r00
            values[1] = r01
            values[2] = r02
            values[3] = r03
            values[4] = r10
            values[5] = r11
            values[6] = r12
            values[7] = r13
            values[8] = r20
            values[9] = r21
            values[10] = r22
            values[11] = r23
            values[12] = r30
            values[13] = r31
            values[14] = r32
            values[15] = r33
        }

        /**
         * Pre-multiplies by a translation: row 3 becomes x*row0 + y*row1 + row3, so the shift is
         * applied before the existing transform. Starting from the identity, translate(5, 7) sets
         * entries 12 and 13 to 5 and 7.
         */
        @JvmStatic
        fun translate(values: FloatArray, x: Float, y: Float) {
            if (values.size < 16) {
                return
            }
            // The third row is weighted by a z of 0.
            val t0 = values[8] * 0f + (values[4] * y + values[0] * x) + values[12]
            val t1 = values[9] * 0f + (values[5] * y + values[1] * x) + values[13]
            val t2 = values[10] * 0f + (values[6] * y + values[2] * x) + values[14]
            val t3 = values[11] * 0f + (values[7] * y + values[3] * x) + values[15]
            values[12] = t0
            values[13] = t1
            values[14] = t2
            values[15] = t3
        }
    }
}
