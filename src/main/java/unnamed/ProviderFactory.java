/*
 * Provider whose get result depends on kind. Kinds 0 and 1 fetch a value from the delegate
 * provider and wrap it in DependencyWrapper or CollectingSlotWrapper. Any other kind returns the
 * delegate itself.
 */
package unnamed;

public final class ProviderFactory implements h78 {

    public final byte kind;

    public final Object delegate;

    /**
     * Kind 2 makes get hand back this same instance on every call. A null argument goes to
     * Checks.failWith, and null is returned if that call returns.
     */
    public static ProviderFactory ofInstance(Object instance) {
        if (instance != null) {
            return new ProviderFactory(instance, (byte) 2);
        }
        Checks.failWith("instance cannot be null");
        return null;
    }

    public ProviderFactory(Object object, byte kind) {
        this.kind = kind;
        this.delegate = object;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object abstractSetFactory = this.delegate;
        switch (kind) {
            case 0:
                Dependency customDispatchersModule = (Dependency) ((h78) abstractSetFactory).get();
                return new DependencyWrapper(customDispatchersModule);
            case 1:
                CollectingSlot collectingSetProvider = (CollectingSlot) ((h78) abstractSetFactory).get();
                return new CollectingSlotWrapper(collectingSetProvider);
            default:
                return abstractSetFactory;
        }
    }

}
