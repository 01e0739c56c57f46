/*
 * Resumes a continuation with either a success value or a failure, chosen by mode. Mode 0 passes
 * the received result as it is. Any other mode treats the result as a throwable and resumes with
 * it wrapped in a ResultFailure.
 */
package unnamed;

public final class ResumeCallback implements ResultListener {
    public final byte mode;
    public final ResumableContinuation continuation;

    public ResumeCallback(ResumableContinuation continuation, byte mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final void onResult(Object o) {
        byte mode = this.mode;
        ResumableContinuation continuation = this.continuation;
        switch (mode) {
            case 0:
                // Continuations that have already completed are skipped, so a late second result
                // is dropped instead of resuming twice.
                if (!continuation.isCompleted()) {
                    ResultCompanion e = ResultBox.COMPANION;
                    continuation.resumeWith(o);
                }
                return;
            default:
                {
                    Throwable e = (Throwable) o;
                    if (!continuation.isCompleted()) {
                        ResultCompanion e1 = ResultBox.COMPANION;
                        // A null throwable throws NullPointerException here, before any wrapping
                        // happens.
                        e.getClass();
                        continuation.resumeWith(new ResultFailure(e));
                    }
                    return;
                }
        }
    }
}
