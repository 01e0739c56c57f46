/*
 * Reads and writes numbers as JSON, with kind choosing the behaviour: 0 handles Double values and
 * 1 handles Float values. Any other kind writes null and skips whatever value is read, and kind 2
 * also gives the adapter a fixed toString name.
 */
package unnamed;

public final class TypeAdapterImpl extends TypeAdapterBase {
    public final byte kind;

    public TypeAdapterImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        switch(kind) {
            case 0:
            {
                Number value2 = (Number) value;
                if (value2 == null) {
                    out.nullValue();
                }
                else {
                    double doubleValue = value2.doubleValue();
                    LabelFormatter.checkValid(doubleValue);
                    out.value(doubleValue);
                }
                return;
            }
            case 1:
                {
                    Number value2 = (Number) value;
                    if (value2 == null) {
                        out.nullValue();
                    }
                    else {
                        Float f = value2.floatValue();
                        LabelFormatter.checkValid(f);
                        // A Float is written as given; other Number types are narrowed to float
                        // first, so a Double 0.1 is written as 0.1f.
                        out.value(!(value2 instanceof Float) ? Float.valueOf(f) : value2);
                        return;
                    }
                }
                return;
            default:
                out.nullValue();
        }

    }

    @Override
    public final Object read(JsonReader in) {
        switch(kind) {
            case 0:
                switch (in.peek()) {
                    // When peek returns 9, the value is consumed with nextNull and read as null;
                    // any other token is read as a double.
                    case 9:
                        in.nextNull();
                        return null;
                    default:
                }
                return in.nextDouble();
            case 1:
                switch (in.peek()) {
                    case 9:
                        in.nextNull();
                        return null;
                    default:
                }
                // The double is narrowed to float, so precision beyond float is lost.
                return (float) in.nextDouble();
            default:
                // Other kinds consume the value, so the reader stays positioned after it.
                in.skipValue();
                return null;
        }

    }

    @Override
    public String toString() {
        switch(kind) {
            case 2:
                return "AnonymousOrNonStaticLocalClassAdapter";
            default:
                return super.toString();
        }
    }
}
