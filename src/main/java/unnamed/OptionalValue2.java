/*
 * Immutable holder of a possibly null value. ofNullable returns the shared EMPTY instance for
 * null, of reports null through Checks.fail, and provideValue returns the stored value unchanged.
 */
package unnamed;

public final class OptionalValue2 implements SessionFactory, ValueSupplier2 {
    public static final OptionalValue2 EMPTY = new OptionalValue2(null);
    public final Object value;

    public OptionalValue2(Object obj) {
        this.value = obj;
    }

    public static OptionalValue2 of(Object obj) {
        if (obj != null) {
            return new OptionalValue2(obj);
        }
        Checks.fail("instance cannot be null");
        return null;
    }

    public static OptionalValue2 ofNullable(Object obj) {
        if (obj == null) {
            return EMPTY;
        }
        return new OptionalValue2(obj);
    }

    @Override
    public final Object provideValue() {
        return this.value;
    }
}
