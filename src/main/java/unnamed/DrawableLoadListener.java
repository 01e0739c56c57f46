/*
 * Callbacks for the three stages of loading a drawable, start, success and error, each handed a
 * Drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableLoadListener {
    void onError(Drawable drawable);

    void onStart(Drawable drawable);

    void onSuccess(Drawable drawable);
}
