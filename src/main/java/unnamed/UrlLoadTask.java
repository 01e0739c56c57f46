/*
 * Builds a URL off the main thread and loads it into the host's WebView. doInBackground forms a
 * query from the configured endpoint path, the host's request parameters and every extra
 * parameter. It returns the host's base URL joined by "#" to the encoded query. onPostExecute
 * loads that string only when both it and the WebView are non-null.
 */
package unnamed;

import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import java.util.Set;
import java.util.TreeMap;

public final class UrlLoadTask extends AsyncTask {
    public final WebHost host;

    public UrlLoadTask(WebHost host) {
        this.host = host;
    }

    @Override
    public final Object doInBackground(Object[] args) {
        Void[] params = (Void[]) args;
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme("https://")
                .appendEncodedPath((String) UrlFlags.endpointPath.get());

        RequestParams requestParams = this.host.params;
        String s = (String) requestParams.query;
        // A null query is left out. The client id and app version are appended in every case.
        if (s != null) {
            uriBuilder.appendQueryParameter("query", s);
        }
        uriBuilder.appendQueryParameter("", (String) requestParams.clientId);
        uriBuilder.appendQueryParameter("mappver", (String) requestParams.appVersion);

        TreeMap extraParams = (TreeMap) requestParams.extraParams;
        // TreeMap iteration appends the extra parameters in ascending key order.
        for (String key : (Set<String>) extraParams.keySet()) {
            uriBuilder.appendQueryParameter(key, (String) extraParams.get(key));
        }

        Uri uri = uriBuilder.build();
        String base = this.host.baseUrl();
        String encodedQuery = uri.getEncodedQuery();

        // Only the built Uri's encoded query is used, and its scheme and path are dropped. The
        // builder capacity counts the base, the "#" and the query text.
        return StringHelpers.appendAll(new StringBuilder(base.length() + 1 + String.valueOf(encodedQuery).length()),
                base, "#", encodedQuery);
    }

    @Override
    public final void onPostExecute(Object result) {
        String url = (String) result;
        WebView webView = this.host.webView;
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }
}
