/*
 * Adapts a repository to RemoteSource: fetch passes its continuation, cast to Continuation2, to
 * delegate.load and returns that result.
 */
package unnamed;

public final class DelegatingAdapter extends RemoteSource {
    public final UserDataRepository delegate;

    public DelegatingAdapter(UserDataRepository delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final Object fetch(SuspendCallback continuation) {
        return this.delegate.load((Continuation2) continuation);
    }
}
