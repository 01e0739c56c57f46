/*
 * Feeds a RecyclerView from a flat list of ScoresGame items. Each item is shown as one of three
 * row kinds: an inline ad, a date header, or a match row with team logos, names, odds, competition
 * and kickoff time. getItemViewType picks the kind from each item's own flags, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills it from the item at the same
 * position. An ad shows either a static image loaded with Picasso or a banner AdView, and taps on
 * ads and match rows open WebActivity or resolve an in-app link. updateList replaces the list
 * wholesale but does not notify the RecyclerView itself.
 */
package com.belravel.lfp.league.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.gamestats.scores.ScoresGame;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingInlineAdView;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;

public class LfpLeaguePredictionsAdapter extends RecyclerView.Adapter {
    /**
     * These values are returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; any value other than ad or header builds a match row.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_NORMAL = 2;
    public static final int TYPE_INLINE_AD = 3;

    /**
     * Used in the click handlers to start activities and to read resources and theme attributes
     * while binding.
     */
    private Context context;

    private ArrayList<ScoresGame> games;
    /**
     * Analytics major resource, passed to reporting ad views and sent with every inline ad click
     * event.
     */
    private String resourceMajor;
    /**
     * Read once from resources in the constructor and sent with each inline ad click event.
     */
    private String appId;

    /**
     * Keeps the caller's list by reference without notifying, so callers must call a notify method
     * afterwards; a null list makes getItemCount report zero.
     */
    public void updateList(ArrayList<ScoresGame> game) {
        games = game;
    }

    public LfpLeaguePredictionsAdapter(Context activity, String resourceMajor) {
        context = activity;
        games = new ArrayList<>();
        this.resourceMajor = resourceMajor;

        appId = activity.getResources().getString(R.string.app_id);
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder recycledViewHolder = null;
        if (viewType == TYPE_INLINE_AD) {
            View adElement = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_inline_ad, parent, false);
            recycledViewHolder = new AdViewHolder(adElement);
        } else if(viewType == TYPE_HEADER) {
            View headerElement = LayoutInflater.from(parent.getContext()).inflate(R.layout.lfp_league_schedule_header_row, parent, false);
            recycledViewHolder = new HeaderViewHolder(headerElement);
        } else {
            View baseElement = LayoutInflater.from(parent.getContext()).inflate(R.layout.predictions_row_item, parent, false);
            recycledViewHolder = new GameViewHolder(baseElement);
        }

        return recycledViewHolder;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // The item is fetched for every type, so the ad and header branches also read their data
        // from the same ScoresGame list.
        final ScoresGame game = games.get(position);
        if (type == TYPE_INLINE_AD) {
            final AdViewHolder adViewHolder = (AdViewHolder) holder;
            // A non-empty image URL wins over a banner: the image is shown and the AdView hidden;
            // isEmpty is called on getAdImageUrl, so it must not return null.
            if(!game.getAdImageUrl().isEmpty() && adViewHolder.adImage != null) {
                Picasso.get().load(game.getAdImageUrl()).into(adViewHolder.adImage);
                adViewHolder.adImage.setVisibility(View.VISIBLE);
                adViewHolder.adView.setVisibility(View.GONE);
                // Only reporting ad views receive the analytics major, the ad id and the position
                // as text, e.g. position 4 is stored as "4".
                if (adViewHolder.cardView instanceof AnalyticsReportingInlineAdView) {
                    ((AnalyticsReportingInlineAdView) adViewHolder.cardView).major = resourceMajor;
                    ((AnalyticsReportingInlineAdView) adViewHolder.cardView).typeMinor = game.getAdId();
                    ((AnalyticsReportingInlineAdView) adViewHolder.cardView).position = String.valueOf(position);
                }
            }

            else if (game.ad.doubleclick_id != null) {
                // With no image URL but a banner id, the static image slot is hidden so only the
                // banner shows.
                adViewHolder.adImage.setVisibility(View.GONE);

                if (adViewHolder.adView != null) {
                    adViewHolder.adView.setVisibility(View.VISIBLE);

                    // Size and unit id are set only while still unset, because an AdView accepts
                    // each just once; a recycled holder keeps the first unit id it got, even if a
                    // later item carries another.
                    if (adViewHolder.adView.getAdSize() == null) {
                        adViewHolder.adView.setAdSize(AdSize.BANNER);
                    }

                    if (adViewHolder.adView.getAdUnitId() == null) {
                        adViewHolder.adView.setAdUnitId(game.ad.doubleclick_id);
                    }
                    // The banner is removed before it is added again so that a rebind does not
                    // give the AdView two parents, which would throw.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                    ((LinearLayout) adViewHolder.cardView).removeView(adViewHolder.adView);
                    ((LinearLayout) adViewHolder.cardView).addView(adViewHolder.adView,
                        layoutParams);

                    // A fresh request is built on each bind, with one device registered as a test
                    // device.
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

                    // The listener is replaced on every bind and sets the holder's loaded flag
                    // once a banner arrives.
                    adViewHolder.adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            adViewHolder.alreadyLoadedDfpAdWhyWeHaveToTrackThisIDoNotKnow = true;
                        }
                    });

