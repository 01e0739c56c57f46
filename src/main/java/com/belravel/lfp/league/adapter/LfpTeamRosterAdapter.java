/*
 * Shows one flat list of roster entries in a RecyclerView, where flags on each entry decide
 * whether it is drawn as a section heading, a footer, a footer text, an inline ad or a player row.
 * getItemViewType maps an entry to one of five type constants, onCreateViewHolder inflates the
 * matching layout and holder for that constant, and onBindViewHolder fills the holder from the
 * entry at the same position. Player rows show a circular photo and open the player screen when
 * tapped. Ad rows show either a static image or a banner ad, and taps go to a web screen or the
 * app's link resolver. All three methods read the same players list, which updateData replaces.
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
import com.belravel.common.android.util.ImageTransforms;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.lfp.league.activities.LfpLeaguePlayerActivity;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingInlineAdView;
import com.belravel.nba.mobile.roster.data.SortRosterData;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;

//team roster list: section headings, player rows, footers, footer texts and inline ads
public class LfpTeamRosterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<StatisticsPlayer> players;
    /**
     * Passed to the player screen as EXTRA_IS_FAV; the constructor with a team color sets it to
     * true and the other constructor sets it to false.
     */
    private boolean isFav = false;
    private SortRosterData squadData;
    private int color;
    /**
     * Analytics major value, copied onto inline ad views and sent with inline ad click events.
     */
    String resourceMajor;

    /**
     * View type constants; they must stay distinct, because getItemViewType returns them and both
     * onCreateViewHolder and onBindViewHolder switch on them.
     */
    private final int SECTION_HEADING_TYPE = 1;
    private final int PLAYER_DETAILS = 2;
    private final int SECTION_FOOTER_TYPE = 3;
    private final int INLINE_AD_TYPE = 4;
    private final int SECTION_FOOTER_TEXT = 5;
    /**
     * Read from resources once in each constructor and sent with every inline ad click event.
     */
    String appId;
    /**
     * Used when the roster belongs to a favorite team; it also keeps the team color.
     */
    public LfpTeamRosterAdapter(ArrayList<StatisticsPlayer> players, Context context, int teamColor, String resourceMajor) {
        this.context = context;
        this.isFav = true;
        this.color = teamColor;
        this.resourceMajor = resourceMajor;
        appId = context.getResources().getString(R.string.app_id);
        this.players = players;
    }
    
    /**
     * Non-favorite variant; color is not set here, so it keeps its default of 0.
     */
    public LfpTeamRosterAdapter(ArrayList<StatisticsPlayer> players, Context context, String resourceMajor){
        this.context = context;
        this.isFav = false;
        this.resourceMajor = resourceMajor;
        appId = context.getResources().getString(R.string.app_id);
        this.players = players;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        // Any type without its own case, including PLAYER_DETAILS, gets the player row layout.
        // Views are inflated with attachToRoot false because the RecyclerView attaches them
        // itself.
        switch (type) {
            case SECTION_FOOTER_TYPE:
                View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lfp_team_footer, parent, false);
                return new SectionFooterViewHolder(footerView);
            
            case SECTION_FOOTER_TEXT:
                View footerTxtView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lfp_team_roster_footer_comment, parent, false);
                return new SectionFooterTextViewHolder(footerTxtView);

            case SECTION_HEADING_TYPE:
                View sectionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lfp_team_roster_section_title, parent, false);
                return new SectionHeadingViewHolder(sectionView);
            case INLINE_AD_TYPE:
                View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_inline_ad, parent, false);
                return new AdViewHolder(adView);

            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lfp_team_roster_item, parent, false);
                return new PlayerRowViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every row type reads from this same entry; headings and footer texts take their text
        // from its heading field.
        final StatisticsPlayer player = players.get(position);

        switch (viewHolder.getItemViewType()) {
            case SECTION_HEADING_TYPE:
                if (viewHolder instanceof SectionHeadingViewHolder) {
                    ((SectionHeadingViewHolder) viewHolder).sectionTitle.setText(player.heading);
                }
                break;
                
            case SECTION_FOOTER_TEXT:
                SectionFooterTextViewHolder footerTxtViewHolder;
                if (viewHolder instanceof SectionFooterTextViewHolder) {
                    footerTxtViewHolder = (SectionFooterTextViewHolder) viewHolder;
                    footerTxtViewHolder.footerText.setText(player.heading);
                }
                break;
            // The plain footer has nothing to bind; its content comes entirely from the inflated
            // layout.
            case SECTION_FOOTER_TYPE:
                SectionFooterViewHolder footerViewHolder;
                if (viewHolder instanceof SectionFooterViewHolder) {
                    footerViewHolder = (SectionFooterViewHolder) viewHolder;
                }

                break;
            case PLAYER_DETAILS:

                PlayerRowViewHolder rowViewHolder;
                if (viewHolder instanceof PlayerRowViewHolder) {
                    rowViewHolder = (PlayerRowViewHolder) viewHolder;
                    rowViewHolder.playerNumber.setText(player.number);
                    rowViewHolder.playerName.setText(player.name);
                    // A non-empty URL is loaded with the default photo as placeholder, while an
                    // empty one loads that default drawable directly. Both paths fit the image to
                    // the view and crop it to a circle.
                    if (player.imageUrl.length() > 0) {
                        Picasso.get()
                                .load(player.imageUrl)
                                .fit()
                                .placeholder(R.drawable.playerphoto_default_lfp)
                                .transform(new ImageTransforms.CircleTransform())
                                .into(rowViewHolder.playerImage);
                    } else {
                        Picasso.get()
                                .load(R.drawable.playerphoto_default_lfp)
                                .fit()
                                .transform(new  ImageTransforms.CircleTransform())
                                .into(rowViewHolder.playerImage);
                    }
                    // The listener is cleared for entries without an id, because holders are
                    // recycled; otherwise a reused row would keep opening the player it showed
                    // before.
                    if (player.id.length() > 0) {
                        rowViewHolder.playerClickThru.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                if(!TextUtils.isEmpty(player.id)){
                                    Intent intent = new Intent(context, LfpLeaguePlayerActivity.class);
                                    intent.putExtra("player activity extra player id", player.id);
                                    intent.putExtra(LfpLeaguePlayerActivity.EXTRA_IS_FAV, isFav);
                                    context.startActivity(intent);
                                }
                            }
                        });
                    } else {
                        rowViewHolder.playerClickThru.setOnClickListener(null);
                    }
                    // Stripes follow the adapter position, which also counts headings, footers and
                    // ads. For example, positions 1 and 3 get row_background_1, and positions 2
                    // and 4 get row_background_2.
                    if(position%2==1){
                        rowViewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.row_background_1));
                    }else {
                        rowViewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.row_background_2));
                    }
                }
                break;
            case INLINE_AD_TYPE:

                // This cast without a check relies on getItemViewType returning INLINE_AD_TYPE
                // only for isInlineAd entries, and on onCreateViewHolder creating an AdViewHolder
                // for that type.
                final AdViewHolder adViewHolder = (AdViewHolder) viewHolder;

                // A static ad image takes priority over a banner id; when it is used, the banner
                // view is hidden.
                if (!player.ad.image_url.isEmpty() && adViewHolder.adImage != null) {

                    Picasso.get().load(player.ad.image_url)
                            .into(adViewHolder.adImage);

                    adViewHolder.adImage.setVisibility(View.VISIBLE);
                    adViewHolder.adView.setVisibility(View.GONE);
                    // Analytics fields are set only when the inflated root is an
                    // AnalyticsReportingInlineAdView; the position is stored as text, for example
                    // "7".
                    if (adViewHolder.cardView instanceof AnalyticsReportingInlineAdView) {
                        ((AnalyticsReportingInlineAdView) adViewHolder.cardView).major = resourceMajor;
                        ((AnalyticsReportingInlineAdView) adViewHolder.cardView).typeMinor = player.ad.id;
                        ((AnalyticsReportingInlineAdView) adViewHolder.cardView).position = String.valueOf(position);
                    }

                } else if (player.ad.doubleclick_id != null) {
                    // Banner path: the static image is hidden and the code-built AdView is shown
                    // inside the card.
                    adViewHolder.adImage.setVisibility(View.GONE);
                    //display the ad here
                    if (adViewHolder.adView != null) {
                        adViewHolder.adView.setVisibility(View.VISIBLE);

                        String unitId;
                        LinearLayout.LayoutParams adParams;

                        // Size and unit id are set only when they are still empty, because an
                        // AdView accepts its ad unit id just once. As a result, a recycled holder
                        // keeps the first unit id it received.
                        if (adViewHolder.adView.getAdSize() == null)
                            adViewHolder.adView.setAdSize(AdSize.BANNER);

                        unitId = player.ad.doubleclick_id;
                        if (adViewHolder.adView.getAdUnitId() == null) {
                            adViewHolder.adView.setAdUnitId(unitId);
                        }

                        // The banner is removed and then added back, so it appears exactly once in
                        // the card, as the last child filling the card. Removing a view that is
                        // not a child does nothing.
                        adParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                        ((LinearLayout) adViewHolder.cardView).removeView(adViewHolder.adView);
                        ((LinearLayout) adViewHolder.cardView).addView(adViewHolder.adView, adParams);

                        // The request registers one test device id and adds no other targeting.
                        AdRequest adRequest = new AdRequest.Builder()
                                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                                .build();

                        // The listener is replaced on each bind; it sets the holder's flag once a
                        // banner has loaded, so later binds of the same holder skip loadAd.
                        adViewHolder.adView.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                        adViewHolder.alreadyLoadedDfpAdWhyWeHaveToTrackThisIDoNotKnow = true;
                                    }
                                }
                        );
                        //load only once per holder
                        if (!adViewHolder.alreadyLoadedDfpAdWhyWeHaveToTrackThisIDoNotKnow)
                            adViewHolder.adView.loadAd(adRequest);
                    }
                }

                // Set on every ad row, whichever branch ran above. Each tap is logged before any
                // navigation happens.
                adViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        {
                            AnalyticsManager.registerInlineClickEvent(resourceMajor, null, player.ad.id, appId);
                            if (!TextUtils.isEmpty(player.ad.clickthrough_url)) {
                                // The "http" prefix also matches "https" links, which open in the
                                // web screen with the ad title and analytics extras. Other values
                                // open only if YCUrl reports them as app links; anything else is
                                // logged and ignored.
                                if (player.ad.clickthrough_url.startsWith("http")) {
                                    Intent webAct = new Intent(context, WebActivity.class);
                                    webAct.putExtra("Web activity extra url", player.ad.clickthrough_url);
                                    webAct.putExtra("Web activity extra title", player.ad.title);
                                    webAct.putExtra("Web activity extra analytics major res", "AD_WEB");
                                    webAct.putExtra("Web activity extra analytics minor res", player.ad.id);
                                    context.startActivity(webAct);
                                } else {
                                    YCUrl url = new YCUrl(player.ad.clickthrough_url);
                                    if (url.isYCLink()) {
                                        YCUrlResolver.get().resolveUrl(url, context, URLResolver.LaunchType.PUSH_TOP);
                                    }
                                }
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty roster rather than failing.
        return players != null ? players.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Flags are checked in this order, so an entry with several flags set takes the first
        // match. For example, an entry with both isInlineAd and isHeader set is drawn as an ad.
        if (players.get(position).isInlineAd)
            return INLINE_AD_TYPE;
        if (players.get(position).isHeader)
            return SECTION_HEADING_TYPE;
        if (players.get(position).isFooter)
            return SECTION_FOOTER_TYPE;
        if (players.get(position).isFooterText)
            return SECTION_FOOTER_TEXT;

        return PLAYER_DETAILS;
    }

    /**
     * The card is the inflated root itself; the AdView is built in code rather than found in the
     * layout, and is attached to the card during binding.
     */
    class AdViewHolder extends RecyclerView.ViewHolder {
        View cardView;
        ImageView adImage;
        /**
         * Set by the ad listener after a banner loads; once it is true, rebinding this holder does
         * not request another ad.
         */
        private boolean alreadyLoadedDfpAdWhyWeHaveToTrackThisIDoNotKnow = false;
        private AdView adView;

        public AdViewHolder(View itemView) {
            super(itemView);

            cardView = itemView;
            if (adView == null)
                adView = new AdView(itemView.getContext());
            adImage = itemView.findViewById(R.id.ad_image);
        }

    }

    /**
     * Only the reference is swapped; getItemCount, getItemViewType and binding read the new list
     * from then on.
     */
    public void updateData(ArrayList<StatisticsPlayer> data) {
        players = data;
    }

    /**
     * Only the title is looked up from the layout; divider is never assigned here.
     */
    class SectionHeadingViewHolder extends RecyclerView.ViewHolder {
        TextView sectionTitle;
        View divider;

        SectionHeadingViewHolder(View itemView) {
            super(itemView);
            sectionTitle = (TextView) itemView.findViewById(R.id.lfp_teams_list_section_title);
        }
    }


    /**
     * Holds the text view that shows a footer entry's heading.
     */
    class SectionFooterTextViewHolder extends RecyclerView.ViewHolder {
        TextView footerText;

        SectionFooterTextViewHolder(View itemView) {
            super(itemView);

            footerText = (TextView) itemView.findViewById(R.id.lfp_team_roster_footer_text);
        }
    }

    /**
     * Keeps a reference to the footer view, though binding sets nothing on it.
     */
    class SectionFooterViewHolder extends RecyclerView.ViewHolder {
        View footer;

        SectionFooterViewHolder(View itemView) {
            super(itemView);

            footer = itemView.findViewById(R.id.lfp_team_footer);
        }
    }

    /**
     * Holds the number, name and photo views, plus the clickable area that opens the player
     * screen.
     */
    class PlayerRowViewHolder extends RecyclerView.ViewHolder {
        TextView playerNumber;
        TextView playerName;
        LinearLayout playerClickThru;
        ImageView playerImage;

        PlayerRowViewHolder(View itemView) {
            super(itemView);
            // Gives each player row the theme's borderless selectable background, resolved through
            // the adapter's context. If the attribute is missing, the resource id is 0.
            TypedArray attributes = context.obtainStyledAttributes(new int[]{com.facebook.R.attr.selectableItemBackgroundBorderless});
            itemView.setBackgroundResource(attributes.getResourceId(0, 0));
            playerClickThru = (LinearLayout) itemView.findViewById(R.id.lfp_teams_list_player_clickthrough);
            playerImage = (ImageView) itemView.findViewById(R.id.lfp_teams_list_player_icon);
            playerNumber = (TextView) itemView.findViewById(R.id.lfp_teams_list_player_number);
            playerName = (TextView) itemView.findViewById(R.id.lfp_teams_list_player_name);
        }
    }
}
