/*
 * Serializer for unsigned short arrays held in a wrapper over a short[]. Each element is encoded
 * and decoded as an inline short at its index, and decoding appends into a growable builder. The
 * shared INSTANCE uses the UShort element serializer.
 */
package unnamed;

public final class UnsignedShortArraySerializer extends ArraySerializerBase {
    public static final UnsignedShortArraySerializer INSTANCE;

    static {
        UShortValue.Companion.getClass();
        INSTANCE = new UnsignedShortArraySerializer(UShortSerializer.INSTANCE);
    }

    public UnsignedShortArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object array) {
        // Size is the length of the backing short array.
        return ((UShortArrayWrapper)array).storage.length;
    }

    @Override
    public final void readElement(CompositeReader reader, int index, Object builderArg) {
        UnsignedShortArrayBuilder builder = (UnsignedShortArrayBuilder)builderArg;
        builder.getClass();
        // The index picks the element to decode, but the value is appended at builder.size, so the
        // element order follows the call order.
        short s = reader.decodeInlineElement(this.descriptor, index).decodeShort();
        UShortCompanion companion = UShortValue.Companion;
        // Capacity is ensured before the store, which writes at the old size and then increments
        // it; e.g. size 3 stores at index 3 and becomes 4.
        ArrayBuilderSupport.ensureCapacity(builder);
        builder.shorts[builder.size++] = s;
    }

    @Override
    public final Object toBuilder(Object array) {
        short[] arr_s = ((UShortArrayWrapper)array).storage;
        UnsignedShortArrayBuilder builder = new UnsignedShortArrayBuilder();
        // The builder starts on the wrapper's own array with size set to its length, so appending
        // continues after the existing elements.
        builder.shorts = arr_s;
        builder.size = arr_s.length;
        builder.setValue(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // The empty value wraps a zero-length array.
        short[] arr_s = new short[0];
        return new UShortArrayWrapper(arr_s);
    }

    @Override
    public final void writeContent(ValueEncoder encoder, Object array, int size) {
        short[] arr_s = ((UShortArrayWrapper)array).storage;
        encoder.getClass();
        // Only the first size elements are written, each through its own inline element encoder.
        for(int i = 0; i < size; ++i) {
            ValueEncoder elementEncoder = encoder.encodeInlineElement(this.descriptor, i);
            short s = arr_s[i];
            UShortCompanion companion = UShortValue.Companion;
            elementEncoder.encodeShort(s);
        }
    }
}
