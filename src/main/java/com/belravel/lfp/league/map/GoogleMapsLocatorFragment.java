/*
 * Shows a venue on an embedded Google Map with its name, address, optional image and a directions
 * button. newInstance stores a VenueInfo, venue name and button label in arguments, and onCreate
 * copies the coordinates, address and image URL out of the VenueInfo. onCreateView fills the text
 * views, wires the click that opens directions, and starts the MapView. When the map is ready,
 * setupMap places a marker and locks gestures. The MapView's lifecycle is driven by the fragment's
 * own lifecycle callbacks, and tracking methods post match-centre screen views and user
 * interactions on named RxBus buses.
 */
package com.belravel.lfp.league.map;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;
import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterInteractionEvent;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.firebase.events.FirebaseUserInteractionEvent;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.boxscore.data.VenueInfo;

import es.zenvivex.gi.main.R;

public class GoogleMapsLocatorFragment extends YinzSupportFragment {
    // Constants
    public static final String EXTRA_LATITUDE = "Google Maps Locator activity extra latitude";
    public static final String EXTRA_LONGITUDE = "Google Maps Locator activity extra longitude";
    public static final String EXTRA_ZOOM = "Google Maps Locator activity extra zoom";
    public static final String EXTRA_API_KEY = "Google Maps Locator activity extra api key";
    public static final String EXTRA_TITLE = "Google Maps Locator activity extra title";
    public static final String EXTRA_VENUE_BUTTON_LABEL = "Google Maps Locator activity extra venue buttonLabel";
    public static final String EXTRA_VENUE_INFO = "Google Maps Locator activity extra venue info";
    public static final String EXTRA_VENUE_NAME = "Google Maps Locator activity extra venue name";

    /**
     * zoom starts at 16, and onCreate copies lat and lng from the VenueInfo; zoom is not
     * reassigned, so the camera always uses 16.
     */
    private float lat, lng, zoom = 16;
    private String address;
    private String imageUrl;
    private String buttonLabel;
    private String name;
    VenueInfo venueInfo;

