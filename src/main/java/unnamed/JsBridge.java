/*
 * Receives boolean values from WebView JavaScript and hands them to the main thread. Methods
 * marked @JavascriptInterface run off the UI thread, so each call is posted to a Handler on the
 * main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class JsBridge {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A concurrent map, since it can be reached from both the JavaScript thread and the main
     * thread.
     */
    public final ConcurrentHashMap pending = new ConcurrentHashMap<>();

    public JsBridge() {
        new AtomicLong(0L);
    }

    @JavascriptInterface
    public final void sendBooleanValue(long key, boolean value) {
        mainHandler.post(new AnimationRunnable(this, key, value));
    }
}
