/*
 * Resumes one tv0 continuation from either a ResponseCallback or a Play services Task completion.
 * A response resumes it with the ApiResponse, and a failure resumes it with a ResultFailure
 * wrapping the Throwable.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskResumeListener implements ResponseCallback, OnCompleteListener {
    public final tv0 continuation;

    public TaskResumeListener(tv0 continuation) {
        this.continuation = continuation;
    }

    @Override // unnamed.ResponseCallback
    public void onResponse(NetworkCall networkCall, ApiResponse apiResponse) {
        ResultCompanion companion = ap8.e;
        continuation.resumeWith(apiResponse);
    }

    @Override // unnamed.ResponseCallback
    public void onFailure(NetworkCall networkCall, Throwable th) {
        ResultCompanion companion = ap8.e;
        continuation.resumeWith(new ResultFailure(th));
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        Exception exception = task.getException();
        tv0 continuation = this.continuation;
        // The exception is checked first, so getResult, which throws on a failed Task, is reached
        // only when there is none. A task whose j() returns true calls m(null) on the continuation
        // instead.
        if (exception != null) {
            ResultCompanion companion = ap8.e;
            continuation.resumeWith(new ResultFailure(exception));
        } else if (task.j()) {
            continuation.m(null);
        } else {
            ResultCompanion companion = ap8.e;
            continuation.resumeWith(task.getResult());
        }
    }
}
