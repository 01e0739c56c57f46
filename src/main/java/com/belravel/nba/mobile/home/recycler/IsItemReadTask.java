package com.belravel.nba.mobile.home.recycler;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;

import java.util.Collections;

/**
 * Looks up off the main thread whether a media item has been read, and shows the card's read
 * overlay if so. Read ids are the string set "read_ids" of the "media_read" preferences.
 */
class IsItemReadTask extends AsyncTask<String, Void, Boolean> {
    private final View readOverlay;
    private final SharedPreferences preferences;

    IsItemReadTask(View readOverlay, Context context) {
        this.readOverlay = readOverlay;
        this.preferences = context.getSharedPreferences("media_read", Context.MODE_PRIVATE);
    }

    @Override
    protected Boolean doInBackground(String... ids) {
        return preferences.getStringSet("read_ids", Collections.<String>emptySet()).contains(ids[0]);
    }

    @Override
    protected void onPostExecute(Boolean read) {
        if (readOverlay != null) readOverlay.setVisibility(read ? View.VISIBLE : View.GONE);
    }
}
