/*
 * A content observer that forwards change notifications to an AudioDeviceController, delivered
 * through the Handler given to the constructor. Kind 0 calls onPrimaryChange and any other kind
 * calls onSecondaryChange; selfChange does not affect which is called.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class UriChangeObserver extends ContentObserver {
    public final byte kind;
    public final Object target;
    public final ContentResolver resolver;
    public final Uri uri;

    public UriChangeObserver(Object target, Handler handler, ContentResolver resolver, Uri uri, byte kind) {
        super(handler);
        this.kind = kind;
        // target must be an AudioDeviceController, or onChange throws ClassCastException.
        this.target = target;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                ((AudioDeviceController) this.target).onPrimaryChange();
                return;
            default:
                ((AudioDeviceController) this.target).onSecondaryChange();
                return;
        }
    }
}
