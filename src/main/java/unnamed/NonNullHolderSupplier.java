/*
 * Each get reads holder.instance afresh, casts it to HolderValue and checks it with
 * checkNonNullProvision before returning it; nothing is cached.
 */
package unnamed;

public final class NonNullHolderSupplier implements SessionFactory {
    public final JsonReaderOptions holder;

    public NonNullHolderSupplier(JsonReaderOptions jsonReaderOptions) {
        this.holder = jsonReaderOptions;
    }

    @Override
    public final Object get() {
        HolderValue value = (HolderValue) holder.instance;
        UiComponents.checkNonNullProvision(value);
        return value;
    }
}
