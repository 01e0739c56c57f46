/*
 * Protocol-buffer style message with two optional int32 fields, count (field 1) and flags (field
 * 2), whose presence is tracked by bits 1 and 2 of bitField. The parsing constructor reads tags
 * until the input ends and sends other fields to skipField with an output whose bytes become
 * unknownFields. writeTo and getSerializedSize cover only present fields followed by those unknown
 * bytes.
 */
package unnamed;

import java.io.IOException;

public final class ParsedMessage extends SimpleBindingBase {
    public static final ParsedMessageParser PARSER = new ParsedMessageParser((byte) 0);
    public static final ParsedMessage DEFAULT_INSTANCE = new ParsedMessage();
    /**
     * -1 means not yet computed; getSerializedSize and isInitialized fill these on first call.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final ByteData unknownFields;
    public int count;
    public int flags;
    public int bitField;

    static {
        // The default instance has both fields 0 and an empty bitField, so writeTo emits neither
        // field.
        DEFAULT_INSTANCE.count = 0;
        DEFAULT_INSTANCE.flags = 0;
    }

    public ParsedMessage(CodedInput input) {
        try {
            this.count = 0;
            this.flags = 0;
            ByteOutput byteOutput = new ByteOutput((byte) 0);
            EditableText output = EditableText.newInstance(byteOutput, 1);
            try {
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means end of input; tag 8 is field 1 and tag 16 is field 2, both
                        // of the varint wire type (field number shifted left by 3).
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField |= 1;
                            this.count = input.readInt32();
                        } else if (tag == 16) {
                            this.bitField |= 2;
                            this.flags = input.readInt32();
                        } else if (!input.skipField(tag, output)) {
                            done = true;
                        }
                    } catch (InvalidMessageException e) {
                        // The partly filled message is attached to the exception before it is
                        // rethrown.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Other IOExceptions are wrapped the same way, so callers see one
                        // exception type that carries the partial message.
                        InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                }
            } finally {
                // Runs after success and after failure, so the final unknownFields field is
                // assigned on every path.
                try {
                    output.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = byteOutput.toData();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any failure unchanged without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public ParsedMessage() {
        this.unknownFields = ByteData.EMPTY;
    }

    /**
     * Only unknownFields is taken from the builder here; count, flags and bitField keep their
     * defaults in this constructor.
     */
    public ParsedMessage(ParsedMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new ParsedMessageBuilder((byte) 0);
    }

    @Override
    public final MessageBuilder toBuilder() {
        ParsedMessageBuilder builder = new ParsedMessageBuilder((byte) 0);
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(EditableText output) {
        // Computing the size first fills memoizedSize before any bytes are written.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.count);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.flags);
        }
        output.writeBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = this.memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int i = 0;
        if ((this.bitField & 1) == 1) {
            i = EditableText.computeInt32Size(1, this.count);
        }
        if ((this.bitField & 2) == 2) {
            i += EditableText.computeInt32Size(2, this.flags);
        }
        // The total is cached, so fields must not change after the first call or later sizes will
        // be wrong.
        return this.memoizedSize = i + this.unknownFields.size();
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // No check here can fail, so the first call caches 1 and every call returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    // Rethrows parse errors from the constructor without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
