/*
 * Serializes JsonLiteral values for JSON formats only. Decoding reads a whole JSON element and
 * accepts it only if it is a literal. Encoding writes the literal's text either as a quoted string
 * or as the narrowest unquoted primitive it parses as.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.asJsonEncoder
import kotlinx.serialization.json.internal.JsonDecodingException

internal object JsonLiteralSerializer : KSerializer<JsonLiteral> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): JsonLiteral {
        val dt = decoder.asJsonDecoder()
        val element = dt.decodeJsonElement()
        if (element is JsonLiteral) return element
        // Any element that is not a literal, such as an array or object, ends here; -1 is passed
        // as the offset because no input position is known.
        throw JsonDecodingException(
            -1,
            "Unexpected JSON element, expected JsonLiteral, had ${element::class}",
            element.toString()
        )
    }

    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        // Only verifies that this is a JSON encoder
        encoder.asJsonEncoder()
        val content = value.content
        // Quoted literals keep their quotes, so "42" stays a string instead of becoming a number.
        if (value.isString) {
            encoder.encodeString(content)
            return
        }
        // Unquoted content is written with the narrowest primitive type that can hold it
        val asLong = content.toLongOrNull()
        if (asLong != null) {
            encoder.encodeLong(asLong)
            return
        }
        // Only integers above the Long range reach this point, e.g. 18446744073709551615, whose
        // toLong() is -1; the ULong inline descriptor lets the JSON encoder print it unsigned.
        val asULong = content.toULongOrNull()
        if (asULong != null) {
            encoder.encodeInline(ULong.serializer().descriptor).encodeLong(asULong.toLong())
            return
        }
        val asDouble = content.toDoubleOrNull()
        if (asDouble != null) {
            encoder.encodeDouble(asDouble)
            return
        }
        // Matching is exact, so "True" is not a Boolean and falls through to the string case.
        val asBoolean = when (content) {
            "true" -> true
            "false" -> false
            else -> null
        }
        if (asBoolean != null) {
            encoder.encodeBoolean(asBoolean)
            return
        }
        encoder.encodeString(content)
    }
}
