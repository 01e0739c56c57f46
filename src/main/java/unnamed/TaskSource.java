/*
 * Exposes a Google Play services Task through one getter.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskSource {
    Task getTask();
}
