/*
 * Shows a page's Facebook feed in a swipe-to-refresh list, fetching from the Graph API at most
 * once per 30 minutes and otherwise rebuilding the list from JSON cached in preferences. A fetch
 * is a chain: the videos request runs first and fills videoIds, then the posts request runs, and
 * processCell uses those ids to mark matching posts as VIDEO cells. After a successful posts
 * fetch, the raw JSON and a timestamp are stored and a new adapter is set on the list. A failed
 * request falls back to the cached data, and pulling to refresh starts the chain again whatever
 * the timestamp.
 */
package com.belravel.nba.mobile.social_media.Facebook;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.belravel.nba.mobile.social_media.UtilsMedia;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookFragment extends Fragment {

    private String TAG = FacebookFragment.class.getName();
    /**
     * Passed as the token string of the AccessToken built for every Graph request.
     */
    private String FACEBOOK_OAUTH_TOKEN = "YOUR_FACEBOOK_APP_ID|YOUR_FACEBOOK_APP_SECRET";
    private String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
    /**
     * Public and static, it fills the user-id slot of the AccessToken in getAccessToken.
     */
    public static String FACEBOOK_PAGE_ID = "YOUR_FACEBOOK_USER_ID";

    /**
     * Preference keys: the time of the last successful fetch and the raw "data" arrays of both
     * requests, which loadStoredData reads back.
     */
    private final String TIME_FACEBOOK = "time_facebook";
    private final String VIDEOS_FACEBOOK = "videos_facebook";
    private final String POSTS_FACEBOOK = "posts_facebook";

    private FBRecyclerViewAdapter adapter;
    /**
     * The adapter gets this same list object, and extractPosts clears and refills it in place.
     */
    private List<FacebookCell> facebookCells = new ArrayList<>();
    private List<String> videoIds = new ArrayList<>();
    private RecyclerView fbRecycler;
    private View mainView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public static FacebookFragment newInstance() {
        return new FacebookFragment();
    }

    public FacebookFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the field's initial value with the string resource before any request builds a
        // token.
        FACEBOOK_APP_ID = getActivity().getResources().getString(R.string.facebook_app_id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_facebook, container,
                false);
        setRecyclerView(mainView);
        return mainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so fbRecycler and the refresh layout already exist when data is
        // loaded.
        checkData();
    }

    private void checkData() {
        if  (getActivity() == null) {
            return;
        }
        // A default of 0 makes the first launch always fetch.
        long lastUpdate = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext()).getLong(TIME_FACEBOOK, 0);
        // Request each 30 mins
        long nowMinus30 = System.currentTimeMillis()/1000 - 1800;

        // Compared in seconds: with now at 10000 s, nowMinus30 is 8200, so a lastUpdate of 8000
        // gives 200 and fetches, while 9000 gives -800 and loads the cache.
        if (nowMinus30 - lastUpdate > 0) {
            requestFacebookVideos();
        } else {
            loadStoredData();
        }
    }

    private void requestFacebookVideos()
    {
        if  (getActivity() == null) {
            return;
        }

        requestFromFacebook("/LaLiga/videos", new OnFacebookResponse() {
            @Override
            public void onResponse(JSONArray data) {
                // An empty or absent video list keeps the previous videoIds, and the posts request
                // still runs.
                if (data != null && data.length() > 0) {
                    extractVideoIds(data);
                }
                // Posts are requested only here, after the video ids are known, because
                // processCell needs them to choose the cell type.
                requestFacebookPosts();
            }
        });

    }

    /**
     * Extrae los datos correspondientes a la lista de posts
     */
    private void requestFacebookPosts() {
        requestFromFacebook("/LaLiga/posts", new OnFacebookResponse() {
            @Override
            public void onResponse(JSONArray data) {
                // requestFromFacebook has already checked that the response has "data", so data is
                // not null here, though it may be empty and then leaves the old cells.
                extractPosts(data);

                UtilsMedia.storeString(getActivity(), POSTS_FACEBOOK, data.toString());
                // Only a successful posts fetch resets the 30-minute window; an error path never
                // stores the time.
                UtilsMedia.storeTime(getActivity(), TIME_FACEBOOK);

                // A fresh adapter is built on the shared cell list on every fetch instead of
                // notifying the old one.
                adapter = new FBRecyclerViewAdapter(facebookCells, getActivity());
                fbRecycler.setAdapter(adapter);
                if  (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void loadStoredData() {
        try {
            String videos = UtilsMedia.getString(getActivity(), VIDEOS_FACEBOOK);
            String posts = UtilsMedia.getString(getActivity(), POSTS_FACEBOOK);

            // Both cached arrays must be present, so posts are never shown without the video ids
            // that type them.
            if (!videos.isEmpty() && !posts.isEmpty()) {
                extractVideoIds(new JSONArray(videos));
                extractPosts(new JSONArray(posts));
                adapter = new FBRecyclerViewAdapter(facebookCells, getActivity());
                // This method is also reached from the request error callback, so the list view is
                // set up here if it is still missing.
                if  (fbRecycler == null) setRecyclerView(mainView);
                fbRecycler.setAdapter(adapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void extractVideoIds(JSONArray data) {
        try {

            // The list is cleared first, so a fetch replaces the old ids instead of adding to
            // them.
            videoIds.clear();

            for (int i = 0; i < data.length(); i++) {
                JSONObject postData = data.getJSONObject(i);
                String id = postData.getString("id");
                videoIds.add(id);

            }
            // Stored only after every element yielded an "id"; a JSONException partway through
            // leaves a partial list and keeps the old cache.
            UtilsMedia.storeString(getActivity(), VIDEOS_FACEBOOK, data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void extractPosts(JSONArray data) {
        if (data != null && data.length() > 0) {
            try {

                // Clearing happens only for a non-empty array, and the catch sits outside the
                // loop, so one bad post stops all the posts after it.
                facebookCells.clear();
                for (int i = 0; i < data.length(); i++) {

                    JSONObject postData = data.getJSONObject(i);
                    processCell(postData);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing until an adapter has been created by a fetch or a cache load.
     */
    public void changeWebViewsState(boolean active) {
        if (adapter != null)
            adapter.changeWebViewsState(active);
    }

    private void setRecyclerView(View view) {
        mSwipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.swipe_recycler_container);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A manual refresh skips the 30-minute check and always refetches.
                        requestFacebookVideos();
                    }
                }
        );
        fbRecycler = (RecyclerView) view.findViewById(R.id.fb_recycler);
        fbRecycler.getRecycledViewPool().setMaxRecycledViews(1, 0); // Disables recycling of view type 1
        fbRecycler.setHasFixedSize(true);
        fbRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void requestFromFacebook(String path, final OnFacebookResponse fbResponse) {
        // The token and params are rebuilt for each request, and executeAsync returns at once; the
        // result arrives in onCompleted.
        new GraphRequest(getAccessToken(), path, getGraphRequestParams(),
                HttpMethod.GET, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                try {
                    String errorMessage = checkRequestErrors(response);
                    if (errorMessage != null) {
                        // On any error the cached data is shown and the refresh spinner is
                        // stopped, so the user is not left with an empty or spinning list.
                        loadStoredData();
                        Log.v(TAG, errorMessage);
                        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
                        return;
                    }

                    JSONObject data = response.getJSONObject();
                    JSONArray posts = data.getJSONArray("data");
                    // Exceptions from the callback chain, including storing and building the
                    // adapter, are caught below and only printed.
                    fbResponse.onResponse(posts);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).executeAsync();
    }

    /**
     * Comprueba si el post es un video y lo añade al array de celdas
     */
    private void processCell(JSONObject postData) throws JSONException {
        String id = postData.getString("id");
        // Post ids are compared with videoIds after this text is removed; a post whose stripped id
        // is not in the list becomes a POST cell.
        id = id.replace("187991754570725_", "");

        FacebookCell.FACEBOOK_CELL_TYPE type = FacebookCell.FACEBOOK_CELL_TYPE.POST;
        if (videoIds.contains(id)) {
            type = FacebookCell.FACEBOOK_CELL_TYPE.VIDEO;
        }

        final String text;
        // description is preferred over message. If neither exists, the text is left empty.
        if (!postData.has("description")) {
            text = postData.optString("message", "");
        } else {
            text = postData.getString("description");
        }

        final String dateString;
        if (!postData.has("updated_time")) {
            // With neither updated_time nor created_time present, getString throws and
            // extractPosts stops at this post.
            dateString = postData.getString("created_time");
        } else {
            dateString = postData.getString("updated_time");
        }

        facebookCells.add(new FacebookCell(id, text, dateString, type));
    }

    private String checkRequestErrors(GraphResponse response) {
        // Returns a message on failure and null on success; a response without a "data" key counts
        // as a failure.
        if (response.getError() != null) { return response.getError().getErrorMessage(); }

        JSONObject data = response.getJSONObject();
        if (data == null || !data.has("data")) return "No se puede parsear la respuesta de GraphRequest";

        return null;
    }

    private Bundle getGraphRequestParams() {
        String language = getResources().getConfiguration().locale.getLanguage();

        // Map the legacy Indonesian language code "in" to "id"
        if (language.equalsIgnoreCase("in")) {
            language = "id";
        }

        Bundle parameters = new Bundle();
        // Asks for up to 50 items per request, and the language code selects the locale of the
        // returned text.
        parameters.putInt("limit", 50);
        parameters.putString("locale", language);
        return parameters;
    }

    private AccessToken getAccessToken() {
        // The trailing nulls leave the permissions, expiry and other token fields unset.
        return new AccessToken(FACEBOOK_OAUTH_TOKEN, FACEBOOK_APP_ID, FACEBOOK_PAGE_ID, null, null, null, null, null, null, null);
    }

    private interface OnFacebookResponse {
        void onResponse(JSONArray data);
    }

}
