/*
 * Shows a player's profile: a bio card with headshot, bio rows and social icons, a media grid, and
 * recent-game stats tables. The tab type picks which of these are visible: "PLAYER" or
 * "PLAYER_STATS". Arguments come from one of two factories and are read in onCreate. ButterKnife
 * binds the views in onCreateView, then onActivityCreated runs onDataAvailable with the stored
 * data. The tracking methods post screen-view events to named RxBus instances, choosing the screen
 * name by tab.
 */
package com.belravel.lfp.match_center.fragments;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.ImageTransforms;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.data.LFPPlayerBioStatsData;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.match_center.adapters.LFPPlayerMediaAdapter;
import com.belravel.nba.mobile.statistics.StatsTable;
import com.belravel.nba.mobile.statistics.player.data.PlayerCard;
import com.belravel.nba.mobile.statistics.player.data.RecentGameStats;
import com.belravel.nba.mobile.statistics.team.StandingsStatsTable;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

public class LFPPlayerBioFragment extends YinzSupportFragment {
    /**
     * Bundle keys. RES_MAJOR_TAB holds the analytics major string derived from the tab by the data
     * factory.
     */
    public static String PLAYER_ID_KEY = "player id key";
    public static String PLAYER_DATA = "player data";
    public static String TAB_TYPE = "selected tab";
    public static String RES_MAJOR_TAB = "player bio or stats tab";

    /**
     * Empty when the arguments carry no PLAYER_ID_KEY.
     */
    String id;
    /**
     * Drives setUpUIForTabType and the field-based tracking methods. It is empty when absent, so
     * neither tab branch runs.
     */
    String tabType;
    /**
     * Comes from the PLAYER_DATA argument, or otherwise from a LFPPlayerBioStatsData built on an
     * empty Node.
     */
    LFPPlayerBioStatsData data;
    StandingsStatsTable mPlayerStatsTable;
    /**
     * Set in onAttach and used for colours, StatsTable construction and URL resolution.
     */
    Context mContext;
    List<MediaItem> mediaItemList;

    @BindView(R.id.lfp_player_media_list_header)
    TextView mediaListHeaderText;

    @BindView(R.id.lfp_player_bio_media_list)
    RecyclerView mediaRecyclerView;

    @BindView(R.id.lfp_player_stats_table)
    ViewGroup playerStatsTableViewGroup;

    @BindView(R.id.lfp_player_labels_container)
    LinearLayout playerLabelContainer;

    @BindView(R.id.lfp_player_label_header_name)
    TextView playerLabelName;

    @BindView(R.id.lfp_player_label_header_number)
    TextView playerLabelNumber;

    @BindView(R.id.lfp_player_label_header_table_name)
    TextView playerLabelTableName;

    @BindView(R.id.lfp_player_details_rootcard)
    CardView rootCard;

    @BindView(R.id.lfp_player_details_headshot)
    ImageView headShot;

    @BindView(R.id.lfp_player_details_shortname)
    TextView shortName;

    @BindView(R.id.lfp_player_details_separator)
    TextView separator ;

    @BindView(R.id.lfp_player_details_number)
    TextView number;

    @BindView(R.id.lfp_player_details_full_name)
    TextView fullName;

    @BindView(R.id.lfp_player_details_social_icon_container)
    LinearLayout socialIconsContainer;

    @BindView(R.id.lfp_player_details_other_info_container)
    LinearLayout otherInfoContainer;


    /**
     * Created only when the data has at least one media item.
     */
    LFPPlayerMediaAdapter adapter;

    /**
     * Holds the ButterKnife binding from onCreateView; onDestroyView releases it so the bound
     * views are not kept after the view goes.
     */
    private Unbinder unbinder;

