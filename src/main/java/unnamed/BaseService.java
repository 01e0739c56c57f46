/*
 * Abstract Android Service base whose only addition is a flags constant set to zero.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
