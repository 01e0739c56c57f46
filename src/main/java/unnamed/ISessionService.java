/*
 * Declares an IInterface contract for Response events and refresh requests.
 */
package unnamed;

import android.os.IInterface;

public interface ISessionService extends IInterface {
    void onEvent(Response event);
    void refresh();
}
