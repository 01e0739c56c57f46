package unnamed;

/** A key with a name and the wire type of its value. */
public class NamedKeyBase {
    public final String name;
    public final byte wireType;

    public NamedKeyBase(String name, byte wireType) {
        this.name = name;
        this.wireType = wireType;
    }
}
