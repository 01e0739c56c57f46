/*
 * Binder interface type with no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface PermissionService extends IInterface {
}
