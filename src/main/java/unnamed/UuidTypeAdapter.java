/*
 * Converts UUIDs to and from JSON strings, with null read and written as null.
 */
package unnamed;

import java.util.UUID;

public final class UuidTypeAdapter extends ValueTypeAdapter {

    @Override
    public final Object read(JsonTokenReader reader) {
        // When peekToken returns 9, the reader skips a null and null is returned.
        if (reader.peekToken() == 9) {
            reader.skipNull();
            return null;
        }
        String text = reader.readString();
        try {
            return UUID.fromString(text);
        } catch (IllegalArgumentException e) {
            // A malformed string becomes a JsonParseFailure carrying the bad text and the reader
            // path, with the original exception kept as the cause.
            throw new JsonParseFailure(ErrorMessages.failedToParse((byte) 35, text, reader, "' as UUID; at path "), e, (byte) 26);
        }
    }

    @Override
    public final void write(JsonTokenWriter writer, Object obj) {
        UUID uuid = (UUID) obj;
        writer.writeString(uuid == null ? null : uuid.toString());
    }
}
