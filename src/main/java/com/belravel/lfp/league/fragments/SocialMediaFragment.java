/*
 * Hosts a social media feed. The layout is inflated in onCreateView, and once the activity exists,
 * onActivityCreated initializes Twitter and appends the view built by SocialMediaManager into the
 * layout's container. The tracking overrides post fixed screen names to the App Center and
 * Firebase RxBus buses whenever those trackers are initialized, whatever data they receive.
 */
package com.belravel.lfp.league.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.twitter.sdk.android.core.Twitter;
import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.nba.mobile.social_media.SocialMediaManager;

import es.zenvivex.gi.main.R;

public class SocialMediaFragment extends YinzSupportFragment {
    /**
     * Cached from getActivity() in onActivityCreated and used both to initialize Twitter and to
     * build the SocialMediaManager.
     */
    Activity activity;
    SocialMediaManager socialMediaManager;

    View fragmentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout_ attributes on the layout's root element are not
        // applied. The view is kept so onActivityCreated can find the container in it.
        fragmentView = inflater.inflate(R.layout.social_media_fragment, null);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activity = getActivity();

        // Without an activity, no feed is built and the container stays empty.
        if (activity == null) return;

        // Twitter is initialized before SocialMediaManager is created, so the manager is
        // constructed after that setup has run.
        Twitter.initialize(this.activity);

        LinearLayout rootView = (LinearLayout) fragmentView.findViewById(R.id.container);
        // The cast requires the host activity to be a FragmentActivity.
        socialMediaManager = new SocialMediaManager((FragmentActivity) activity);
        View view = socialMediaManager.getView();

        // The manager's view is appended to the container, which is re-inflated with each
        // onCreateView, so feed views do not accumulate across view recreations.
        rootView.addView(view);
    }

    @Override
    public void trackScreenViewForAppCenter(Object data) {
        // data is ignored, and the same fixed screen and section names are posted on every call.
        if (AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                    .post(new AppCenterScreenViewEvent(
                        "NoticiasRedesSociales_Twitter",
                                "Noticias"));
        }
    }

    @Override
    public void trackScreenViewForFirebase(Object data) {
        // Mirrors the App Center tracking above, but posts on the Firebase bus.
        if (FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                    .post(new FirebaseScreenViewEvent(
                            "NoticiasRedesSociales_Twitter",
                            "Noticias"));
        }
    }
}
