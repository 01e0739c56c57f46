/*
 * Receives task callbacks and forwards them. Completion is moved onto the given executor as a new
 * task, while cancel, failure and success go straight to the delegate on the calling thread.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCallbackDispatcher implements CompleteCallback, FailureCallback, SuccessCallback, CancelCallback {
    public final Executor executor;
    public final ResultReceiver delegate;
    public final TaskResultParser parser;
    public final byte kind;

    public TaskCallbackDispatcher(Executor executor, TaskResultParser parser, ResultReceiver delegate, byte kind) {
        this.kind = kind;
        this.executor = executor;
        this.parser = parser;
        this.delegate = delegate;
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 0 wraps the task in CallbackTaskA and every other kind uses CallbackTaskB; both get
        // this dispatcher, the task and false.
        switch (this.kind) {
            case 0:
                CallbackTaskA executorTaskA = new CallbackTaskA(this, task, false, (byte) 21);
                this.executor.execute(executorTaskA);
                return;
            default:
                CallbackTaskB executorTaskB = new CallbackTaskB(this, task, false, (byte) 1);
                this.executor.execute(executorTaskB);
        }
    }

    public void onCanceled() {
        this.delegate.cancel();
    }

    public void onFailure(Exception exception) {
        this.delegate.fail(exception);
    }

    public void onSuccess(Object result) {
        this.delegate.succeed(result);
    }
}
