/*
 * WidgetMappers subclass whose private constructor throws; instances come from the int
 * constructor.
 */
package unnamed;

public final class EmptyStateHolder extends WidgetMappers {

    private EmptyStateHolder() {
        super();
        if (true) {
            throw null;
        }
    }

    public EmptyStateHolder(int i) {}
}
