/*
 * Adapts one LocationPermissionRequestActivity to two callback interfaces. A delivered activity
 * result is cast to ActivityResult, and a completed Task is passed on as is; each goes to a static
 * method of that same activity instance.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.selvario.pushsdk.appcomponents.LocationPermissionRequestActivity;

public final class LocationPermissionCallback implements ActivityResultCallback, OnCompleteListener {
   public final LocationPermissionRequestActivity activity;

   public LocationPermissionCallback(LocationPermissionRequestActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onValue(Object result) {
      LocationPermissionRequestActivity.n(this.activity, (ActivityResult) result);
   }

   @Override
   public void onComplete(Task task) {
      LocationPermissionRequestActivity.p(this.activity, task);
   }
}
