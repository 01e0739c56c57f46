/*
 * Interface that starts work for a given argument and returns a Play services Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskProvider
{
  Task fetch(Object obj);
}
