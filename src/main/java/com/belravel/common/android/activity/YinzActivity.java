package com.belravel.common.android.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.ui.Titlebar;

import java.util.HashMap;

/**
 * Base of the app's screens. onCreate lets the screen build its views (populateViews) and its
 * title (populateTitlebar); the content goes under the {@link Titlebar}, the screen's action bar,
 * and a spinner over it shows while data loads. The analytics hooks name the screen for the
 * trackers.
 */
public class YinzActivity extends AppCompatActivity implements View.OnClickListener {
    /** Told of every screen's lifecycle, e.g. by the app's analytics. */
    public interface ActivityLifecycleExtension {
        void onActivityCreated(android.app.Activity activity);

        void onActivityDestroyed(android.app.Activity activity);

        void onActivityStarted(android.app.Activity activity);

        void onActivityResumed(android.app.Activity activity);

        void onActivityPaused(android.app.Activity activity);

        void onActivityStopped(android.app.Activity activity);
    }

    private static final java.util.List<ActivityLifecycleExtension> lifecycleExtensions = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static void registerLifecycleExtension(ActivityLifecycleExtension extension) {
        lifecycleExtensions.add(extension);
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (ActivityLifecycleExtension e : lifecycleExtensions) e.onActivityStarted(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (ActivityLifecycleExtension e : lifecycleExtensions) e.onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        for (ActivityLifecycleExtension e : lifecycleExtensions) e.onActivityPaused(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        for (ActivityLifecycleExtension e : lifecycleExtensions) e.onActivityStopped(this);
        super.onStop();
    }

    /** The colour resource of the status bar, set by the application. */
    public static int STATUS_BAR_COLOR;
    /** The competition the user is looking at, for the ads' targeting. */
    public static String CURRENT_COMPETITION = "";
    /** The app's third-party analytics (the application, when it provides them). */
    protected com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface analyticsInterface;

    /** The loading spinner and the frame around it (the frame is the spinner itself unless a layout gives one). */
    protected com.belravel.common.android.ui.ProgressSpinner spinner;
    protected View spinnerFrame;
    protected Titlebar titlebar;
    protected LayoutInflater inflate;
    /** Posts to the main thread, e.g. the image cache's answers. */
    protected android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    /** Work the screen started; cleared when it goes. */
    protected rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    /** Fills the views of the screen and its rows. */
    protected com.belravel.common.android.ui.ViewFormatter format = new com.belravel.common.android.ui.ViewFormatter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        inflate = LayoutInflater.from(this);
        if (getApplication() instanceof com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface) {
            analyticsInterface = (com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface) getApplication();
        }
        titlebar = new Titlebar(this);
        titlebar.setCenterTitle(getTitle());
        super.onCreate(savedInstanceState);
        // The title bar is the screen's support action bar (the theme has none); its centred
        // title is the custom view that a screen may replace.
        setSupportActionBar(titlebar);
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(titlebar.getCenter(), new androidx.appcompat.app.ActionBar.LayoutParams(Gravity.CENTER));
        if (getLockToPortrait()) {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        populateViews();
        populateTitlebar();
        for (ActivityLifecycleExtension e : lifecycleExtensions) e.onActivityCreated(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(inflate.inflate(layoutResID, new FrameLayout(this), false));
    }

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (titlebar.getParent() != null) ((ViewGroup) titlebar.getParent()).removeView(titlebar);
        root.addView(titlebar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(root);
        spinner = view.findViewById(es.zenvivex.gi.main.R.id.yinz_menu_activity_spinner);
        spinnerFrame = view.findViewById(es.zenvivex.gi.main.R.id.yinz_menu_activity_spinner_frame);
        if (spinnerFrame == null) spinnerFrame = spinner;
    }

    /** A title the screen sets shows in the title bar; the title bar's own view (a screen's selector) stays until then. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (titlebar != null) titlebar.setCenterTitle(title);
    }

    public void setTitle(String title) {
        setTitle((CharSequence) title);
    }

    /** The application's answers to how screens vary between the framework's apps. */
    public BaseApplication getAppCustomizations() {
        return (BaseApplication) getApplication();
    }

    /** The screen's views that it registers itself as the click listener of. */
    @Override
    public void onClick(View v) {
    }

    /** Sets the screen's content view; by default the subclass sets it itself. */
    protected void populateViews() {
    }

    /** Fills the title bar; subclasses call through and then set their title. */
    protected void populateTitlebar() {
    }

    public void showSpinner() {
        ViewGroup content = findViewById(android.R.id.content);
        if (content == null) return;
        if (spinner == null) {
            spinner = new com.belravel.common.android.ui.ProgressSpinner(this);
            spinner.setId(View.generateViewId());
            spinnerFrame = spinner;
            content.addView(spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        spinnerFrame.bringToFront();
        spinnerFrame.setVisibility(View.VISIBLE);
        spinner.setVisibility(View.VISIBLE);
    }

    public void hideSpinner() {
        if (spinnerFrame != null) spinnerFrame.setVisibility(View.GONE);
    }

    public void postShowSpinner() {
        runOnUiThread(this::showSpinner);
    }

    public void postHideSpinner() {
        runOnUiThread(this::hideSpinner);
    }

    public boolean getLockToPortrait() {
        return false;
    }

    protected boolean isImmersiveMode() {
        return false;
    }

    protected boolean removeTitleBarElevation() {
        return false;
    }

    protected int getAnalyticsMajorResource() {
        return 0;
    }

    public String getAnalyticsMajorString() {
        int res = getAnalyticsMajorResource();
        return res == 0 ? getClass().getSimpleName() : getString(res);
    }

    public String getAnalyticsMinorString() {
        return "";
    }

    /** The screen's own ad targeting parameters, beside the app's. */
    public java.util.Map<String, String> getCustomAdParameters() {
        return new HashMap<>();
    }

    /** A tab of the screen was shown: recorded as the screen's event. */
    public void registerTabChange(String tabTitle) {
        com.belravel.common.android.analytics.AnalyticsManager.registerEvent(getAnalyticsMajorString(), getAnalyticsMinorString(), tabTitle);
    }

    protected String getAdobePageDetail() {
        return getAnalyticsMinorString();
    }

    /** The loaded screen's analytics variables are known now. */
    protected void loadedAdobeExtraVarsReady() {
        loadedAdobeExtraVarsReady(false);
    }

    protected void loadedAdobeExtraVarsReady(boolean force) {
        com.belravel.common.android.analytics.AdobeManager.trackState(this, force);
    }

    @Override
    protected void onDestroy() {
        for (ActivityLifecycleExtension e : lifecycleExtensions) e.onActivityDestroyed(this);
        subscriptions.clear();
        super.onDestroy();
    }

    /** The screen's extra variables for Adobe, beside its loaded ones; null when none. */
    protected HashMap<String, String> getAdobeExtraVars() {
        return null;
    }

    /** The item the screen is about, for the analytics of the loaded screen. */
    public Object getAnalyticsExtraDataObject() {
        return null;
    }

    /**
     * Styles the title bar as a feed's Style asks: its background, the title's tint, and its left,
     * middle and right places (the wordmark, an image or the title) in place of the title.
     */
    public void applyTitlebarStyling(int backgroundColor, int tintColor, com.belravel.common.android.model.DynamicTitleBarData data) {
        if (titlebar == null) return;
        titlebar.setBackgroundColor(backgroundColor);
        titlebar.setTitleColor(tintColor);
        View styled = new com.belravel.common.android.ui.DynamicTitlebarInflater(this, data).constructTitlebar(titlebar,
                String.valueOf(titlebar.getCenterTitle()), tintColor, backgroundColor, es.zenvivex.gi.main.R.drawable.logo_laliga, null);
        if (styled != null) titlebar.setCenterView(styled);
    }

    public void showTitlebar() {
        if (titlebar != null) titlebar.setVisibility(View.VISIBLE);
    }

    public void hideTitlebar() {
        if (titlebar != null) titlebar.setVisibility(View.GONE);
    }

    /** Full-screen content: the title bar goes out of the way. */
    protected void immersiveMode() {
        if (titlebar != null) titlebar.setVisibility(View.GONE);
    }

    /** The title bar comes back after immersive mode. */
    protected void showNavigationBars() {
        if (titlebar != null) titlebar.setVisibility(View.VISIBLE);
    }

    /** The title bar goes in landscape for screens that ask it. */
    protected boolean hideTitlebarInLandscape() {
        return false;
    }

    /** The title bar has a refresh button. */
    protected boolean usesRefreshButton() {
        return false;
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (hideTitlebarInLandscape() && titlebar != null) {
            titlebar.setVisibility(newConfig.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
        }
    }

    public HashMap<String, String> getLoadedAdobeExtraVars() {
        return new HashMap<>();
    }
}