    ViewGroup broadcasterContainer;
    ViewGroup clickThru;
    TextView mapDesc;
    TextView title;
    TextView stadiumName;
    TextView stadiumAddress;
    ImageView stadiumImage;
    MapView mMapView;
    ViewGroup unavailableConatiner;
    TextView unavailableText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Arguments must contain a VenueInfo under EXTRA_VENUE_INFO, as newInstance puts there,
        // because its fields are read immediately.
        this.venueInfo = (VenueInfo) bundle.getSerializable(EXTRA_VENUE_INFO);
        this.name = bundle.getString(EXTRA_VENUE_NAME);
        this.buttonLabel = bundle.getString(EXTRA_VENUE_BUTTON_LABEL);
        this.lng = venueInfo.lng;
        this.lat = venueInfo.lat;
        this.address = venueInfo.address;
        this.imageUrl = venueInfo.imageUrl;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.google_maps_locator_fragment, container, false);

        // sponsorImage is not declared among this class's fields; it is assigned here from the
        // sponsor image view in this layout.
        sponsorImage = (ImageView) view.findViewById(R.id.yinz_support_fragment_sponsor_image);

        mMapView = (MapView) view.findViewById(R.id.mapView);
        title = (TextView) view.findViewById(butterknife.R.id.title);
        stadiumName = (TextView) view.findViewById(R.id.stadium_name);
        stadiumAddress = (TextView) view.findViewById(R.id.stadium_address);
        stadiumImage = (ImageView) view.findViewById(R.id.stadium_image);
        mapDesc = (TextView) view.findViewById(R.id.map_desc);
        clickThru = (ViewGroup) view.findViewById(R.id.map_clickthru);
        mapDesc.setText(buttonLabel);
        stadiumName.setText(name);
        stadiumAddress.setText(address);

        // The stadium image is loaded only for a non-empty URL; otherwise the ImageView keeps its
        // layout default.
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.get().load(imageUrl).into(stadiumImage);
        }

        clickThru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both trackers are notified before the navigation intent is built, so the tap is
                // recorded even if the activity launch that follows fails.
                trackUserInteractionForAppCenter("Partido", "Como_Llegar");
                trackuserInteractionFirebase("in-app", "Partido", "Como_Llegar");
                // The encoded "lat,lng" pair is built from the float coordinates. For lat 40.45
                // and lng -3.69, the query is the encoded form of "40.45,-3.69".
                Uri gmmIntentUri = Uri.parse("q=" + Uri.encode(lat + "," + lng));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Restricting the intent to the Google Maps package means resolveActivity finds a
                // handler only when that app is installed.
                mapIntent.setPackage("com.google.android.apps.maps");
                if (getContext() != null && mapIntent.resolveActivity(getContext().getPackageManager()) != null) {
                    startActivity(mapIntent);
                } else {
                    // With no context or no Maps app to handle the intent, a browser-style view of
                    // the web directions URL is opened with the venue as its destination.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + lat + "," + lng)));
                }
            }
        });

        // MapView requires its host to forward lifecycle calls, so it gets onCreate with the saved
        // state here, and the fragment's own callbacks below forward pause, destroy and low
        // memory.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();

        try {
            // An initialization failure is only printed; the code goes on and still requests the
            // map.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The map arrives asynchronously through the callback, so setupMap runs after this view
        // has been returned.
        mMapView.getMapAsync(new OnMapReadyCallback() {

            @Override
            public void onMapReady(GoogleMap mMap) {
                // The callback hands the GoogleMap to setupMap, which does the marker and camera
                // work.
                setupMap(mMap);
            }
        });

        return view;
    }

    @Override
    protected void populateViews() {
        super.populateViews();
    }

    /**
     * Places one marker at the venue, animates the camera to it at the zoom value, and disables
     * all gestures so the map acts as a fixed preview. A null map only writes a log line.
     */
    private void setupMap(GoogleMap map) {
        if (map != null) {
            LatLng latLng = new LatLng(lat, lng);
            map.addMarker(new MarkerOptions().position(latLng));
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            UiSettings uiSettings = map.getUiSettings();
            uiSettings.setAllGesturesEnabled(false);
        } else {
            DLog.v("UNABLE TO LOAD MAP");
        }
    }

    /**
     * Packs the venue, its display name and the button label into arguments for onCreate to read
     * back.
     */
    public static Fragment newInstance(VenueInfo venueInfo, String venueName, String buttonLabel) {
        GoogleMapsLocatorFragment fragment = new GoogleMapsLocatorFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(EXTRA_VENUE_INFO, venueInfo);
        arguments.putString(EXTRA_VENUE_NAME, venueName);
        arguments.putString(EXTRA_VENUE_BUTTON_LABEL, buttonLabel);
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public void onResume() {
        // mMapView is used here without a null check, so onCreateView must have assigned it before
        // the fragment resumes.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The MapView is destroyed with the fragment's view, before the superclass tears the view
        // down.
        mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwards low-memory events to the MapView, which the MapView's lifecycle contract
        // expects.
        mMapView.onLowMemory();
    }

    @Override
    public int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_map;
    }

    @Override
    protected boolean useFragmentIdsForAds() {
        return true;
    }

    @Override
    public void trackScreenViewMatchCenterForAppCenter(Object data) {
        if (data != null) {
            // data must be a BoxScoreData, because the cast fails for any other type. The label
            // joins the team names, so home "A" and away "B" give "A_B", and the event carries the
            // round and competition name along with fixed PreMatch and Partido values.
            BoxScoreData boxScoreData = (BoxScoreData) data;
            if (boxScoreData != null) {
                if (AppCenterTrackingManager.isIsInitialized()) {
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                            .post(new AppCenterScreenViewEvent(
                                    "PartidoComoLlegar",
                                    boxScoreData.round,
                                    boxScoreData.competitionName,
                                    boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name,
                                    null, "PreMatch", "Partido"));
                }
            }
        }
    }

    @Override
    public void trackScreenViewMatchCenterForFirebase(Object data) {
        if (data != null) {
            // Same cast, field mapping and initialization gate as the App Center version, posted
            // instead on the Firebase tracking bus.
            BoxScoreData boxScoreData = (BoxScoreData) data;
            if (boxScoreData != null) {
                if (FirebaseTrackingManager.isIsInitialized()) {
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                            .post(new FirebaseScreenViewEvent("PartidoComoLlegar", boxScoreData.round,
                                    boxScoreData.competitionName,
                                    boxScoreData.homeTeam.name + "_" + boxScoreData.awayTeam.name,
                                    null, "PreMatch", "Partido"));
                }
            }
        }
    }

    /**
     * Posts a category and label interaction event only when App Center tracking reports it is
     * initialized; otherwise the call does nothing.
     */
    public void trackUserInteractionForAppCenter(String category, String label) {
        if (AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                    .post(new AppCenterInteractionEvent(category, label));
        }
    }

    /**
     * Firebase counterpart of the interaction tracker, which also carries a source string; the
     * click handler passes "in-app".
     */
    public void trackuserInteractionFirebase(String source, String category, String label) {
        if (FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                    .post(new FirebaseUserInteractionEvent(source, category, label));
        }
    }
}
