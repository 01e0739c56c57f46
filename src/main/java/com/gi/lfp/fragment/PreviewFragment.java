/*
 * Shows a match preview inside the news-detail layout inherited from NewsFragment. onCreate reads
 * the match identifiers from the arguments. onActivityCreated shows a "powered by" logo row in
 * some regions and then calls loadData. loadData starts LoadPreviewProgressAsyncTask, which
 * fetches the MatchPreview in the phone's language off the UI thread. In onPostExecute the task
 * fills the inherited date, title, text and imageUrl fields and then renders them through
 * showData, or shows an empty state with a "no preview" message.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.Item;
import com.gi.lfp.data.MatchPreview;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.ui.TextViewTypeface;

import es.zenvivex.gi.main.R;

public class PreviewFragment extends NewsFragment {

    // ==============================================================
    // Constants
    // ==============================================================

    private static final String TAG = PreviewFragment.class.getSimpleName();

    // ==============================================================
    // Members
    // ==============================================================

    private int competitionId;

    private int roundNumber;

    private String matchId;

    private Activity activity;

    // ==============================================================
    // Activity & Fragment Lifecycle
    // ==============================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            competitionId = bundle.getInt("match_competition_id");
            roundNumber = bundle.getInt("match_round_number");
            matchId = bundle.getString("match_match_id");
        }
        activity = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared news layout is inflated without a parent.
        return inflater.inflate(R.layout.news_fragment, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // poweredby
        if (activity == null)
            activity = this.getActivity();

        View view = getView();
        if (view != null) {
            LinearLayout rowSportium = (LinearLayout) view.findViewById(R.id.row_poweredby_header);

            // The logo row appears only in these regions. Elsewhere it is made INVISIBLE, so it
            // still keeps its space in the layout.
            if (ContentManager.INSTANCE.inColombiaMexicoPeruPanama(activity) || ContentManager.INSTANCE.inSpain(activity)) {
                ImageView imageSportium = (ImageView) view.findViewById(R.id.row_poweredby_image);
                imageSportium.setImageResource(R.drawable.logo_patro_sportium);
                rowSportium.setVisibility(View.VISIBLE);
            } else {
                rowSportium.setVisibility(View.INVISIBLE);
            }
        }
        // loadData runs after the header row is set up, and it needs getView to be non-null.
        loadData();
    }

    @Override
    public boolean showNavigationButtons() {
        // Preview pages hide the navigation buttons that the news parent can show.
        return false;
    }

    // ==============================================================
    // Abstract implementation
    // ==============================================================

    public void loadData() {
        Activity activity = getActivity();
        View fragmentView = getView();
        // If the fragment is detached or has no view yet, nothing is loaded and no empty state is
        // shown.
        if (activity != null && fragmentView != null) {
            new LoadPreviewProgressAsyncTask(activity, (ViewGroup) fragmentView).execute();
        }

    }

    @Override
    protected boolean isReportFragment() {
        return false;
    }

    @Override
    protected boolean isPreviewFragment() {
        // Tells the parent NewsFragment that this page is a preview rather than a report.
        return true;
    }

    // ==============================================================
    // Nested Classes
    // ==============================================================


    private class LoadPreviewProgressAsyncTask extends ProgressAsyncTask<Void, Void, MatchPreview> {

        public LoadPreviewProgressAsyncTask(Context context, ViewGroup contentView) {
            super(context, contentView);
        }

        @Override
        protected MatchPreview doInBackground(Void... params) {
            MatchPreview result = null;
            try {
                // Any failure during the fetch leaves the result null, and onPostExecute then
                // shows the empty state.
                result = DataManager.INSTANCE.getMatchPreview(matchId,
                        DataManager.INSTANCE.getLanguagePhone());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(MatchPreview result) {
            super.onPostExecute(result);

            boolean showData = false;
            if (result != null) {
                try {
                    // A missing xml or item throws here, the exception is caught, and showData
                    // stays false, so a partial response also falls back to the empty state.
                    Item item = result.getXml().getItem();

                    date = DataManager.INSTANCE.getNewsFormattedDate(item.getPubDate());

                    title = item.getTitle();
                    // The extra content is appended to the main text only when it exists and the
                    // device is in one of the regions that show the logo row.
                    if (item.getContent_sportium() != null && (ContentManager.INSTANCE.inSpain(getActivity())
                            || ContentManager.INSTANCE.inColombiaMexicoPeruPanama(getActivity()))) {
                        text = item.getContent() + item.getContent_sportium();
                    } else {
                        text = item.getContent();
                    }

                    imageUrl = item.getImg();
                    showData = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            View fragmentView = getView();
            if (fragmentView != null) {
                LinearLayout empty = (LinearLayout) fragmentView.findViewById(R.id.emptyViewContainer);
                ImageView icoEmpty = (ImageView) fragmentView.findViewById(R.id.emptyViewIcon);
                LinearLayout content = (LinearLayout) fragmentView.findViewById(R.id.fragment_news_detail_scroll_view_layout);

                View imageView = fragmentView.findViewById(R.id.fragment_news_detail_image);
                // The image view is hidden even when imageUrl has been set.
                imageView.setVisibility(View.GONE);

                TextViewTypeface title = (TextViewTypeface) fragmentView.findViewById(R.id.fragment_news_detail_title);
                // The title is forced to black on white on both paths.
                title.setBackgroundColor(Color.WHITE);
                title.setTextColor(Color.BLACK);

                if (activity == null)
                    activity = PreviewFragment.this.getActivity();
                if (showData) {
                    empty.setVisibility(View.GONE);
                    icoEmpty.setVisibility(View.GONE);
                    content.setVisibility(View.VISIBLE);
                    // Renders the fields filled above, through the parent's showData.
                    showData(fragmentView);
                } else {
                    empty.setVisibility(View.VISIBLE);
                    icoEmpty.setVisibility(View.VISIBLE);
                    content.setVisibility(View.GONE);
                    TextView msg = (TextView) fragmentView.findViewById(R.id.textViewDefaultPreviewReport);
                    msg.setText(R.string.no_preview_available);
                }
            }

        }
    }

}
