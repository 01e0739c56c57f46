/*
 * A message type holding one bytes field. The static block creates and registers a default
 * instance. parseFrom and newBuilder both start from that instance, and dynamicMethod gives the
 * base class message info, a new message or a builder, depending on the method kind index.
 */
package unnamed;

import java.util.Objects;

public final class Payload extends GeneratedMessageBase {
public static final int CURRENT_VERSION;
private static final Payload DEFAULT_INSTANCE;
private int bitField;
private ByteString payload = ByteString.EMPTY;

static {
CURRENT_VERSION = 0;
Payload payload = new Payload();
DEFAULT_INSTANCE = payload;
GeneratedMessageBase.registerDefaultInstance(Payload.class, payload);
}

public static Payload parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) {
return (Payload) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
}

public static PayloadBuilder newBuilder() {
return (PayloadBuilder) DEFAULT_INSTANCE.createBuilder();
}

public final void setPayload(ByteString byteString) {
// Null is rejected here, so the field always holds a ByteString; it starts as the empty one.
Objects.requireNonNull(byteString);
this.payload = byteString;
}

@Override
public final Object dynamicMethod(int i, GeneratedMessageBase generatedMessageBase) {
int index = MethodKind.toIndex(i);
// Index 2 gives the message info, 3 a new empty message and 4 a builder; any other index gives
// null.
if (index != 2) {
if (index != 3) {
if (index != 4) {
return null;
}
return new PayloadBuilder(DEFAULT_INSTANCE);
}
return new Payload();
}
return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", ""});
}

public final int getBitField() {
return this.bitField;
}

public final ByteString getPayload() {
return this.payload;
}
}
