/*
 * Singleton serializer for plain strings: decoding and encoding go to the string methods of the
 * decoder and encoder, and the descriptor names kotlin.String as a primitive string kind.
 */
package unnamed;

public final class StringSerializer implements ValueSerializer {
    public static final StringSerializer INSTANCE;
    public static final PrimitiveDescriptor DESCRIPTOR;

    static {
        INSTANCE = new StringSerializer();
        DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", PrimitiveKinds.STRING);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        String s = (String)value;
        // getClass throws if the value is null, so a null never reaches encodeString.
        s.getClass();
        encoder.encodeString(s);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return StringSerializer.DESCRIPTOR;
    }
}
