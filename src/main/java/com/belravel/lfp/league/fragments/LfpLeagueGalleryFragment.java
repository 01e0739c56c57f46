/*
 * Shows a photo gallery as a four-column grid, mixes in one sponsor tile ad, and opens a slideshow
 * or the ad's link when a tile is tapped. The base RxLoadingFragment loads the PhotoData using the
 * path and id observables and hands it to onDataAvailable. The ad comes separately through
 * setAdData, from a parent fragment or host activity that implements AdProvider; it is registered
 * in onAttach. The ad can arrive before or after the data. Both paths mutate the same data list in
 * place, the click listener indexes into that list, and addedTileAds keeps the ad images from
 * being inserted twice.
 */
package com.belravel.lfp.league.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.home.fragment.AdConsumer;
import com.belravel.nba.mobile.home.fragment.AdProvider;
import com.belravel.nba.mobile.media.photos.PhotoThumbsActivity;
import com.belravel.nba.mobile.media.photos.adapter.PhotoThumbsAdapter;
import com.belravel.nba.mobile.media.photos.data.Photo;
import com.belravel.nba.mobile.media.photos.data.PhotoData;
import com.belravel.nba.mobile.media.photos.slideshow.PhotoSlideshowActivity;
import com.belravel.nba.mobile.media.photos.slideshow.SlideshowPhoto;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import rx.Observable;

public class LfpLeagueGalleryFragment extends RxLoadingFragment<PhotoData> implements AdConsumer {

    /**
     * Bundle keys shared by the newInstance factories and onCreate; the gallery id is stored under
     * a literal key instead.
     */
    public static String EXTRA_IS_FAV = "Photo gallery fragment is fav";
    public static String EXTRA_GALLERY_MAJOR = "Photo Gallery fragment analytics major";
    public static String BOX_SCORE_DATA = "BoxScoreData";

    private View footer;

    /**
     * The tapped view's layout position indexes straight into data, which includes any inserted ad
     * items because the adapter is given the same list. Ad tiles log analytics and then open the
     * clickthrough URL. An empty URL does nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = photoRecyclerView.getChildLayoutPosition(v);

            if (data.get(position) != null && data.get(position).isAd) {
                AnalyticsManager.registerGalleryTileAdClickEvent(getAnalyticsMajorString(), getAnalyticsMinorString(), data.get(position).id, null);
                // open the ad's clickthrough url
                if (!TextUtils.isEmpty(galleryTileAd.clickthrough_url)) {
                    // Matches both http and https; any other value is handed to the URL resolver
                    // only when YCUrl recognises it as one of its links, otherwise the tap is
                    // ignored.
                    if (galleryTileAd.clickthrough_url.startsWith("http")) {
                        Intent intent = new Intent(activity, WebActivity.class);
                        intent.putExtra("Web activity extra url", galleryTileAd.clickthrough_url);
                        activity.startActivity(intent);
                    } else {
                        YCUrl ycUrl = new YCUrl(galleryTileAd.clickthrough_url);
                        if (ycUrl.isYCLink()) {
                            YCUrlResolver.get().resolveUrl(ycUrl, activity, URLResolver.LaunchType.PUSH_TOP);
                        }
                    }
                }
            } else {
                // Builds the slideshow from real photos only, numbered from 1 and skipping ads, so
                // startIndex counts photos rather than grid cells. For example, in the grid [p0,
                // p1, ad, ad, p2], tapping p2 at position 4 gives three slides titled "1", "2",
                // "3" with startIndex 2.
                ArrayList<SlideshowPhoto> list = new ArrayList<>();
                int startIndex = 0;

                int nPhoto = 0;
                for (Photo p : data) {
                    if (!p.isAd) {
                        nPhoto++;
                        SlideshowPhoto photo = new SlideshowPhoto(p);
                        photo.setSlideShowTitle(String.valueOf(nPhoto));
                        list.add(photo);
                        // Ids are compared ignoring case; if several photos share the tapped id
                        // the last one sets startIndex, and if none match it stays 0.
                        if (data.get(position).id.equalsIgnoreCase(p.id)) {
                            startIndex = list.size() - 1;
                        }
                    }
                }

                Intent intent = new Intent(activity, PhotoSlideshowActivity.class);
                intent.putExtra("Photo slideshow activity extra photos", list);
                intent.putExtra("photo slideshow activity extra title", data.title);
                intent.putExtra("phto slidehow activity extra start index", startIndex);
                // The date falls back to an empty string, while player id and gallery id are only
                // added when non-null.
                intent.putExtra("photo slideshow activity extra date", date != null ? date : "");
                if (playerId != null) intent.putExtra("photo slideshow activity extra player id", playerId);
                if (galleryId != null) intent.putExtra("photo slideshow activity extra gallery id", galleryId);
                intent.putExtra("photo slideshow activity extra slideshow type", type.toString());

                // Launched through the fragment itself, unlike the ad branch, which uses the
                // cached activity.
                LfpLeagueGalleryFragment.this.startActivity(intent);
            }
        }
    };

    private RecyclerView photoRecyclerView;

    private PhotoThumbsAdapter adapter;

    private String galleryId = "";
    private String major = "";
    /**
     * Selects both the loading path and the loading id below; it starts as MEDIA.
     */
    private PhotoThumbsActivity.GalleryType type = PhotoThumbsActivity.GalleryType.MEDIA;
    private String playerId, path, name, date;
    /**
     * Cached in onCreate and used for intents and for the grid's layout manager.
     */
    private Activity activity;
    private ViewGroup unavailableConatiner;
    TextView unavailableText;
    private PhotoData data;
    private boolean isFav = false;

