/*
 * Serves network-request messages that arrive from the IMA JavaScript bridge. The constructor
 * picks an HTTP requester and wraps the executor for callbacks. handleMessage validates the
 * request and starts the HTTP call, with a NativeNetworkCallback registered on the resulting
 * future. Replies go back through sendResponse as nativeResponse messages on the nativeXhr
 * channel, tagged with the bridge callback id.
 */
package unnamed;

import android.content.Context;

import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage$MsgChannel;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage$MsgType;
import com.google.ads.interactivemedia.v3.impl.data.JavaScriptMsgData;
import com.google.ads.interactivemedia.v3.impl.data.NetworkRequestData;
import com.google.ads.interactivemedia.v3.impl.data.NetworkResponseData;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;

public final class JavaScriptNetworkHandler implements BridgeMessageHandler {
    public final ListeningExecutor timeoutScheduler;
    public final HttpRequester httpClient;
    public final MessageListener listener;

    public JavaScriptNetworkHandler(Context context, OptionalHolder nativeFlag, boolean z, MessageListener listener, ExecutorService executorService) {
        HttpRequester client;
        // An absent flag counts as false. True selects the context-based requester, which also
        // receives z; false selects the executor-only requester.
        if (((Boolean) nativeFlag.orElse(Boolean.FALSE)).booleanValue()) {
            client = new ContextHttpRequester(new AppContextHolder(context), z, executorService);
        } else {
            client = new ExecutorHttpRequester(executorService);
        }
        // Completion callbacks for requests run on this wrapper around the same executor service.
        ListeningExecutor scheduler = UiUtils.wrapExecutor(executorService);
        this.timeoutScheduler = scheduler;
        this.httpClient = client;
        this.listener = listener;
    }

    @Override
    public final void handleMessage(BridgeMessage message) {
        JavaScriptMsgData javaScriptMsgData = (JavaScriptMsgData) message.data;
        JavaScriptMessage$MsgType msgType = message.type;
        String str = message.callbackId;
        NetworkRequestData networkRequest = javaScriptMsgData.networkRequest();
        // Only the message type whose ordinal is 56 is served. Any other type returns without
        // sending a reply.
        if (msgType.ordinal() != 56) {
            "Unexpected network request of type".concat(String.valueOf(msgType));
            return;
        }
        String strId = networkRequest.id();
        // A missing request id becomes an empty string, so the response still carries an id.
        if (strId == null) {
            strId = "";
        }
        String strUrl = networkRequest.url();
        // A request without a URL or a request type is answered at once with error code 100 under
        // the bridge callback id, and no HTTP call is made.
        if (strUrl == null || networkRequest.requestType() == null) {
            sendResponse(str, NetworkResponseData.forError(strId, 100));
            return;
        }
        // GET maps to 1 and every other request type maps to 2.
        int i = networkRequest.requestType() == NetworkRequestData.RequestType.GET ? 1 : 2;
        String strContent = networkRequest.content();
        // The body is the UTF-8 encoding of the content, or an empty holder when there is no
        // content.
        OptionalHolder body = OptionalHolder.ofNullable(strContent != null ? strContent.getBytes(StandardCharsets.UTF_8) : null);
        String strUrl2 = networkRequest.url();
        // The user agent and both timeouts are passed as optional values, so any of them may be
        // absent.
        NetworkRequestConfig networkRequestConfig = new NetworkRequestConfig(OptionalHolder.ofNullable(networkRequest.userAgent()), OptionalHolder.ofNullable(networkRequest.connectionTimeoutMs()), OptionalHolder.ofNullable(networkRequest.readTimeoutMs()));
        // The callback receives this handler, the bridge callback id and the request id, so it can
        // reply through sendResponse.
        UtilityBase.addListener(this.httpClient.request(i, strUrl2, body, networkRequestConfig), new NativeNetworkCallback(this, str, strId), this.timeoutScheduler);
    }

    /**
     * The listener is cast to MessageRouter here, so any other MessageListener implementation
     * would fail with ClassCastException when a reply is sent.
     */
    public final void sendResponse(String str, NetworkResponseData networkResponseData) {
        BridgeMessage response = new BridgeMessage(JavaScriptMessage$MsgChannel.nativeXhr, JavaScriptMessage$MsgType.nativeResponse, str, networkResponseData, null);
        MessageRouter router = (MessageRouter) this.listener;
        router.dispatch(response);
    }
}
