/*
 * Fetches the icons one after another, one HttpURLConnection per action, off the main thread, then
 * hands the array to the listener on the main thread through onPostExecute, so callers pass their
 * listener at construction and never call execute.
 */
package es.weldaria.sdk360.button360.asynctasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import es.weldaria.sdk360.button360.Button360Action;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Downloads the icon of each action in the background, starting on construction. The result keeps
 * the actions' order; an icon that can't be had is null.
 */
public class ActionsDownloader extends AsyncTask<Void, Void, Bitmap[]> {

    public interface OnActionsDownloaded {
        void downloaded(Bitmap[] bitmaps);
    }

    private final ArrayList<Button360Action> actions;
    private final OnActionsDownloaded onActionsDownloaded;

    public ActionsDownloader(Context context, ArrayList<Button360Action> actions, OnActionsDownloaded onActionsDownloaded) {
        // A null list gives an empty array, so the listener still runs, with no bitmaps.
        this.actions = actions != null ? actions : new ArrayList<Button360Action>();
        this.onActionsDownloaded = onActionsDownloaded;
        // The shared pool is used instead of the default serial executor, so this task doesn't
        // queue behind other AsyncTasks.
        executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    @Override
    protected Bitmap[] doInBackground(Void... voids) {
        Bitmap[] bitmaps = new Bitmap[actions.size()];
        for (int i = 0; i < bitmaps.length; i++) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(actions.get(i).icon).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    bitmaps[i] = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                // A bad URL, a failed connection or any other exception leaves this slot null and
                // moves on to the next action; decodeStream can also give null for data that isn't
                // an image.
                bitmaps[i] = null;
            }
        }
        return bitmaps;
    }

    @Override
    protected void onPostExecute(Bitmap[] bitmaps) {
        if (onActionsDownloaded != null) {
            onActionsDownloaded.downloaded(bitmaps);
        }
    }
}
