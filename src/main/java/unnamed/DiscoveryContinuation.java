/*
 * Coroutine continuation that resumes PlaylistCache.d. The fields owner, name, id and flag keep
 * values across suspension, and result receives the value that the call resumed with.
 */
package unnamed;

public final class DiscoveryContinuation extends vq1 {
    public final PlaylistCache target;
    public int labelBits;
    public PlaylistCache owner;
    public String name;
    public String id;
    public boolean flag;
    public Object result;

    public DiscoveryContinuation(PlaylistCache target, vq1 continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of labelBits is set before d is re-entered with this continuation. The null
        // and false arguments are placeholders passed alongside it.
        this.labelBits |= Integer.MIN_VALUE;
        return this.target.d(null, null, false, this);
    }
}
