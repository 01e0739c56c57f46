/*
 * Binder interface for sending named events with extras and an origin, or error messages.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteCallback extends IInterface {
   void sendEvent(String name, Bundle extras, String origin);

   void onError(String message);
}
