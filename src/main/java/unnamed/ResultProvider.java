/*
 * Provider that returns the SessionResult kept in the wrapped holder and checks it is non-null on
 * each read; getValue and get return the same value.
 */
package unnamed;

public final class ResultProvider implements SessionFactory {
    public final ResultHolder holder;

    public ResultProvider(ResultHolder holder) {
        this.holder = holder;
    }

    public final SessionResult getValue() {
        SessionResult result = this.holder.holder;
        UiComponents.checkNonNullProvision(result);
        return result;
    }

    @Override
    public final Object get() {
        SessionResult result = this.holder.holder;
        UiComponents.checkNonNullProvision(result);
        return result;
    }
}
