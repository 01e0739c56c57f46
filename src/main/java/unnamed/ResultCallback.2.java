/*
 * Callback that completes a TaskHolder. Failure is passed to the task state, while success stores
 * the result, builds a MessageSender, marks the state ready and posts the queued entries to the
 * state's handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReadWriteLock;

public final class ResultCallback extends BaseCallback {
    public final TaskHolder holder;

    public ResultCallback(TaskHolder taskHolder) {
        this.holder = taskHolder;
    }

    @Override // unnamed.BaseCallback
    public final void onFailure(Throwable th) {
        ((TaskState) this.holder.state).fail(th);
    }

    @Override // unnamed.BaseCallback
    public final void onSuccess(Result result) {
        Executor executor;
        TaskHolder taskHolder = this.holder;
        taskHolder.source = result;
        TaskState taskState = (TaskState) taskHolder.state;
        // SDK 34 and above get an executor from Handlers.create(); older versions use the
        // SharedUtils executor.
        if (Build.VERSION.SDK_INT >= 34) {
            executor = Handlers.create();
        } else {
            executor = SharedUtils.getEmojiConsistencySetSafe();
        }
        taskHolder.sender = new MessageSender((Result) taskHolder.source, taskState.executionFlags, taskState.options, executor);
        TaskState taskState2 = (TaskState) taskHolder.state;
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) taskState2.lock).writeLock().lock();
        try {
            taskState2.status = 1;
            arrayList.addAll(taskState2.pending);
            taskState2.pending.clear();
        } finally {
            ((ReadWriteLock) taskState2.lock).writeLock().unlock();
        }
        // Posting happens after unlocking, using the copied list and status 1, so the notifier
        // runs on the handler and never holds the lock.
        taskState2.handler.post(new StateNotifier(arrayList, taskState2.status, null));
    }
}
