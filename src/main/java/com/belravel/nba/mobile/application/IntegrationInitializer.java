/*
 * Sets up YouTube playback in media lists, turns on several static UI flags and registers feature
 * resolvers with the shared URL resolver. init first calls initYoutubePlayer, which needs the
 * activity's Application to read a string and drawables. initYoutubePlayer registers a view holder
 * creator under a custom view type, then a callback that maps media items to that type. All
 * effects land in static fields or singletons, so they outlast the activity passed in.
 */
package com.belravel.nba.mobile.application;

import android.app.Activity;
import android.app.Application;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.ui.menu.side.ExpandableNavigationMenu;
import com.belravel.common.android.ui.recycler.CustomViewTypeInjector;
import com.belravel.lfp.resolvers.LFPLeagueFixtureResolver;
import com.belravel.lfp.resolvers.LFPLeagueMediaResolver;
import com.belravel.lfp.resolvers.LFPLeagueMyTeamSelectorResolver;
import com.belravel.lfp.resolvers.LFPLeaguePlayerResolver;
import com.belravel.lfp.resolvers.LFPLeaguePredictionsResolver;
import com.belravel.lfp.resolvers.LFPLeagueSettingsResolver;
import com.belravel.lfp.resolvers.LFPSubscriptionCenterResolver;
import com.belravel.lfp.resolvers.TermsAndConditionsResolver;
import com.belravel.lfp.resolvers.LFPLeagueSocialMediaResolver;
import com.belravel.lfp.resolvers.LFPLeagueTeamResolver;
import com.belravel.lfp.resolvers.LFPLeagueTeamsListResolver;
import com.belravel.nba.mobile.home.recycler.MediaItemViewFactory;
import com.belravel.nba.mobile.media.MediaIconFactory;
import com.belravel.nba.mobile.resolver.LaLigaCornerResolver;
import com.belravel.nba.mobile.statistics.team.StandingsTableAdapter;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.youtube.YoutubeViewHolderCreator;

import es.zenvivex.gi.main.R;

/**
 * Configurations for LaLiga
 *
 */
public class IntegrationInitializer
{
    /**
     * Used both as the key for the YouTube view holder creator and as the value the type callback
     * returns. Because both uses read this one constant, they always agree.
     */
    private static final int YOUTUBE_VIEW_TYPE = 1000;

    /**
     * The static flags and resolver registrations below apply to every later user of those
     * classes, not just this activity.
     */
    public void init(Activity activity)
    {
        initYoutubePlayer(activity.getApplication());
        ExpandableNavigationMenu.enableBottomNavBar = true;
        LogoFactory.multiLeagueInit();
        StandingsTableAdapter.usePrimaryTableTextColor = true;
        StandingsTableAdapter.useStandingsDivison = true;
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPLeagueFixtureResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPLeagueTeamsListResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPLeagueMyTeamSelectorResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPLeagueMediaResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPLeagueSocialMediaResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPLeaguePlayerResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPLeagueTeamResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPLeagueSettingsResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPSubscriptionCenterResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new TermsAndConditionsResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LFPLeaguePredictionsResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new LaLigaCornerResolver());
    }

    /**
     * Creates the generic video bitmap first, so list items have a default icon while their own
     * images load. Then it wires YouTube items to a dedicated view holder.
     */
    private void initYoutubePlayer(final Application application)
    {
        // Init with default images before loading bitmaps.
        MediaIconFactory.getGenericBitmap(application, MediaItem.Type.VIDEO);

        // Inject a view holder creator for the youtube view type.
        YoutubeViewHolderCreator youtubeViewHolderCreator =
            new YoutubeViewHolderCreator(YOUTUBE_VIEW_TYPE, application.getString(R.string.youtube_api_key),
                application.getResources().getDrawable(R.drawable.cardthumb_default),
                application.getResources().getDrawable(R.drawable.item_overlay_video));

        // The creator is registered before the type callback, so by the time the callback can
        // return 1000, a creator is already stored under that key.
        MediaItemViewFactory.getInstance().putCustomViewHolderCreator(YOUTUBE_VIEW_TYPE, youtubeViewHolderCreator);

        // Inject a call back to pass youtube view type to MediaItemViewFactory.
        MediaItemViewFactory.getInstance().registerCustomViewType(new CustomViewTypeInjector<MediaItem>()
        {
            @Override
            public int getViewType(MediaItem mediaItem)
            {
                // Only items whose video_type is YOUTUBE get 1000. Every other item, including
                // non-video items, gets -1. mediaItem must not be null, since its field is read
                // directly.
                if (mediaItem.video_type == MediaItem.VideoType.YOUTUBE)
                    return YOUTUBE_VIEW_TYPE;
                else
                    return -1;
            }
        });
    }
}
