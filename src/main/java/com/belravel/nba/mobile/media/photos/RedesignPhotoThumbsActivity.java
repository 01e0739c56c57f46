/*
 * Shows a photo gallery as a four-column thumbnail grid and opens a full-screen slideshow when a
 * photo is tapped. Launch extras give the gallery id, player id, date, name, gallery type and
 * optional load path, which together form the loading URL. Once the response arrives, the parsed
 * PhotoData feeds the adapter. Each resume fetches a gallery tile ad, and the ad is spliced into
 * the same PhotoData list as extra Photo entries flagged isAd, whether the ad or the gallery data
 * arrives first. Taps on those ad entries go to the ad's clickthrough instead of the slideshow.
 */
package com.belravel.nba.mobile.media.photos;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.analytics.AdobeManager;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.loading.LoadingActivity;
import com.belravel.common.android.util.NamedValue;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.nba.mobile.analytics.AdobeAnalyticsUtil;
import com.belravel.nba.mobile.media.photos.adapter.PhotoThumbsAdapter;
import com.belravel.nba.mobile.media.photos.data.Photo;
import com.belravel.nba.mobile.media.photos.data.PhotoData;
import com.belravel.nba.mobile.media.photos.slideshow.PhotoSlideshowActivity;
import com.belravel.nba.mobile.media.photos.slideshow.SlideshowPhoto;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;

import java.util.ArrayList;
import java.util.HashMap;

