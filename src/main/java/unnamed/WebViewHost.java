/*
 * Declares the contract for an object that hosts a WebView: it extends six host interfaces and
 * adds accessors for its attachments, overlay, session, configuration and render state, plus
 * messaging, listener and loading entry points. Many methods share their signature with public
 * methods of android.view.View and android.webkit.WebView, such as loadUrl, goBack, getParent and
 * setWebViewClient, so an implementation extending WebView can satisfy them by inheritance;
 * getWebView still exposes a WebView directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

public interface WebViewHost extends HostBase, HostEventSink, HostMessageSink, HostLoader, HostVisibilityListener, HostScreenListener {
    void setDisplayLocked(boolean locked);

    WebViewAttachment getPrimaryAttachment();

    void scheduleUpdate(long delay, boolean immediate);

    WebViewAttachment getSecondaryAttachment();

    void setOverlayController(OverlayController overlayController);

    void setPrimaryAttachment(WebViewAttachment attachment);

    int getStateCode();

    void setDelegate(WebViewDelegate delegate);

    void setPageObserver(PageObserver pageObserver);

    /**
     * Configuration and response are set together here but read back separately through
     * getConfiguration and getResponse.
     */
    void setConfiguration(HostConfiguration configuration, HostResponse response);

    ArrayList getItemList();

    void setSession(HostSession session);

    int getLayoutMode();

    HostConfiguration getConfiguration();

    /**
     * Takes the same trailing int, String and two booleans as handleRequest, differing only in a
     * leading boolean instead of a url String.
     */
    void handleNavigation(boolean flag, int code, String value, boolean first, boolean second);

    void attachHost();

    void setOrientationValue(int value);

    void setVisibilityCode(int code);

    void clearState();

    void setViewOverlay(ViewOverlay viewOverlay);

    void setOverlayShown(boolean shown);

    HostSession getSession();

    HostMetrics getMetrics();

    View getHostView();

    CoroutineScope2 getCoroutineScope();

    void setSecondaryAttachment(WebViewAttachment attachment);

    void detachHost();

    boolean hasPendingWork();

    /**
     * Paired with setHostContext and distinct from getContext, which has no setter in this
     * interface.
     */
    Context getHostContext();

    ViewTracker getTracker();

    void setFullscreenMode(boolean fullscreen);

    boolean isInFullscreen();

    String getPageSource();

    void handleRequest(String url, int code, String value, boolean first, boolean second);

    void putHandler(String name, MessageHandler handler);

    boolean isReady();

    boolean canGoBack();

    /**
     * Listeners are keyed by name; removeEventListener takes the same pair, while
     * removeMatchingListeners selects by name and an EventFilter instead of a listener instance.
     */
    void addEventListener(String name, HostEventListener listener);

    OverlayController getOverlayController();

    /**
     * destroy, terminate and isDestroyedHost are declared separately, and the interface sets no
     * order between them.
     */
    void destroy();

    HostController getController();

    HostResponse getResponse();

    RenderState getRenderState();

    Activity getActivity();

    VersionInfo getVersionInfo();

    void resetView();

    void setBackgroundMode(int mode);

    void notifyReady();

    Context getContext();

    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    int getWidth();

    void goBack();

    void refresh();

    /**
     * sendMessage and postMessage take the same name and message parameters; the interface does
     * not distinguish them further.
     */
    void sendMessage(String name, String message);

    boolean isInteractive();

    boolean isAttachedToWindow();

    void postMessage(String name, String message);

    void handleOpen(OpenGmsgData openGmsgData, boolean first, boolean second, String value);

    ViewOverlay getViewOverlay();

    TrackingData getTrackingData();

    void setHostContext(Context context);

    void setRenderState(RenderState renderState);

    void loadData(String data, String mimeType, String encoding);

    /**
     * Parameter order matches WebView.loadDataWithBaseURL: base url, data, mime type, encoding,
     * history url.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    String getRequestId();

    LayoutSpec getLayoutSpec();

    void removeEventListener(String name, HostEventListener listener);

    void setKeepAwake(boolean keepAwake);

    ClientHandler getClientHandler();

    boolean isDestroyedHost();

    void onPause();

    void onResume();

    int getFrameHeight();

    WebViewDelegate getDelegate();

    void setBackgroundColor(int color);

    void setOnClickListener(View.OnClickListener onClickListener);

    void setOnTouchListener(View.OnTouchListener onTouchListener);

    void setWebChromeClient(WebChromeClient webChromeClient);

    void setWebViewClient(WebViewClient webViewClient);

    void terminate();

    boolean isRendered();

    void setController(HostController controller);

    void applyState(int value, boolean first, boolean second);

    void removeMatchingListeners(String name, EventFilter filter);

    WebView getWebView();

    void setScrollValue(int value);

    void setPausedState(boolean paused);

    ViewSize getViewSize();

    void setOrientationState(int value, boolean locked);
}
