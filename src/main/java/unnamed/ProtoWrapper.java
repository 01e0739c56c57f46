package unnamed;

/**
 * <p>{@link WrapperBase}:n konkreettinen toteutus.</p>
 */
public final class ProtoWrapper extends WrapperBase {

    public ProtoWrapper(final WrapperParent parent) {
        super(parent);
    }
}
