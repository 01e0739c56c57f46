/*
 * Deferred task keyed in ActivityDialogHelper.pendingCallbacks. render removes its own entry,
 * shows the dialog for the given language, then runs the callback, while onEvent only removes the
 * entry.
 */
package unnamed;

import android.content.Context;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PendingDialogTask extends UiHelpers2 {
    public final Pair key;
    public final Context context;
    public final String language;
    public final Function0 callback;

    public PendingDialogTask(Pair pair, Context context, String str, Function0 function0) {
        this.key = pair;
        this.context = context;
        this.language = str;
        this.callback = function0;
    }

    @Override // unnamed.UiHelpers2
    public final void render() {
        // The entry is removed before the dialog and callback run, so the map no longer lists this
        // task when the callback executes.
        ActivityDialogHelper.pendingCallbacks.remove(this.key);
        ActivityDialogHelper.showWithLanguage(this.context, this.language);
        this.callback.invoke();
    }

    @Override // unnamed.UiHelpers2
    public final void onEvent(TrackSink trackSink) {
        ActivityDialogHelper.pendingCallbacks.remove(this.key);
    }
}
