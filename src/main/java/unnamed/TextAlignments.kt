package unnamed

import android.text.Layout

object TextAlignments {
    val leftAlignment: Layout.Alignment
    val rightAlignment: Layout.Alignment

    // ALIGN_LEFT and ALIGN_RIGHT are looked up by name; ALIGN_NORMAL is used when one is not present.
    init {
        var left = Layout.Alignment.ALIGN_NORMAL
        // With neither name present, both fall back to ALIGN_NORMAL and left equals right.
        var right = left
        for (alignment in Layout.Alignment.values()) {
            when (alignment.name) {
                "ALIGN_LEFT" -> left = alignment
                "ALIGN_RIGHT" -> right = alignment
            }
        }
        this.leftAlignment = left
        this.rightAlignment = right
    }
}
