/*
 * Shows a Twitter search feed in two tabs: one for the lfpHashtag account query and one for a
 * match hashtag. onCreate reads the arguments, and onActivityCreated applies config overrides.
 * onResume then calls loadData, which either shows an authorization prompt or starts
 * LoadTwitterProgressAsyncTask. In the background, the task derives the match hashtag if none was
 * given, picks queryString and fetches tweets. onPostExecute then rebuilds the tab buttons and the
 * list and clears loading. The fields hashtag, queryString, match and loading are shared by the
 * task, the listeners and getShareText, which all read and overwrite them.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.lfp.data.Match;
import com.gi.lfp.manager.ContentManager;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.twitter.LFPTwitterAuthorizationActivity;
import com.gi.twitterlibrary.adapter.TwitterAdapter;
import com.gi.twitterlibrary.listeners.NewTweetListener;
import com.gi.twitterlibrary.manager.TwitterManager;
import com.gi.twitterlibrary.wrapper.TwitterWrapperBase;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.WordUtils;

import twitter4j.Status;

public class TwitterFragment extends Fragment {

    private Context context;

    public static final String BUNDLE_EXTRA_TWITTER_HASHTAG = "twitter_hashtag";

    public static final String BUNDLE_EXTRA_TWITTER_START_TAB_INDEX = "twitter_start_tab_index";

    /**
     * A match hashtag equal to this value is treated like a missing one and replaced by the
     * formatted team hashtag.
     */
    private static final String EMPTY_HASHTAG = "#_";
    /**
     * Fallback used when the configured user is null or empty.
     */
    private static final String LFP_HASHTAG = "@LaLiga";

    private static final String TAG = TwitterFragment.class.getSimpleName();

    /**
     * Only HASHTAG_TAB_INDEX selects the match hashtag; any other startTabIndex value selects
     * lfpHashtag.
     */
    public static int LFP_TAB_INDEX = 0;
    public static int HASHTAG_TAB_INDEX = 1;

    /**
     * Read from the arguments only when no hashtag was passed; the background task uses them to
     * load the match.
     */
    private int competitionId;
    private int roundNumber;
    private String matchId;

    /**
     * Filled with the local and away short names, so "ABC" and "XYZ" give "#ABC_XYZ". A non-empty
     * configured format replaces it.
     */
    private String hashtagFormat = "#%s_%s";

    /**
     * Comes from the arguments or is derived from the match; getShareText also overwrites it on
     * each share.
     */
    protected String hashtag;

    private String hashtagProvided;

    protected String lfpHashtag;

    private String hashtagDefault;

    /**
     * The term being searched. Null or empty lets the task choose from startTabIndex; initButtons
     * compares it with lfpHashtag to tell which tab is active.
     */
    protected String queryString;

    protected int startTabIndex;

    /**
     * Set only by the background task when no hashtag was passed; while it is null, the new-tweet
     * button does nothing.
     */
    protected Match match;

    /**
     * True from onPreExecute until the end of onPostExecute; loadData and tab clicks check it so a
     * second load does not start.
     */
    protected boolean loading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        // Without arguments, hashtag stays null and the ids keep their defaults, so the task tries
        // to load a match with zero ids and a null matchId.
        if (bundle != null) {
            hashtag = bundle.getString(BUNDLE_EXTRA_TWITTER_HASHTAG);
            startTabIndex = bundle.getInt(BUNDLE_EXTRA_TWITTER_START_TAB_INDEX);

            // Without a hashtag, the match data is used to build one later
            if (hashtag == null || hashtag.length() <= 0) {
                competitionId = bundle.getInt("match_competition_id");
                roundNumber = bundle.getInt("match_round_number");
                matchId = bundle.getString("match_match_id");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.twitter_fragment, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Kept for the color lookups in initButtons.
        context = getContext();

        // The configured value wins; a null or empty value falls back to the constant.
        lfpHashtag = DataManager.INSTANCE.getConfig().getTwitterFormats().getTwitterLFPUser();

        if (lfpHashtag == null || lfpHashtag.length() == 0) {
            lfpHashtag = LFP_HASHTAG;
        }

        // Any replacement format must take two string arguments, because both String.format calls
        // pass exactly two team short names.
        String auxFormat = DataManager.INSTANCE.getConfig().getTwitterFormats().getTwitterHashTagFormat();

        if (auxFormat != null && !auxFormat.equals("")) {
            hashtagFormat = auxFormat;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume re-checks authorization, so returning from the authorization screen
        // launched below reloads the feed.
        loadData();
    }

    /**
     * Needs the fragment view to exist, because view is dereferenced without a check. It is called
     * from onResume, setStartTabIndex and the tab listener.
     */
    public void loadData() {
        final Activity activity = getActivity();
        final View view = getView();

        View layoutLoading = view.findViewById(R.id.twitter_fragment_loading_layout);
        View layoutContent = view.findViewById(R.id.twitter_fragment_content_layout);

        ImageView imagePoweredBy = (ImageView) view.findViewById(R.id.row_poweredby_image);

        imagePoweredBy.setImageResource(R.drawable.logo_patrocinador_mahou);

        // While unauthorized, only the prompt with its authorization button is shown.
        if (!TwitterManager.getInstance().isAuthorized(activity)) {
            layoutLoading.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.GONE);

            View button = layoutLoading.findViewById(R.id.twitter_fragment_loading_button);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TwitterManager.getInstance().launchAuthorization(activity, LFPTwitterAuthorizationActivity.class);
                }
            });
        } else if (!loading) {
            layoutLoading.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);

            // The task reads hashtag, queryString and startTabIndex when it runs, so they must be
            // set before this call.
            new LoadTwitterProgressAsyncTask(activity, (ViewGroup) view).execute();
        }
    }

    /**
     * Called after each load, once queryString is fixed. Only the inactive tab gets a listener
     * that switches to its query.
     */
    private void initButtons() {
        if (context == null) {
            context = getContext();
        }

        View view = getView();

        if (view != null) {
            TextView hashtagLFP = (TextView) view.findViewById(R.id.twitter_fragment_content_lfp_hashtag);
            TextView hashtagMatch = (TextView) view.findViewById(R.id.twitter_fragment_content_match_hashtag);
            View newTweet = view.findViewById(R.id.twitter_fragment_content_new_tweet);

            // The currently shown tab is drawn light and not clickable
            if (queryString != null && queryString.equals(lfpHashtag)) {
                hashtagLFP.setOnClickListener(null);
                hashtagMatch.setOnClickListener(new ChangeHashtagClickListener(hashtag));

                hashtagLFP.setTextColor(ContextCompat.getColor(context, R.color.lfp_gray));
                hashtagMatch.setTextColor(ContextCompat.getColor(context, R.color.lfp_gray_dark));
            } else {
                hashtagLFP.setOnClickListener(new ChangeHashtagClickListener(lfpHashtag));
                hashtagMatch.setOnClickListener(null);

                hashtagLFP.setTextColor(ContextCompat.getColor(context, R.color.lfp_gray_dark));
                hashtagMatch.setTextColor(ContextCompat.getColor(context, R.color.lfp_gray));
            }

            hashtagLFP.setText(lfpHashtag);
            hashtagMatch.setText(hashtag);

            // Receives match, which stays null when a hashtag came in the arguments.
            newTweet.setOnClickListener(new LfpNewTweetListener(match));
        }
    }

    public void setStartTabIndex(int startTabIndex) {
        this.startTabIndex = startTabIndex;
        // Cleared so the next load derives the query from the new index.
        queryString = null;

        loadData();
    }

    /**
     * Switches the feed to the tab whose query it was built with. The listeners are recreated by
     * initButtons after every load.
     */
    public class ChangeHashtagClickListener implements View.OnClickListener {
        private String newHashtag;

        public ChangeHashtagClickListener(String newHashtag) {
            this.newHashtag = newHashtag;
        }

        @Override
        public void onClick(View v) {
            // While a load runs, the tap is ignored and the current tab stays as it is.
            if (loading) {
                return;
            }

            queryString = newHashtag;

            loadData();

            // The tapped view stops reacting until initButtons assigns new listeners when the load
            // ends.
            v.setOnClickListener(null);
        }
    }

    /**
     * Passes empty text to the parent and fills textToAdd from the match at tap time, so the share
     * text reflects the match's current status.
     */
    public class LfpNewTweetListener extends NewTweetListener {
        protected Match match;

        public LfpNewTweetListener(Match match) {
            super("");

            this.match = match;
        }

        @Override
        public void onClick(View v) {
            if (match != null) {
                this.textToAdd = getShareText(match);

                super.onClick(v);
            }
        }

        /**
         * Picks a string resource by status id and fills it with match data. It also rewrites the
         * fragment's hashtag field with the same rule the task uses. On any exception it returns
         * whatever result already holds, which is "" unless a format already succeeded.
         */
        private String getShareText(Match match) {
            String result = "";
            String format = "";

            Activity activity = null;

            try {
                if (match != null) {
                    Resources res = TwitterFragment.this.getResources();

                    int statusResult = DataManager.INSTANCE.getMatchStatusId(match);

                    if (match.getHashtag() != null && !match.getHashtag().equals("") && !match.getHashtag().equals(EMPTY_HASHTAG)) {
                        hashtag = match.getHashtag();
                    } else {
                        hashtag = String.format(hashtagFormat, match.getLocal_team_shortname(),
                                match.getAway_team_shortname());
                    }

                    // Any status other than 1 or 7 uses the generic result text, which includes a
                    // status description.
                    switch (statusResult) {
                        // Match not started yet
                        case 1:
                            format = res.getString(R.string.twitter_share_nocomenzado);
                            // The date is converted from "dd-MM-yyyy" to "EEEE dd/MM/yyyy", so the
                            // day name comes first and WordUtils.capitalize uppercases its first
                            // letter.
                            result = String.format(format, match.getLocal_team(), match.getAway_team(), WordUtils
                                            .capitalize(DataManager.INSTANCE.getFormattedDate(match.getDate(), "dd-MM-yyyy",
                                                    "EEEE dd/MM/yyyy")),
                                    match.getHour(), lfpHashtag, hashtag
                            );
                            break;

                        // Match finished
                        case 7:
                            format = res.getString(R.string.twitter_share_final);
                            result = String.format(format, match.getLocal_team(), match.getAway_team(), match.getLocal_score(), match.getAway_score(), LFP_HASHTAG, hashtag);
                            break;

                        default:
                            // The activity may be null once the fragment is detached; the status
                            // text is then an empty string.
                            activity = TwitterFragment.this.getActivity();

                            format = res.getString(R.string.twitter_share_result);
                            result = String.format(format, match.getLocal_team(), match.getAway_team(), match.getLocal_score(), match.getAway_score(),
                                    (activity != null ? ContentManager.INSTANCE.getMatchStatus(activity, match) : ""), LFP_HASHTAG, hashtag);
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }
    }

    /**
     * Tells the library wrapper which view ids of row_lfp_twitter hold the picture, text, author,
     * username and date.
     */
    public class ViewWrapperTweet extends TwitterWrapperBase {
        public ViewWrapperTweet(View base) {
            super(base);
        }

        @Override
        protected Integer getThumbnailViewId() {
            return R.id.ImageViewTwitterProfile;
        }

        @Override
        protected Integer getTextViewId() {
            return R.id.TextViewTwitterMessage;
        }

        @Override
        protected Integer getAuthorViewId() {
            return R.id.TextViewTwitterNick;
        }

        @Override
        protected Integer getUsernameViewId() {
            return R.id.TextViewTwitterUserName;
        }

        @Override
        protected Integer getDateViewId() {
            return R.id.TextViewTwitterDate;
        }
    }

    /**
     * Adapter that uses ViewWrapperTweet for each row.
     */
    public class TweetAdapter extends TwitterAdapter {
        public TweetAdapter(Activity context, List<Status> statuses, int rowLayoutResId) {
            super(context, statuses, rowLayoutResId);
        }

        @Override
        public TwitterWrapperBase getWrapperInstance(View base) {
            return new ViewWrapperTweet(base);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = super.getView(position, convertView, parent);

            TextView nick = ((TextView) row.findViewById(R.id.TextViewTwitterNick));

            // Hidden on every call, because the parent may return a recycled row.
            nick.setVisibility(View.GONE);

            return row;
        }
    }

    private class LoadTwitterProgressAsyncTask extends ProgressAsyncTask<Void, Void, List<Status>> {
        public LoadTwitterProgressAsyncTask(Context context, ViewGroup contentView) {
            super(context, contentView);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            loading = true;
        }

        @Override
        protected List<twitter4j.Status> doInBackground(Void... params) {
            // The same hashtag rule as in getShareText. Any failure, including a null match, is
            // caught and leaves hashtag unset, which for the hashtag tab ends in an empty list.
            if (hashtag == null || hashtag.length() <= 0) {
                try {
                    match = DataManager.INSTANCE.getMatch(competitionId, roundNumber, matchId);

                    if (match.getHashtag() != null && !match.getHashtag().equals("") && !match.getHashtag().equals(EMPTY_HASHTAG)) {
                        hashtag = match.getHashtag();
                    } else {
                        hashtag = String.format(hashtagFormat, match.getLocal_team_shortname(), match.getAway_team_shortname());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (queryString == null || queryString.length() <= 0) {
                // With startTabIndex 0 and an empty queryString, the lfpHashtag account is
                // searched.
                queryString = (startTabIndex == HASHTAG_TAB_INDEX) ? hashtag : lfpHashtag;
            }

            List<twitter4j.Status> listTweet = null;

            if (queryString != null && queryString.length() > 0) {
                // The search term is lowercased and 15 is passed as the tweet count.
                listTweet = TwitterManager.getInstance().getTweets(queryString.toLowerCase(), 15);
            } else {
                // No usable query yields an empty list, which shows the empty view.
                listTweet = new ArrayList<>();
            }

            return listTweet;
        }

        @Override
        protected void onPostExecute(List<twitter4j.Status> result) {
            super.onPostExecute(result);

            // Runs before the view check below, but it checks the view itself.
            initButtons();

            Activity activity = getActivity();
            View view = getView();

            if (view != null && activity != null) {
                // A null result leaves the list's earlier adapter in place, while the empty view
                // is still shown.
                if (result != null) {
                    ListView list = (ListView) view.findViewById(R.id.twitter_fragment_list);

                    TwitterAdapter adapter = new TweetAdapter(activity, result, R.layout.row_lfp_twitter);

                    list.setVisibility(View.VISIBLE);
                    list.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

                if (result == null || result.size() == 0) {
                    view.findViewById(R.id.emptyViewContainer).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.emptyViewContainer).setVisibility(View.GONE);
                }
            }

            // Cleared even when the view or the activity is gone, so a later resume can start a
            // new load.
            loading = false;
        }
    }
}
