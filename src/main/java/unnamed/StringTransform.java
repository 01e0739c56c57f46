/*
 * Casts the input to String and passes it, with the transform, to the resolver's string lookup;
 * any other input type throws ClassCastException.
 */
package unnamed;

public final class StringTransform extends SuspendTransform {
    public final ValueResolver resolver;

    public StringTransform(ValueResolver resolver) {
        super((byte)1);
        this.resolver = resolver;
    }

    @Override
    public final Object apply(Object input, SuspendLambda2 transform) {
        return this.resolver.resolveString((String)input, transform);
    }
}
