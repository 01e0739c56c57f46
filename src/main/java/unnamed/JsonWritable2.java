/*
 * Base for JSON values. Its typed accessors throw UnsupportedOperationException naming the
 * concrete subclass unless a subclass overrides them. toString serializes the value through
 * NodeWriter into a StringBuilder.
 */
package unnamed;

import java.io.IOException;

public abstract class JsonWritable2
{
    public String asString() {
        throw new UnsupportedOperationException(this.getClass().getSimpleName());
    }

    public long asLong() {
        throw new UnsupportedOperationException(this.getClass().getSimpleName());
    }

    public boolean asBoolean() {
        throw new UnsupportedOperationException(this.getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            if (false) {
                throw (IOException) null;
            }
            final StringBuilder sb = new StringBuilder();
            final JsonTextWriter gen = new JsonTextWriter(new StringSink(sb, (byte) 0));
            gen.style = 1;
            NodeSerializers.DEFAULT.getClass();
            NodeWriter.write(gen, this);
            return sb.toString();
        }
        catch (final IOException e) {
            // An IOException during writing is logged, and toString then returns null instead of a
            // string.
            Logger3.log(e);
            return null;
        }
    }
}