import es.zenvivex.gi.main.R;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RedesignPhotoThumbsActivity extends LoadingActivity implements AdobeManager.LoadingAdobeTracker {

    private String galleryId;
    private String date;
    private String playerId;
    private String name;
    private String path;
    /**
     * Picks which id and loading path string are used, and which analytics resource applies;
     * PLAYER galleries use playerId, the others use galleryId.
     */
    private PhotoThumbsActivity.GalleryType type;

    private PhotoThumbsAdapter adapter;
    private PhotoData data;

    private RecyclerView photoRecyclerView;

    /**
     * Bound only in the LaLiga app, so these views stay null in other builds and are only touched
     * behind the same check.
     */
    private ViewGroup unavailableConatiner;
    TextView unavailableText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All extras and the adapter are set before super.onCreate, so any override that reads
        // them already has values if the base class calls it during its own onCreate.
        Intent extra_intent = getIntent();
        galleryId = extra_intent.getStringExtra("Photo thumbs activity extra gallery id");
        date = extra_intent.getStringExtra("Photo thumbs activity extra date");
        playerId = extra_intent.getStringExtra("Photo thumbs activity extra player id");
        name = extra_intent.getStringExtra("Photo thumbs activity extra name");
        type = PhotoThumbsActivity.GalleryType.fromString(extra_intent.getStringExtra("Photo thumbs activity extra gallery type"));

        // path stays null when the extra is absent, and getLoadingUrl then returns null.
        if (extra_intent.hasExtra("Photo thumbs activity extra path")) {
            path = extra_intent.getStringExtra("Photo thumbs activity extra path");
        } else {
            path = null;
        }

        adapter = new PhotoThumbsAdapter(onClickListener, getAnalyticsMajorString(), getAnalyticsMinorString());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();
        // A blank or missing name falls back to the generic gallery title; otherwise the name is
        // shown trimmed.
        if (name != null && name.length() > 0) {
            this.setTitle(name.trim());
        } else {
            this.setTitle(getResources().getString(R.string.gallery_title));
        }
    }

    /**
     * Guards against inserting the tile ad twice, since a new ad subscription is made on every
     * resume and both the ad callback and loadWithNode can insert.
     */
    private boolean addedTileAds;
    private AdsData.Ad galleryTileAd;

    @Override
    protected void onResume() {
        super.onResume();
        // The ad is fetched on a new thread and delivered on the main thread. If the gallery is
        // not loaded yet, the ad is only stored, and loadWithNode inserts it later.
        subscriptions.add(AdService.getGalleryTileAdObservable(getAnalyticsMajorString(), getAnalyticsMinorString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AdsData.Ad>() {
                    @Override
                    public void call(AdsData.Ad ad) {
                        galleryTileAd = ad;
                        if (data != null) {
                            addTileAdToData();
                            populate();
                        }
                    }
                }));
    }

    @Override
    protected void onPause() {
        // Clears the gallery tile ad analytics state each time the screen leaves the foreground.
        AnalyticsManager.resetGalleryTileAds();
        super.onPause();
    }

    @Override
    public boolean shouldAutoupdate() {
        return false;
    }

    @Override
    protected void populateViews() {
        this.setContentView(R.layout.photo_thumbs_redesign_activity);
        photoRecyclerView = (RecyclerView) findViewById(R.id.thumbs_recycler_view);
        if ( Config.isLaLigaLeagueApp){
            unavailableConatiner = (ViewGroup) findViewById(R.id.unavailable_container);
            unavailableText = (TextView) findViewById(R.id.unavailable_text);
            trackScreenViewForAppCenter();
            trackScreenViewForFirebase();
        }


        if (photoRecyclerView != null) {
            // Four columns matches the row arithmetic in addTileAdToData, where row r starts at
            // index r * 4.
            photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            photoRecyclerView.setAdapter(adapter);
            photoRecyclerView.setHasFixedSize(true);
        }
    }

    @Override
    protected String getLoadingUrl() {
        // For example, a path of "/photos/" and a MEDIA gallery id of "123" give base URL +
        // "/photos/123". For INSTAGRAM the id part is a query string such as "?teamId=123".
        if (!TextUtils.isEmpty(path)) {
            return BaseConfig.getBaseUrl(getOverrideLeagueString()) + path + getLoadingId();
        }
        return null;
    }

    @Override
    protected String getLoadingId() {
        switch (type) {
            case PLAYER:
                return playerId;
            case MEDIA:
                return galleryId;
            case INSTAGRAM:
                // INSTAGRAM galleries are keyed by team, passed as a query parameter built from
                // galleryId.
                return galleryId != null ? "?teamId=" + galleryId : null;
            default:
                return null;
        }
    }

    @Override
    protected int getLoadingPath() {
        switch (type) {
            case PLAYER:
                return R.string.LOADING_PATH_PLAYER_PHOTOS;
            case MEDIA:
                return R.string.LOADING_PATH_PHOTOS;
            case INSTAGRAM:
                return R.string.LOADING_PATH_INSTAGRAM;
            default:
                return R.string.LOADING_PATH_PHOTOS;
        }
    }

    @Override
    protected void loadWithNode(Node node) {
        // Parsing replaces any earlier data. The ad is inserted here only if it arrived before the
        // gallery.
        data = new PhotoData(node);
        if (galleryTileAd != null){
            addTileAdToData();
        }
    }

    @Override
    protected void populate() {
        adapter.updateData(data);
        adapter.notifyDataSetChanged();

        if (Config.isLaLigaLeagueApp) {
            // An empty or missing gallery shows the unavailable container, using the
            // server-supplied message when one is present.
            if (data == null || data.size() == 0) {
                unavailableConatiner.setVisibility(View.VISIBLE);
                if (data != null && !TextUtils.isEmpty(data.unavailableText)){
                    unavailableText.setText(data.unavailableText);
                }
            }
        }

        super.populate();

        // Adobe page tracking is signalled only after populate, when data.title is available to
        // getLoadedAdobeExtraVars.
        if (AdobeManager.ADOBE_ENABLED) {
            super.loadedAdobeExtraVarsReady();
        }
    }

    @Override
    protected int getAnalyticsMajorResource() {
        return (type == PhotoThumbsActivity.GalleryType.PLAYER) ? R.string.analytics_res_major_player_photo_thumbs : R.string.analytics_res_major_photo_thumbs;
    }

    @Override
    public String getAnalyticsMinorString() {
        // Used both as the analytics minor string and as the name in the extra data object.
        return (type == PhotoThumbsActivity.GalleryType.PLAYER) ? playerId : galleryId;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The position indexes straight into data, which already includes any inserted ad
            // entries, so it matches what the grid shows.
            int position = photoRecyclerView.getChildLayoutPosition(v);
            if (data.get(position) != null && data.get(position).isAd){
                AnalyticsManager.registerGalleryTileAdClickEvent(getAnalyticsMajorString(),getAnalyticsMinorString(),((Photo)data.get(position)).id,null);
                if (!TextUtils.isEmpty(galleryTileAd.clickthrough_url)) {
                    // Clickthroughs beginning with "http" open in the in-app web view. Any other
                    // value is handed to the URL resolver only if it parses as a YC link, and is
                    // otherwise ignored.
                    if (galleryTileAd.clickthrough_url.startsWith("http")) {
                        Intent web_intent = new Intent(RedesignPhotoThumbsActivity.this, WebActivity.class);
                        web_intent.putExtra("Web activity extra url", galleryTileAd.clickthrough_url);
                        startActivity(web_intent);
                    } else {
                        YCUrl ycUrl = new YCUrl(galleryTileAd.clickthrough_url);
                        if(ycUrl.isYCLink()) {
                            YCUrlResolver.get().resolveUrl(ycUrl,RedesignPhotoThumbsActivity.this, URLResolver.LaunchType.PUSH_TOP);
                        }
                    }
                }
            }else {

                // Need to construct the array of photos to be used by the slideshow
                // This array should exclude any ad tiles and adjust it's indexing accordingly
                ArrayList<SlideshowPhoto> photos = new ArrayList();
                // slideshowIndex is the tapped photo's position among non-ad photos only. For [P1,
                // P2, Ad, Ad, P3], tapping P3 at grid position 4 gives photos [P1, P2, P3], index
                // 2, with titles "1", "2", "3".
                int slideshowIndex = 0;
                int currPhotoIndex = 0;
                for (Photo photo : data) {
                    if (!photo.isAd) {
                        currPhotoIndex++;
                        SlideshowPhoto slideshowPhoto = new SlideshowPhoto(photo);
                        slideshowPhoto.setSlideShowTitle(String.valueOf(currPhotoIndex));
                        photos.add(slideshowPhoto);
                        // The match is by id, ignoring case. If several photos share an id, the
                        // last one wins.
                        if (data.get(position).id.equalsIgnoreCase(photo.id)) {
                            slideshowIndex = photos.size() - 1;
                        }
                    }
                }

                Intent intent = new Intent(RedesignPhotoThumbsActivity.this, PhotoSlideshowActivity.class);
                intent.putExtra("Photo slideshow activity extra photos", photos);
                intent.putExtra("photo slideshow activity extra title", data.title);
                intent.putExtra("phto slidehow activity extra start index", slideshowIndex);
                intent.putExtra(AdobeAnalyticsUtil.EXTRA_ANALYTICS_ID, getIntent().getStringExtra(AdobeAnalyticsUtil.EXTRA_ANALYTICS_ID));

                // The date is sent as an empty string rather than null; the player and gallery ids
                // are added only when present.
                intent.putExtra("photo slideshow activity extra date", date != null ? date : "");

                if (playerId != null) {
                    intent.putExtra("photo slideshow activity extra player id", playerId);
                }

                if (galleryId != null) {
                    intent.putExtra("photo slideshow activity extra gallery id", galleryId);
                }

                intent.putExtra("photo slideshow activity extra slideshow type", type.toString());
                startActivity(intent);
            }
        }
    };

    private void addTileAdToData(){
        if (addedTileAds){
            return;
        }
        // The 2x2 layout needs at least two full rows of photos, and images must hold at least
        // four URLs for the two subList calls.
        if ("2x2".equals(galleryTileAd.configuration)){

            if (data.size() >= 8 && galleryTileAd.start_row * 4 + 2 <= data.size()) {
                int start_row = galleryTileAd.start_row;
                ArrayList<Photo> tileDataArray = new ArrayList<>(4);
                int index = 0;
                for (String url: galleryTileAd.images){
                    Photo adPhoto = new Photo(url,galleryTileAd.clickthrough_url,galleryTileAd.id,index++);
                    tileDataArray.add(adPhoto);
                }
                // The second insert point is counted after the first two ads are already in place.
                // With start_row 1, ads land at 4–5 and 8–9, so rows 1 and 2 both begin with two
                // ad tiles, forming a 2x2 block in the left columns.
                data.addAll(galleryTileAd.start_row * 4,tileDataArray.subList(0, 2));
                data.addAll((galleryTileAd.start_row + 1) * 4, tileDataArray.subList(2, 4));
            }else{
                return;
            }
        }else if ("4x1".equals(galleryTileAd.configuration)){

            // For 4x1, all image entries go in at the start of row start_row. For example,
            // start_row 2 inserts at index 8, filling one row when there are four images.
            if (data.size() >= 4 && galleryTileAd.start_row * 4 <= data.size()) {
                int start_row = galleryTileAd.start_row;
                ArrayList<Photo> tileDataArray = new ArrayList<>(4);
                int index = 0;
                for (String url: galleryTileAd.images){
                    Photo adPhoto = new Photo(url,galleryTileAd.clickthrough_url,galleryTileAd.id,index++);
                    tileDataArray.add(adPhoto);
                }
                data.addAll(start_row * 4,tileDataArray);
            }else{
                // Each early return leaves addedTileAds false, so a later call can try again.
                return;
            }
        }else{
            return;
        }
        // Set only after a successful insertion.
        addedTileAds = true;
    }


    @Override
    public HashMap<String, String> getLoadedAdobeExtraVars() {
        HashMap<String, String> extras = new HashMap<>();
        // Returns an empty map until gallery data has been parsed.
        if (data != null) {
            extras.put("photo_gallery", data.title);
            extras.put("gallery_id", getIntent().getStringExtra(AdobeAnalyticsUtil.EXTRA_ANALYTICS_ID));
        }
        return extras;
    }

    @Override
    protected String getAdobePageDetail() {
        return data.title;
    }

    @Override
    public Object getAnalyticsExtraDataObject() {
        // Before data loads, the extra data falls back to the fixed label "PHOTO GALLERY".
        return new NamedValue(getAnalyticsMinorString(), data != null ? data.title : "PHOTO GALLERY");
    }

    public void trackScreenViewForAppCenter(){
        // Screen-view events are posted on the named bus only once the tracking manager reports
        // itself initialized. These methods are called from populateViews in the LaLiga app only.
        if (AppCenterTrackingManager.isIsInitialized()){
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("ImagenesLista", "Imagenes"));
        }
    }

    public void trackScreenViewForFirebase(){
        if (FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("ImagenesLista","Imagenes"));
        }
    }
}
