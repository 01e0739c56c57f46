/*
 * Converts JSON numbers to and from Byte, reading a null token as null and writing a null value as
 * JSON null.
 */
package unnamed;

public final class ByteTypeAdapter extends TypeAdapterBase {
    @Override
    public final Object read(JsonTokenReader reader) {
        // When peek reports 9, nextNull consumes the token so the reader moves past it.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        int value;
        try {
            value = reader.nextInt();
        } catch (NumberFormatException e) {
            throw new JsonFailure(e, (byte) 26);
        }
        // Accepts -128 to 255, so 200 becomes (byte) 200 = -56; 300 fails with the value and the
        // JSON path.
        if (value <= 255 && value >= -128) {
            return Byte.valueOf((byte) value);
        }
        String path = reader.getPath();
        Unreachable.failFormatted(MethodKind.stringLength(value, 40) + path.length(),
                "Lossy conversion from ",
                value,
                " to byte; at path ",
                path);
        return null;
    }

    @Override
    public final void write(JsonTokenWriter writer, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            writer.nullValue();
        } else {
            // byteValue narrows, so 300 is written as 44.
            writer.value(number.byteValue());
        }
    }
}
