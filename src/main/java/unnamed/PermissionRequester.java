/*
 * Binder interface for requesting permissions and launching intents, with results delivered
 * through WrappedHandle callbacks.
 */
package unnamed;

import android.content.Intent;
import android.os.IInterface;

public interface PermissionRequester extends IInterface {
    void bindCallback(WrappedHandle callback);

    void cancelRequest();

    void onRequestPermissionsResult(String[] permissions, int[] grantResults, WrappedHandle callback);

    void launchIntent(Intent intent);

    void requestPermission(WrappedHandle callback, RequestOptions request);
}