    /**
     * Set once the ad's images are in data, so a later call from onDataAvailable or setAdData
     * returns early instead of inserting them again.
     */
    private boolean addedTileAds;
    private AdsData.Ad galleryTileAd;

    /**
     * Every factory stores the gallery id and the analytics major. This one adds nothing else, so
     * isFav keeps its false default.
     */
    public static LfpLeagueGalleryFragment newInstance(String galleryId, String galleryMajor) {
        LfpLeagueGalleryFragment fragment = new LfpLeagueGalleryFragment();
        Bundle args = new Bundle();
        args.putString("Photo thumbs activity extra gallery id", galleryId);
        args.putString(EXTRA_GALLERY_MAJOR, galleryMajor);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores the match's BoxScoreData as a Serializable under BOX_SCORE_DATA.
     */
    public static LfpLeagueGalleryFragment newInstance(String galleryId, BoxScoreData boxScoreData, String galleryMajor) {
        LfpLeagueGalleryFragment fragment = new LfpLeagueGalleryFragment();
        Bundle args = new Bundle();
        args.putString("Photo thumbs activity extra gallery id", galleryId);
        args.putSerializable(BOX_SCORE_DATA, boxScoreData);
        args.putString(EXTRA_GALLERY_MAJOR, galleryMajor);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores the favourite flag under EXTRA_IS_FAV.
     */
    public static LfpLeagueGalleryFragment newInstance(String galleryId, boolean isFav, String galleryMajor) {
        LfpLeagueGalleryFragment fragment = new LfpLeagueGalleryFragment();
        Bundle args = new Bundle();
        args.putString("Photo thumbs activity extra gallery id", galleryId);
        args.putBoolean(EXTRA_IS_FAV, isFav);
        args.putString(EXTRA_GALLERY_MAJOR, galleryMajor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read before calling super.onCreate, so galleryId, isFav and major are
        // already set when the base class's onCreate runs.
        galleryId = getArguments().getString("Photo thumbs activity extra gallery id");
        // Both keys are optional; when a factory didn't supply them, isFav stays false and major
        // stays empty.
        if (getArguments().containsKey(EXTRA_IS_FAV)) {
            isFav = getArguments().getBoolean(EXTRA_IS_FAV, false);
        }

        if (getArguments().containsKey(EXTRA_GALLERY_MAJOR)){
            major = getArguments().getString(EXTRA_GALLERY_MAJOR, "");
        }

        // onAttach has already run by onCreate, so the host activity is available here.
        activity = getActivity();

        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only looks up and stores the views; they stay unfilled until onDataAvailable runs.
        View view = inflater.inflate(es.zenvivex.gi.main.R.layout.photo_thumbs_redesign_activity, container, false);
        sponsorImage = (ImageView) view.findViewById(es.zenvivex.gi.main.R.id.yinz_support_fragment_sponsor_image);
        unavailableConatiner = (ViewGroup) view.findViewById(es.zenvivex.gi.main.R.id.unavailable_container);
        unavailableText = view.findViewById(es.zenvivex.gi.main.R.id.unavailable_text);
        photoRecyclerView = view.findViewById(es.zenvivex.gi.main.R.id.thumbs_recycler_view);
        footer = view.findViewById(es.zenvivex.gi.main.R.id.lfp_team_footer);
        return view;
    }

    @Override
    public String getAnalyticsMajorString() {
        // A non-empty major from the arguments wins; otherwise the string resource is used.
        if(TextUtils.isEmpty(major)) return BaseApplication.getInstance().getString(es.zenvivex.gi.main.R.string.analytics_res_major_photo_thumbs);
        else return major;
    }

    @Override
    protected void onDataAvailable(PhotoData data) {
        this.data = data;
        // load the data into the view
        if (data != null && data.size() > 0) {
            adapter = new PhotoThumbsAdapter(onClickListener, getAnalyticsMajorString(), getAnalyticsMinorString());
            // The ad is inserted before updateData, so the adapter gets the mixed list on its
            // first bind when the ad arrived first.
            if (galleryTileAd != null) addTileAdToData();
            adapter.updateData(this.data);
            adapter.notifyDataSetChanged();
            // The grid is only configured when the view has been created; footer and unavailable
            // container are used without such a check.
            if (photoRecyclerView != null) {
                photoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
                photoRecyclerView.setAdapter(adapter);
                photoRecyclerView.setHasFixedSize(true);
            }
            footer.setVisibility(View.VISIBLE);
            //hide the no content view
            unavailableConatiner.setVisibility(View.GONE);
        } else {
            //show the no content view
            unavailableConatiner.setVisibility(View.VISIBLE);
            // The layout's default text is only replaced when the response carries its own
            // unavailable message.
            if (this.data != null && !TextUtils.isEmpty(this.data.unavailableText)) {
                unavailableText.setText(this.data.unavailableText);
            }
        }
    }

    @Override
    protected Class<PhotoData> getClazz() {
        // Gives the base class the concrete type for its PhotoData generic parameter.
        return PhotoData.class;
    }


    /**
     * Adds the gallery tile ad's images to the data set, split over two rows for a 2x2 ad
     */
    private void addTileAdToData() {
        // Logs the current guard state on each call, including calls that return early.
        Log.d("GALLERY_TILE_ADS", "addTileAdToData() called [" + addedTileAds + "]");
        if (addedTileAds) return;
        // A "2x2" ad needs at least four images. The first two go at the start of start_row and
        // the next two at the start of the following row. With start_row 2 they land at indexes
        // 8–9, then 12–13, because the first insert shifts later items by two. The result is a 2x2
        // block in the two left columns. An insert index beyond the end of data is clamped to
        // data.size(), so the images are appended instead.
        boolean isImageAd = "2x2".equals(galleryTileAd.configuration);
        if (isImageAd) {
            int startRow = galleryTileAd.start_row;
            // Each ad image becomes a Photo carrying the ad's clickthrough URL and id, plus its
            // index in the image order.
            ArrayList<Photo> photos = new ArrayList<>(4);
            int i = 0;
            for (String image_url : galleryTileAd.images) {
                photos.add(new Photo(image_url, galleryTileAd.clickthrough_url, galleryTileAd.id, i++));
            }
            data.addAll(Math.min(galleryTileAd.start_row * 4, data.size()), photos.subList(0, 2));
            data.addAll(Math.min((galleryTileAd.start_row + 1) * 4, data.size()), photos.subList(2, 4));
        } else {
            // Logs the ad's analytics name before inserting the images in a single run.
            Log.d("GALLERY_TILE_ADS", "addTileAdToData() called [" + galleryTileAd.analytics_name + "]");
            int startRow = galleryTileAd.start_row;
            ArrayList<Photo> photos = new ArrayList<>(4);
            int i = 0;
            for (String image_url : galleryTileAd.images) {
                photos.add(new Photo(image_url, galleryTileAd.clickthrough_url, galleryTileAd.id, i++));
            }
            // Any other configuration puts all images contiguously from the first cell of
            // start_row. With start_row 1 that is index 4. An index beyond the end of data is
            // clamped to data.size().
            data.addAll(Math.min(startRow * 4, data.size()), photos);
        }
        // Set in both branches, after the insert, so the ad is added to a given data list at most
        // once.
        addedTileAds = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() != null && getParentFragment() instanceof AdProvider) {
            ((AdProvider) getParentFragment()).registerAdConsumer(this);
        }
        if (getActivity() != null && getActivity() instanceof AdProvider) {
            ((AdProvider) getActivity()).registerAdConsumer(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getParentFragment() != null && getParentFragment() instanceof AdProvider) {
            ((AdProvider) getParentFragment()).unregisterAdsConsumer(this);
        }
        if (getActivity() != null && getActivity() instanceof AdProvider) {
            ((AdProvider) getActivity()).unregisterAdsConsumer(this);
        }
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Inside the Callable, type is read when the observable is subscribed, not when it
                // is built.
                switch (type) {
                    case PLAYER:
                        return getString(es.zenvivex.gi.main.R.string.LOADING_PATH_PLAYER_PHOTOS);
                    case MEDIA:
                        return getString(es.zenvivex.gi.main.R.string.LOADING_PATH_PHOTOS);
                    case INSTAGRAM:
                        return getString(es.zenvivex.gi.main.R.string.LOADING_PATH_INSTAGRAM);
                }
                return getString(es.zenvivex.gi.main.R.string.LOADING_PATH_PHOTOS);
            }
        });
    }

