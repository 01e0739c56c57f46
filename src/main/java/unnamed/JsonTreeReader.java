/*
 * Reads an already built JSON tree through a streaming reader interface by keeping an explicit
 * stack of nodes and iterators. Opening an array or object pushes an iterator above its node. peek
 * derives the next token from whatever is on top, and for arrays it pushes the next element
 * itself; nextName pushes an object member's value. Each next* call checks the token, pops the
 * consumed value and bumps the index stored at the enclosing iterator's slot. pathIndices and
 * pathNames run parallel to the stack so that buildPath can report where the reader stands.
 */
package unnamed;

import java.io.Reader;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public final class JsonTreeReader extends JsonReaderBase {
    public static final JsonNullSentinel JSON_NULL = new JsonNullSentinel();
    /**
     * Marker put alone on the stack by close, so that any later peek reports the reader as closed.
     */
    public static final Object SENTINEL_CLOSED = new Object();
    /**
     * Parallel to stack: at an iterator's slot, the count of values already consumed from it,
     * which for an array is also the index of the next element.
     */
    public int[] pathIndices;
    /**
     * Parallel to stack: at an object iterator's slot, the name of the member being read,
     * "<skipped>" if skipValue took it, or null before the first name.
     */
    public String[] pathNames;
    /**
     * Holds container nodes, each followed by its iterator once opened, with the value being read
     * on top; push grows it by doubling.
     */
    public Object[] stack;
    public int stackSize;

    @Override
    public final double nextDouble() {
        // Number and string tokens are both accepted. Any other token builds an "Expected ... but
        // was ..." message for AutofillFillHelper.fail, and 0.0 comes back only if that call
        // returns.
        try {
            int token = this.peek();
            if (token != 7 && token != 6) {
                String expected = MenuUtils.tokenName(7);
                String location = this.locationString();
                int locationLength = location.length();
                String actual = MenuUtils.tokenName(token);
                // The 18 reserves room for the two fixed phrases "Expected " and " but was ", nine
                // characters each.
                int capacity = Capacities.total(expected.length() + 18, locationLength, actual);
                StringBuilder stringBuilder = new StringBuilder(capacity);
                StringBuilders.appendAll(stringBuilder, "Expected ", expected, " but was ", actual);
                AutofillFillHelper.fail(stringBuilder, location);
                return 0.0;
            }
            // The value is only peeked, not popped, until it has been parsed and checked, so a
            // failure leaves the stack and the reported path on the offending value.
            JsonPrimitiveNode jsonPrimitiveNode = (JsonPrimitiveNode) this.peekStack();
            double value;
            try {
                value = jsonPrimitiveNode.asDouble();
            } catch (NumberFormatException numberFormatException) {
                String message = "Expected a double but was ".concat(String.valueOf(jsonPrimitiveNode.asString())).concat(this.locationString());
                RuntimeException runtimeException = new NumberFormatException(message);
                runtimeException.initCause(numberFormatException);
                throw runtimeException;
            }
            // Unless strictness is 1, NaN and both infinities are rejected even though they
            // parsed. The 33 is the length of the message prefix.
            if (this.strictness != 1 && (Double.isNaN(value) || Double.isInfinite(value))) {
                int capacity = String.valueOf(value).length() + 33;
                String message = new StringBuilder(capacity).append("JSON forbids NaN and infinities: ").append(value).toString();
                throw new JsonDecodeException(message);
            }
            // Consuming a value moves the enclosing iterator's index on by one, so after element 0
            // of an array is read the path shows [1]. At top level there is no iterator to update.
            this.popStack();
            int size = this.stackSize;
            if (size > 0) {
                int[] indices = this.pathIndices;
                int last = size - 1;
                indices[last] = indices[last] + 1;
            }
            return value;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final String nextName() {
        return this.nextNameInternal(false);
    }

    @Override
    public final String nextString() {
        // A number token is accepted too and comes back in the form asString gives it.
        int token = this.peek();
        if (token != 6 && token != 7) {
            String expected = MenuUtils.tokenName(6);
            String location = this.locationString();
            int locationLength = location.length();
            String actual = MenuUtils.tokenName(token);
            StringBuilder stringBuilder = new StringBuilder(Capacities.total(expected.length() + 18, locationLength, actual));
            StringBuilders.appendAll(stringBuilder, "Expected ", expected, " but was ", actual);
            AutofillFillHelper.fail(stringBuilder, location);
            return null;
        }
        String string = ((JsonPrimitiveNode) this.popStack()).asString();
        int size = this.stackSize;
        if (size > 0) {
            int[] indices = this.pathIndices;
            int last = size - 1;
            indices[last] = indices[last] + 1;
        }
        return string;
    }

    @Override
    public final boolean nextBoolean() {
        this.expect(8);
        JsonPrimitiveNode jsonPrimitiveNode = (JsonPrimitiveNode) this.popStack();
        Serializable value = jsonPrimitiveNode.value;
        boolean result = value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(jsonPrimitiveNode.asString());
        int size = this.stackSize;
        if (size > 0) {
            int[] indices = this.pathIndices;
            int last = size - 1;
            indices[last] = indices[last] + 1;
        }
        return result;
    }

    @Override
    public final void nextNull() {
        this.expect(9);
        this.popStack();
        int size = this.stackSize;
        if (size > 0) {
            int[] indices = this.pathIndices;
            int last = size - 1;
            indices[last] = indices[last] + 1;
        }
    }

    @Override
    public final void skipValue() {
        // Cases are the token minus one. A name token is consumed with "<skipped>" recorded as its
        // name, leaving the member's value for the next skip. An end of array or object closes
        // that container, and end of document does nothing. Every other token is popped in one
        // step, including an array or object not yet opened, which drops that whole subtree at
        // once.
        switch (this.peek() - 1) {
            default: {
                this.popStack();
                int size = this.stackSize;
                if (size <= 0) break;
                int[] indices = this.pathIndices;
                int last = size - 1;
                indices[last] = indices[last] + 1;
                break;
            }
            case 3: {
                this.endObject();
                break;
            }
            case 9: {
                break;
            }
            case 1: {
                this.endArray();
                break;
            }
            case 4: {
                this.nextNameInternal(true);
            }
        }
    }

    @Override
    public final String getPath() {
        return this.buildPath(false);
    }

    @Override
    public final String getPreviousPath() {
        return this.buildPath(true);
    }

    @Override
    public final long nextLong() {
        try {
            long value;
            int token = this.peek();
            if (token != 7 && token != 6) {
                String expected = MenuUtils.tokenName(7);
                String location = this.locationString();
                int locationLength = location.length();
                String actual = MenuUtils.tokenName(token);
                StringBuilder stringBuilder = new StringBuilder(Capacities.total(expected.length() + 18, locationLength, actual));
                StringBuilders.appendAll(stringBuilder, "Expected ", expected, " but was ", actual);
                AutofillFillHelper.fail(stringBuilder, location);
                return 0L;
            }
            JsonPrimitiveNode jsonPrimitiveNode = (JsonPrimitiveNode) this.peekStack();
            // String tokens must be pure ASCII before parsing; any character above 0x7F makes
            // checkNonAscii throw JsonDecodeException.
            if (token == 6) {
                this.checkNonAscii(jsonPrimitiveNode.asString());
            }
            try {
                // Numeric values go through longValue. Strings go through Long.parseLong, which
                // rejects forms such as "1.0" or "1e3"; that surfaces as the NumberFormatException
                // below, with the path appended.
                value = jsonPrimitiveNode.value instanceof Number ? jsonPrimitiveNode.asNumber().longValue() : Long.parseLong(jsonPrimitiveNode.asString());
            }
            catch (NumberFormatException numberFormatException) {
                String message = "Expected a long but was ".concat(String.valueOf(jsonPrimitiveNode.asString()));
                RuntimeException runtimeException = new NumberFormatException(message.concat(this.locationString()));
                runtimeException.initCause(numberFormatException);
                throw runtimeException;
            }
            this.popStack();
            int size = this.stackSize;
            if (size > 0) {
                int[] indices = this.pathIndices;
                int last = size - 1;
                indices[last] = indices[last] + 1;
            }
            return value;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final int nextInt() {
        try {
            int value;
            int token = this.peek();
            if (token != 7 && token != 6) {
                String expected = MenuUtils.tokenName(7);
                String location = this.locationString();
                int locationLength = location.length();
                String actual = MenuUtils.tokenName(token);
                StringBuilder stringBuilder = new StringBuilder(Capacities.total(expected.length() + 18, locationLength, actual));
                StringBuilders.appendAll(stringBuilder, "Expected ", expected, " but was ", actual);
                AutofillFillHelper.fail(stringBuilder, location);
                return 0;
            }
            JsonPrimitiveNode jsonPrimitiveNode = (JsonPrimitiveNode) this.peekStack();
            if (token == 6) {
                this.checkNonAscii(jsonPrimitiveNode.asString());
            }
            try {
                // Same conversion as nextLong but with intValue and Integer.parseInt, so a string
                // such as "3000000000" fails as out of int range.
                value = jsonPrimitiveNode.value instanceof Number ? jsonPrimitiveNode.asNumber().intValue() : Integer.parseInt(jsonPrimitiveNode.asString());
            }
            catch (NumberFormatException numberFormatException) {
                String message = "Expected an int but was ".concat(String.valueOf(jsonPrimitiveNode.asString()));
                RuntimeException runtimeException = new NumberFormatException(message.concat(this.locationString()));
                runtimeException.initCause(numberFormatException);
                throw runtimeException;
            }
            this.popStack();
            int size = this.stackSize;
            if (size > 0) {
                int[] indices = this.pathIndices;
                int last = size - 1;
                indices[last] = indices[last] + 1;
            }
            return value;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Token codes as the checks below produce them: 1 array, 2 array end, 3 object, 4 object end,
     * 5 member name, 6 string, 7 number, 8 boolean, 9 null, 10 end of document, and 0 once closed.
     */
    @Override
    public final int peek() {
        try {
            // An empty stack means the whole document has been consumed.
            if (this.stackSize == 0) {
                return 10;
            }
            Object object = this.peekStack();
            // An iterator on top means a container is open, and the node just beneath it tells
            // whether that container is an object or an array.
            if (object instanceof Iterator) {
                boolean inObject = this.stack[this.stackSize - 2] instanceof JsonObjectNode;
                Iterator iterator = (Iterator) object;
                if (iterator.hasNext()) {
                    if (inObject) {
                        // For objects the entry stays inside the iterator; nextNameInternal takes
                        // it and pushes its value.
                        return 5;
                    }
                    // For arrays peek itself pushes the next element and recurses to classify it,
                    // so peek changes the stack. A second call returns the same token because the
                    // element is now on top.
                    this.push(iterator.next());
                    return this.peek();
                }
                int token = inObject ? 4 : 2;
                return token;
            }
            if (object instanceof JsonObjectNode) {
                return 3;
            }
            if (object instanceof JsonArrayNode) {
                return 1;
            }
            if (object instanceof JsonPrimitiveNode) {
                Serializable value = ((JsonPrimitiveNode) object).value;
                if (value instanceof String) {
                    return 6;
                }
                if (value instanceof Boolean) {
                    return 8;
                }
                if (value instanceof Number) {
                    return 7;
                }
                // Primitive values other than String, Boolean or Number go to Unreachable.fail.
                Unreachable.fail();
                return 0;
            }
            if (object instanceof JsonNullNode) {
                return 9;
            }
            if (object == SENTINEL_CLOSED) {
                Logger3.report("JsonReader is closed");
                return 0;
            }
            String name = object.getClass().getName();
            // 45 is the combined length of the two fixed message parts.
            int capacity = name.length() + 45;
            String message = MethodKind.buildString(new StringBuilder(capacity), "Custom JsonElement subclass ", name, " is not supported");
            throw new JsonDecodeException(message);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final boolean hasNext() {
        // Returns false at the end of an array, an object or the document. The closed reader's
        // token 0 counts as having more.
        int token = this.peek();
        return token != 4 && token != 2 && token != 10;
    }

    @Override
    public final void beginArray() {
        this.expect(1);
        JsonArrayNode jsonArrayNode = (JsonArrayNode) this.peekStack();
        this.push(jsonArrayNode.elements.iterator());
        // The index lives at the iterator's slot, which an earlier container at the same depth may
        // have left nonzero, so it is reset here.
        this.pathIndices[this.stackSize - 1] = 0;
    }

    @Override
    public final void endArray() {
        this.expect(2);
        // Pops the exhausted iterator and then the array node, so the parent counts the whole
        // array as one consumed value.
        this.popStack();
        this.popStack();
        int size = this.stackSize;
        if (size > 0) {
            int[] indices = this.pathIndices;
            int last = size - 1;
            indices[last] = indices[last] + 1;
        }
    }

    @Override
    public final void beginObject() {
        this.expect(3);
        JsonObjectNode jsonObjectNode = (JsonObjectNode) this.peekStack();
        // No index reset here, since object paths are built from pathNames rather than
        // pathIndices.
        this.push(((EntrySetView) jsonObjectNode.members.entrySet()).iterator());
    }

    @Override
    public final String toString() {
        String string = JsonTreeReader.class.getSimpleName();
        String location = this.locationString();
        StringBuilder stringBuilder = new StringBuilder(string.length() + location.length());
        stringBuilder.append(string);
        stringBuilder.append(location);
        return stringBuilder.toString();
    }

    @Override
    public final void endObject() {
        this.expect(4);
        // The name is cleared at the iterator slot before popping, so a later container at this
        // depth does not show it in its path.
        this.pathNames[this.stackSize - 1] = null;
        this.popStack();
        this.popStack();
        int size = this.stackSize;
        if (size > 0) {
            int[] indices = this.pathIndices;
            int last = size - 1;
            indices[last] = indices[last] + 1;
        }
    }

    public final Object popStack() {
        Object[] objectArray = this.stack;
        int top = this.stackSize - 1;
        this.stackSize = top;
        Object object = objectArray[top];
        // Nulling the vacated slot drops the stack's reference to the consumed node.
        objectArray[top] = null;
        return object;
    }

    public final void push(Object object) {
        int size = this.stackSize;
        Object[] objectArray = this.stack;
        if (size == objectArray.length) {
            // All three parallel arrays grow together to the same length, for example from 32
            // slots to 64, so pathIndices and pathNames stay addressable at every stack slot.
            int newLength = size + size;
            this.stack = Arrays.copyOf(objectArray, newLength);
            this.pathIndices = Arrays.copyOf(this.pathIndices, newLength);
            this.pathNames = Arrays.copyOf(this.pathNames, newLength);
        }
        this.stack[this.stackSize++] = object;
    }

    @Override
    public final void close() {
        // Replacing the stack discards every open node at once. pathIndices and pathNames are left
        // as they are.
        this.stack = new Object[]{SENTINEL_CLOSED};
        this.stackSize = 1;
    }

    /**
     * Walks the stack from the bottom and emits a segment only for a container whose iterator sits
     * directly above it, so an array that has only been peeked adds nothing. For example, with
     * ["a","b"], after beginArray and reading "a" the stack holds the array and its iterator with
     * index 1. That gives $[1], and previous=true gives $[0].
     */
    public final String buildPath(boolean previous) {
        StringBuilder stringBuilder = new StringBuilder("$");
        int i = 0;
        while (true) {
            int size = this.stackSize;
            if (i >= size) {
                return stringBuilder.toString();
            }
            Object[] objectArray = this.stack;
            Object object = objectArray[i];
            if (object instanceof JsonArrayNode) {
                if (++i < size && objectArray[i] instanceof Iterator) {
                    int index = this.pathIndices[i];
                    // The previous path points at the element just consumed.
                    if (previous && index > 0) {
                        // With the iterator second from top, the top is the next element that peek
                        // already pushed and the index already names it, so the previous element
                        // is one less. Deeper iterators keep their index. The local size is reread
                        // at the top of each loop, so changing it here only serves this test.
                        if (i != size - 1) {
                            size -= 2;
                            if (i == size) {
                                index--;
                            }
                        } else {
                            index--;
                        }
                    }
                    stringBuilder.append('[');
                    stringBuilder.append(index);
                    stringBuilder.append(']');
                }
            } else if (object instanceof JsonObjectNode && ++i < size && objectArray[i] instanceof Iterator) {
                stringBuilder.append('.');
                // The name is null while an object is open but no name has been read yet, so the
                // path then ends in a bare dot.
                String name = this.pathNames[i];
                if (name != null) {
                    stringBuilder.append(name);
                }
            }
            i++;
        }
    }

    public final String locationString() {
        return " at path " + this.buildPath(false);
    }

    public final void checkNonAscii(String string) {
        try {
            for (int i = 0; i < string.length(); ++i) {
                if (string.charAt(i) > '\u007f') {
                    String location = this.locationString();
                    // 38 is the length of the message prefix.
                    int capacity = string.length() + 38 + location.length();
                    String message = MethodKind.buildString(new StringBuilder(capacity), "String contains non-ASCII characters: ", string, location);
                    throw new JsonDecodeException(message);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final String nextNameInternal(boolean skipped) {
        this.expect(5);
        Map.Entry entry = (Map.Entry) ((Iterator) this.peekStack()).next();
        String key = (String) entry.getKey();
        // The name is stored at the iterator's slot before the value is pushed above it, so the
        // path names the member while its value is being read.
        this.pathNames[this.stackSize - 1] = skipped ? "<skipped>" : key;
        this.push(entry.getValue());
        return key;
    }

    public final void expect(int expectedToken) {
        if (this.peek() == expectedToken) return;
        // On a mismatch peek runs again to describe the actual token. For an array iterator this
        // pushes nothing more, because the first call already put the element on top.
        String actual = MenuUtils.tokenName(this.peek());
        String location = this.locationString();
        String expected = MenuUtils.tokenName(expectedToken);
        int locationLength = location.length();
        int expectedLength = expected.length();
        StringBuilder stringBuilder = new StringBuilder(Capacities.total(expectedLength + 18, locationLength, actual));
        StringBuilders.appendAll(stringBuilder, "Expected ", expected, " but was ", actual);
        AutofillFillHelper.fail(stringBuilder, location);
    }

    public final Object peekStack() {
        Object[] objectArray = this.stack;
        int size = this.stackSize;
        // On an empty stack the index is -1 and the array access throws
        // ArrayIndexOutOfBoundsException.
        return objectArray[size - 1];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public JsonTreeReader(Reader reader) {
        super(reader);
    }
}
