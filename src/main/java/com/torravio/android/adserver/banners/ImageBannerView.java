/*
 * Starts the image download as soon as the view is built, on AsyncTask's shared thread pool, and
 * reports through the listener on the main thread: onPreExecute calls the start callback, and
 * onPostExecute chooses received or failed by whether a bitmap came back. The view is GONE from
 * construction, and nothing in this class sets mBitmap or the image.
 */
package com.torravio.android.adserver.banners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.torravio.android.adserver.ImageBannerListener;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The view of an image banner. It downloads the banner's image on construction and tells the
 * listener: started, then received (a Bitmap) or failed. AdTriple then sets mBitmap and shows it.
 */
public class ImageBannerView extends ImageView {

    public Bitmap mBitmap;

    private final Banner banner;
    private final ImageBannerListener listener;

    public ImageBannerView(Banner banner, Activity activity, ImageBannerListener listener) {
        super(activity);
        this.banner = banner;
        this.listener = listener;
        setVisibility(GONE);
        // THREAD_POOL_EXECUTOR lets several banners download at once instead of queueing on
        // AsyncTask's serial executor.
        new ImageDownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, banner.getImgSrc());
    }

    public Banner getBanner() {
        return banner;
    }

    private class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            listener.onImageDownloadStarted();
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
                connection.setRequestProperty("User-Agent", "libAdTriple-Android/1.0");
                try (InputStream in = connection.getInputStream()) {
                    // decodeStream returns null for data it can't decode, which also leads to the
                    // failed callback.
                    return BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                // Any exception, such as a malformed URL, a connection error, or an HTTP error
                // status that makes getInputStream throw, becomes null and so leads to the failed
                // callback.
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) {
                listener.onImageDownloadFailed();
            } else {
                listener.onImageDownloadReceived(bitmap);
            }
        }
    }
}
