/*
 * Shared download listener whose callback starts no download and makes no use of any of its
 * arguments.
 */
package unnamed;

import android.webkit.DownloadListener;

public final class EmptyDownloadListener implements DownloadListener {
    /**
     * Single shared instance; the class has no per-instance state.
     */
    public static final EmptyDownloadListener INSTANCE = new EmptyDownloadListener();

    @Override
    public final void onDownloadStart(
            String url,
            String userAgent,
            String contentDisposition,
            String mimetype,
            long contentLength) {
        int downloadFlag = WebViewState.DOWNLOAD_FLAG;
    }
}
