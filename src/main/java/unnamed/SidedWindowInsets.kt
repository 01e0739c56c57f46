/*
 * Wraps another hfb and passes through its values only for the sides whose bits are set in sides,
 * returning 0 for the rest. Bits 0x10 and 0x20 are fixed top and bottom, while the horizontal
 * pairs choose their mask by ReadingDirection.
 */
package unnamed

class SidedWindowInsets(
    val insets: hfb,
    val sides: Int
) : hfb {
    // 0x10 is the top side
    override fun a(density: PixelDensity): Int {
        return if (sides and 0x10 != 0) insets.a(density) else 0
    }

    // The allowed side bit depends on the layout direction
    override fun b(density: PixelDensity, direction: ReadingDirection): Int {
        // Ltr checks bit 4 and otherwise bit 1. For example, with sides 0x14, Ltr returns insets.b
        // and Rtl returns 0.
        val selectMask = if (direction == ReadingDirection.Ltr) 4 else 1
        return if (sides and selectMask != 0) insets.b(density, direction) else 0
    }

    // 0x20 is the bottom side
    override fun c(density: PixelDensity): Int {
        return if (sides and 0x20 != 0) insets.c(density) else 0
    }

    override fun d(density: PixelDensity, direction: ReadingDirection): Int {
        // Ltr checks bit 8 and otherwise bit 2, so sides 0x18 gives insets.d only in Ltr.
        val selectMask = if (direction == ReadingDirection.Ltr) 8 else 2
        return if (sides and selectMask != 0) insets.d(density, direction) else 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SidedWindowInsets) return false

        return insets == other.insets && sides == other.sides
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal wrappers hash equally.
        return insets.hashCode() * 31 + sides.hashCode()
    }

    override fun toString(): String {
        val sidesStringBuilder = StringBuilder()
        // Labels are tested in a fixed order, Start, Left, Top, End, Right and Bottom, and each
        // test needs every bit of its mask to be set.
        if (sides and de8.b == de8.b) {
            de8.E(sidesStringBuilder, "Start")
        }
        if (sides and de8.d == de8.d) {
            de8.E(sidesStringBuilder, "Left")
        }
        if (sides and 0x10 == 0x10) {
            de8.E(sidesStringBuilder, "Top")
        }
        if (sides and de8.c == de8.c) {
            de8.E(sidesStringBuilder, "End")
        }
        if (sides and de8.e == de8.e) {
            de8.E(sidesStringBuilder, "Right")
        }
        if (sides and 0x20 == 0x20) {
            de8.E(sidesStringBuilder, "Bottom")
        }

        return "($insets only WindowInsetsSides(${sidesStringBuilder}))"
    }
}
