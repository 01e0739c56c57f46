/*
 * Continuation frame for repository method l. It keeps a state int, an iterator and the latest
 * result, and resuming it calls l again with this same frame.
 */
package unnamed;

import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl;

import java.util.Iterator;

public final class StoriesFetchContinuation extends vq1 {
    public int state;
    public final StoriesRepositoryImpl repository;
    public Iterator iterator;
    public Object result;

    public StoriesFetchContinuation(StoriesRepositoryImpl storiesRepositoryImpl, vq1 continuation) {
        super(continuation);
        this.repository = storiesRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state before re-entering l with this frame.
        this.state |= Integer.MIN_VALUE;
        return this.repository.l(null, this);
    }
}
