/*
 * Receives the outcome of a native-layer network request and reports it to the JavaScript network
 * handler under the stored request id. A success becomes a NetworkResponseData built from the
 * result's headers and body; a failure becomes an error response carrying a numeric code.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.impl.data.NetworkResponseData;

import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public final class NativeNetworkCallback implements ResultCallback {
    public final String requestId;
    public final String url;
    public final JavaScriptNetworkHandler responseListener;

    public NativeNetworkCallback(JavaScriptNetworkHandler javaScriptNetworkHandler, String requestId, String url) {
        this.requestId = requestId;
        this.url = url;
        this.responseListener = javaScriptNetworkHandler;
    }

    @Override
    public final void onSuccess(Object result) {
        ResponseResult responseResult = (ResponseResult) result;
        // "" and "unknown" are the fallbacks passed to orDefault for headers and body.
        responseListener.sendResponse(requestId, NetworkResponseData.forResponse(url, (String) responseResult.getHeaders().orDefault(""), (String) responseResult.getBody().orDefault("unknown")));
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ImaUtils.logErrorWithThrowable("Failure to make Native-layer network request", throwable);
        NetworkResponseData forError = NetworkResponseData.forError(url, 100);
        // Starts from code 100 and refines it: a timeout, interrupt or socket timeout thrown
        // directly gets 101, while an ExecutionException is judged only by its cause, so a wrapped
        // TimeoutException keeps 100.
        if ((throwable instanceof TimeoutException) || (throwable instanceof InterruptedException) || (throwable instanceof SocketTimeoutException)) {
            forError = NetworkResponseData.forError(url, 101);
        } else if (throwable instanceof ExecutionException) {
            // A wrapped HttpErrorException forwards its own response code and a wrapped
            // NetworkException gives 102; any other cause keeps 100.
            Throwable cause = throwable.getCause();
            if (cause instanceof HttpErrorException) {
                forError = NetworkResponseData.forError(url, ((HttpErrorException) cause).responseCode);
            } else if (cause instanceof NetworkException) {
                forError = NetworkResponseData.forError(url, 102);
            }
        }
        responseListener.sendResponse(requestId, forError);
    }
}
