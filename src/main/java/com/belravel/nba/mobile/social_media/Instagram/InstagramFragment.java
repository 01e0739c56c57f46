/*
 * Shows a user's recent Instagram posts in a scrolling list, with a short-lived local cache. Once
 * the activity exists, a request to a token endpoint yields an access token and user id. Then
 * either the cached page (when under 1800 seconds old) or a fresh page from the Instagram API
 * fills the list. Pages are parsed into InstagramCell objects appended to a list the adapter also
 * holds, while a `loading` flag and a one-shot next-page URL keep scroll-triggered and
 * swipe-triggered loads from overlapping. setRecyclerView must run from onCreateView before the
 * token request, so the adapter already exists when callbacks arrive.
 */
package com.belravel.nba.mobile.social_media.Instagram;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belravel.nba.mobile.social_media.UtilsMedia;

import es.zenvivex.gi.main.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InstagramFragment extends Fragment {

    private String TAG = InstagramFragment.class.getName();
    /**
     * Sent as the "count" query parameter on every page request.
     */
    private int INSTAGRAM_PACKAGE_SIZE = 15;

    private String instagramToken;
    private String instagramUser;
    private IGRecyclerViewAdapter adapter;
    /**
     * Taken from the "pagination.next_url" of the latest parsed page; getInstagramUrl consumes and
     * clears it, so each next URL is requested at most once.
     */
    private String nextPaginationUrl;
    /**
     * The adapter wraps this same list, so it is only appended to on the main thread (see
     * processItem) and refreshed with notifyDataSetChanged.
     */
    private List<InstagramCell> instagramCells = new ArrayList<>();
    /**
     * True while a token or page request is in flight; the scroll listener returns early while it
     * is set so it does not stack requests.
     */
    private boolean loading = false;

    /**
     * Storage key for the time of the last successful page fetch, read by checkData.
     */
    private final String TIME_INSTAGRAM = "time_instagram";
    /**
     * Storage key for the raw JSON of the last fetched page, replayed by loadStoredData.
     */
    private final String POSTS_INSTAGRAM = "posts_instagram";

    private RecyclerView igRecycler;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    public static InstagramFragment newInstance() {

        InstagramFragment fragment = new InstagramFragment();

        return fragment;
    }

    public InstagramFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_instagram, container, false);
        // Creates the adapter here, so the later network callbacks that call notifyDataSetChanged
        // find it non-null.
        setRecyclerView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the chain: token request, then checkData, then cache or network.
        requestAccessToken();
    }

    private void requestAccessToken() {
        // Set before anything else so scrolling cannot start a page load while the token is still
        // unknown.
        loading = true;
        if (getActivity() == null) return;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(getResources().getString(R.string.la_liga_social_tokens_end_point))
                .build();
        // OkHttp runs these callbacks off the main thread, which is why list changes further down
        // are posted to the UI thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Without a token, the last cached page is shown instead; an empty cached string
                // leaves the list unchanged.
                loadStoredData(UtilsMedia.getString(getActivity(), POSTS_INSTAGRAM));
                Log.d("", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String json = response.body().string();
                    JSONObject object = new JSONObject(json);
                    // Null means the response carried both instagram_token and instagram_user;
                    // otherwise the message naming the missing field is logged and nothing is
                    // loaded.
                    String errors = checkTokenErrors(object);
                    if (errors != null) {
                        Log.v(TAG, errors);
                        return;
                    }

                    instagramToken = object.getString("instagram_token");
                    instagramUser = object.getString("instagram_user");

                    // Both fields are set before checkData runs, since requestInstagramsPosts
                    // needs them to build the URL.
                    checkData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void checkData() {
        long time = UtilsMedia.getTime(getActivity(), TIME_INSTAGRAM);
        // The current time in seconds minus the stored time must exceed 1800 to refetch; with a
        // stored 1000, now 2900 gives 1900 and fetches, while now 2500 gives 1500 and reuses the
        // cache.
        if (System.currentTimeMillis() / 1000 - time > 1800) {
            requestInstagramsPosts(false);
        } else {
            loadStoredData(UtilsMedia.getString(getActivity(), POSTS_INSTAGRAM));
            loading = false;
        }
    }

    /**
     * Parses the same shape a live response has: a "data" array of posts plus optional pagination,
     * so the cached page can also be scrolled past to the next page.
     */
    private void loadStoredData(String media) {
        try {
            // An empty cache string is skipped, so nothing is parsed or refreshed.
            if (!media.isEmpty()) {
                JSONObject object = new JSONObject(media);
                JSONArray jsonArray = object.getJSONArray("data");
                processPaginationInfo(object);
                for (int i = 0; i < jsonArray.length(); i++) {
                    processItem(jsonArray.getJSONObject(i));
                }
                // On the usual path the adapter already exists from setRecyclerView, and the
                // refresh is posted because this runs on an OkHttp callback thread.
                if (adapter == null) {
                    adapter = new IGRecyclerViewAdapter(instagramCells, getActivity());
                }else
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setRecyclerView(View view) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        igRecycler = view.findViewById(R.id.intrg_recycler);
        igRecycler.setHasFixedSize(true);
        igRecycler.setLayoutManager(layoutManager);
        igRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Skips the position checks while a request is running, since each scroll event
                // would otherwise queue another page.
                if (loading) {
                    return;
                }
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Loads once the last visible row is within five of the end; for example, 10 rows
                // shown from position 20 with 34 items gives 30 ≥ 29, so the next page is
                // requested.
                if (visibleItemCount + firstVisibleItem >= totalItemCount - 5) {
                    // A null next URL means the last page has been reached, or no page has loaded
                    // yet.
                    if (nextPaginationUrl != null) {
                        requestInstagramsPosts(false);
                    }

                }
            }
        });
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_container);
        // A pull-to-refresh discards the list and pagination and starts again from the first page.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestInstagramsPosts(true);
            }
        });
        // Hands the adapter the shared list itself, so later appends become visible after
        // notifyDataSetChanged.
        adapter = new IGRecyclerViewAdapter(instagramCells, getActivity());
        igRecycler.setAdapter(adapter);
    }

    private void requestInstagramsPosts(boolean refresh) {
        loading = true;
        // Without token and user (token request failed or incomplete), it only stops the spinner
        // and clears the flag.
        if (instagramToken != null && instagramUser != null) {
            if (getActivity() == null) return;
            // Runs only from onRefresh, which is on the main thread, so clearing the adapter's
            // list here is allowed.
            if (refresh) {
                nextPaginationUrl = null;
                instagramCells.clear();
                adapter.notifyDataSetChanged();
            }
            OkHttpClient client = new OkHttpClient();
            // getInstagramUrl yields either the pending next-page URL or the user's first-page
            // URL; access_token and count are added to either one.
            HttpUrl httpUrl = HttpUrl.parse(getInstagramUrl())
                    .newBuilder()
                    .build();
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            urlBuilder.addQueryParameter("access_token", instagramToken);
            urlBuilder.addQueryParameter("count", Integer.toString(INSTAGRAM_PACKAGE_SIZE));
            String url = urlBuilder.build().toString();
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.d("", "onFailure: ");
                    finishLoading(false);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        final String json = response.body().string();
                        JSONObject object = new JSONObject(json);
                        // Each successful page overwrites the cache, so only the most recently
                        // fetched page is stored, along with the time of the fetch.
                        UtilsMedia.storeString(getActivity(), POSTS_INSTAGRAM, object.toString());
                        UtilsMedia.storeTime(getActivity(), TIME_INSTAGRAM);
                        JSONArray jsonArray = object.getJSONArray("data");
                        // Pagination is read before the items, so the next URL is ready by the
                        // time finishLoading clears the flag.
                        processPaginationInfo(object);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            processItem(jsonArray.getJSONObject(i));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Runs after a JSON error too, so the spinner stops and `loading` is reset;
                    // the refresh then shows whatever items were added before the error.
                    finishLoading(true);
                }
            });
        } else {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            loading = false;
        }

    }

    /** Ends a load on the main thread: the list refresh (when it changed), the spinner stop and the reset of loading. */
    private void finishLoading(final boolean listChanged) {
        final FragmentActivity activity = getActivity();
        // With no activity there is no UI thread to post to, so only the flag is cleared.
        if (activity == null) {
            loading = false;
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listChanged) {
                    // Posted after the per-item add runnables from processItem, so the refresh
                    // sees all of this page's cells.
                    adapter.notifyDataSetChanged();
                }
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                loading = false;
            }
        });
    }

    private void processPaginationInfo(JSONObject object) throws JSONException {
        // Leaves the field untouched when there is no next_url; since getInstagramUrl already
        // cleared it, the last page leaves it null and stops scroll loading.
        if (object.has("pagination")) {
            if (object.getJSONObject("pagination").has("next_url")) {
                nextPaginationUrl = object.getJSONObject("pagination").getString("next_url");
            }
        }

    }

    private String getInstagramUrl() {
        // First-page endpoint for the user id returned by the token server.
        String url = "https://api.instagram.com/v1/users/" + instagramUser + "/media/recent/";
        if (nextPaginationUrl != null) {
            url = nextPaginationUrl;
            // Cleared on use so the same next page cannot be requested twice.
            nextPaginationUrl = null;
        }
        return url;
    }

    private void processItem(JSONObject object) throws JSONException {
        // The images, caption, likes and comments objects are read with getJSONObject, so an item
        // missing one throws JSONException to the caller, ending that page's loop.
        JSONObject images = object.getJSONObject("images");
        JSONObject standardResolution = images.getJSONObject("standard_resolution");
        // Only number-parsing errors from width, height or created_time are caught here, and they
        // skip just this item.
        try {
            if (wantedCell(object)) {
                InstagramCell cell =
                        new InstagramCell(object.getString("id"),
                                standardResolution.getString("url"),
                                object.getJSONObject("caption").getString("text"),
                                Integer.parseInt(standardResolution.getString("width")),
                                Integer.parseInt(standardResolution.getString("height")),
                                object.getJSONObject("likes").getInt("count"),
                                object.getJSONObject("comments").getInt("count"),
                                Long.parseLong(object.getString("created_time")),
                                object.getString("type"),
                                getVideoUrl(object),
                                object.getString("link"));
                // The list is the adapter's, so the cell joins it on the main thread, ahead of the
                // list refresh that the caller posts after the page.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        instagramCells.add(cell);
                    }
                });
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private String getVideoUrl(JSONObject object) throws JSONException {
        // A post without "videos" gets an empty video URL.
        if (object.has("videos")) {
            return object.getJSONObject("videos").getJSONObject("standard_resolution").getString("url");
        }
        return "";
    }

    private boolean wantedCell(JSONObject object) throws JSONException {
        // Only "video" and "image" posts (in any letter case) become cells; any other type, or no
        // type, is skipped.
        if (object.has("type")) {
            return object.getString("type").equalsIgnoreCase("video")
                    || object.getString("type").equalsIgnoreCase("image");
        }
        return false;
    }

    private String checkTokenErrors(JSONObject jsonObject) throws JSONException{
        // Returns the first problem found as a message, or null when both token fields are
        // present.
        if (jsonObject == null)return  "Respuesta no válida";
        if (!jsonObject.has("instagram_token")) return "El servidor no devolvió instagram_token";
        if (!jsonObject.has("instagram_user")) return "El servidor no devolvió instagram_user";

        return null;
    }
}
