/*
 * Shows a head-to-head comparison of two teams' box-score stats for one game, with a sponsor
 * watermark image. The loading superclass fetches data for TYPE, loadWithNode parses it into
 * BoxScoreData, and populate draws the team labels and one graph row per stat before starting the
 * watermark ad request. The ad callback stores the image URL and id in fields and loads the image
 * only if the watermark view is still bound. Once the stats are drawn, the parent fragment is told
 * through LoadingCompleteListener.
 */
package com.belravel.nba.mobile.gamestats.fragment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.boxscore.LinearGraphStatView;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStatList;
import com.belravel.nba.mobile.gamestats.view.HeadToHeadLinearLayout;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;

import es.zenvivex.gi.main.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Gameday head-to-head: team stat comparisons with an ad watermark.
 */
public class HeadToHeadFragment extends GameLoadingFragment<BoxScoreData> {

    public static final String TAG = "HeadToHeadFragment";

    public static final String ARG_RES_MAJOR = "Argument res major";
    public static final String ARG_RES_MINOR = "Argument res minor";

    /**
     * Passed to the superclass constructor; populate and loadWithNode act only when the type they
     * receive equals it.
     */
    private static final int TYPE = 2; //this means head to head

    private Unbinder unbinder;
    /**
     * Watermark ad request from the latest populate; it is unsubscribed in onDestroy.
     */
    private Subscription subscription;

    @BindView(R.id.watermark_frame)
    HeadToHeadLinearLayout mWatermarkFrame;

    @BindView(R.id.box_score_graph_away_team)
    TextView mAwayTeamLabel;
    @BindView(R.id.box_score_graph_home_team)
    TextView mHomeTeamLabel;

    @BindView(R.id.graph_frame)
    ViewGroup mGraphFrame;

    public String watermark_url;  /// URL for the watermark of the gameday
    /**
     * Ad id from the last watermark response, kept alongside watermark_url so both can be
     * reapplied on a later populate.
     */
    public String watermarkAdId;

    /**
     * Optional ad keys that stay null when the one-argument newInstance is used; they go both to
     * the ad request and to the watermark view.
     */
    private String res_major, res_minor;

    public HeadToHeadFragment() {
        super(TYPE);
    }

