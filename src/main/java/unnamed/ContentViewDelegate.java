/*
 * View delegate that hands all its collaborators to BaseViewDelegate and also keeps the flag
 * target for its own use.
 */
package unnamed;

public final class ContentViewDelegate extends BaseViewDelegate {
    public final FlagTarget flagTarget;

    public ContentViewDelegate(DelegateContext context, DelegateRenderer renderer, DelegateLoader loader, DelegateTracker tracker, DelegateReporter reporter, DelegateScheduler scheduler, DelegateStore store, DelegatePolicy policy, FlagTarget flagTarget, DelegateClock clock) {
        super(context, renderer, loader, tracker, reporter, scheduler, store, policy, flagTarget, clock);
        this.flagTarget = flagTarget;
    }

    @Override
    public final void applyFlags() {
        // Sets only FLAG_18, on the same target object that the base class received.
        this.flagTarget.applyFlag(FlagType.FLAG_18);
    }
}
