/*
 * Coroutine body that reads a raw resource of the captions web view into memory, encodes it as
 * Base64 and caches the pair of resource id and encoded text on the view. It then launches a
 * RawResourceUpdate coroutine with the view, the numeric value, the encoded text and the id. Any
 * throwable along the way goes to the global throwable catcher, and the body returns Unit instead
 * of failing.
 */
package unnamed;

import android.util.Base64;

import com.ixsafen.blazesdk.shared.BlazeSDK;

import java.io.InputStream;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RawResourceLoader extends SuspendLambda2 implements Function1 {
    public final CaptionsWebView webView;
    public final int raw;
    public final double value;

    public RawResourceLoader(CaptionsWebView webView, int raw, double value, Continuation continuation) {
        super(1, continuation);
        this.webView = webView;
        this.raw = raw;
        this.value = value;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new RawResourceLoader(this.webView, this.raw, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RawResourceLoader) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable e;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        MediaUtils.throwIfFailure(obj);
        try {
            InputStream inputStreamOpenRawResource = this.webView.getContext().getResources().openRawResource(this.raw);
            try {
                inputStreamOpenRawResource.getClass();
                byte[] allBytes = ComposeUiKt.readAllBytes(inputStreamOpenRawResource);
                try {
                    inputStreamOpenRawResource.close();
                    // Flag 2 is Base64.NO_WRAP, so the encoded string has no line breaks.
                    String base64StringBaseline = Base64.encodeToString(allBytes, 2);
                    CaptionsWebView webView = this.webView;
                    int i = this.raw;
                    // The cache, keyed by resource id, is set before the update coroutine is
                    // launched.
                    webView.cachedRawResource = new Pair<>(new Integer(i), base64StringBaseline);
                    ViewUtils.launch(BlazeSDK.INSTANCE, new RawResourceUpdate(this.webView, this.value, base64StringBaseline, this.raw, null));
                    return Unit.INSTANCE;
                } catch (Throwable e2) {
                    e = e2;
                }
            } catch (Throwable e3) {
                try {
                    throw e3;
                } catch (Throwable e4) {
                    try {
                        // If reading fails, the stream is closed with the original error attached,
                        // and the rethrown error reaches the catcher below.
                        Closeables.closeWithCause(inputStreamOpenRawResource, e3);
                        throw e4;
                    } catch (Throwable e5) {
                        e = e5;
                    }
                }
            }
        } catch (Throwable e6) {
            e = e6;
        }
        BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
        return Unit.INSTANCE;
    }
}
