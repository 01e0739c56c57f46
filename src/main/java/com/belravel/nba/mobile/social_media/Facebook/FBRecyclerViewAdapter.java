/*
 * Binds a list of FacebookCell items to rows whose WebView loads an embedded post page, sized from
 * the screen in each ViewHolder. Binding chooses the row's look by cell type. POST rows open the
 * post externally after a 500 ms press. VIDEO rows show a description and take clicks through an
 * overlay view. Each bound WebView goes onto a bounded list so that changeWebViewsState can pause
 * or resume recent rows together, and all delayed opens share one Handler.
 */
package com.belravel.nba.mobile.social_media.Facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.cast.companionlibrary.utils.Utils;

import es.zenvivex.gi.main.R;

import java.util.LinkedList;
import java.util.List;

public class FBRecyclerViewAdapter extends RecyclerView.Adapter<FBRecyclerViewAdapter.ViewHolder> {

    private String TAG = FBRecyclerViewAdapter.class.getName();
    /**
     * The adapter keeps a reference to the caller's list rather than a copy, so changes to it only
     * appear after a matching notify call.
     */
    private List<FacebookCell> videos;
    /**
     * Built with the Looper of the thread that constructs the adapter, so the delayed opens posted
     * here run on that thread.
     */
    private Handler handler = new Handler();
    private Activity activity;

    /**
     * Holds the most recently bound WebViews, newest first, and is trimmed in onBindViewHolder so
     * it never holds more than 11 entries. Entries are not de-duplicated, so a recycled holder
     * that is bound again can be listed twice and be paused or resumed twice.
     */
    private LinkedList<WebView> currentWebViews = new LinkedList<>();

    public FBRecyclerViewAdapter(List<FacebookCell> videos, Activity activity) {
        this.videos = videos;
        this.activity = activity;

    }

    @Override
    public FBRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowCell = LayoutInflater.from(parent.getContext()).inflate(R.layout.facebook_cell, parent, false);
        return new ViewHolder(rowCell);
    }

    @Override
    public int getItemViewType(int position) {

        // A single constant type means every row uses the same layout and holders are recycled
        // across POST and VIDEO cells. That is why binding resets visibility and listeners for
        // both types.
        return 1;
    }

    @Override
    public void onBindViewHolder(final FBRecyclerViewAdapter.ViewHolder holder, int position) {

        final FacebookCell video = videos.get(position);
        // initSize already filled the holder's size fields in its constructor, so the URL carries
        // the screen-derived width and height rather than the -1 defaults.
        final String url = video.getPostUrl(holder.wbWidth, holder.wbHeight);

        // The trim runs before the add: at 11 entries the oldest is dropped and the new one is
        // then added, so the size goes 11 → 10 → 11.
        if(currentWebViews.size() > 10){
            currentWebViews.pollLast();
        }

        // open the post when it is pressed
        View.OnTouchListener postTapped = video.getType() == FacebookCell.FACEBOOK_CELL_TYPE.POST ? new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The post opens 500 ms after the press unless the gesture is
                // cancelled first. ACTION_UP does not cancel, so a short tap still opens it.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.startActivity(getOpenFacebookIntent(activity, video.getId()));
                        }
                    }, 500);
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // This removes every pending callback on the adapter's
                    // shared handler, including opens scheduled by other rows.
                    handler.removeCallbacksAndMessages(null);
                }

                // Consuming every event stops the WebView from handling taps or scrolls itself on
                // POST rows.
                return true;
            }
        } : null;

        // For VIDEO rows this sets null, which also clears a touch listener left by an earlier
        // POST binding of this recycled holder.
        holder.post.setOnTouchListener(postTapped);
        holder.post.loadUrl(url);

        // Visibility is set in both branches because a recycled holder may still carry the other
        // type's state. POST rows hide the overlay so that touches reach the WebView's listener.
        if (video.getType() == FacebookCell.FACEBOOK_CELL_TYPE.POST) {
            holder.description.setVisibility(View.GONE);
            holder.footer.setVisibility(View.GONE);
            holder.dummyView.setVisibility(View.GONE);
        } else if (video.getType() == FacebookCell.FACEBOOK_CELL_TYPE.VIDEO) {
            holder.description.setVisibility(View.VISIBLE);
            holder.footer.setVisibility(View.VISIBLE);
            holder.description.setText(video.getDescription());
            holder.dummyView.setVisibility(View.VISIBLE);
            // In VIDEO rows the overlay takes the click and opens the post at once, with no delay.
            holder.dummyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(getOpenFacebookIntent(activity, video.getId()));
                }
            });
        }
        // Added after loading, at the front, so the oldest binding sits at the end that the trim
        // removes.
        currentWebViews.addFirst(holder.post);
    }

    /**
     * pauseTimers and resumeTimers act on every WebView in the process, not only the listed ones,
     * while onPause and onResume act on each view alone.
     */
    public void changeWebViewsState(boolean pause){

        for(WebView wb : currentWebViews){

            if(pause) {
                wb.pauseTimers();
                wb.onPause();
            } else {
                wb.resumeTimers();
                wb.onResume();
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView lastUpdated;
        private TextView description;
        private ImageView footer;
        private ProgressBar progressBar;
        private WebView post;
        private View dummyView;
        private int wbWidth = -1;
        private int wbHeight = -1;

        /**
         * Looks up the row's child views, then sizes and configures the WebView once per holder;
         * every later binding reuses these settings.
         */
        public ViewHolder(View view) {
            super(view);
            description = (TextView) view.findViewById(R.id.description);
            footer = (ImageView) view.findViewById(R.id.footer_img);
            progressBar = (ProgressBar) view.findViewById(R.id.webview_progressbar);
            post = (WebView) view.findViewById(R.id.post_wb);
            dummyView = (View) view.findViewById(R.id.dummy_view);

            initSize();
            initWebview();
        }

        private void initWebview() {
            post.getSettings().setJavaScriptEnabled(true);
            post.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

            post.setWebViewClient(new WebViewClient() {
                // Links clicked inside the page load in this same WebView rather than leaving the
                // row. The progress bar stays visible until onPageFinished hides it.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    progressBar.setVisibility(View.VISIBLE);
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                }

                // After each load the WebView switches to full width and content height with 10 dp
                // margins on the left, top and right, so the row grows to fit the embedded post.
                @Override
                public void onPageFinished(WebView view, String url) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    int convertDpToPixel = Utils.convertDpToPixel(activity, 10);
                    params.setMargins(convertDpToPixel, convertDpToPixel, convertDpToPixel, 0);
                    post.setLayoutParams(params);
                    progressBar.setVisibility(View.GONE);
                }

            });
        }

        private void initSize() {

            // The width is the full display width in pixels and the height is 80% of it, truncated
            // to int. For example, a 1080-pixel-wide display gives 1080 by 864.
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            wbWidth = point.x;
            wbHeight = (int) (wbWidth * 0.8);
        }
    }

    private Intent getOpenFacebookIntent(Context contextFrom, String id) {
        // Builds a view intent for the post with this id under a fixed page path. The id is
        // appended as is, with no encoding.
        String FACEBOOK_URL = "https://www.facebook.com/187991754570725/posts/" + id;
        return new Intent(Intent.ACTION_VIEW, Uri.parse(FACEBOOK_URL));
    }

    @Override
    public int getItemCount() {
        // The size is read on every call, so the backing list must not change without a matching
        // notify.
        return videos.size();
    }
}