    /**
     * Stores only the player id, so onCreate falls back to empty data and an empty tab type, and
     * no tab-specific visibility applies.
     */
    public static Fragment newInstance(String playerId) {

        Bundle args = new Bundle();
        args.putString(PLAYER_ID_KEY, playerId);

        Fragment fragment = new LFPPlayerBioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * tab must be non-null, since equals is called on it. "PLAYER" maps to "PLAYER_BIO", and any
     * other value, including "PLAYER_STATS", maps to "PLAYER_STAT".
     */
    public static Fragment newInstance(LFPPlayerBioStatsData data, String tab) {

        Bundle args = new Bundle();
        args.putSerializable(PLAYER_DATA, data);
        args.putString(TAB_TYPE, tab);

        args.putString(RES_MAJOR_TAB, tab.equals("PLAYER") ? "PLAYER_BIO" : "PLAYER_STAT");

        Fragment fragment = new LFPPlayerBioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lfp_player_bio;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_lfp_player_bio, container, false);
        // Binding must happen before onDataAvailable touches the @BindView fields.
        // onActivityCreated follows onCreateView in the fragment lifecycle.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(data != null) {
            onDataAvailable(data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both factories set arguments, and each key is checked before it is read.
        final Bundle args = getArguments();
        if (args.containsKey(PLAYER_ID_KEY)) {
            id = args.getString(PLAYER_ID_KEY);
        } else {
            id = "";
        }
        if (args.containsKey(PLAYER_DATA)) {
            data = (LFPPlayerBioStatsData)args.getSerializable(PLAYER_DATA);
        } else {
            data = new LFPPlayerBioStatsData(new Node());
        }

        if(args.containsKey(TAB_TYPE)) {
            tabType = args.getString(TAB_TYPE);
        } else {
            tabType = "";
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    protected void onDataAvailable(LFPPlayerBioStatsData data) {
        // Reset so the list stays empty when the data carries no media.
        mediaItemList = new ArrayList<>();
        // Visibility is set first and runs even when data is null.
        setUpUIForTabType();
        if(data != null) {

            if (data.player_card != null) {
                final PlayerCard card = data.player_card;
                shortName.setText(card.lastName);
                separator.setText(" | ");
                number.setText(card.number);
                fullName.setText(card.name);

                // The image loads only for a non-empty URL; otherwise headShot keeps what the
                // layout gives it. The Wolves app also crops it to a circle.
                if(card.image_url.length() > 0) {
                    if (Config.isWolvesApp()) {
                        Picasso.get().load(card.image_url).placeholder(R.drawable.playerphoto_default_lfp).transform(new ImageTransforms.CircleTransform()).into(headShot);
                    } else {
                        Picasso.get().load(card.image_url).placeholder(R.drawable.playerphoto_default_lfp).into(headShot);
                    }
                }

                if(card.bioValuesList.size() > 0) {
                    // Inflates one key/value row per bio value and appends it to
                    // otherInfoContainer.
                    for(PlayerCard.BioValue item : card.bioValuesList) {
                        final LinearLayout itemLayout = (LinearLayout)inflate.inflate(R.layout.lfp_player_card_bio_item,otherInfoContainer, false);
                        TextView infoKey = (TextView)itemLayout.findViewById(R.id.lfp_player_card_bio_name);
                        TextView infoValue = (TextView)itemLayout.findViewById(R.id.lfp_player_card_bio_value);
                        infoKey.setText(item.name);
                        infoValue.setText(item.value);
                        otherInfoContainer.addView(itemLayout);
                    }
                }

                if(data.socialButtonsList.size() > 0) {
                    for (final LFPPlayerBioStatsData.Button item : data.socialButtonsList) {
                        ImageView iconView = (ImageView) inflate.inflate(R.layout.lfp_social_icon_image_view, socialIconsContainer, false);
                        // The circle background is tinted with team_secondary before being set
                        // behind each icon.
                        final GradientDrawable colorBackground = (GradientDrawable) getResources().getDrawable(R.drawable.lfp_social_icon_color_circle);
                        colorBackground.setColor(ContextCompat.getColor(mContext,R.color.team_secondary));
                        iconView.setBackground(colorBackground);

                        // The web icon is the placeholder while the remote image loads.
                        if(item.imageURL.length() > 0) {
                            Picasso.get().load(item.imageURL).placeholder(R.drawable.icon_web).into(iconView);
                        }

                        // item is final, so each listener resolves its own button's URL. Only YC
                        // links are handed to YCUrlResolver; other URLs do nothing on click.
                        iconView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                YCUrl yurl = new YCUrl(item.clickThroughURL);
                                if(yurl.isYCLink()) {
                                    YCUrlResolver.get().resolveUrl(yurl, mContext);
                                }
                            }
                        });
                        socialIconsContainer.addView(iconView);
                    }
                }
            }

            mediaListHeaderText.setText("");
            if (data.mediaItems.size() > 0) {

                mediaItemList = data.mediaItems;
                // Two-column grid: positions 1 and 2 take one column each, and every other
                // position spans both. With five items, item 0 is full width, items 1 and 2 share
                // a row, and items 3 and 4 are each full width.
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);

                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        switch (position) {
                            case 1:
                            case 2:
                                return 1;
                            default:
                                return 2;
                        }
                    }
                });

                mediaRecyclerView.setLayoutManager(layoutManager);
                mediaRecyclerView.setItemAnimator(new DefaultItemAnimator());

                adapter = new LFPPlayerMediaAdapter(mediaItemList);

                mediaRecyclerView.setAdapter(adapter);

            }

            // Labels and stats tables are filled for any non-null data whatever the tab;
            // setUpUIForTabType hides them on the PLAYER tab.
            setUpLabels(data);
            setUpStatsTable(data);
        }
    }

    /**
     * The table name label takes the heading of the first recent-game entry and is left unchanged
     * when there are none.
     */
    private void setUpLabels(LFPPlayerBioStatsData data) {
        playerLabelName.setText(data.player_card.name);
        playerLabelNumber.setText(data.player_card.number);
        if (data.recent_game_stats.size() > 0) {
            playerLabelTableName.setText(data.recent_game_stats.get(0).heading);
        }
    }

    /**
     * Builds one StatsTable inside playerStatsTableViewGroup for each non-empty RecentGameStats,
     * filled from its first entry and its games, with a team_secondary header. Empty entries are
     * skipped.
     */
    private void  setUpStatsTable(LFPPlayerBioStatsData data) {
        for(RecentGameStats item : data.recent_game_stats) {
            if(item.size() > 0) {
                final StatsTable table = new StatsTable(mContext, playerStatsTableViewGroup);
                table.populateData(item.get(0),item.games);
                table.setColorsForTableHeader(ContextCompat.getColor(mContext,R.color.team_secondary));
            }
        }
    }

    /**
     * Only "PLAYER" and "PLAYER_STATS" change visibility; any other value leaves the layout's
     * defaults.
     */
    public void setUpUIForTabType() {
        if(tabType.equals("PLAYER")) {
            playerStatsTableViewGroup.setVisibility(View.GONE);
            playerLabelTableName.setVisibility(View.GONE);
            playerLabelNumber.setVisibility(View.GONE);
            playerLabelName.setVisibility(View.GONE);
            playerLabelContainer.setVisibility(View.GONE);
            rootCard.setVisibility(View.VISIBLE);
            mediaListHeaderText.setVisibility(View.VISIBLE);
            mediaRecyclerView.setVisibility(View.VISIBLE);
        } else if(tabType.equals("PLAYER_STATS")) {
            rootCard.setVisibility(View.GONE);
            mediaListHeaderText.setVisibility(View.GONE);
            mediaRecyclerView.setVisibility(View.GONE);
            playerLabelContainer.setVisibility(View.VISIBLE);
            playerStatsTableViewGroup.setVisibility(View.VISIBLE);
            playerLabelTableName.setVisibility(View.VISIBLE);
            playerLabelNumber.setVisibility(View.VISIBLE);
            playerLabelName.setVisibility(View.VISIBLE);
            // The wolves app keeps the player card visible on the stats tab
            if (Config.isWolvesApp()) {
                rootCard.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void trackScreenViewForAppCenter(Object additionalData) {
        // Reads the tab from the field and sends "Player-Profile_Bio" or "Player-Profile_Stats"
        // with the card's team and name. Null data, another tab, or an uninitialised manager posts
        // nothing.
        final LFPPlayerBioStatsData statsData = (LFPPlayerBioStatsData)additionalData;
        if (statsData != null) {
            if (tabType.equals("PLAYER")) {
                if (AppCenterTrackingManager.isIsInitialized()) {
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("Player-Profile_Bio", statsData.player_card.team, statsData.player_card.name));
                }
            } else if (tabType.equals("PLAYER_STATS")) {
                if (AppCenterTrackingManager.isIsInitialized()) {
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("Player-Profile_Stats", statsData.player_card.team, statsData.player_card.name));
                }
            }
        }
    }

    @Override
    public void trackScreenViewForFirebase(Object additionalData) {
        // Same choice as the App Center method, with "Player-Profile" added as the screen
        // category.
        final LFPPlayerBioStatsData statsData = (LFPPlayerBioStatsData) additionalData;
        if (statsData != null) {
            if (tabType.equals("PLAYER")) {
                if (FirebaseTrackingManager.isIsInitialized()) {
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("Player-Profile_Bio", statsData.player_card.team, statsData.player_card.name, "Player-Profile"));
                }
            } else if (tabType.equals("PLAYER_STATS")) {
                if (FirebaseTrackingManager.isIsInitialized()) {
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("Player-Profile_Stats", statsData.player_card.team, statsData.player_card.name, "Player-Profile"));
                }
            }
        }
    }
    /**
     * Overload that takes the tab explicitly instead of reading tabType, so a caller can track a
     * tab other than the current one. tab must be non-null.
     */
    public void trackScreenViewForAppCenter(LFPPlayerBioStatsData statsData, String tab) {
        if (statsData != null) {
            if (tab.equals("PLAYER")) {
                if (AppCenterTrackingManager.isIsInitialized()) {
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("Player-Profile_Bio", statsData.player_card.team, statsData.player_card.name));
                }
            } else if (tab.equals("PLAYER_STATS")) {
                if (AppCenterTrackingManager.isIsInitialized()) {
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("Player-Profile_Stats", statsData.player_card.team, statsData.player_card.name));
                }
            }
        }
    }
    /**
     * Firebase counterpart of the explicit-tab overload, with the same "Player-Profile" category.
     */
    public void trackScreenViewForFirebase(LFPPlayerBioStatsData statsData, String tab) {
        if (statsData != null) {
            if (tab.equals("PLAYER")) {
                if (FirebaseTrackingManager.isIsInitialized()) {
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("Player-Profile_Bio", statsData.player_card.team, statsData.player_card.name, "Player-Profile"));
                }
            } else if (tab.equals("PLAYER_STATS")) {
                if (FirebaseTrackingManager.isIsInitialized()) {
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("Player-Profile_Stats", statsData.player_card.team, statsData.player_card.name, "Player-Profile"));
                }
            }
        }
    }
    @Override
    public String getAnalyticsMajorString() {
        // Only the data factory stores RES_MAJOR_TAB. Fragments built from a player id fall back
        // to the default string resource.
        if (getArguments() != null && getArguments().containsKey(RES_MAJOR_TAB)) {
            return getArguments().getString(RES_MAJOR_TAB);
        }
        return getString(R.string.analytics_res_major_player_default_lfp);
    }

    @Override
    public String getAnalyticsMinorString() {
        // Reports the data's id when it is non-empty, otherwise an empty string.
        if (data != null && data.id.length() > 0) {
            return data.id;
        }
        return "";
    }

}