                    // A holder whose banner has already loaded skips loadAd, so scrolling back
                    // requests no new ad; the flag stays false until onAdLoaded, so a pending or
                    // failed load is tried again on the next bind.
                    if (!adViewHolder.alreadyLoadedDfpAdWhyWeHaveToTrackThisIDoNotKnow) {
                        adViewHolder.adView.loadAd(adRequest);
                    }
                }
            }

            // Set for every ad item, even when neither the image branch nor the banner branch ran.
            adViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    //noinspection ConstantConditions
                    AnalyticsManager.registerInlineClickEvent(resourceMajor, null, game.getAdId(), appId);

                    // Links starting with "http" open in WebActivity with the title and ad id for
                    // analytics; other URLs are resolved only when YCUrl recognises them as in-app
                    // links, and anything else is ignored. An empty or null URL does nothing
                    // beyond the click event logged above.
                    if (!TextUtils.isEmpty(game.getAdUrl())) {
                        if (game.getAdUrl().startsWith("http")) {
                            Intent intent = new Intent(context, WebActivity.class);
                            intent.putExtra("Web activity extra url", game.getAdUrl());
                            intent.putExtra("Web activity extra title", game.getAdTitle());
                            intent.putExtra("Web activity extra analytics major res", "AD_WEB");
                            intent.putExtra("Web activity extra analytics minor res", game.getAdId());

                            context.startActivity(intent);
                        }
                        else {
                            YCUrl ycUrl = new YCUrl(game.getAdUrl());
                            if (ycUrl.isYCLink()) {
                                YCUrlResolver.get().resolveUrl(ycUrl, context, URLResolver.LaunchType.PUSH_TOP);
                            }
                        }
                    }
                }
            });

        }
        else if (type == TYPE_HEADER) {
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            headerViewHolder.headerDay.setText(game.getHeaderDay());
            headerViewHolder.headerDate.setText(game.getHeaderDate());
            headerViewHolder.headerMonth.setText(game.getHeaderMonth());
            headerViewHolder.headerYear.setText(game.getHeaderYear());
        } else {
            final GameViewHolder gameHolder = (GameViewHolder)holder;

            // An empty or null logo id loads the default drawable directly; otherwise that
            // drawable is the placeholder while the dark-background logo loads. Both logos are
            // capped at 64dp and only ever scaled down.
            if(!TextUtils.isEmpty(game.home_team.logoId)){
                Picasso.get().load(LogoFactory.logoUrl(game.home_team.logoId, LogoFactory.BackgroundType.DARK)).resize(UiUtils.dpToPixels(64), UiUtils.dpToPixels(64)).onlyScaleDown().placeholder(R.drawable.icon_teamlogo_default).into(gameHolder.homeLogo);
            }else{
                Picasso.get().load(R.drawable.icon_teamlogo_default).resize(UiUtils.dpToPixels(64), UiUtils.dpToPixels(64)).onlyScaleDown().into(gameHolder.homeLogo);
            }

            if(!TextUtils.isEmpty(game.away_team.logoId)){
                Picasso.get().load(LogoFactory.logoUrl(game.away_team.logoId, LogoFactory.BackgroundType.DARK)).resize(UiUtils.dpToPixels(64), UiUtils.dpToPixels(64)).onlyScaleDown().placeholder(R.drawable.icon_teamlogo_default).into(gameHolder.awayLogo);
            }else{
                Picasso.get().load(R.drawable.icon_teamlogo_default).resize(UiUtils.dpToPixels(64), UiUtils.dpToPixels(64)).onlyScaleDown().into(gameHolder.awayLogo);
            }

            gameHolder.homeTeamName.setText(game.home_team.name);
            gameHolder.awayTeamName.setText(game.away_team.name);

            // The odds text is set as given, so betting must be non-null for every match row.
            gameHolder.homeOdds.setText(game.betting.home);
            gameHolder.awayOdds.setText(game.betting.away);
            gameHolder.drawOdds.setText(game.betting.draw);

            gameHolder.competitionName.setText(game.competition.name);
            gameHolder.gameTime.setText(game.time_formatted);
            // Resolves the theme's selectable-item background so the row shows press feedback; if
            // the attribute is missing, getResourceId returns 0, which clears the background.
            int[] attrs = new int[] { com.facebook.R.attr.selectableItemBackground };
            TypedArray typedArray = context.obtainStyledAttributes(attrs);
            int backgroundResource = typedArray.getResourceId(0, 0);

            gameHolder.container.setBackgroundResource(backgroundResource);

            // A tap on a match row opens the betting URL in WebActivity, tagged with the tickets
            // analytics major and the game id.
            gameHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("Web activity extra url", game.betting.url);
                    intent.putExtra("Web activity extra analytics major res", context.getResources().getString(R.string.analytics_res_major_tickets));
                    intent.putExtra("Web activity extra analytics minor res", game.game_id);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return games!=null?games.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // The ad flag is checked before the header flag, so an item marked as both is shown as an
        // ad.
        if (games.get(position).isInlineAd()) {
            return TYPE_INLINE_AD;
        } else if (games.get(position).isHeader) {
            return TYPE_HEADER;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Looks up the match row's views once per inflated layout so that binding does not repeat
     * findViewById calls.
     */
    class GameViewHolder extends RecyclerView.ViewHolder
    {
        ImageView awayLogo;
        ImageView homeLogo;

        TextView awayTeamName;
        TextView homeTeamName;
        TextView awayOdds;
        TextView homeOdds;
        TextView drawOdds;
        TextView competitionName;
        TextView gameTime;

        ViewGroup container;

        GameViewHolder(View view)
        {
            super(view);
            container = (ViewGroup)view.findViewById(R.id.row_container);
            competitionName = (TextView)view.findViewById(R.id.competition_name);
            gameTime = (TextView)view.findViewById(R.id.fixture_row_time);

            homeTeamName = (TextView)view.findViewById(R.id.home_team_name);
            awayTeamName = (TextView)view.findViewById(R.id.away_team_name);
            homeOdds = (TextView)view.findViewById(R.id.home_odds);
            awayOdds = (TextView)view.findViewById(R.id.away_odds);
            drawOdds = (TextView)view.findViewById(R.id.draw_odds);

            homeLogo = (ImageView)view.findViewById(R.id.home_team_icon);
            awayLogo = (ImageView)view.findViewById(R.id.away_team_icon);

        }
    }

    /**
     * Holds the four date parts of a header row, each filled from the matching ScoresGame getter.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        TextView headerDay;
        TextView headerDate;
        TextView headerMonth;
        TextView headerYear;

        HeaderViewHolder(View view)
        {
            super(view);
            headerDay = (TextView)view.findViewById(R.id.header_text_day);
            headerDate = (TextView)view.findViewById(R.id.header_text_date);
            headerMonth = (TextView)view.findViewById(R.id.header_text_month);
            headerYear = (TextView)view.findViewById(R.id.header_text_year);
        }
    }

    /**
     * Holds the ad card, the optional image from the layout, and a banner AdView created in code
     * that only enters the card when a banner item is bound.
     */
    class AdViewHolder extends RecyclerView.ViewHolder{

        View cardView;
        private AdView adView;
        /**
         * Set by the ad listener after a successful load and never reset, so each holder loads at
         * most one banner.
         */
        private boolean alreadyLoadedDfpAdWhyWeHaveToTrackThisIDoNotKnow = false;
        ImageView adImage;

        public AdViewHolder(View cardView){
            super(cardView);
            this.cardView = cardView;

            // The field is still null at this point, so each holder always gets its own AdView.
            if (adView == null) {
                adView = new AdView(cardView.getContext());
            }

            // Null if the layout lacks this id; the image branch checks for that before use.
            adImage = (ImageView) cardView.findViewById(R.id.ad_image);
        }

    }
}
