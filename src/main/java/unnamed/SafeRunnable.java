package unnamed;

/**
 * Runnable base whose run calls the subclass's execute and routes any Exception to onError. By
 * default, onError forwards it to the optional ExtrasBundle.
 */
public abstract class SafeRunnable implements Runnable {
    public final ExtrasBundle callback;

    public SafeRunnable() {
        this.callback = null;
    }

    /**
     * With no callback, as set by the no-argument constructor, the exception is dropped.
     */
    public void onError(Exception e) {
        ExtrasBundle extrasBundle = this.callback;
        if (extrasBundle != null) {
            extrasBundle.onFailure(e);
        }
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            onError(e);
        }
    }

    public SafeRunnable(ExtrasBundle extrasBundle) {
        this.callback = extrasBundle;
    }

    public abstract void execute();
}
