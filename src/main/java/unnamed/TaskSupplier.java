/*
 * Subclasses hand back a Play services Task from provide.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public abstract class TaskSupplier {
    public abstract Task provide();
}
