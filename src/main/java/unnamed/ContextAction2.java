/*
 * Callback taking an Android Context and a ProgressHolder, returning Kotlin Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public interface ContextAction2 {
    Unit onContext(Context context, ProgressHolder holder);
}
