/*
 * Feeds a RecyclerView with game rows, inline ads and date headers taken from an array of Item
 * entries, choosing both the inflated layout and the bind logic from each entry's kind and from
 * static Config flags that select league-specific layouts. setGames stores the array together with
 * an id-to-position index, and the caller has to notify the adapter afterwards, because setGames
 * does not. The constructor subscribes to a sponsor map from AdService; when that map arrives off
 * the main thread, matching items receive their sponsor and each changed row is redrawn on the UI
 * thread. removeSubscriptions ends that subscription. The nested AdItem, HeaderItem and GameItem
 * classes wrap an ad, a date header and a ScheduleGame as Item entries, answering the rest of the
 * contract with empty, null or false values.
 */
package com.belravel.nba.mobile.home.recycler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ResourceCache;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.gamestats.scores.ScoresGame;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingImageView;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingInlineAdView;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.teams.TeamFavoriteSingleton;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * getItemViewType picks each row's holder type and layout. For score and bye rows, the
 * Config.useLFPLeagueFormatViews and Config.isAFLApp() flags then choose among three layouts and
 * bind paths, so onCreateViewHolder, the holder constructor and onBindViewHolder must test the
 * same conditions in the same order.
 */
public class ScoresRecyclerViewAdapter extends RecyclerView.Adapter<ScoresRecyclerViewAdapter.ScoresRecyclerViewHolder>  {

    /**
     * View type codes returned by getItemViewType. The value 0 is also returned for a null array
     * or a null entry, and it falls through to the inline ad layout in onCreateViewHolder.
     */
    private static final int TYPE_INLINE_ADS = 1;
    private static final int TYPE_SCORES = 2;
    private static final int TYPE_BYE = 3;
    private static final int TYPE_HEADER = 4;
    /**
     * Rows in display order. The array may hold null entries, which get view type 0 and are
     * skipped when bound. setGames replaces it as a whole.
     */
    private Item[] games;
    private Context context;
    private Activity activity;
    /**
     * When true, the list already belongs to the favourite team, so the LFP bind path hides both
     * favourite ticks on every row.
     */
    private boolean isFavTeam = false;
    private boolean showCompetitionName = false;
    private int favTeamColor;


    /**
     * Passed to AdService for the sponsor lookup and written onto inline ad and sponsor views as
     * their analytics major value.
     */
    private String resourceMajor;
    private String appId;
    /**
     * Analytics major value read from R.string.analytics_res_major_media and sent with every
     * inline ad click.
     */
    private String majorResMedia;

    /**
     * Game id to row index, rebuilt by setGames. addSponsorsToGames uses it to find which row each
     * sponsor belongs to.
     */
    private HashMap<String, Integer>  gameIdMap;
    /**
     * The sponsor-map subscription opened in the constructor, kept so that removeSubscriptions can
     * end it.
     */
    private Subscription subscription;
    /**
     * Sponsor per game id. It starts empty and is replaced wholesale, not merged, when the map
     * from AdService arrives.
     */
    private Map<String, AdsData.GameSponsor> idToSponsorMap;
    /**
     * Passed through to MediaActivity.playMediaItem when a watch button plays media.
     */
    private String overrideLeague;

    /**
     * Read only in the LFP bind path, so the change shows on rows bound after the call.
     */
    public void setShowCompetitionName(boolean showCompetitionName) {
        this.showCompetitionName = showCompetitionName;
    }

    public void setFavTeamColor(int favTeamColor) {
        this.favTeamColor = favTeamColor;
    }

    /**
     * Delegates with no override league and with isFavTeam false.
     */
    public ScoresRecyclerViewAdapter(Context context, Activity activity, String resourceMajor) {
        this(context, activity, resourceMajor, null);
    }

    /**
     * Delegates with isFavTeam false.
     */
    public ScoresRecyclerViewAdapter(Context context, Activity activity, String resourceMajor, String overrideLeague) {
        this(context, activity, resourceMajor, overrideLeague, false);
    }

    /**
     * Reads the app id and the media analytics major from resources, then opens the sponsor
     * subscription at once. The context must therefore be usable during construction, and the
     * subscription stays live until removeSubscriptions is called.
     */
    public ScoresRecyclerViewAdapter(Context context, Activity activity, String resourceMajor, String overrideLeague, boolean isFavTeam) {
        super();
        this.context = context;
        this.activity = activity;
        this.isFavTeam = isFavTeam;
        this.resourceMajor = resourceMajor;
        this.appId = context.getResources().getString(R.string.app_id);
        majorResMedia = this.context.getResources().getString(R.string.analytics_res_major_media);

        gameIdMap  = new HashMap<>();

        idToSponsorMap = new HashMap<>();
        // Subscription happens on the io scheduler and results are delivered on the computation
        // scheduler, so the callback below never runs on the UI thread. That is why
        // addSponsorsToGames posts its row refreshes through the activity.
        subscription = AdService.getGameSponsorMapObservable(resourceMajor, "")
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.computation())
                            .subscribe(new Action1<Map<String, AdsData.GameSponsor>>() {
                                @Override
                                public void call(Map<String, AdsData.GameSponsor> stringGameSponsorMap) {
                                    // The map is stored before the item walk, so rows that
                                    // setGames has not indexed yet can still pick their sponsor up
                                    // in the default bind path later.
                                    ScoresRecyclerViewAdapter.this.idToSponsorMap = stringGameSponsorMap;
                                    addSponsorsToGames();
                                }
                            });


