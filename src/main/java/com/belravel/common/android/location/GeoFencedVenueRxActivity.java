package com.belravel.common.android.location;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.belravel.common.android.loading.RxLoadingActivity;

import java.util.HashMap;
import java.util.Map;

import es.zenvivex.gi.main.R;

/**
 * A loading screen that knows where the user is (its feed may carry the location) and that can
 * open the app behind its splash screens: the app's splash, then the sponsors' splash, each shown
 * for a while over the screen, after which {@link #onSplashGone} runs. The splash stays until
 * {@link #hideSplashScreens} (or the onboarding that onSplashGone started comes back).
 */
public abstract class GeoFencedVenueRxActivity<T> extends RxLoadingActivity<T> {
    public static final long SPLASH_MILLIS = 1500, SECOND_SPLASH_MILLIS = 1500;
    /** The request code of the onboarding started behind the splash. */
    public static final int ONBOARDING_REQUEST_CODE = 44444;

    protected boolean isShowingSplash;
    private View splash;
    private Location location;

    /** Reads the device's last known location when the app may; forced, even when one is known. */
    protected void updateLocation(boolean force) {
        if (location != null && !force) return;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return;
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (manager == null) return;
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) location = last;
        }
    }

    @Override
    protected Map<String, String> getGeoParameters() {
        Map<String, String> geo = new HashMap<>();
        if (location != null) {
            geo.put("lat", String.valueOf(location.getLatitude()));
            geo.put("long", String.valueOf(location.getLongitude()));
        }
        geo.put("inVenue", String.valueOf(GeoFencedVenueActivity.userIsInVenue()));
        return geo;
    }

    /** Covers the screen with the app's splash; the sponsors' splash follows. */
    protected void showSplash() {
        isShowingSplash = true;
        showSplashImage(R.drawable.splash_screen);
        mainHandler.postDelayed(() -> {
            if (isShowingSplash) showSecondSplash();
        }, SPLASH_MILLIS);
    }

    /** The sponsors' splash; the splash is gone after it. */
    protected void showSecondSplash() {
        showSplashImage(R.drawable.splash_screen_sponsors);
        mainHandler.postDelayed(this::onSplashGone, SECOND_SPLASH_MILLIS);
    }

    /** The splash has shown its time; the screen decides whether to hide it now. */
    protected void onSplashGone() {
    }

    protected void hideSplashScreens(boolean animated) {
        isShowingSplash = false;
        if (splash == null) return;
        final View gone = splash;
        splash = null;
        if (animated) {
            gone.animate().alpha(0f).withEndAction(() -> ((ViewGroup) gone.getParent()).removeView(gone));
        } else {
            ((ViewGroup) gone.getParent()).removeView(gone);
        }
    }

    private void showSplashImage(int drawable) {
        ViewGroup content = findViewById(android.R.id.content);
        if (content == null) return;
        if (splash == null) {
            ImageView image = new ImageView(this);
            image.setId(R.id.splash_screen_image);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setClickable(true);
            splash = image;
            content.addView(splash, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ((ImageView) splash).setImageResource(drawable);
        splash.bringToFront();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ONBOARDING_REQUEST_CODE) hideSplashScreens(true);
    }

    @Override
    protected void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
