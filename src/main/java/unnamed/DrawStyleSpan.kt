/*
 * Text span that sets the paint of the text it covers to either fill or stroke. For a stroke, it
 * copies the width and miter and turns the stroke's integer join and cap codes into platform paint
 * values.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

internal class DrawStyleSpan(private val style: DrawStyle) : CharacterStyle(),
        UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        // With a null paint, nothing is changed.
        if (paint != null) {
            when (style) {
                Fill -> {
                    paint.style = Paint.Style.FILL
                }
                is Stroke -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = style.width
                    paint.strokeMiter = style.miter
                    // Codes 0, 1 and 2 give miter, round and bevel. Any other code, such as 5,
                    // falls back to miter.
                    paint.strokeJoin = when (style.join) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // Codes 0, 1 and 2 give butt, round and square. Unknown codes fall back to
                    // butt.
                    paint.strokeCap = when (style.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Clears any path effect already on the paint.
                    paint.pathEffect = null
                }
            }
        }
    }
}
