package unnamed;

public final class FallbackDescriptor extends MessageBuilderBase {
    // Not meant to be used; always fails.
    private FallbackDescriptor() {
        super(null);
        throw null;
    }

    public FallbackDescriptor(ProtoMessage message) {
        super(message);
    }
}
