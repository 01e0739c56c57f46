/*
 * Shows one category's emojis in a grid. `newInstance` stores the `Category` in the arguments, and
 * `onCreate` reads it back. `onCreateView` inflates the `RecyclerView` and configures it.
 * `CategoryLoaderTask` then fetches the category manifest from `BASE_URL` plus the category id. It
 * saves that manifest as JSON in `SharedPreferences` and falls back to the saved copy on an
 * `IOException`. The manifest's icons are then passed to the shared adapter on the main thread.
 */
package com.belravel.nbamoji.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belravel.nbamoji.Category;
import com.belravel.nbamoji.CategoryManifest;
import com.belravel.nbamoji.Emoji;
import com.belravel.nbamoji.R;
import com.belravel.nbamoji.recycler.EmojiRecyclerViewAdapter;
import com.belravel.nbamoji.utils.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class EmojiRecyclerViewFragment extends Fragment {

    /**
     * Shared static prefix for every category request, set from outside this fragment; a prefix
     * "P" and category id 7 give the URL "P7", which also serves as the saved-manifest key.
     */
    public static String BASE_URL;
    /**
     * Preferences file holding one manifest JSON string per request URL.
     */
    private static String SHARED_PREFERENCES_FILE_NAME = "Emoji Recycler View Fragment Shared Preferences File Name";

    Category category;
    EmojiRecyclerViewAdapter adapter;

    public static EmojiRecyclerViewFragment newInstance(Category data) {
        EmojiRecyclerViewFragment f = new EmojiRecyclerViewFragment();
        Bundle args = new Bundle();
        args.putSerializable("category", data);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments an empty `Category` is used, so `category.id` is still readable later.
        category = getArguments() != null ? (Category) getArguments().getSerializable("category") : new Category();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.recycler_view_fragment, container, false);
        setupRecyclerView(rv);
        return rv;
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // use a grid layout manager
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), getResources().getInteger(R.integer.emoji_per_row));
        recyclerView.setLayoutManager(layoutManager);

        // Lets `RecyclerView` skip re-measuring itself when the adapter's contents change.
        recyclerView.setHasFixedSize(true);

        adapter = new EmojiRecyclerViewAdapter();

        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(recyclerView.getContext(), R.dimen.item_offset);
        recyclerView.addItemDecoration(itemDecoration);

        // load the category's emojis in the background
        CategoryLoaderTask mLoadCategoryData = new CategoryLoaderTask(recyclerView.getContext());
        // The task starts before the adapter is attached, but `onPostExecute` is posted to the
        // main thread, so it runs only after this method has returned.
        mLoadCategoryData.execute(BASE_URL + category.id);

        recyclerView.setAdapter(adapter);
    }

    /**
     * Pads every side of each item by the same amount, so neighbouring items end up twice the
     * offset apart.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int mItemOffset;

        public ItemOffsetDecoration(int itemOffset) {
            mItemOffset = itemOffset;
        }

        public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
            // Converts the dimension resource to whole pixels before delegating.
            this(context.getResources().getDimensionPixelSize(itemOffsetId));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
        }
    }

    class CategoryLoaderTask extends AsyncTask<String, Void, ArrayList<Emoji>> {
        Context context;

        public CategoryLoaderTask(Context context) {
            this.context = context;
        }

        @Override
        protected ArrayList<Emoji> doInBackground(String... params) {
            CategoryManifest manifest = null;
            try {
                // A null response means the request failed and no cached copy existed; the
                // manifest then stays null and nothing is saved.
                Response response = NetworkUtils.getHttpResponse(params[0]);
                if (response != null) {
                    manifest = NetworkUtils.gson.fromJson(response.body().charStream(), CategoryManifest.class);

                    //save to shared preferences
                    SharedPreferences sp = context.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    // Stores the re-serialized parsed manifest rather than the raw body; `commit`
                    // writes synchronously, which is acceptable on this background thread.
                    edit.putString(params[0], NetworkUtils.gson.toJson(manifest));
                    edit.commit();
                }
            } catch (IOException e) {
                // On network failure, the last manifest saved for this exact URL is used; if none
                // exists, the result stays null.
                SharedPreferences sp = context.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
                if (sp.contains(params[0])) {
                    String json = sp.getString(params[0], "");
                    manifest = NetworkUtils.gson.fromJson(json, CategoryManifest.class);
                }
                e.printStackTrace();
            }

            // Only the icon list reaches the UI, and null signals that no data is available.
            return manifest == null ? null : manifest.icons;
        }

        @Override
        protected void onPostExecute(ArrayList<Emoji> emojis) {
            // When cancelled or without data, the adapter keeps its previous contents.
            if (!isCancelled() && emojis != null) {
                adapter.setData(emojis.toArray(new Emoji[emojis.size()]));
                adapter.notifyDataSetChanged();
            }
        }
    }
}
