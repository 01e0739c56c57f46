package unnamed;

public abstract class DispatcherProvider implements Provider3 {
    /**
     * Always returns IoDispatcher.INSTANCE after its null check.
     */
    public static final TaskDispatcher defaultDispatcher() {
        // read only for its side effect of initialising the holder class
        SharedDispatcher shared = DispatcherDefaults.shared;
        IoDispatcher dispatcher = IoDispatcher.INSTANCE;
        ModifierHelper.checkReturnNotNull(dispatcher);
        return dispatcher;
    }
}
