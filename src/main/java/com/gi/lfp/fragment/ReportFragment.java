/*
 * Shows one match report in the news detail layout inherited from NewsFragment. onCreate reads the
 * match id, competition and round from the arguments. onActivityCreated may add a 360 button for
 * that match and then calls loadData. LoadReportProgressAsyncTask fetches the report in the
 * phone's language and copies date, title, text and image into the inherited fields. It then calls
 * showData, or shows a no-report message when fetching or reading fails.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.Item;
import com.gi.lfp.data.MatchReport;
import com.gi.lfp.manager.DataManager;

import es.weldaria.sdk360.button360.Button360;
import es.weldaria.sdk360.button360.models.SDK360Event;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.zenvivex.gi.main.R;

public class ReportFragment extends NewsFragment {

    private static final String TAG = ReportFragment.class.getSimpleName();
    private int competitionId;
    private String matchId;
    private int roundNumber;
    private View fragmentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments, the ids keep their defaults of 0 and null; a null matchId then goes
        // to both the 360 event and the report request.
        if(arguments != null) {
            competitionId = arguments.getInt("match_competition_id");
            roundNumber = arguments.getInt("match_round_number");
            matchId = arguments.getString("match_match_id");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentView = inflater.inflate(R.layout.news_fragment, null);

        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The button is added only when the config turns the 360 feature on.
        if(DataManager.INSTANCE.getConfig().getSdk360Config().isSdk360Active()) {
            Button360 button360 = new Button360(getActivity());

            FrameLayout layout = (FrameLayout) fragmentView.findViewById(R.id.news_fragment_layout);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // setMargins takes pixels, so these 100 margins are not scaled for screen density.
            lp.setMargins(100, 100, 100, 100);
            layout.addView(button360, lp);

            // The event is built from matchId alone, with a null second argument and the GAME
            // type.
            LaLiga360.Event event = new LaLiga360.Event(
                    matchId,
                    null,
                    SDK360Event.TYPE.GAME);

            button360.load("64", event);
        }

        // Runs after onCreateView, so getView is non-null here and loadData can start the task.
        loadData();
    }

    @Override
    public boolean showNavigationButtons() {
        return false;
    }

    public void loadData() {
        Activity activity = getActivity();
        View view = getView();

        // Skips the load when the fragment has no activity or view, as after it is detached.
        if(activity != null && view != null) {
            new LoadReportProgressAsyncTask(activity, (ViewGroup) view).execute();
        }
    }

    @Override
    public boolean isReportFragment() {
        return true;
    }

    @Override
    public boolean isPreviewFragment() {
        return false;
    }

    private class LoadReportProgressAsyncTask extends ProgressAsyncTask<Void, Void, MatchReport> {

        public LoadReportProgressAsyncTask(Context context, ViewGroup contentView) {
            super(context, contentView);
        }

        @Override
        protected MatchReport doInBackground(Void... params) {
            MatchReport result = null;

            // Every exception is caught here, not only data errors, and the task then returns
            // null.
            try {
                result = DataManager.INSTANCE.getMatchReport(matchId,
                        DataManager.INSTANCE.getLanguagePhone());
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(MatchReport result) {
            super.onPostExecute(result);

            boolean showData = false;

            if(result != null) {
                // Any getter in this chain may throw; the exception leaves showData false, so a
                // partly filled report still falls back to the empty view.
                try {
                    Item item = result.getXml().getItem();
                    date = DataManager.INSTANCE.getNewsFormattedDate(item.getPubDate());
                    title = item.getTitle();
                    text = item.getContent();
                    imageUrl = item.getImg();

                    showData = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // getView is checked again because the fragment may have lost its view while the task
            // ran.
            View view = getView();
            if(view != null) {

                LinearLayout emptyView = (LinearLayout) view.findViewById(R.id.emptyViewContainer);
                ImageView emptyImage = (ImageView) view.findViewById(R.id.emptyViewIcon);

                LinearLayout newsLayout = (LinearLayout) view.findViewById(R.id.fragment_news_detail_scroll_view_layout);
                // The date line is hidden in both cases.
                view.findViewById(R.id.fragment_news_detail_date).setVisibility(View.GONE);

                if (showData) {
                    emptyView.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.GONE);
                    newsLayout.setVisibility(View.VISIBLE);

                    // Fills the layout from the inherited fields set above.
                    showData(view);

                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    emptyImage.setVisibility(View.VISIBLE);
                    newsLayout.setVisibility(View.GONE);

                    TextView tw = (TextView) view.findViewById(R.id.textViewDefaultPreviewReport);
                    tw.setText(R.string.no_report_available);
                }
            }
        }
    }
}
