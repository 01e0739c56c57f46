/*
 * Binder interface that receives named app events, each carrying a string value.
 */
package unnamed;

import android.os.IInterface;

public interface IAppEventListener extends IInterface {
    void onAppEvent(String name, String value);
}
