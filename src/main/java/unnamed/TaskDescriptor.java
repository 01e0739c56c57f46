package unnamed;

import com.google.android.gms.tasks.Task;

// Holds a Task and describes it by the task's own string form.
public final class TaskDescriptor extends AbstractTaskHolder {
    public Task task;

    @Override
    public final void release() {
        this.task = null;
    }

    @Override
    public final String describe() {
        // Reads the field once. After release() this returns an empty string instead of throwing.
        Task task = this.task;
        if (task == null) {
            return "";
        }
        return task.toString();
    }
}
