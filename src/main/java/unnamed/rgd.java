/*
 * Implements SchemaOps for a message whose contents are treated as an unknown-field set, plus an
 * extension set when the prototype is an ExtensibleMessage. Size, hashing, equality and writing
 * all read the unknown fields' parallel tags and objects arrays. Each field number is the tag
 * shifted right by three, so tag 26 gives field 3. The serialized size is memoized in the
 * unknown-field set, and newInstance creates new messages from the constructor's prototype.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class rgd implements SchemaOps {
    public final boolean hasExtensions;
    public final LiteMessage message;

    public rgd(UnknownFieldOps unknownFieldOps, ExtensionOps extensionOps, LiteMessage message) {
        // Decided once from the prototype; every method that consults hasExtensions relies on this
        // value.
        this.hasExtensions = message instanceof ExtensibleMessage;
        this.message = message;
    }

    @Override // unnamed.SchemaOps
    public final void merge(Object obj, Object obj2) {
        MessageMerging.mergeUnknown(obj, obj2);
        if (this.hasExtensions && !((ExtensibleMessage) obj2).extensions.fields.isEmpty()) {
            ExtensibleMessage target = (ExtensibleMessage) obj;
            throw null;
        }
    }

    @Override // unnamed.SchemaOps
    public final boolean isInitialized(Object obj) {
        FieldMap fieldMap = ((ExtensibleMessage) obj).extensions.fields;
        fieldMap.sort();
        if (fieldMap.arrayEntryCount > 0) {
            fieldMap.firstEntry();
            throw null;
        }
        return true;
    }

    @Override // unnamed.SchemaOps
    public final void makeImmutable(Object obj) {
        UnknownFieldSet2 unknownFields = ((GeneratedLiteMessage) obj).unknownFields;
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        ((ExtensibleMessage) obj).extensions.makeImmutable();
    }

    @Override // unnamed.SchemaOps
    public final int serializedSize(GeneratedLiteMessage message) {
        UnknownFieldSet2 unknownFields = message.unknownFields;
        int size = unknownFields.memoizedSerializedSize;
        // -1 marks a size not yet computed. Once summed, the size is stored so later calls skip
        // the loop, but the extension check below still runs on every call.
        if (size == -1) {
            size = 0;
            for (int index = 0; index < unknownFields.count; index++) {
                int fieldNumber = unknownFields.tags[index] >>> 3;
                lcd bytes = (lcd) unknownFields.objects[index];
                int bits8 = Integer.numberOfLeadingZeros(8) * 9;
                int bits16 = Integer.numberOfLeadingZeros(16) * 9;
                // Each (352 - leading zeros × 9) >>> 6 term gives a byte count that grows with the
                // value: 8 gives (352 - 252) >>> 6 = 1, and field 300 gives (352 - 207) >>> 6 = 2.
                int bitsField = Integer.numberOfLeadingZeros(fieldNumber) * 9;
                int bits24 = Integer.numberOfLeadingZeros(24) * 9;
                int length = bytes.b();
                int bytesSize = (StringBuilderHelper.scaledSize(length, 9, 352) >>> 6) + length;
                int tagSize = 352 - bits8 >>> 6;
                // The per-entry terms are combined with the running size by
                // ExceptionFactory.addSizes.
                size = ExceptionFactory.addSizes(352 - bits24 >>> 6, bytesSize, (352 - bits16 >>> 6) + (352 - bitsField >>> 6) + (tagSize + tagSize), size);
            }
            unknownFields.memoizedSerializedSize = size;
        }
        if (this.hasExtensions) {
            FieldMap fieldMap = ((ExtensibleMessage) message).extensions.fields;
            fieldMap.sort();
            if (fieldMap.arrayEntryCount > 0) {
                fieldMap.firstEntry();
                throw null;
            }
        }
        return size;
    }

    @Override // unnamed.SchemaOps
    public final void mergeFromBytes(Object obj, byte[] bytes, int offset, int limit, ParseState state) {
        GeneratedLiteMessage message = (GeneratedLiteMessage) obj;
        // The shared EMPTY set is swapped for a new instance, so anything added afterwards goes
        // into a set owned by this message rather than the shared one.
        if (message.unknownFields == UnknownFieldSet2.EMPTY) {
            message.unknownFields = UnknownFieldSet2.newInstance();
        }
        ExtensibleMessage extensible = (ExtensibleMessage) obj;
        throw null;
    }

    @Override // unnamed.SchemaOps
    public final void mergeFromReader(Object obj, InputReader reader, ExtensionLookup extensionLookup) {
        MessageChecks.checkMessage(obj);
        ExtensibleMessage extensible = (ExtensibleMessage) obj;
        throw null;
    }

    @Override // unnamed.SchemaOps
    public final int computeHash(GeneratedLiteMessage message) {
        int hashCode = message.unknownFields.hashCode();
        // With extensions, the unknown-field hash is multiplied by 53 and the extension fields'
        // hash is added: 7 and 2 give 373.
        return this.hasExtensions ? (hashCode * 53) + ((ExtensibleMessage) message).extensions.fields.hashCode() : hashCode;
    }

    @Override // unnamed.SchemaOps
    public final boolean isEqual(GeneratedLiteMessage message, GeneratedLiteMessage other) {
        // Unknown fields are compared first and a mismatch returns at once; extensions are
        // compared only when the prototype was extensible.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        if (this.hasExtensions) {
            return ((ExtensibleMessage) message).extensions.equals(((ExtensibleMessage) other).extensions);
        }
        return true;
    }

    @Override // unnamed.SchemaOps
    public final void writeTo(Object obj, WriterAdapter writer) throws ProtoWriteException {
        Iterator iterator = ((ExtensibleMessage) obj).extensions.iterator();
        // With no extension entries, each unknown entry is written under its field number: lcd
        // values through writeBytes and anything else as a LiteMessage through writeMessage. Any
        // extension entry leads to Failures.unsupported.
        if (!iterator.hasNext()) {
            UnknownFieldSet2 unknownFields = ((GeneratedLiteMessage) obj).unknownFields;
            for (int index = 0; index < unknownFields.count; index++) {
                int fieldNumber = unknownFields.tags[index] >>> 3;
                Object value = unknownFields.objects[index];
                if (value instanceof lcd) {
                    ((CodedWriter) writer.output).writeBytes(fieldNumber, (lcd) value);
                } else {
                    ((CodedWriter) writer.output).writeMessage(fieldNumber, (LiteMessage) value);
                }
            }
            return;
        }
        ((Map.Entry) iterator.next()).getKey().getClass();
        Failures.unsupported();
    }

    @Override // unnamed.SchemaOps
    public final Object newInstance() {
        LiteMessage prototype = this.message;
        // Generated prototypes supply a mutable instance directly. Otherwise a builder's instance
        // is used, returned as is if already immutable, or first made immutable through its
        // registered schema and markImmutable.
        if (prototype instanceof GeneratedLiteMessage) {
            return ((GeneratedLiteMessage) prototype).newMutableInstance();
        }
        MessageBuilder builder = prototype.newBuilder();
        if (!builder.instance.isMutable()) {
            return builder.instance;
        }
        GeneratedLiteMessage instance = builder.instance;
        instance.getClass();
        SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
        instance.markImmutable();
        return builder.instance;
    }
}
