package unnamed;

public final class EmptyStateHolder extends WidgetMappers {

    /**
     * This constructor always throws NullPointerException. Instances come only from the int
     * constructor.
     */
    private EmptyStateHolder() {
        if (true) {
            throw null;
        }
        super();
    }

    public EmptyStateHolder(int i) {}
}
