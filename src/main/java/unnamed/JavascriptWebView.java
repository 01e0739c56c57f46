/*
 * Prepares a WebView for a named bridge. On API 26 and above, when the list read from
 * WidgetStateUpdater's state is non-empty, the current WebViewClient is handed to a wrapper that
 * becomes the new client. JavaScript is switched on if it is off, and the bridge is then built
 * over the view.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

public final class JavascriptWebView extends BaseWebBridge {

    public JavascriptWebView(WebView webView, String name) {
        super(name, (byte) 1);
        if (Build.VERSION.SDK_INT >= 26 && !((ArrayList) StateReader.read(WidgetStateUpdater.Holder.INSTANCE).get()).isEmpty()) {
            WebViewClient webViewClient = webView.getWebViewClient();
            webView.setWebViewClient(new WebViewClientWrapper(webViewClient, (byte) 1));
        }
        if (!webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        this.bridge = new WebViewBridge(webView);
    }
}
