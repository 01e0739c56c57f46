/*
 * Converts publish times between epoch milliseconds in code and ISO-8601 text on the wire, using
 * java.time.
 */
package com.torsano.remote.api

import java.time.Instant
import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A publish time in epoch milliseconds, written on the wire as ISO-8601 text. */
object PublishAtSerializer : KSerializer<Long> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("publishAt", PrimitiveKind.STRING)

    /**
     * OffsetDateTime.parse needs an offset in the text, such as Z or +02:00; without one it
     * throws.
     */
    override fun deserialize(decoder: Decoder): Long =
        OffsetDateTime.parse(decoder.decodeString()).toInstant().toEpochMilli()

    /**
     * Instant.toString writes UTC with a Z suffix, which the parse above accepts.
     */
    override fun serialize(encoder: Encoder, value: Long) =
        encoder.encodeString(Instant.ofEpochMilli(value).toString())
}