    public static HeadToHeadFragment newInstance(String gameId, String res_major, String res_minor) {
        Bundle args = new Bundle();
        // The game id goes under the literal key "ARG_GAME_ID", not under a constant of this
        // class.
        args.putSerializable("ARG_GAME_ID", gameId);
        args.putString(ARG_RES_MAJOR, res_major);
        args.putString(ARG_RES_MINOR, res_minor);

        HeadToHeadFragment fragment = new HeadToHeadFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public static HeadToHeadFragment newInstance(String gameId) {
        Bundle args = new Bundle();
        args.putSerializable("ARG_GAME_ID", gameId);

        HeadToHeadFragment fragment = new HeadToHeadFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();

        // Each key is read only if present, so both newInstance variants work; onCreateView later
        // copies these values into the watermark view.
        if(bundle.containsKey(ARG_RES_MAJOR)) {
            this.res_major = bundle.getString(ARG_RES_MAJOR);
        }

        if(bundle.containsKey(ARG_RES_MINOR)) {
            this.res_minor = bundle.getString(ARG_RES_MINOR);
        }

        super.onCreate(savedInstanceState);
    }

    private void populateHeadToHead() {
        BoxScoreData data = getData();
        // With no data or no stat sections, the labels and graph rows are left as they were.
        if (data == null || data.statsSections == null) {
            return;
        }

        // In the NRL build the labels are swapped, so the away label shows the home tri-code and
        // the reverse, while the row colors below keep away first.
        if(Config.isNRLApp()){
            mAwayTeamLabel.setText(data.homeTeam.triCode.toUpperCase());
            mHomeTeamLabel.setText(data.awayTeam.triCode.toUpperCase());
        }else{
            mAwayTeamLabel.setText(data.awayTeam.triCode.toUpperCase());
            mHomeTeamLabel.setText(data.homeTeam.triCode.toUpperCase());
        }

        final int awayColor = LogoFactory.primaryColorIntForTriCode(data.awayTeam.triCode);
        final int homeColor = LogoFactory.primaryColorIntForTriCode(data.homeTeam.triCode);

        final Context context = getContext();
        // Returns before touching the graph when the fragment is detached; by then the labels
        // above are already set.
        if (context == null) {
            return;
        }

        // Clears rows from any earlier populate so repeated calls do not stack duplicates. For two
        // sections of three stats, the frame ends with eight children: three rows, a spacer, three
        // rows and a spacer.
        mGraphFrame.removeAllViews();

        for (BoxScoreStatList section : data.statsSections) {
            for (BoxScoreStat stat : section.stats) {
                LinearGraphStatView view = new LinearGraphStatView(context);
                view.setColors(awayColor, homeColor);
                view.setValue(stat, LinearGraphStatView.Type.BOX_SCORE);

                mGraphFrame.addView(view);
            }

            // Inflating with a root attaches the spacer straight to mGraphFrame after each
            // section's rows.
            LayoutInflater.from(context).inflate(R.layout.head_to_head_space, mGraphFrame);
        }
    }

    @Override
    protected void populate(int type)
    {
        // The superclass populate runs for every type; the head-to-head work below runs only for
        // TYPE.
        super.populate(type);

        if (type == TYPE)
        {
            populateHeadToHead();

            // The request runs on a new thread and its result is delivered on the main thread, so
            // the view updates in the callback happen on the UI thread.
            subscription = AdService.getGameWatermarkAdObservable(res_major, res_minor)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new Action1<AdsData.Ad>() {
                        @Override
                        public void call(AdsData.Ad ad) {
                            // mWatermarkFrame is null once onDestroyView unbinds, so the result is
                            // always kept in the fields but drawn only while the view exists.
                            if(mWatermarkFrame!=null){
                                mWatermarkFrame.adId=ad.id;
                            }

                            watermark_url = ad.image_url;
                            watermarkAdId=ad.id;

                            if (mWatermarkFrame != null) {
                                //set the image of the watermark
                                Picasso.get().load(watermark_url).into(mWatermarkFrame);
                            }
                        }
                    });

            // A URL kept from an earlier response is applied at once, so a repeated populate shows
            // the watermark before the new request answers; on the first populate it is still
            // null.
            if(watermark_url!=null){
                mWatermarkFrame.adId=watermarkAdId;
                Picasso.get().load(watermark_url).into(mWatermarkFrame);
            }

            //advise the parent of Matchcenter fragment that the loading of head to head is complete
            Fragment parentFragment = getParentFragment();
            // Signals completion only to a parent that implements LoadingCompleteListener, passing
            // TAG so the parent knows which child finished.
            if ((parentFragment != null) && (parentFragment instanceof LoadingCompleteListener)) {
                LoadingCompleteListener loadingCompleteListener = (LoadingCompleteListener) parentFragment;
                loadingCompleteListener.onLoadingComplete(TAG);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.head_to_head_view, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        // Hands the ad keys from onCreate to the watermark view; this must follow the bind, which
        // sets mWatermarkFrame.
        mWatermarkFrame.resMajor = res_major;
        mWatermarkFrame.resMinor = res_minor;

        //tint the head to head icon with the team primary color
        ((ImageView)rootView.findViewById(R.id.head_to_head_icon)).setColorFilter(getResources().getColor(R.color.team_primary), PorterDuff.Mode.SRC_IN);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound view fields, which the ad callback checks before drawing.
        unbinder.unbind();
    }

    @Override
    public void onDestroy()
    {
        // Stops a pending watermark request so its callback no longer runs for this fragment.
        if (subscription != null && !subscription.isUnsubscribed())
        {
            subscription.unsubscribe();
        }

        super.onDestroy();
    }

    @Override
    protected void loadWithNode(int type, Node node)
    {
        if (type == TYPE)
        {
            // Parses the loaded node into BoxScoreData and stores it for getData() in populate.
            setData(new BoxScoreData(node));
        }
    }

    @Override
    protected int getLoadingPath() {
        // Returns the resource id of the loading path, not the path text.
        return R.string.LOADING_PATH_GAMESTATS_BOXSCORE;
    }

    @Override
    public boolean shouldAutoupdate() {
        return true;
    }
}
