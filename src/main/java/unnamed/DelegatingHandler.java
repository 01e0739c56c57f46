/*
 * Forwards each handle call to the wrapped repository's getGuestMode, casting the continuation to
 * Continuation2; the superclass constructor receives a zero byte.
 */
package unnamed;

public final class DelegatingHandler extends RemoteSource {
    public final UserDataRepository delegate;

    @Override
    public final Object handle(tq1 continuation) {
        return this.delegate.getGuestMode((Continuation2) continuation);
    }

    public DelegatingHandler(UserDataRepository userDataRepository) {
        super((byte) 0);
        this.delegate = userDataRepository;
    }
}