        this.overrideLeague = overrideLeague;
    }

    /**
     * Walks every sponsor key. For each id that setGames indexed, it stores the sponsor on that
     * item and asks for that single row to be rebound. Example: sponsors {"g2": s} with index
     * {"g1":0, "g2":2} give only row 2 the sponsor s and post only notifyItemChanged(2). Ids
     * absent from the list are ignored. If the map arrives before setGames, nothing matches, and
     * the bind-time lookup fills sponsors in instead.
     */
    private void addSponsorsToGames(){
        for(String key :idToSponsorMap.keySet()) {
            if(gameIdMap.containsKey(key)){
                final Integer position = gameIdMap.get(key);
                games[position].setSponsor(idToSponsorMap.get(key));
                // notifyItemChanged has to run on the main thread. Without an activity the sponsor
                // is still stored on the item, but the row shows it only on its next ordinary
                // bind.
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // position is the final index captured from the id index when the
                            // sponsor was applied, not looked up again when the Runnable runs.
                            notifyItemChanged(position);
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds the new id index first, then swaps in both the array and the index. Null entries are
     * left out. For duplicate ids the later index wins: ids ["g1", "", ""] give {"g1":0, "":2},
     * and every AdItem and HeaderItem reports the id "". Nothing is notified here, so the caller
     * must refresh the list. Sponsors already received reach the new rows only through the
     * bind-time lookup in the default layout path.
     */
    public void setGames(Item[] games) {
        HashMap<String, Integer> ids = new HashMap<>();
        if (games != null) {
            for (int i = 0; i < games.length; i++) {
                if (games[i] != null) {
                    ids.put(games[i].getId(), i);
                }
            }
        }
        this.games = games;
        gameIdMap = ids;
    }

    /**
     * Ends the sponsor subscription if it is still active; repeat calls do nothing. After this, no
     * further sponsor map reaches idToSponsorMap or triggers row refreshes.
     */
    public void removeSubscriptions(){
        if(subscription!=null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }

    /**
     * Row contract for the adapter. The isInlineAd, isBye and isHeaderItem flags pick the view
     * type, in that order of precedence, and the remaining accessors feed whichever bind path
     * applies. Getters may return null or empty strings for data a row lacks. The bind code tests
     * many of them with TextUtils.isEmpty, but calls isEmpty directly on getAdImageUrl,
     * getHomeAggregateScore and getHomePenaltyScore inside NullPointerException catches.
     */
    public interface Item{
        /**
         * Backing object. The default path stores it as the watch button tag, and the watch click
         * acts only when it is a ScoresGame or a ScheduleGame.
         */
        Object getObject();
        String getId();
        boolean hasTicketsLink();
        boolean hasButtons();
        String getTicketsLabel();
        String getTicketsUrl();
        String getButtonIcon();
        String getButtonUrl();
        String getButtonLabel();
        ArrayList<MediaItem> getMediaItems();
        String getHomeTricode();
        String getAwayTricode();
        String getHomeScore();
        String getAwayScore();
        String getHomeScoreDetail();
        String getAwayScoreDetail();
        /**
         * These three flags select the live, scheduled and finished layouts. When none is true,
         * the LFP path uses its scheduled-style branch and the default path uses its score branch.
         */
        boolean isCurrentGame();
        boolean isGamePreview();
        boolean isGameFinal();
        String getGameState();
        String getHomeTeamName();
        String getAwayTeamName();
        String getGameTime();
        String getGameTime24H();
        String getGameDate();
        String getRoundText();
        String getHomeTeamRecord();
        String getAwayTeamRecord();
        String getHomeLadderPosition();
        String getAwayLadderPosition();
        String getResult();
        String getVenue();
        String getVenueCity();
        boolean isBye();
        String getTVInfo();
        boolean isInlineAd();
        String getAdImageUrl();
        String getAdUrl();
        String getAdTitle();
        String getAdId();
        String getButtonTitle();
        /**
         * Called on the computation thread by addSponsorsToGames and on the UI thread by the
         * default bind path. AdItem and HeaderItem ignore it.
         */
        void setSponsor(AdsData.GameSponsor gameSponsor);
        AdsData.GameSponsor getSponsor();
        boolean isHeaderItem();
        String getHeaderDate();
        String getHeaderDay();
        String getHeaderMonth();
        String getHeaderYear();
        /**
         * When true, the LFP path shows getGameState in its own abnormal-state view, hides the
         * kick-off time of unplayed games and leaves the state text of finished games untouched.
         */
        boolean getAbnormalGameState();
        String getHomeAggregateScore();
        String getAwayAggregateScore();
        String getHomePenaltyScore();
        String getAwayPenaltyScore();
        String getAwayAggregateText();
        String getHomeAggregateText();
        /**
         * A non-empty alert text makes an LFP row click show a dialog instead of navigating.
         */
        String getAlertText();
        String getCompetitionName();
        String getAwayId();
        String getHomeId();
        String getClock();
        String getHomeLogoId();
        String getAwayLogoId();
        String getBallImageUrl();
        String getHistoricTempString();
        String getForecastTempString();
        /**
         * When true, an LFP row click without alert text does nothing.
         */
        boolean isDisableMatchcentre();
    }

    /**
     * Inflates one row layout per view type without attaching it to the parent, as RecyclerView
     * expects. Score rows use the LFP row under Config.useLFPLeagueFormatViews, card_view_fixture
     * under Config.isAFLApp(), and card_view_score otherwise. Header rows always use the LFP
     * header row. Any unmatched type, including 0, gets the inline ad layout.
     */
    @Override
    public ScoresRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View viewRow;
        if (viewType == TYPE_SCORES){
            if (Config.useLFPLeagueFormatViews){
                viewRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.lfp_league_schedule_row_item, parent, false);
            } else if (Config.isAFLApp()) {
                viewRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_fixture, parent, false);
            } else {
                viewRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_score, parent, false);
            }
        } else if (viewType == TYPE_HEADER){
            viewRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.lfp_league_schedule_header_row, parent, false);
        } else if (viewType == TYPE_BYE) {
            // Under Config.isAFLApp(), bye rows share card_view_fixture with score rows, because
            // that bind path toggles byeView and nonByeView inside a single layout.
            if (Config.isAFLApp()) {
                viewRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_fixture, parent, false);
            } else {
                viewRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_item_bye, parent, false);
            }
        } else {
            viewRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_inline_ad, parent, false);
        }
        // The holder looks up its views from the same view type, so its branches have to match the
        // layouts picked above.
        return new ScoresRecyclerViewHolder(viewRow, viewType);
    }

    /**
     * Binds one row along exactly one path, tested in this order: inline ad, header, LFP score
     * row, Config.isAFLApp() fixture, plain bye, then the default score card. Most views are
     * explicitly shown or hidden on every bind, because RecyclerView reuses holders across
     * positions of the same view type and a row would otherwise keep the previous game's state.
     */
    @Override
    public void onBindViewHolder(ScoresRecyclerViewHolder holder, final int position) {

        // With no array there is nothing to bind, and getItemCount reports 0 in that case anyway.
        if (games == null){
            return;
        }
        final Item item = games[position];

        // Null entries have view type 0 and are left exactly as inflated.
        if (item == null){
            return;
        }

        // Both the item flag and the row's view type are checked, so an inline ad binds only into
        // a holder built for TYPE_INLINE_ADS.
        if (item.isInlineAd() && getItemViewType(position) == TYPE_INLINE_ADS){
            // A NullPointerException anywhere in the ad bind, such as from a null image URL or a
            // missing view, ends the bind for this row silently.
            try {
                // A non-empty image URL selects an image ad loaded by Glide. Otherwise the row
                // shows the Google Mobile Ads banner held in adView.
                if(!item.getAdImageUrl().isEmpty() && holder.adImage != null){
                    Glide.with(context).load(item.getAdImageUrl()).into(holder.adImage);
                    holder.adImage.setVisibility(View.VISIBLE);
                    if (holder.adView != null){
                        holder.adView.setVisibility(View.GONE);
                    }

                    // Only an AnalyticsReportingInlineAdView root carries these fields. They
                    // receive the adapter's resourceMajor, the ad id and the row position as text,
                    // so position 4 gives "4".
                    if(holder.cardView instanceof AnalyticsReportingInlineAdView){
                        ((AnalyticsReportingInlineAdView)holder.cardView).major = resourceMajor;
                        ((AnalyticsReportingInlineAdView)holder.cardView).typeMinor = item.getAdId();
                        ((AnalyticsReportingInlineAdView)holder.cardView).position = String.valueOf(position);
                    }

                    // The listener captures this bind's item, so each rebind replaces it with one
                    // for the new ad.
                    holder.cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click is recorded before any navigation, so it is counted even
                            // when the URL is empty or cannot be resolved.
                            AnalyticsManager.registerInlineClickEvent(majorResMedia, null, item.getAdId(), appId);
                            if(!TextUtils.isEmpty(item.getAdUrl())){
                                // URLs starting with "http" open in WebActivity, with the URL,
                                // title and analytics values as extras. Anything else is parsed as
                                // a YCUrl and resolved only if isYCLink accepts it; otherwise the
                                // click has no visible effect.
                                if(item.getAdUrl().startsWith("http")){
                                    Intent webIntent = new Intent(context, WebActivity.class);
                                    webIntent.putExtra("Web activity extra url", item.getAdUrl());
                                    webIntent.putExtra("Web activity extra title", item.getAdTitle());
                                    webIntent.putExtra("Web activity extra analytics major res", "AD_WEB");
                                    webIntent.putExtra("Web activity extra analytics minor res", item.getAdId());
                                    context.startActivity(webIntent);
                                } else {
                                    YCUrl ycUrl = new YCUrl(item.getAdUrl());
                                    if(ycUrl.isYCLink()){
                                        YCUrlResolver.get().resolveUrl(ycUrl, context, URLResolver.LaunchType.PUSH_TOP);
                                    }
                                }
                            }
                        }
                    });
                } else {

                    // An empty or missing image URL hides the image view and shows the banner
                    // instead.
                    if(holder.adImage != null){
                        holder.adImage.setVisibility(View.GONE);
                    }
                    if (holder.adView != null){
                        holder.adView.setVisibility(View.VISIBLE);

                        // Draw the AdView in the row
                        AdSize adSize = holder.adView.getAdSize();
                        // The Google Mobile Ads SDK lets an AdView's size and ad unit id be set
                        // only once. Both are therefore guarded, and later binds of this holder
                        // keep the first values.
                        if (adSize == null) {
                            adSize = AdSize.BANNER;
                            holder.adView.setAdSize(adSize);
                        }
                        // Only an AdItem supplies a unit id, through getDoubleClickId, and the
                        // first ad bound into this holder fixes it.
                        if (item instanceof AdItem){
                            if (holder.adView.getAdUnitId() == null){
                                holder.adView.setAdUnitId(((AdItem) item).getDoubleClickId());
                            }
                        }
                        // The AdView is created in code, so here it is detached and re-added to
                        // the row root with full-size params. Removing it first keeps addView from
                        // failing when an earlier bind already attached it. The root must be a
                        // LinearLayout for these casts.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT);

                        ((LinearLayout)holder.cardView).removeView(holder.adView);
                        ((LinearLayout)holder.cardView).addView(holder.adView, params);

                        // A new request is built and loadAd is called on every bind, so a recycled
                        // ad row loads an ad again each time it is rebound.
                        AdRequest request = new AdRequest.Builder()
                                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                                .build();

                        holder.adView.loadAd(request);
                    }
                }
            } catch (NullPointerException e){
                //ignore
            }
            // Ad rows never fall through to the game paths below.
            return;
        }

        // Header rows fill only the four date texts from the LFP header layout; missing views are
        // ignored.
        if (item.isHeaderItem() && getItemViewType(position) == TYPE_HEADER) {
            try{
                holder.headerDay.setText(item.getHeaderDay());
                holder.headerDate.setText(item.getHeaderDate());
                holder.headerMonth.setText(item.getHeaderMonth());
                holder.headerYear.setText(item.getHeaderYear());
            } catch (NullPointerException e) {
                //ignore
            }
            return;
        }

        // LFP score row, with home on the left and away on the right, the reverse of the default
        // card below. The whole path runs inside one NullPointerException catch that logs and
        // stops, so views not reached yet keep whatever the previous bind set.
        if (Config.useLFPLeagueFormatViews && getItemViewType(position) == TYPE_SCORES){
            try {
                holder.leftTeamName.setText(item.getHomeTeamName());
                holder.rightTeamName.setText(item.getAwayTeamName());

                // Read from preferences on every bind. A null id means no favourite and hides both
                // ticks.
                String favouriteTeamId = TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(context);

                // The weather cell is hidden only when the historic text, the forecast text and
                // the ball image are all empty. Otherwise each of the three parts is shown or
                // hidden on its own.
                if (TextUtils.isEmpty(item.getHistoricTempString()) && TextUtils.isEmpty(item.getForecastTempString()) &&
                        TextUtils.isEmpty(item.getBallImageUrl())) {
                    holder.weatherCell.setVisibility(View.GONE);
                } else {
                    holder.weatherCell.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(item.getBallImageUrl())) {
                        holder.weatherBall.setVisibility(View.GONE);
                    } else {
                        Picasso.get().load(item.getBallImageUrl()).fit().into(holder.weatherBall);
                        holder.weatherBall.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(item.getHistoricTempString())) {
                        holder.historicText.setVisibility(View.VISIBLE);
                    } else {
                        holder.historicText.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(item.getForecastTempString())) {
                        holder.forecastText.setVisibility(View.VISIBLE);
                    } else {
                        holder.forecastText.setVisibility(View.GONE);
                    }
                    // From API 24 on, fromHtml takes FROM_HTML_MODE_LEGACY; older devices use the
                    // one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.forecastText.setText(Html.fromHtml(item.getForecastTempString(), Html.FROM_HTML_MODE_LEGACY));
                        holder.historicText.setText(Html.fromHtml(item.getHistoricTempString(), Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        holder.forecastText.setText(Html.fromHtml(item.getForecastTempString()));
                        holder.historicText.setText(Html.fromHtml(item.getHistoricTempString()));
                    }
                }

                // The away test runs after the home test and overrides it, so a favourite id
                // matching both sides shows only the away tick. With no match both ticks are
                // hidden. The comparison ignores case, so "abc" matches "ABC".
                if (!isFavTeam && favouriteTeamId != null) {
                    if (favouriteTeamId.equalsIgnoreCase(item.getHomeId())) {
                        holder.homeFavTick.setVisibility(View.VISIBLE);
                        holder.awayFavTick.setVisibility(View.GONE);
                    } else {
                        holder.homeFavTick.setVisibility(View.GONE);
                    }
                    if (favouriteTeamId.equalsIgnoreCase(item.getAwayId())) {
                        holder.homeFavTick.setVisibility(View.GONE);
                        holder.awayFavTick.setVisibility(View.VISIBLE);
                    } else {
                        holder.awayFavTick.setVisibility(View.GONE);
                    }
                } else {
                    holder.awayFavTick.setVisibility(View.GONE);
                    holder.homeFavTick.setVisibility(View.GONE);
                }

                // Shown, with its text, when showCompetitionName is set.
                if (showCompetitionName) {
                    holder.competitionName.setText(item.getCompetitionName());
                    holder.competitionName.setVisibility(View.VISIBLE);
                }

                // Logos come from LogoFactory on a dark background and are decoded at no more than
                // 64 dp square; onlyScaleDown keeps smaller images at their own size. An empty
                // logo id loads the bundled default logo, so a recycled row does not keep the
                // previous team's logo.
                if (!TextUtils.isEmpty(item.getHomeLogoId())) {
                    Picasso.get().load(LogoFactory.logoUrl(item.getHomeLogoId(), LogoFactory.BackgroundType.DARK))
                            .resize(UiUtils.dpToPixels(64), UiUtils.dpToPixels(64)).onlyScaleDown().into(holder.leftLogo);
                } else {
                    Picasso.get().load(R.drawable.icon_teamlogo_default)
                            .resize(UiUtils.dpToPixels(64), UiUtils.dpToPixels(64)).onlyScaleDown().into(holder.leftLogo);
                }

                if (!TextUtils.isEmpty(item.getAwayLogoId())) {
                    Picasso.get().load(LogoFactory.logoUrl(item.getAwayLogoId(), LogoFactory.BackgroundType.DARK))
                            .resize(UiUtils.dpToPixels(64), UiUtils.dpToPixels(64)).onlyScaleDown().into(holder.rightLogo);
                } else {
                    Picasso.get().load(R.drawable.icon_teamlogo_default)
                            .resize(UiUtils.dpToPixels(64), UiUtils.dpToPixels(64)).onlyScaleDown().into(holder.rightLogo);
                }

                holder.leftScore.setText(item.getHomeScore());
                holder.rightScore.setText(item.getAwayScore());

                // The qualified labels start hidden on every bind, and only the finished-game
                // branch can show them again.
                holder.homeQualified.setVisibility(View.GONE);
                holder.awayQualified.setVisibility(View.GONE);

                // The abnormal-state view is driven only by getAbnormalGameState, independently of
                // the live, final or scheduled branch chosen below.
                if (item.getAbnormalGameState()) {
                    holder.abnormalGameState.setText(item.getGameState());
                    holder.abnormalGameState.setVisibility(View.VISIBLE);
                } else {
                    holder.abnormalGameState.setVisibility(View.GONE);
                }

                // Visibility depends on the home aggregate alone, while the text pairs home and
                // away: "3" and "2" give "(3 - 2)". The penalty score below follows the same rule
                // and format.
                if (item.getHomeAggregateScore().isEmpty()) {
                    holder.aggregateScore.setVisibility(View.GONE);
                } else {
                    holder.aggregateScore.setVisibility(View.VISIBLE);
                    holder.aggregateScore.setText("(" + item.getHomeAggregateScore() + " - " + item.getAwayAggregateScore() + ")");
                }

                //Set penalty score
                if (item.getHomePenaltyScore().isEmpty()) {
                    holder.penaltyScore.setVisibility(View.GONE);
                } else {
                    holder.penaltyScore.setVisibility(View.VISIBLE);
                    holder.penaltyScore.setText("(" + item.getHomePenaltyScore() + " - " + item.getAwayPenaltyScore() + ")");
                }

                // The live, finished and remaining branches each set the live button, scores,
                // state text, time and highlights explicitly, so no state inherits the previous
                // row's setup.
                if (item.isCurrentGame()) {
                    holder.liveButton.setVisibility(View.VISIBLE);
                    // Each bind builds a fresh looping animation: frame02 for 500 ms, frame01 for
                    // 1000 ms and frame00 for 1500 ms, a 3000 ms cycle. It starts right after it
                    // is set on the indicator.
                    AnimationDrawable frameAnimation = new AnimationDrawable();
                    frameAnimation.addFrame(context.getResources().getDrawable(R.drawable.live_match_indicator_frame02), 500);
                    frameAnimation.addFrame(context.getResources().getDrawable(R.drawable.live_match_indicator_frame01), 1000);
                    frameAnimation.addFrame(context.getResources().getDrawable(R.drawable.live_match_indicator_frame00), 1500);
                    frameAnimation.setOneShot(false);
                    holder.liveIndicator.setImageDrawable(frameAnimation);
                    frameAnimation.start();

                    // A non-empty button title replaces the default live label.
                    if (TextUtils.isEmpty(item.getButtonTitle())) {
                        holder.liveText.setText(context.getResources().getString(R.string.live));
                    } else {
                        holder.liveText.setText(item.getButtonTitle());
                    }

                    holder.leftScore.setVisibility(View.VISIBLE);
                    holder.rightScore.setVisibility(View.VISIBLE);
                    holder.gameStateText.setVisibility(View.VISIBLE);
                    holder.gameStateText.setText(item.getClock());
                    holder.time.setVisibility(View.GONE);
                    holder.highlights.setVisibility(View.GONE);
                } else if (item.isGameFinal()) {
                    holder.liveButton.setVisibility(View.GONE);
                    holder.leftScore.setText(item.getHomeScore());
                    holder.rightScore.setText(item.getAwayScore());
                    holder.leftScore.setVisibility(View.VISIBLE);
                    holder.rightScore.setVisibility(View.VISIBLE);
                    holder.gameStateText.setVisibility(View.VISIBLE);
                    holder.time.setVisibility(View.GONE);
                    holder.highlights.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(item.getButtonTitle())) {
                        holder.highlights.setVisibility(View.GONE);
                    } else {
                        holder.highlights.setText(item.getButtonTitle());
                    }

                    // A non-empty aggregate text on either side shows both qualified labels, so
                    // one of them may be blank.
                    if (!TextUtils.isEmpty(item.getAwayAggregateText()) || !TextUtils.isEmpty(item.getHomeAggregateText())) {
                            holder.awayQualified.setText(item.getAwayAggregateText());
                            holder.awayQualified.setVisibility(View.VISIBLE);
                            holder.homeQualified.setText(item.getHomeAggregateText());
                            holder.homeQualified.setVisibility(View.VISIBLE);
                    } else {
                            holder.awayQualified.setVisibility(View.GONE);
                            holder.homeQualified.setVisibility(View.GONE);
                    }


                    // For an abnormal state the text goes to the abnormal-state view set above
                    // instead.
                    if (!item.getAbnormalGameState()) {
                        holder.gameStateText.setText(item.getGameState());
                    }

                } else {
                    // Neither live nor finished. Scores, aggregate and penalty are hidden, and
                    // only the kick-off time may show, unless the state is abnormal.
                    holder.liveButton.setVisibility(View.GONE);
                    holder.leftScore.setVisibility(View.GONE);
                    holder.rightScore.setVisibility(View.GONE);
                    holder.aggregateScore.setVisibility(View.GONE);
                    holder.penaltyScore.setVisibility(View.GONE);

                    holder.gameStateText.setVisibility(View.GONE);
                    if (item.getAbnormalGameState()) {
                        holder.time.setVisibility(View.GONE);
                    } else {
                        holder.time.setVisibility(View.VISIBLE);
                    }
                    holder.highlights.setVisibility(View.GONE);

                    // The time format follows the device's 24-hour setting. The 12-hour string is
                    // upper-cased, so "7:30 pm" shows as "7:30 PM".
                    if (DateFormat.is24HourFormat(context)) {
                        holder.time.setText(item.getGameTime24H());
                    } else {
                        holder.time.setText(item.getGameTime().toUpperCase());
                    }

                    if (TextUtils.isEmpty(item.getButtonTitle())) {
                        holder.highlights.setVisibility(View.GONE);
                    } else {
                        holder.highlights.setText(item.getButtonTitle());
                        holder.highlights.setVisibility(View.VISIBLE);
                    }

                }

                // Click order: alert text first, then nothing if the match centre is disabled,
                // then the item's button URL if it has one, and otherwise the game stats screen on
                // its overview tab.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(item.getAlertText())) {
                        matchAlertPopUp(item.getAlertText());
                    } else if (!item.isDisableMatchcentre()) {
                        if (item.hasButtons()) {
                            Log.d("game-check", "onClick() called with: view = [" + item.getButtonUrl() + "]");
                            YCUrlResolver.get().resolveUrl(item.getButtonUrl(), context);
                        } else {
                            Intent gameInfoIntent = new Intent(context, GameStatsTabActivity.class);
                            gameInfoIntent.putExtra("Game stats tab activity extra game id", item.getId());
                            gameInfoIntent.putExtra("Game stats tab activity extra selected type", GameStatsTabActivity.Type.OVERVIEW);
                            context.startActivity(gameInfoIntent);
                        }
                    }
                }
            });
            } catch (NullPointerException e) {
                // Logs and stops. Views bound before the exception keep their new values.
                DLog.e("Null view ", e);
            }

        } else if (Config.isAFLApp()) {
            // Binds bye rows and games in the same fixture layout, swapping byeView and
            // nonByeView.
            if (item.isBye()) {
                holder.byeView.setVisibility(View.VISIBLE);
                holder.nonByeView.setVisibility(View.GONE);
            } else {
                holder.byeView.setVisibility(View.GONE);
                holder.nonByeView.setVisibility(View.VISIBLE);

                // Defaults
                holder.roundDateBar.setBackgroundColor(context.getResources().getColor(R.color.gray_background));
                // These colours are reset on every non-bye bind because the current-game branch
                // below recolours the bar, and a recycled holder would otherwise keep those
                // colours.
                holder.roundTextView.setTextColor(context.getResources().getColor(R.color.news_data_color));
                holder.dateTextView.setTextColor(context.getResources().getColor(R.color.news_data_color));

                // Logos here are keyed by tricode on a light background, not by logo id as in the
                // LFP path.
                Picasso.get().load(LogoFactory.logoUrl(item.getHomeTricode(), LogoFactory.BackgroundType.LIGHT)).into(holder.leftLogo);
                Picasso.get().load(LogoFactory.logoUrl(item.getAwayTricode(), LogoFactory.BackgroundType.LIGHT)).into(holder.rightLogo);

                // Games in progress or finished show totals, the score detail lines and the
                // result, and hide ladder positions and tickets. Upcoming games show ladder
                // positions instead, plus a tickets button only when a tickets link exists.
                if (item.isGameFinal() || item.isCurrentGame()) {
                    holder.leftScore.setText(item.getHomeScore());
                    holder.rightScore.setText(item.getAwayScore());
                    holder.leftBehindsGoals.setText(item.getHomeScoreDetail());
                    holder.rightBehindsGoals.setText(item.getAwayScoreDetail());
                    holder.boldLine.setText(item.getResult());
                    holder.boldLine.setVisibility(View.VISIBLE);
                    holder.leftLadder.setVisibility(View.GONE);
                    holder.rightLadder.setVisibility(View.GONE);
                    holder.leftScoreFrame.setVisibility(View.VISIBLE);
                    holder.rightScoreFrame.setVisibility(View.VISIBLE);
                    holder.ticketsButton.setVisibility(View.GONE);
                }else{
                    holder.leftScoreFrame.setVisibility(View.GONE);
                    holder.rightScoreFrame.setVisibility(View.GONE);
                    holder.leftLadder.setText(item.getHomeLadderPosition());
                    holder.rightLadder.setText(item.getAwayLadderPosition());
                    holder.leftLadder.setVisibility(View.VISIBLE);
                    holder.rightLadder.setVisibility(View.VISIBLE);
                    holder.boldLine.setVisibility(View.GONE);

                    if (item.hasTicketsLink()) {
                        holder.ticketsButton.setVisibility(View.VISIBLE);
                        holder.ticketsButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                YCUrlResolver.get().resolveUrl(item.getTicketsUrl(), context);
                            }
                        });
                    } else {
                        holder.ticketsButton.setVisibility(View.GONE);
                    }
                }

                // Finished games replace the two centre lines with the complete indicator. Other
                // games show state and venue, and a current game also gets the highlighted bar
                // colours.
                if (item.isGameFinal()) {
                    holder.centerTwoLineView.setVisibility(View.GONE);
                    holder.completeIndicator.setVisibility(View.VISIBLE);
                } else {
                    holder.completeIndicator.setVisibility(View.GONE);
                    holder.firstLine.setText(item.getGameState());
                    holder.secondLine.setText(item.getVenue());
                    holder.centerTwoLineView.setVisibility(View.VISIBLE);
                    if (games[position].isCurrentGame()) {
                        holder.roundDateBar.setBackgroundColor(context.getResources().getColor(R.color.match_center_winning));
                        holder.roundTextView.setTextColor(context.getResources().getColor(R.color.text_white));
                        holder.dateTextView.setTextColor(context.getResources().getColor(R.color.text_white));
                    }
                }
            }

            // The round text gets a " |" separator before the date unless the row is a bye, so
            // "Round 5" becomes "Round 5 |". This also runs for bye rows, and games[position] is
            // the same object as item.
            holder.roundTextView.setText(games[position].getRoundText() + (games[position].isBye() ? "" : " |"));
            holder.dateTextView.setText(games[position].getGameDate());

            // Tapping any fixture row, bye rows included, opens the game stats screen on its
            // overview tab. It is started from activity, not context.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent gameInfoIntent = new Intent(activity, GameStatsTabActivity.class);
                    gameInfoIntent.putExtra("Game stats tab activity extra game id", item.getId());
                    gameInfoIntent.putExtra("Game stats tab activity extra selected type", GameStatsTabActivity.Type.OVERVIEW);
                    activity.startActivity(gameInfoIntent);
                }
            });
        } else if (item.isBye()) {
            // Plain bye rows show only the round text.
            holder.weekName.setText(item.getRoundText());
        }
        else {
            // Default score card, with the away team on the left and the home team on the right.
            holder.cardView.setVisibility(View.VISIBLE);

            // The sponsor image starts hidden and becomes visible only in Picasso's success
            // callback, so a pending or failed load shows no sponsor from an earlier row. An item
            // with no sponsor yet takes one from idToSponsorMap by id, which covers maps that
            // arrived before setGames indexed the row.
            if(holder.sponsorImage != null) {
                holder.sponsorImage.setVisibility(View.GONE);
                if(item.getSponsor() == null && idToSponsorMap.containsKey(item.getId())){
                    item.setSponsor(idToSponsorMap.get(item.getId()));
                }
                if(item.getSponsor() != null){
                    holder.sponsorImage.isGameSponsorImage = true;
                    holder.sponsorImage.major = resourceMajor;
                    holder.sponsorImage.typeMinor = item.getSponsor().id;

                    // Load errors are ignored, and the image simply stays hidden.
                    Picasso.get().load(item.getSponsor().image_url).into(holder.sponsorImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.sponsorImage.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {}
                    });
                }
            }

            holder.leftTeamName.setText(item.getAwayTeamName());
            holder.rightTeamName.setText(item.getHomeTeamName());

            holder.date.setText(item.getGameDate());
            holder.weekName.setText(item.getRoundText());

            // Scheduled games show time, TV info and team records and hide the scores. Every other
            // state shows the scores and puts getGameState in the time view.
            if(item.isGamePreview()){
                holder.time.setText(item.getGameTime());

                // Without TV info, phones hide the TV line, while tablets keep it visible with a
                // single space so that it still takes up room in the layout.
                if(!TextUtils.isEmpty(item.getTVInfo())){
                    holder.leftTV.setText(item.getTVInfo());
                    holder.leftTV.setVisibility(View.VISIBLE);
                } else if(!Config.isTABLET) {
                    holder.leftTV.setVisibility(View.GONE);
                } else {
                    holder.leftTV.setVisibility(View.VISIBLE);
                    holder.leftTV.setText(" ");
                }

                holder.leftRecord.setText(item.getAwayTeamRecord());
                holder.rightRecord.setText(item.getHomeTeamRecord());

                holder.leftRecord.setVisibility(View.VISIBLE);
                holder.rightRecord.setVisibility(View.VISIBLE);

                holder.leftTeamScore.setVisibility(View.GONE);
                holder.rightTeamScore.setVisibility(View.GONE);

            } else {
                holder.leftTeamScore.setText(item.getAwayScore());

                holder.rightTeamScore.setText(item.getHomeScore());

                holder.leftTeamScore.setVisibility(View.VISIBLE);
                holder.rightTeamScore.setVisibility(View.VISIBLE);
                holder.leftRecord.setVisibility(View.GONE);
                holder.rightRecord.setVisibility(View.GONE);

                // Tablets leave the TV line's visibility as it was and set its text to a single
                // space.
                if(!Config.isTABLET) {
                    holder.leftTV.setVisibility(View.GONE);
                } else{
                    holder.leftTV.setText(" ");
                }

                holder.time.setText(item.getGameState());
            }

            holder.date.setVisibility(View.VISIBLE);

            // A logo is loaded only when LogoFactory returns a non-empty URL; otherwise the image
            // view keeps what it had.
            final String awayLogoUrl = LogoFactory.logoUrl(item.getAwayTricode(), LogoFactory.BackgroundType.LIGHT);
            if (!TextUtils.isEmpty(awayLogoUrl)) {
                Picasso.get().load(awayLogoUrl).into(holder.logoLeft);
            }
            final String homeLogoUrl = LogoFactory.logoUrl(item.getHomeTricode(), LogoFactory.BackgroundType.LIGHT);
            if (!TextUtils.isEmpty(homeLogoUrl)) {
                Picasso.get().load(homeLogoUrl).into(holder.logoRight);
            }

            // In this layout ticketsButton holds the item button: its label, an optional icon, and
            // a click that resolves the button URL through the clicked view's context.
            if (item.hasButtons()){
                holder.ticketsButton.setVisibility(View.VISIBLE);
                holder.ticketsButtonText.setText(item.getButtonLabel());
                if (item.getButtonIcon() != null && !item.getButtonIcon().isEmpty()){
                    Picasso.get().load(item.getButtonIcon()).into(holder.ticketsButtonIcon);
                }
                holder.ticketsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
		                if(view.getContext()!=null) {
			                YCUrlResolver.get().resolveUrl(item.getButtonUrl(), view.getContext());
		                }
                    }
                });
            } else {
                holder.ticketsButton.setVisibility(View.GONE);
            }
	
			// The watch button appears only when there is at least one media item, and its label
			// and logo come from the first item.
			if (item.getMediaItems() != null && !item.getMediaItems().isEmpty()) {
				
				// The click reads the tag set below instead of capturing item, and plays the first
				// entry of that object's own media list. With any other tag type, or an empty
				// list, it does nothing.
				holder.watchButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if(view.getTag() instanceof ScoresGame) {
							ScoresGame game = (ScoresGame) view.getTag();
							if(game.gameMedia!=null&&!game.gameMedia.isEmpty()) {
								MediaItem mediaItem = game.gameMedia.get(0);
								MediaActivity.playMediaItem(context, mediaItem, context.getResources().getString(R.string.analytics_res_major_video_vod), overrideLeague);
							}
							
						} else if(view.getTag() instanceof ScheduleGame){
							ScheduleGame game = (ScheduleGame) view.getTag();
							
							if(game.mediaList!=null&&!game.mediaList.isEmpty()) {
								MediaItem mediaItem = game.mediaList.get(0);
								MediaActivity.playMediaItem(context, mediaItem, context.getResources().getString(R.string.analytics_res_major_video_vod), overrideLeague);
							}
						}
					 
					}
				});
				
				// For a GameItem the tag is its ScheduleGame, so the ScheduleGame branch above
				// handles the click.
				holder.watchButton.setTag(item.getObject());
				holder.watchButton.setVisibility(View.VISIBLE);
				MediaItem mediaItem = item.getMediaItems().get(0);
				holder.watchButtonLabel.setText(mediaItem.title);
				// Masking off the alpha byte tests for white RGB, so 0xFFFFFFFF and 0x80FFFFFF
				// both match. Such a label is recoloured with R.color.team_primary.
				if((holder.watchButtonLabel.getCurrentTextColor() & 0x00FFFFFF) == 0x00FFFFFF){
					holder.watchButtonLabel.setTextColor(ContextCompat.getColor(context, R.color.team_primary));
				}

				// Logo source: the media item's full image URL if present. Otherwise YouTube or
				// Facebook media use a drawable looked up by name when it exists, meaning a
				// resource id above 0. All other media show no logo.
				if(!TextUtils.isEmpty(mediaItem.fullImageUrl)){
					Picasso.get().load(mediaItem.fullImageUrl).into(holder.watchButtonLogo);

				} else if(mediaItem.video_type == MediaItem.VideoType.YOUTUBE) {
					int youtubeLogoid = ResourceCache.retrieveDrawableResourceId(context, "youtube");
					if (youtubeLogoid > 0) {
						holder.watchButtonLogo.setImageDrawable(ContextCompat.getDrawable(context, youtubeLogoid));
						holder.watchButtonLogo.setVisibility(View.VISIBLE);
					} else {
						holder.watchButtonLogo.setVisibility(View.GONE);
					}
				} else if(mediaItem.video_type == MediaItem.VideoType.FACEBOOK) {
					int facebookLogoId = ResourceCache.retrieveDrawableResourceId(context, "facebook_live");
					// Facebook media also set the label colour to #3b5998.
					holder.watchButtonLabel.setTextColor(Color.parseColor("#3b5998"));
					if (facebookLogoId > 0) {
						holder.watchButtonLogo.setImageDrawable(ContextCompat.getDrawable(context, facebookLogoId));
						holder.watchButtonLogo.setVisibility(View.VISIBLE);
					} else {
						holder.watchButtonLogo.setVisibility(View.GONE);
					}
				} else {
					holder.watchButtonLogo.setVisibility(View.GONE);
				}
            } else {
                holder.watchButton.setVisibility(View.GONE);
            }
            // Tapping the card opens the game stats overview. The listener is set on every bind
            // and replaces the previous one.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent gameInfoIntent = new Intent(activity, GameStatsTabActivity.class);
                    gameInfoIntent.putExtra("Game stats tab activity extra game id", item.getId());
                    gameInfoIntent.putExtra("Game stats tab activity extra selected type", GameStatsTabActivity.Type.OVERVIEW);
                    activity.startActivity(gameInfoIntent);
                }
            });
        }
    }

    /**
     * Length of the array, null entries included. It is 0 before setGames is called or after it is
     * given null.
     */
    @Override
    public int getItemCount() {

        if(games != null) {
            return games.length;
        } else {
            return 0;
        }
    }

    /**
     * Precedence is inline ad, then bye, then header, then score, so an item flagged as both ad
     * and bye becomes an ad row. A null entry throws inside the try and yields 0, as does a null
     * array.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            if (games != null) {
                if (games[position].isInlineAd()) {
                    return TYPE_INLINE_ADS;
                } else if (games[position].isBye()) {
                    return TYPE_BYE;
                } else if (games[position].isHeaderItem()) {
                    return TYPE_HEADER;
                } else {
                    return TYPE_SCORES;
                }
            }
        } catch (NullPointerException e) {
            //ignore
        }
        return 0;
    }

    /**
     * Which fields get filled depends on the view type and the Config flags. Each branch looks up
     * only the views of its own layout and leaves the rest null, so onBindViewHolder may use only
     * the fields that its path's branch filled.
     */
    public class ScoresRecyclerViewHolder extends RecyclerView.ViewHolder {
        public View cardView;
        /**
         * Created in code for inline ad rows and attached to the row by onBindViewHolder, not
         * found in the layout.
         */
        private AdView adView;
        public ImageView adImage;

        /**
         * Header row texts, filled only for TYPE_HEADER holders.
         */
        private TextView headerDay, headerDate, headerMonth, headerYear;
        public View headerContainer;

        private TextView competitionName;
        public ImageView leftLogo;
        public ImageView rightLogo;
        public TextView leftTeamName;
        public TextView rightTeamName;
        public View homeFavTick;
        public View awayFavTick;
        public View homeFavUnderline;
        public View awayFavUnderline;
        public TextView homeQualified;
        public TextView awayQualified;

        /**
         * Weather views of the LFP row; the forecast, historic and ball views are searched inside
         * weatherCell.
         */
        private ViewGroup weatherCell;
        private TextView forecastText;
        private TextView historicText;
        public ImageView weatherBall;

        public TextView highlights;
        public View scoreContainer;
        public TextView leftScore;
        public TextView rightScore;
        public TextView group;
        public TextView aggregateScore;
        public TextView abnormalGameState;
        public TextView penaltyScore;

        /**
         * time and leftScore/rightScore are shared by several layouts, and each branch below binds
         * them to different view ids.
         */
        public TextView time;
        public TextView gameStateText;
        private ViewGroup liveButton;
        public ImageView liveIndicator;
        public TextView liveText;

        /**
         * Default-card and bye-row views; weekName is also the only view a plain bye row has.
         */
        public FontTextView weekName;
        public TextView date;
        public TextView leftTeamScore;
        public TextView rightTeamScore;
        public TextView leftRecord;
        public TextView rightRecord;
        public TextView leftTV;
        public ImageView logoLeft;
        public ImageView logoRight;

        /**
         * The watch button and its label and logo, filled only in the default card.
         */
        public View watchButton;
        public TextView watchButtonLabel;
        public ImageView watchButtonLogo;
        
        public TextView ticketsButtonText;
        public ImageView ticketsButtonIcon;

        /**
         * Fixture-layout views used under Config.isAFLApp(); ticketsButton is reused by the
         * default card for the item button.
         */
        public View byeView;
        public View nonByeView;
        public View roundDateBar;
        public View centerTwoLineView;
        public View completeIndicator;
        public View ticketsButton;
        public TextView leftBehindsGoals;
        public TextView rightBehindsGoals;
        public TextView firstLine;
        public TextView secondLine;
        public TextView boldLine;
        public TextView roundTextView;
        public TextView dateTextView;
        public TextView leftLadder;
        public TextView rightLadder;
        public View leftScoreFrame;
        public View rightScoreFrame;

        /**
         * Optional sponsor view of the default card. It carries analytics fields that the bind
         * sets from the sponsor.
         */
        public AnalyticsReportingImageView sponsorImage;

        /**
         * The branches are tested in the same order as the bind paths: inline ad, header, LFP
         * score row, any remaining type under Config.isAFLApp(), plain bye, then the default card.
         */
        public ScoresRecyclerViewHolder(View view, int viewType) {
            super(view);
            cardView = view;

            // For inline ad rows the banner AdView is built in code, while the image ad view comes
            // from the layout.
            if(viewType == TYPE_INLINE_ADS){
                if(adView == null){
                    adView = new AdView(cardView.getContext());
                }

                adImage = (ImageView)cardView.findViewById(R.id.ad_image);

            } else if (viewType == TYPE_HEADER) {

                headerDay = (TextView) itemView.findViewById(R.id.header_text_day);
                headerDate = (TextView) itemView.findViewById(R.id.header_text_date);
                headerMonth = (TextView) itemView.findViewById(R.id.header_text_month);
                headerYear = (TextView) itemView.findViewById(R.id.header_text_year);
                headerContainer = itemView.findViewById(R.id.row_match_date);

            } else if(Config.useLFPLeagueFormatViews && viewType == TYPE_SCORES){

                competitionName = itemView.findViewById(R.id.competition_name);
                leftLogo = itemView.findViewById(R.id.home_team_icon);
                rightLogo = itemView.findViewById(R.id.away_team_icon);
                leftTeamName = itemView.findViewById(R.id.home_team_name);
                rightTeamName = itemView.findViewById(R.id.away_team_name);
                homeFavTick = itemView.findViewById(R.id.home_fav_check);
                awayFavTick = itemView.findViewById(R.id.away_fav_check);
                homeQualified = itemView.findViewById(R.id.home_team_qualified);
                awayQualified = itemView.findViewById(R.id.away_team_qualified);
                weatherCell = itemView.findViewById(R.id.weather_info_cell);
                // These lookups go through weatherCell, so the LFP row layout must contain that
                // cell.
                forecastText = weatherCell.findViewById(R.id.forecast_temp);
                historicText = weatherCell.findViewById(R.id.historic_temp);
                weatherBall = weatherCell.findViewById(R.id.ball_image);
                highlights = itemView.findViewById(R.id.fixture_highlights);

                scoreContainer = itemView.findViewById(R.id.row_score_container);
                leftScore = itemView.findViewById(R.id.home_team_score);
                rightScore = itemView.findViewById(R.id.away_team_score);
                group = itemView.findViewById(R.id.row_group);
                aggregateScore = itemView.findViewById(R.id.row_aggregate_score);
                abnormalGameState = itemView.findViewById(R.id.row_abnormal_state_text);
                penaltyScore = itemView.findViewById(R.id.row_penalty_score);

                time = itemView.findViewById(R.id.fixture_row_time);
                gameStateText = itemView.findViewById(R.id.fixture_row_gamestate);
                liveButton = itemView.findViewById(R.id.live_button);
                liveIndicator = itemView.findViewById(R.id.live_indicator);
                liveText = itemView.findViewById(R.id.schedule_live_text);

            } else if (Config.isAFLApp()) {
                // Used for both score and bye rows in this mode, since both inflate
                // card_view_fixture.
                byeView = itemView.findViewById(R.id.fixture_bye);
                nonByeView = itemView.findViewById(R.id.fixture_non_bye_frame);
                roundDateBar = itemView.findViewById(R.id.fixture_round_date_bar);
                centerTwoLineView = itemView.findViewById(R.id.fixture_center_two_line_frame);
                completeIndicator = itemView.findViewById(R.id.fixture_complete_indicator);
                ticketsButton = itemView.findViewById(R.id.fixture_tickets_button);

                leftScore = itemView.findViewById(R.id.fixture_left_score_total);
                rightScore = itemView.findViewById(R.id.fixture_right_score_total);
                leftBehindsGoals = itemView.findViewById(R.id.fixture_left_score_goals_behinds);
                rightBehindsGoals = itemView.findViewById(R.id.fixture_right_score_goals_behinds);
                firstLine = itemView.findViewById(R.id.fixture_center_line_1);
                secondLine = itemView.findViewById(R.id.fixture_center_line_2);
                boldLine = itemView.findViewById(R.id.fixture_bold_center_text);
                roundTextView = itemView.findViewById(R.id.fixture_round);
                dateTextView = itemView.findViewById(R.id.fixture_date);
                leftLadder = itemView.findViewById(R.id.fixture_left_ladder_position);
                rightLadder = itemView.findViewById(R.id.fixture_right_ladder_position);
                leftScoreFrame = itemView.findViewById(R.id.fixture_left_score_frame);
                rightScoreFrame = itemView.findViewById(R.id.fixture_right_score_frame);
                leftLogo = itemView.findViewById(R.id.fixture_left_logo);
                rightLogo = itemView.findViewById(R.id.fixture_right_logo);

            } else if(viewType == TYPE_BYE) {

                // The schedule bye layout contributes only the week name.
                weekName = itemView.findViewById(R.id.schedule_item_week);

            } else {

                // Default card: these ids belong to card_view_score.
                leftTeamName = (TextView)view.findViewById(R.id.schedule_item_left_team);
                rightTeamName = (TextView)view.findViewById(R.id.schedule_item_right_team);

                date = (TextView)view.findViewById(R.id.schedule_item_left_time);
                time = (TextView)view.findViewById(R.id.schedule_item_right_time);

                leftTeamScore = (TextView)view.findViewById(R.id.schedule_item_left_team_score);
                rightTeamScore = (TextView)view.findViewById(R.id.schedule_item_right_team_score);
                leftRecord = (TextView)view.findViewById(R.id.schedule_item_left_team_record);
                rightRecord = (TextView)view.findViewById(R.id.schedule_item_right_team_record);
                leftTV =  (TextView)view.findViewById(R.id.schedule_item_left_tv);

                logoLeft = (ImageView) view.findViewById(R.id.schedule_item_logo_left);
                logoRight = (ImageView) view.findViewById(R.id.schedule_item_logo_right);

                // The default bind fills this from the round text.
                weekName = (FontTextView)itemView.findViewById(R.id.game_week_name);

                watchButton =  view.findViewById(R.id.watch_button);
                watchButtonLabel =  view.findViewById(R.id.watch_button_label);
                watchButtonLogo =  view.findViewById(R.id.watch_button_logo);

                // The item button reuses the ticketsButton field with its own text and icon views.
                ticketsButton = view.findViewById(R.id.tickets_button);
                ticketsButtonText = view.findViewById(R.id.tickets_button_text);
                ticketsButtonIcon = view.findViewById(R.id.button_item_box_icon);

                // The sponsor image may be absent from the layout, and onBindViewHolder checks it
                // for null.
                sponsorImage = (AnalyticsReportingImageView)view.findViewById(R.id.schedule_item_sponsor_image);
            }
        }
    }

    /**
     * Wraps an ad as an inline ad row. isInlineAd is true, the ad accessors and getDoubleClickId
     * read the wrapped ad, and every game or header accessor returns an empty, null or false
     * value. Its id is "", so in setGames all ad rows share one index key.
     */
    public static class AdItem implements Item{
        private AdsData.Ad ad;
        public AdItem(AdsData.Ad ad){
            this.ad = ad;
        }

        /**
         * True for every instance, which makes getItemViewType return TYPE_INLINE_ADS before any
         * other test.
         */
        public boolean isInlineAd() {
            return true;
        }

        @Override
        public String getAdImageUrl() {
            return ad.image_url;
        }

        @Override
        public String getAdUrl() {
            return ad.clickthrough_url;
        }

        @Override
        public String getAdTitle() {
            return ad.title;
        }

        @Override
        public String getAdId() {
            return ad.id;
        }

        /**
         * Used as the AdView ad unit id by the banner branch of onBindViewHolder, and only while
         * that holder has none yet.
         */
        public String getDoubleClickId(){
            return ad.doubleclick_id;
        }

        /**
         * Returns the wrapped ad itself.
         */
        public Object getObject() {return ad;}


        @Override
        public boolean hasTicketsLink() {
            return false;
        }

        @Override
        public String getTicketsLabel() {
            return "";
        }

        @Override
        public String getTicketsUrl() {
            return "";
        }

        @Override
        public String getClock() {
            return "";
        }

        @Override
        public boolean hasButtons() {
            return false;
        }

        @Override
        public String getButtonIcon() {
            return "";
        }

        @Override
        public String getButtonUrl() {
            return "";
        }

        @Override
        public String getButtonLabel() {
            return "";
        }

        /**
         * A null media list means no watch button, although ad rows never reach that path.
         */
        @Override
        public ArrayList<MediaItem> getMediaItems() {
            return null;
        }

        @Override
        public String getHomeTricode() {
            return "";
        }

        @Override
        public String getAwayTricode() {
            return "";
        }

        @Override
        public String getHomeScore() {
            return "";
        }

        @Override
        public String getAwayScore() {
            return "";
        }

        @Override
        public String getHomeScoreDetail() {
            return null;
        }

        @Override
        public String getAwayScoreDetail() {
            return null;
        }

        @Override
        public boolean isCurrentGame() {
            return false;
        }

        @Override
        public boolean isGamePreview() {
            return false;
        }

        @Override
        public boolean isGameFinal() {
            return false;
        }


        @Override
        public String getHomeTeamRecord() {
            return "";
        }

        @Override
        public String getAwayTeamRecord() {
            return "";
        }

        @Override
        public String getHomeLadderPosition() {
            return null;
        }

        @Override
        public String getAwayLadderPosition() {
            return null;
        }

        @Override
        public String getGameState() {
            return "";
        }

        @Override
        public String getHomeTeamName() {
            return "";
        }

        @Override
        public String getAwayTeamName() {
            return "";
        }

        @Override
        public String getGameTime() {
            return "";
        }

        @Override
        public String getGameTime24H() {
            return "";
        }

        @Override
        public String getGameDate() {
            return "";
        }

        @Override
        public String getRoundText() {
            return null;
        }

        @Override
        public String getResult() {
            return null;
        }

        @Override
        public String getVenue() {
            return null;
        }

        @Override
        public String getVenueCity() {
            return null;
        }

        @Override
        public boolean isBye() {
            return false;
        }

        @Override
        public String getTVInfo() {
            return "";
        }

        /**
         * Shared by every ad row, so the setGames index keeps only the last ad's position under
         * "".
         */
        @Override
        public String getId() {
            return "";
        }

        @Override
        public String getButtonTitle() {
            return "";
        }

        /**
         * Sponsors are not stored, so getSponsor stays null even after addSponsorsToGames or the
         * bind lookup offers one.
         */
        @Override
        public void setSponsor(AdsData.GameSponsor gameSponsor) {

        }

        @Override
        public AdsData.GameSponsor getSponsor() {
            return null;
        }

        @Override
        public boolean isHeaderItem() {
            return false;
        }

        @Override
        public String getHeaderDate() {
            return "";
        }

        @Override
        public String getHeaderDay() {
            return "";
        }

        @Override
        public String getHeaderMonth() {
            return "";
        }

        @Override
        public String getHeaderYear() {
            return "";
        }

        @Override
        public boolean getAbnormalGameState() {
            return false;
        }

        @Override
        public String getHomeAggregateScore() {
            return "";
        }

        @Override
        public String getAwayAggregateScore() {
            return "";
        }

        @Override
        public String getHomePenaltyScore() {
            return "";
        }

        @Override
        public String getAwayPenaltyScore() {
            return "";
        }

        @Override
        public String getAwayAggregateText() {
            return "";
        }

        @Override
        public String getHomeAggregateText() {
            return "";
        }

        @Override
        public String getAlertText() {
            return "";
        }

        @Override
        public String getCompetitionName() {
            return "";
        }

        @Override
        public String getAwayId() {
            return "";
        }

        @Override
        public String getHomeId() {
            return "";
        }

        @Override
        public String getHomeLogoId() {
            return "";
        }

        @Override
        public String getAwayLogoId() {
            return "";
        }

        @Override
        public String getBallImageUrl() {
            return null;
        }

        @Override
        public String getHistoricTempString() {
            return null;
        }

        @Override
        public String getForecastTempString() {
            return null;
        }

        @Override
        public boolean isDisableMatchcentre() {
            return false;
        }
    }
    /**
     * Date header row holding four preformatted strings. isHeaderItem is true, and game accessors
     * return neutral values. The ad accessors read through the public ad field, which the
     * constructor leaves unset. The public sponsor field is not read by getSponsor, which returns
     * null.
     */
    public static class HeaderItem implements Item{

        public AdsData.Ad ad;
        public AdsData.GameSponsor sponsor;
        private String headerDay, headerDate, headerMonth, headerYear;

        /**
         * Each argument is shown unchanged in the matching header view.
         */
        public HeaderItem(String headerDay, String headerDate, String headerMonth, String headerYear) {
            this.headerDay = headerDay;
            this.headerDate = headerDate;
            this.headerMonth = headerMonth;
            this.headerYear = headerYear;
        }

        public boolean isInlineAd() {
            return false;
        }

        @Override
        public String getAdImageUrl() {
            return ad.image_url;
        }

        @Override
        public String getAdUrl() {
            return ad.clickthrough_url;
        }

        @Override
        public String getAdTitle() {
            return ad.title;
        }

        @Override
        public String getAdId() {
            return ad.id;
        }

        public String getDoubleClickId(){
            return ad.doubleclick_id;
        }

        public Object getObject() {return ad;}

        @Override
        public String getId() {
            return "";
        }

        @Override
        public boolean hasTicketsLink() {
            return false;
        }

        @Override
        public String getTicketsLabel() {
            return "";
        }

        @Override
        public String getTicketsUrl() {
            return "";
        }

        @Override
        public boolean hasButtons() {
            return false;
        }

        /**
         * Unlike AdItem, these button accessors return null. hasButtons is false, so no bind path
         * reads them.
         */
        @Override
        public String getButtonIcon() {
            return null;
        }

        @Override
        public String getButtonUrl() {
            return null;
        }

        @Override
        public String getButtonLabel() {
            return null;
        }

        @Override
        public ArrayList<MediaItem> getMediaItems() {
            return null;
        }

        @Override
        public String getHomeTricode() {
            return "";
        }

        @Override
        public String getAwayTricode() {
            return "";
        }

        @Override
        public String getHomeScore() {
            return "";
        }

        @Override
        public String getAwayScore() {
            return "";
        }

        @Override
        public String getHomeScoreDetail() {
            return null;
        }

        @Override
        public String getAwayScoreDetail() {
            return null;
        }

        @Override
        public boolean isCurrentGame() {
            return false;
        }

        @Override
        public boolean isGamePreview() {
            return false;
        }

        @Override
        public boolean isGameFinal() {
            return false;
        }


        @Override
        public String getHomeTeamRecord() {
            return "";
        }

        @Override
        public String getAwayTeamRecord() {
            return "";
        }

        @Override
        public String getHomeLadderPosition() {
            return null;
        }

        @Override
        public String getAwayLadderPosition() {
            return null;
        }

        @Override
        public String getGameState() {
            return "";
        }

        @Override
        public String getHomeTeamName() {
            return "";
        }

        @Override
        public String getAwayTeamName() {
            return "";
        }

        @Override
        public String getGameTime() {
            return "";
        }

        @Override
        public String getGameTime24H() {
            return "";
        }

        @Override
        public String getGameDate() {
            return "";
        }

        @Override
        public String getRoundText() {
            return null;
        }

        @Override
        public String getResult() {
            return null;
        }

        @Override
        public String getVenue() {
            return null;
        }

        @Override
        public String getVenueCity() {
            return null;
        }

        @Override
        public boolean isBye() {
            return false;
        }

        @Override
        public String getTVInfo() {
            return "";
        }

        @Override
        public String getButtonTitle() {
            return "";
        }

        @Override
        public void setSponsor(AdsData.GameSponsor gameSponsor) {

        }

        @Override
        public AdsData.GameSponsor getSponsor() {
            return null;
        }

        /**
         * True for every instance; getItemViewType still checks isInlineAd and isBye first, and
         * both are false here.
         */
        @Override
        public boolean isHeaderItem() {
            return true;
        }

        @Override
        public String getHeaderDate() {
            return headerDate;
        }

        @Override
        public String getHeaderDay() {
            return headerDay;
        }

        @Override
        public String getHeaderMonth() {
            return headerMonth;
        }

        @Override
        public String getHeaderYear() {
            return headerYear;
        }

        @Override
        public boolean getAbnormalGameState() {
            return false;
        }

        @Override
        public String getHomeAggregateScore() {
            return "";
        }

        @Override
        public String getAwayAggregateScore() {
            return "";
        }

        @Override
        public String getHomePenaltyScore() {
            return "";
        }

        @Override
        public String getAwayPenaltyScore() {
            return "";
        }

        @Override
        public String getAwayAggregateText() {
            return "";
        }

        @Override
        public String getHomeAggregateText() {
            return "";
        }

        @Override
        public String getAlertText() {
            return "";
        }

        @Override
        public String getCompetitionName() {
            return "";
        }

        @Override
        public String getAwayId() {
            return "";
        }

        @Override
        public String getHomeId() {
            return "";
        }

        @Override
        public String getHomeLogoId() {
            return "";
        }

        @Override
        public String getAwayLogoId() {
            return "";
        }

        @Override
        public String getClock() {
            return "";
        }

        @Override
        public String getBallImageUrl() {
            return null;
        }

        @Override
        public String getHistoricTempString() {
            return null;
        }

        @Override
        public String getForecastTempString() {
            return null;
        }

        @Override
        public boolean isDisableMatchcentre() {
            return false;
        }
    }

    /**
     * Adapts a ScheduleGame described from one tracked team's side. game.home says whether that
     * team plays at home, and each home or away accessor picks team or opponent fields
     * accordingly. The game type chooses current, scheduled, final or bye, and the sponsor is
     * stored on this wrapper. Extra-score, alert, logo id, weather and team id accessors return
     * neutral values.
     */
    public static class GameItem implements Item{

        private ScheduleGame game;
        /**
         * Set through setSponsor by addSponsorsToGames or by the default bind lookup; it starts
         * null.
         */
        private AdsData.GameSponsor sponsor;
        public GameItem(ScheduleGame game){
            this.game = game;
        }

        public boolean isInlineAd() {
            return false;
        }

        @Override
        public String getAdImageUrl() {
            return null;
        }

        @Override
        public String getAdUrl() {
            return null;
        }

        @Override
        public String getAdTitle() {
            return null;
        }

        @Override
        public String getAdId() {
            return null;
        }

        /**
         * The wrapped ScheduleGame, which the default card uses as the watch button tag.
         */
        public Object getObject() {return game;}

        /**
         * Key for the setGames index and for the sponsor map lookup.
         */
        @Override
        public String getId() {
            return game.id;
        }

        @Override
        public boolean hasTicketsLink() {
            return game.has_tickets_link;
        }

        @Override
        public String getTicketsLabel() {
            return game.tickets_label;
        }

        @Override
        public String getTicketsUrl() {
            return game.tickets_url;
        }

        /**
         * A non-null itemButton makes the row use the item button. getButtonIcon, getButtonUrl,
         * getButtonLabel and getButtonTitle read that button directly.
         */
        @Override
        public boolean hasButtons() {
            return game.itemButton != null;
        }

        @Override
        public String getButtonIcon() {
            return game.itemButton.ImageURL;
        }

        @Override
        public String getButtonUrl() {
            return game.itemButton.ycUrl.toStringUrl();
        }

        @Override
        public String getButtonLabel() {
            return game.itemButton.title;
        }

        @Override
        public ArrayList<MediaItem> getMediaItems() {
            return game.mediaList;
        }

        /**
         * With home true the tracked team is at home: team tricode "AAA" and opponent "BBB" give
         * home "AAA" and away "BBB". With home false the two are swapped.
         */
        @Override
        public String getHomeTricode() {
            return game.home ? game.team.triCode : game.opponentTriCode;
        }

        /**
         * The away side falls back to "" when team is null.
         */
        @Override
        public String getAwayTricode() {
            return game.home ? game.opponentTriCode : game.team != null ? game.team.triCode : "";
        }

        @Override
        public String getHomeScore() {
            return game.homeScore;
        }

        @Override
        public String getAwayScore() {
            return game.awayScore;
        }

        @Override
        public String getHomeScoreDetail() {
            return game.homeScoreDetail;
        }

        @Override
        public String getAwayScoreDetail() {
            return game.awayScoreDetail;
        }

        /**
         * Each state flag compares game.type with one ScheduleGame.Type value, so at most one of
         * current, scheduled, final and bye is true.
         */
        @Override
        public boolean isCurrentGame() {
            return game.type == ScheduleGame.Type.CURRENT;
        }

        @Override
        public boolean isGamePreview() {
            return game.type == ScheduleGame.Type.SCHEDULED;
        }

        @Override
        public boolean isGameFinal() {
            return game.type == ScheduleGame.Type.FINAL;
        }


        /**
         * Records follow the same home flag as the tricodes: home true gives the team's record at
         * home and the opponent's away.
         */
        @Override
        public String getHomeTeamRecord() {
            return game.home ? game.team.record : game.opponentRecord;
        }

        @Override
        public String getAwayTeamRecord() {
            return game.home ? game.opponentRecord : game.team.record;
        }

        @Override
        public String getHomeLadderPosition() {
            // The tracked team's ladder position when it is home, otherwise the opponent's.
            return game.home ? game.team.ladder : game.opponentLadderPosition;
        }

        /**
         * The mirror of the home ladder accessor above.
         */
        @Override
        public String getAwayLadderPosition() {
            return game.home ? game.opponentLadderPosition : game.team.ladder;
        }

        @Override
        public String getGameState() {
            return game.gameStateString;
        }

        @Override
        public String getHomeTeamName() {
            return game.home ? game.team.name : game.opponent;
        }

        /**
         * The away name falls back to "" when team is null, like the away tricode.
         */
        @Override
        public String getAwayTeamName() {
            return game.home ? game.opponent : game.team != null ? game.team.name : "";
        }

        @Override
        public String getGameTime() {
            return game.time_formatted;
        }

        @Override
        public String getGameTime24H() {
            return game.time_formatted_24h;
        }

        @Override
        public String getGameDate() {
            return game.date_formatted;
        }

        @Override
        public String getRoundText() {
            return game.round;
        }

        @Override
        public String getResult() {
            return game.result;
        }

        @Override
        public String getVenue() {
            return game.venue;
        }

        @Override
        public String getVenueCity() {
            return game.venueCity;
        }

        /**
         * The BYE type makes this row a bye in getItemViewType, since a GameItem is never an ad.
         */
        @Override
        public boolean isBye() {
            return game.type == ScheduleGame.Type.BYE;
        }

        @Override
        public String getTVInfo() {
            return game.tv;
        }

        /**
         * Reads the item button's title, the same field getButtonLabel reads.
         */
        @Override
        public String getButtonTitle() {
            return game.itemButton.title;
        }

        @Override
        public void setSponsor(AdsData.GameSponsor gameSponsor) {
            this.sponsor = gameSponsor;
        }

        @Override
        public AdsData.GameSponsor getSponsor() {
            return sponsor;
        }

        @Override
        public boolean isHeaderItem() {
            return false;
        }

        @Override
        public String getHeaderDate() {
            return "";
        }

        @Override
        public String getHeaderDay() {
            return "";
        }

        @Override
        public String getHeaderMonth() {
            return "";
        }

        @Override
        public String getHeaderYear() {
            return "";
        }

        /**
         * Always false, so schedule games never show the abnormal-state view in the LFP path.
         */
        @Override
        public boolean getAbnormalGameState() {
            return false;
        }

        @Override
        public String getHomeAggregateScore() {
            return "";
        }

        @Override
        public String getAwayAggregateScore() {
            return "";
        }

        @Override
        public String getHomePenaltyScore() {
            return "";
        }

        @Override
        public String getAwayPenaltyScore() {
            return "";
        }

        @Override
        public String getAwayAggregateText() {
            return "";
        }

        @Override
        public String getHomeAggregateText() {
            return "";
        }

        /**
         * Empty, so an LFP click on a schedule game never shows the alert dialog.
         */
        @Override
        public String getAlertText() {
            return "";
        }

        @Override
        public String getClock() {
            return "";
        }

        @Override
        public String getCompetitionName() {
            return "";
        }

        @Override
        public String getAwayId() {
            return "";
        }

        @Override
        public String getHomeId() {
            return "";
        }

        @Override
        public String getHomeLogoId() {
            return "";
        }

        @Override
        public String getAwayLogoId() {
            return "";
        }

        @Override
        public String getBallImageUrl() {
            return null;
        }

        @Override
        public String getHistoricTempString() {
            return null;
        }

        @Override
        public String getForecastTempString() {
            return null;
        }

        @Override
        public boolean isDisableMatchcentre() {
            return false;
        }
    }

    /**
     * Shows a cancelable dialog with the alert text and an OK button that only closes it. It is
     * built on the adapter's context, which must therefore be able to host a dialog.
     */
    private void matchAlertPopUp(String alertText){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alert = builder.setMessage(alertText).setCancelable(true).setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }).create();
        // Shown right away; nothing keeps a reference to it, so it lasts until the user dismisses
        // it.
        alert.show();
    }

}
