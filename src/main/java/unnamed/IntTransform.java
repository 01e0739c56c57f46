/*
 * Unboxes the input as a Number to an int and passes it, with the transform, to the resolver's int
 * lookup; any non-Number input throws ClassCastException.
 */
package unnamed;

public final class IntTransform extends SuspendTransform {
    public final ValueResolver resolver;

    public IntTransform(ValueResolver resolver) {
        super((byte)1);
        this.resolver = resolver;
    }

    @Override
    public final Object apply(Object input, SuspendLambda2 transform) {
        int value = ((Number)input).intValue();
        return this.resolver.resolveInt(value, transform);
    }
}
