/*
 * Forwards JSON results and string messages to an ope callback that is held only through a weak
 * reference, so the forwarder does not keep that callback alive. When the reference has been
 * cleared, each call instead logs an event with action "rl_gc_cleanup" and the stored function
 * name, provided a reporter is available.
 */
package unnamed;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class WeakCallbackForwarder implements kfe {
    public final WeakReference callbackReference;
    public final String functionName;

    public WeakCallbackForwarder(tee tee, WeakReference weakReference, String str) {
        this.callbackReference = weakReference;
        this.functionName = str;
    }

    @Override
    public final void a(JSONObject jSONObject) {
        ope callback = (ope) this.callbackReference.get();
        if (callback != null) {
            callback.a(jSONObject);
            return;
        }
        // The callback was already collected; report the cleanup instead.
        q9f reporter = mhh.B.h.i;
        if (reporter != null) {
            x88 event = reporter.a();
            event.C("action", "rl_gc_cleanup");
            event.C("fn", this.functionName);
            event.F();
        }
    }

    @Override
    public final void w(String str) {
        ope callback = (ope) this.callbackReference.get();
        if (callback != null) {
            // The string is wrapped in an s10 with kind 8 before it reaches the callback's b
            // method.
            callback.b(new s10(str, (byte) 8));
            return;
        }
        // The callback was already collected; report the cleanup instead.
        q9f reporter = mhh.B.h.i;
        if (reporter != null) {
            x88 event = reporter.a();
            event.C("action", "rl_gc_cleanup");
            event.C("fn", this.functionName);
            event.F();
        }
    }
}
