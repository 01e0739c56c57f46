package com.belravel.nbamoji.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.belravel.nbamoji.EmojiManifest;
import com.belravel.nbamoji.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.Response;

/**
 * A fragment that survives config changes.
 * Summary: Fetches data from network, saves it to shared preferences, and transmits it to the activity.
 *
 * This fragment executes an {@link AsyncTask} to download the {@link EmojiManifest} from
 * provided URL.
 */
public class ManifestLoaderFragment extends Fragment {

    /**
     * Argument key under which newInstance passes the URL to onCreate.
     */
    private static final String MANIFEST_URL_KEY = "Manifest Url Key";
    /**
     * Static, so every instance shares it, and each onCreate with arguments overwrites it.
     */
    private static String manifestUrl;
    private static String SHARED_PREFERENCES_FILE_NAME = "Manifest Loader Fragment Shared Preferences File Name";

    /**
     * Callback interface through which the fragment will report the
     * task's results back to the Activity.
     */
    public interface TaskCallbacks {
        void onPostExecute(EmojiManifest result);
    }

    private TaskCallbacks mCallbacks;
    private LoaderTask mTask;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host must implement TaskCallbacks, or this cast throws ClassCastException.
        mCallbacks = (TaskCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a result arriving while the activity is being recreated is dropped
        // rather than sent to a detached activity.
        mCallbacks = null;
    }

    /**
     * This method is called only once when the Fragment is first created.
     * */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because the instance is retained, onCreate is not called again on a configuration
        // change. The running task is therefore neither restarted nor lost.
        setRetainInstance(true);

        // Without arguments no task is started.
        if (getArguments() != null) {
            // Create and execute the background task.
            manifestUrl = getArguments().getString(MANIFEST_URL_KEY);
            mTask = new LoaderTask();
            mTask.execute(manifestUrl);
        }
    }

    public static ManifestLoaderFragment newInstance(String url) {
        ManifestLoaderFragment f = new ManifestLoaderFragment();
        Bundle args = new Bundle();
        args.putString(MANIFEST_URL_KEY, url);
        f.setArguments(args);
        return f;
    }

    /**
     * A background process that downloads the {@link EmojiManifest}
     * from provided url and will report results back to the UI.
     * */
    public class LoaderTask extends AsyncTask<String, Float, EmojiManifest> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected EmojiManifest doInBackground(String... params) {
            EmojiManifest manifest = null;

            try {
                Response response = NetworkUtils.getHttpResponse(params[0]);
                if (response != null) {
                    manifest = NetworkUtils.gson.fromJson(response.body().charStream(), EmojiManifest.class);

                    //check if we have context
                    if (getContext() != null) {
                        //save to shared preferences
                        SharedPreferences sp = getContext().getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sp.edit();
                        edit.putString(params[0], NetworkUtils.gson.toJson(manifest));
                        edit.commit();
                    }
                }
            } catch (IOException e) {
                //check if we have context
                if (getContext() != null) {
                    SharedPreferences sp = getContext().getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
                    if (sp.contains(params[0])) {
                        String json = sp.getString(params[0], "");
                        manifest = NetworkUtils.gson.fromJson(json, EmojiManifest.class);
                    }
                }

                e.printStackTrace();
            }

            return manifest;
        }

        @Override
        protected void onProgressUpdate(Float ... percent) {

        }

        @Override
        protected void onPostExecute(EmojiManifest result) {
            // Delivered only when non-null and while a host is attached.
            if (!isCancelled() && result != null && mCallbacks != null) {
                mCallbacks.onPostExecute(result);
            }
        }
    }
}
