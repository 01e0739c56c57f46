/*
 * Adapts a primitive boolean to the generic value-serializer interface: reading boxes the
 * decoder's boolean, writing unboxes the given object.
 */
package unnamed;

public final class BooleanSerializer implements ValueSerializer {
public static final BooleanSerializer INSTANCE = new BooleanSerializer();
public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);

@Override
public final Object deserialize(ValueDecoder valueDecoder) {
return Boolean.valueOf(valueDecoder.decodeBoolean());
}

@Override
public final void serialize(ValueEncoder valueEncoder, Object obj) {
// A null or non-Boolean argument fails here, at the cast or the unboxing.
valueEncoder.encodeBoolean(((Boolean) obj).booleanValue());
}

@Override
public final DescriptorContext getDescriptor() {
return descriptor;
}
}
