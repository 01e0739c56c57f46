/*
 * Callback that takes a view and its insets and returns an InsetsCompat.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
    InsetsCompat applyInsets(View view, InsetsCompat insetsCompat);
}
