/*
 * Suspension frame for UserActivitySync.fetchUserActivity. The list, response and cache fields
 * hold that method's locals across suspension points, and label records where to resume.
 * invokeSuspend stores the resumed value and re-enters fetchUserActivity with this frame.
 */
package unnamed;

import com.ixsafen.blazesdk.user_activity.models.responses.UserActivityResponse;

import java.util.List;

public final class UserActivityContinuation extends Continuation2 {
    public List itemsA;
    public List itemsB;
    public List itemsC;
    public List itemsD;
    public List pendingItems;
    public final UserActivitySync repository;
    public Object result;
    public Object cache;
    public int label;
    public UserActivityResponse response;

    public UserActivityContinuation(UserActivitySync userActivitySync, SuspendContinuation continuation) {
        super(continuation);
        this.repository = userActivitySync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so the method continues from label
        // instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        // The null first argument is passed because the resumed call restores its state from this
        // frame.
        return this.repository.fetchUserActivity(null, this);
    }
}
