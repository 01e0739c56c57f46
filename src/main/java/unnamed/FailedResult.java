/*
 * Wraps a Throwable that must not be null; the constructor's getClass call throws
 * NullPointerException for null.
 */
package unnamed;

public final class FailedResult {
    public final Throwable failure;

    static {
        new FailedResult(new c2("Failure occurred while trying to finish a future.", (byte) 1));
    }

    public FailedResult(Throwable failure) {
        boolean z = l4.s;
        failure.getClass();
        this.failure = failure;
    }
}
