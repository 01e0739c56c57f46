/*
 * Gathers small platform helpers and one multi-role class whose byte type picks its behaviour. The
 * static methods read Insets sides, name sRGB, set the cutout mode and throw formatted exceptions.
 * The instance methods resolve components from an exd, turn a session event into UTF-8 bytes,
 * notify a player listener, and hand a finished token task to the push SDK.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.Insets;
import android.util.Log;
import android.view.WindowManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.selvario.pushsdk.PushSDK;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.text.Charsets;

public final class WindowHelper
        implements xe1, xq2, et2, rla, vx5, OnCompleteListener {
    public final byte type;

    /**
     * The u03 constructor fixes type at 22, which F maps to eua.INSTANCE and invoke maps to
     * onRenderedFirstFrame.
     */
    public WindowHelper(u03 ignored) {
        this.type = 22;
    }

    public static int getLeft(Insets insets) {
        return insets.left;
    }

    public static int getBottom(Insets insets) {
        return insets.bottom;
    }

    public static int getTop(Insets insets) {
        return insets.top;
    }

    public static int getRight(Insets insets) {
        return insets.right;
    }

    public static ColorSpace.Named defaultColorSpace() {
        return ColorSpace.Named.SRGB;
    }

    public static void failWithState(Object obj, String str) {
        // The value is appended to the message, so "state: " and null give "state: null".
        throw new IllegalStateException(str.concat(String.valueOf(obj)).toString());
    }

    public static void failWithIndex(int i, String str) {
        // For example, "index " and 5 give "index 5.".
        throw new IllegalArgumentException(str.concat(String.valueOf(i)).concat(".").toString());
    }

    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static void failUnreachable() {
        throw new ai5(0);
    }

    @Override // unnamed.xe1
    public void release() {
    }

    @Override // unnamed.et2
    public Object F(exd container) {
        byte b = this.type;
        if (b == 1) {
            // Type 1 gathers every p70 in the container and pairs the set with the shared n64.
            Set versions = container.f(k88.a(p70.class));
            n64 registrar = n64.i;
            // n64.i is created lazily; the second read under the class lock keeps two callers from
            // each creating one.
            if (registrar == null) {
                synchronized (n64.class) {
                    registrar = n64.i;
                    if (registrar == null) {
                        n64 created = new n64((byte) 0);
                        n64.i = created;
                        registrar = created;
                    }
                }
            }
            return new sc2(versions, registrar);
        }
        if (b == 23) {
            return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
        }
        if (b == 24) {
            return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
        }
        // Types 23, 24 and 25 return the executors in ExecutorsRegistrar's a, c and b. Any other
        // type, 22 included, gets eua.INSTANCE.
        if (b != 25) {
            return eua.INSTANCE;
        }
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }

    @Override // unnamed.xq2
    public float a(float f) {
        return f;
    }

    @Override // unnamed.rla
    public Object apply(Object obj) {
        z89 event = (z89) obj;
        a99 encoder = a99.b;
        // a99.b encodes the event to a string, which is returned as UTF-8 bytes; the log line
        // names SESSION_START for every event.
        String encoded = encoder.f0(event);
        encoded.getClass();
        d23 eventType = d23.SESSION_START;
        Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
        byte[] bytes = encoded.getBytes(Charsets.UTF_8);
        bytes.getClass();
        return bytes;
    }

    @Override // unnamed.vx5
    public void invoke(Object obj) {
        byte b = this.type;
        mr7 listener = (mr7) obj;
        switch (b) {
            // Type 27 reports a p33 error for a release timeout; every other type signals the
            // first rendered frame.
            case 27:
                listener.onPlayerError(new p33(2, new yd1("Player release timed out.", (byte) 3), 1003));
                return;
            default:
                listener.onRenderedFirstFrame();
                return;
        }
    }

    public WindowHelper(byte b) {
        this.type = b;
    }

    @Override
    public void onComplete(Task task) {
        task.getClass();
        // A failed task or a null result leaves the push SDK untouched; only a non-null token is
        // stored and logged.
        if (task.isSuccessful()) {
            String str = (String) task.getResult();
            if (str != null) {
                PushSDK.INSTANCE.setFCMToken(str);
                Log2.INSTANCE.d("FMC Token received");
            }
        }
    }
}
