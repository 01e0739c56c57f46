/*
 * Continuation used by SessionWorker.doWork. Each invokeSuspend stores the result, sets bit 31 of
 * resultState and calls worker.doWork again with this same object, so label and arg0 carry over
 * between resumes.
 */
package unnamed;

import androidx.glance.session.SessionWorker;

public final class SessionWorkerContinuation extends Continuation2 {
    public int label;
    public Object arg0;
    public Object result;
    public int resultState;
    public final SessionWorker worker;

    public SessionWorkerContinuation(SessionWorker worker, Continuation2 continuation) {
        this.worker = worker;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultState |= 0x80000000;
        return worker.doWork(this);
    }
}
