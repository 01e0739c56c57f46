/*
 * Callbacks for the start, received image, and failure of downloads.
 */
package com.torravio.android.adserver;

public interface ImageBannerListener {
    public void onImageDownloadStarted();

    public void onImageDownloadReceived(Object image);

    public void onImageDownloadFailed();
}
