/*
 * Converts theme Ints to and from the text kotlinx.serialization writes: colors as hex strings and
 * horizontal alignments as Gravity names, each reported as a STRING primitive.
 */
package com.torsano.domain.entities.theme.builders

import android.view.Gravity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A color Int as "#AARRGGBB" text; "#RRGGBB" reads as opaque. */
object ColorSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("StorytellerColor", PrimitiveKind.STRING)

    /**
     * %08X writes all 32 bits as eight uppercase hex digits, so 0xFF1C62EB becomes "#FF1C62EB".
     */
    override fun serialize(encoder: Encoder, value: Int) = encoder.encodeString("#%08X".format(value))

    override fun deserialize(decoder: Decoder): Int {
        val hex = decoder.decodeString().removePrefix("#")
        val argb = hex.toLong(16).toInt()
        // Parsing through Long accepts eight digits above Int.MAX_VALUE, and toInt keeps the low
        // 32 bits; six digits carry no alpha, so "#1C62EB" gives 0xFF1C62EB.
        return if (hex.length == 6) argb or 0xFF000000.toInt() else argb
    }
}

/** A horizontal alignment Int (a [Gravity] value) as "start", "center" or "end". */
object AlignmentSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("StorytellerAlignment", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Int) = encoder.encodeString(
        when (value) {
            // Both write "center", which reads back as CENTER_HORIZONTAL.
            Gravity.CENTER, Gravity.CENTER_HORIZONTAL -> "center"
            Gravity.END -> "end"
            else -> "start"
        }
    )

    override fun deserialize(decoder: Decoder): Int = when (decoder.decodeString()) {
        "center" -> Gravity.CENTER_HORIZONTAL
        "end" -> Gravity.END
        else -> Gravity.START
    }
}
