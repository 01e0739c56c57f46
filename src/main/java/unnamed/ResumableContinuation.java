/*
 * Suspension state for UserNotificationsRepository.getUserNotifications. It stores the resumed
 * value and calls that method again with itself.
 */
package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public final UserNotificationsRepository owner;

    public int label;
    public Object result;

    public ApiClient state;

    public ResumableContinuation(UserNotificationsRepository userNotificationsRepository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = userNotificationsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit only, so the lower bits of label keep their value for the called
        // method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getUserNotifications(this);
    }
}