    @Override
    protected Observable<String> getLoadingIdObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {

                switch (type) {
                    case PLAYER:
                        return playerId;
                    case MEDIA:
                        return galleryId;
                    case INSTAGRAM:
                        return galleryId != null ? "?teamId=" + galleryId : null;
                }

                return galleryId;
            }
        });
    }

    @Override
    protected boolean useFragmentIdsForAds() {
        return true;
    }

    @Override
    public void setAdData(AdsData.Ad ad) {
        galleryTileAd = ad;
        if (data != null && data.size() > 0) {
            addTileAdToData();
            adapter.updateData(data);
        }
    }

    @Override
    public void trackScreenViewForAppCenter(Object data) {
        if(data != null) {
            String name = data.toString();
            if (AppCenterTrackingManager.isIsInitialized()) {
                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                    .post(new AppCenterScreenViewEvent("EquiposImagenes", null, null, "Equipos", name));
            }
        }
    }

    @Override
    public void trackScreenViewForFirebase(Object data) {
        if(data != null) {
            String name = data.toString();
            if (FirebaseTrackingManager.isIsInitialized()) {
                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                    .post(new FirebaseScreenViewEvent("EquiposImagenes", name, "", "Equipos"));
            }
        }
    }

    @Override
    public void trackScreenViewMatchCenterForAppCenter(Object data) {
        if(data != null) {
            BoxScoreData boxScoreData = (BoxScoreData) data;
            if(boxScoreData != null && AppCenterTrackingManager.isIsInitialized()) {
                if(boxScoreData.box_state == BoxScoreData.BoxState.FINAL) {
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                        .post(new AppCenterScreenViewEvent("PartidoImagenes", boxScoreData.round, boxScoreData.competitionName, boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name, null, "PostMatch", "Partido"));
                } else if(boxScoreData.box_state == BoxScoreData.BoxState.CURRENT) {
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                        .post(new AppCenterScreenViewEvent("PartidoImagenes", boxScoreData.round, boxScoreData.competitionName, boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name, null, "LiveMatch", "Partido"));
                }
            }
        }
    }

    @Override
    public void trackScreenViewMatchCenterForFirebase(Object data) {
        if(data != null) {
            BoxScoreData boxScoreData = (BoxScoreData) data;
            if(boxScoreData != null && FirebaseTrackingManager.isIsInitialized()) {
                if(boxScoreData.box_state == BoxScoreData.BoxState.FINAL) {
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                        .post(new FirebaseScreenViewEvent("PartidoImagenes", boxScoreData.round, boxScoreData.competitionName, boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name, null, "PostMatch", "Partido"));
                } else if(boxScoreData.box_state == BoxScoreData.BoxState.CURRENT) {
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                        .post(new FirebaseScreenViewEvent("PartidoImagenes", boxScoreData.round, boxScoreData.competitionName, boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name, null, "LiveMatch", "Partido"));
                }
            }
        }
    }
}
