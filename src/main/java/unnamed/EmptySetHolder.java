/*
 * A TaskExecutorImpl whose resolveSet ignores the requested set and always returns a SetResult
 * wrapping Collections.EMPTY_SET; its constructor passes everything straight to the superclass.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class EmptySetHolder extends TaskExecutorImpl {
    @Override
    public final SetResult resolveSet(Set set) {
        return new SetResult(Collections.EMPTY_SET);
    }

    public EmptySetHolder(View view, WebViewHost host, HostSettings settings, HostListener listener) {
        super(view, host, settings, listener);
    }
}
