/*
 * Wraps a BasePendingResult; when the garbage collector finalizes the holder, it passes a field of
 * that result to a static BasePendingResult call and then runs normal finalization.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultHolder {
    public final BasePendingResult pendingResult;

    public PendingResultHolder(BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.i(this.pendingResult.g);
        super.finalize();
    }
}
