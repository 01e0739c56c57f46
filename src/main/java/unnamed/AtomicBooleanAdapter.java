/*
 * Converts an AtomicBoolean to and from a plain JSON boolean by reading or writing the value it
 * wraps.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        return new AtomicBoolean(jsonReader.nextBoolean());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        jsonWriter.value(((AtomicBoolean) obj).get());
    }
}
