/*
 * Hosts a WebView configured from Intent extras. onCreate reads the extras into fields and appends
 * custom query parameters to the start URL. populateViews applies those fields to the WebView
 * settings, then loads the page, after the Adobe SDK has rewritten the URL with visitor info when
 * Adobe is enabled. A nested JavaScript bridge lets the page request the account ticket,
 * segmentation token and device ID, and each answer is injected back as a javascript: call only
 * when the current page shares the start URL's host. The WebViewClient sends tel, mailto, other
 * schemes, Play Store links, in-app yc links and PDFs out of the WebView. The WebChromeClient
 * handles fullscreen video, geolocation prompts and file or camera pickers, whose pending
 * callbacks onActivityResult answers.
 */
package com.belravel.nba.mobile.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.AdobeError;
import com.adobe.marketing.mobile.Identity;
import com.belravel.common.android.activity.landscape.LandscapeEligibleActivity;
import com.belravel.common.android.analytics.AdobeManager;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.location.GeoFencedVenueActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.NetworkUtilities;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.AuthTicketInfo;
import com.belravel.nba.mobile.accounts.data.SegmentationToken;
import com.belravel.nba.mobile.rewards.LoyaltyManager;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * onCreate fills every configuration field before it calls super.onCreate, so later uses of those
 * fields in populateViews or populateTitlebar see the intent values; subclasses change behaviour
 * through deferLoad, getWebViewClient, getWebChromeClient and the protected fields.
 */
public class WebActivity extends LandscapeEligibleActivity
{



    /**
     * Extra keys for the screen-view major code and its optional group sent to the App Center and
     * Firebase tracking buses; when the group is empty the major code is reused as the group.
     */
    public static final String HOCKEY_APP_MAJOR = "HockeyAppMajor";
    public static final String HOCKEY_APP_MAJOR_GROUP = "HockeyAppMajorGroup";

    /**
     * Keys of the Intent extras read in onCreate; each key is the literal string shown, so callers
     * must pass these constants rather than retyped text.
     */
    public static final String EXTRA_TITLE = "Web activity extra title";
    public static final String EXTRA_URL = "Web activity extra url";
    public static final String EXTRA_CALLBACK_URL = "Web activity extra callback url";
    /**
     * When EXTRA_HTTP_POST is true, load() posts the EXTRA_HTTP_POST_DATA bytes to the URL, and
     * the SSO rule, the null-url check and the EXTRA_HEADERS map are all bypassed.
     */
    public static final String EXTRA_HTTP_POST = "Web activity http post";
    public static final String EXTRA_HTTP_POST_DATA = "Web activity http post data";

    public static final String EXTRA_ANALYTICS_MAJOR_RES = "Web activity extra analytics major res";
    public static final String EXTRA_ANALYTICS_MINOR_RES = "Web activity extra analytics minor res";
    /**
     * Read from the extras; the major falls back to "WEBSITE" in getAnalyticsMajorString when
     * empty, and the minor is passed with every loyalty view action reported from onPageFinished.
     */
    protected String analyticsMajorRes;
    protected String analyticsMinorRes;




    public static final String EXTRA_USE_CACHE = "Web activity extra use cache";
    /**
     * EXTRA_MAP holds a serializable HashMap of query parameter names to values, where
     * "TYPE_VENUE" and "TYPE_UNIQUE" are substituted at runtime and anything else is used
     * literally (see ParamType and onCreate).
     */
    public static final String EXTRA_MAP = "Web activity extra map";
    /**
     * With EXTRA_IS_SSO set and no POST, the page loads only for an authenticated user with a
     * non-empty cached access ticket, which is sent as a request header.
     */
    public static final String EXTRA_IS_SSO = "Web activity extra is sso";
    public static final String EXTRA_HEADERS = "Web activity extra headers";

    public static final String EXTRA_SHOW_BOTTOM_NAV = "Web Activity extra show bottom nav menu";

    public static final String EXTRA_LOCK_PORTRAIT = "Web Activity extra lock portrait";

    /**
     * EXTRA_DEFAULT_ZOOM carries the name of a WebSettings.ZoomDensity constant; onCreate parses
     * it with valueOf, so an unknown name throws IllegalArgumentException there.
     */
    public static final String EXTRA_DEFAULT_ZOOM = "Web Activity extra default zoom";
    public static final String EXTRA_WIDE_VIEWPORT = "Web Activity extra wide viewport";

    public static final String EXTRA_OVERVIEW_MODE = "Web Activity extra overview mode";

    /**
     * When absent, geolocation and storage default to enabled and camera capture defaults to
     * disabled.
     */
    public static final String EXTRA_ENABLE_GEO = "Web Activity extra enable geolocation";
    public static final String EXTRA_ENABLE_STORAGE = "Web Activity extra enable storage";
    public static final String EXTRA_ENABLE_BUILT_IN_ZOOM = "Web Activity extra enable built in zoom";
    public static final String EXTRA_ENABLE_CAMERA_CAPTURE = "Web Activity extra enable camera capture";
    /**
     * Script expression run through a javascript: URL after every onPageFinished, not only after
     * the first page.
     */
    public static final String EXTRA_PAGE_LOAD_JS_CALL = "Web Activity extra page load js call";

    public static final String EXTRA_SEND_SSO_TICKET_ON_LOGOUT = "Web Activity send sso ticket on log out";

    /**
     * Request code that pairs the camera intent with its result in onActivityResult; it has to
     * differ from CHOOSE_FILE_REQUESTCODE so the two branches there do not both match.
     */
    private static final int PICURE_CAPTURE_REQUEST = 99;


    protected boolean enable_storage;
    protected boolean isPost; // postUrl if true
    /**
     * Raw body given to postUrl; null when the extra was not supplied.
     */
    protected byte [] postData;

    protected String title;
    protected boolean popup;
    protected String url;
    /**
     * Custom query parameters from EXTRA_MAP; when null, onCreate leaves the URL unchanged.
     */
    protected HashMap<String,String> map;
    /**
     * Extra request headers; onCreate replaces a missing extra with an empty map, so this is
     * non-null afterwards and load() sends it only when it has entries.
     */
    private HashMap<String,String> headers;
    protected WebView webView;
    /**
     * Defaults to true; when false, initWebSettings switches the cache mode to LOAD_NO_CACHE.
     */
    protected boolean useCache = true;
    protected boolean isSSO;
    /**
     * Compared by URL authority with each starting page in onPageStarted.
     */
    protected  String callback_url;
    /**
     * Null makes initWebSettings fall back to ZoomDensity.FAR.
     */
    protected WebSettings.ZoomDensity default_zoom = null;
    protected boolean lock_portrait;

    protected boolean wide_viewport;

    protected boolean overview_mode;

    protected boolean enable_geo;

    protected String pageLoadJSCall;

    protected String hockeyAppMajor;
    protected String hockeyAppMajorGroup;

    protected boolean enable_camera_capture;

    /**
     * Request code for the document picker started by onShowFileChooser.
     */
    int CHOOSE_FILE_REQUESTCODE =666;

    /**
     * Pending WebView callbacks for camera capture, one for the current chooser API and one for
     * openFileChooser; onActivityResult answers and clears whichever is set.
     */
    protected ValueCallback<Uri[]> cameraCaptureCallback = null;
    protected ValueCallback<Uri> oldApiCameraCaptureCallback = null;

    private ValueCallback<Uri[]> fileChooserCallback;

    /**
     * File URI given to the camera as EXTRA_OUTPUT and handed to the page when the capture
     * succeeds.
     */
    protected Uri currentPictureUrl = null;

    private WebInterface webInterface;//used to have access to JS


    protected boolean sendTicketLoggedOut = false;

    public static class WebInterface
    {
        private Context mContext;
        private WebView web;

        WebInterface(Context c)
        {
            mContext = c;
        }

        /**
         * Must be called before the page can invoke the bridge, since every reply and
         * isTrustedPage dereference web.
         */
        void setWebView(WebView web)
        {
            this.web= web;
        }

        // data is only handed to pages on the host the activity was opened with
        private boolean isTrustedPage()
        {
            String pageUrl = web.getUrl();
            String startUrl = ((WebActivity) mContext).url;
            // A page that has no URL yet, or an activity without a start URL, receives no reply.
            if (pageUrl == null || startUrl == null) return false;
            String pageHost = Uri.parse(pageUrl).getHost();
            return pageHost != null && pageHost.equalsIgnoreCase(Uri.parse(startUrl).getHost());
        }

        private void setValidTicket(final AuthTicketInfo ticketInfo)
        {
            // The expiration is passed as the decimal text of expiration_abs_millis.
            setValidTicket(ticketInfo.ticket,""+ticketInfo.expiration_abs_millis);
        }

        private void setValidTicket(final String ticket, final String expiration)
        {

            // Posts to the main looper because the account callback may arrive on the worker
            // thread, and WebView calls must run on the UI thread. Both values are placed between
            // single quotes in the script call, so on failure the page receives
            // setHubValidTicket('','').
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run()
                {
                    if (isTrustedPage()) web.loadUrl("javascript:setHubValidTicket("+"'" + ticket + "'"+","+"'" + expiration + "')");
                }
            });
        }

        /**
         * Fetches the cached user ticket and passes it to the page via setHubValidTicket()
         */
        @JavascriptInterface
        public void getAppValidTicket()
        {
            DLog.v("YCAuth|SSO|Web","Calling getAppValidTicket() in SSO Web activity");
            // Runs the account lookup on a new thread. When the user is not authenticated the page
            // receives no call at all, while a failed lookup sends empty strings.
            Thread ticketThread = new Thread() {
                @Override
                public void run() {

                    if (BelravelAccountManager.isUserAuthenticated() ) {


                        BelravelAccountManager.getCachedUserTicket(new BelravelAccountManager.AccountRequestListener() {
                            @Override
                            public void onSuccess(AccountRequestType type, Object value)
                            {
                                // The success value is cast to AuthTicketInfo, so any other value
                                // type throws ClassCastException here.
                                AuthTicketInfo info = (AuthTicketInfo) value;
                                DLog.v("YCAuth|SSO|Web", "Setting valid ticket in SSO Web");
                                setValidTicket(info);
                            }

                            @Override
                            public void onFailure(AccountRequestType type, int errorCode, SSOErrorResponse response) {
                                DLog.v("YCAuth|SSO|Web", "Failed to get SSO Web ticket.  setting empties");
                                setValidTicket("", "");
                            }
                        }, true);




                    }
                    else
                    {
                        DLog.v("YCAuth|SSO|Web","Don't send sso ticket");
                    }
                }
            };
            ticketThread.start();


        }

        /* NativeAlert - callback function for javascript to show a native alert dialog
*
**/
        @JavascriptInterface
        public void nativeAlert(final String message) {


            // The builder is created on the bridge thread but shown through runOnUiThread; the
            // title is fixed and the OK button only dismisses the dialog.
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

            // set alert title
            alertDialogBuilder.setTitle("Fan Points");

            // set alert message text
            alertDialogBuilder.setMessage(message);

            // add an OK button to the alert
            alertDialogBuilder.setPositiveButton("OK", null);

            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    try {
                        // BadTokenException is swallowed, so an alert requested after the
                        // activity's window is gone is dropped without a trace.
                        alertDialogBuilder.create().show();
                    } catch (WindowManager.BadTokenException bk) {

                    }
                }
            });
        }


        /*
        /* Tracks a custom analytics action from the page
        ** */
        @JavascriptInterface
        public void ycAnalyticsTrackCustomWithResource(String typeMajor, String typeMinor, String resourceMajor, String resourceMinor) {

            DLog.v("Web|Analytics", "Tracking analytics in SSO Web: Type Major: " + typeMajor + " Type Minor: "+ typeMinor + " Resource Major: "+ resourceMajor+ " Resource Minor: "+ resourceMinor);
            // Forwards the page's four strings unchanged to AnalyticsManager.registerAction.
            AnalyticsManager.registerAction(typeMajor,typeMinor,resourceMajor,resourceMinor);
        }

        /*
        /* Java Script get segmentation token
        ** */
        @JavascriptInterface
        public void getAppSegmentationToken() {


            // Nothing is sent when there is no token. The null check and the read below are
            // separate calls to the account manager.
            if(BelravelAccountManager.getSegmentationToken() != null){
                DLog.v("YCAuth|Web|Segmentation", "Sending segmentation token to Web");
                SegmentationToken token = BelravelAccountManager.getSegmentationToken();
                // The expiration is issue time plus refresh interval as decimal text, for example
                // issue 1000 and interval 600 give "1600", in whatever unit the token stores.
                final String expiration = Long.toString(token.getIssueTime()+ token.getRefreshInterval());
                final String ticket = token.getToken();
                setSegmentationToken(ticket, expiration);
            }
        }

        private void setSegmentationToken(final String ticket, final String expiration)
        {

            DLog.v("YCAuth|Web|Segmentation", "Passing segmentation token to SSO Web  via setSegmentationToken(): \n" + "Expires: " + expiration);

            ((Activity) mContext).runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // The same host check as the ticket reply guards the injection.
                    if (isTrustedPage()) web.loadUrl("javascript:setSegmentationToken(" + "'" + ticket + "'" + "," + "'" + expiration + "')");
                }
            });


        }

        /**
         * Gets the GUID for the current device from AnalyticsManager. The results are passed into
         * the WebView via the ycSetDeviceID() callback function.
         */
        @JavascriptInterface
        public void ycGetDeviceID()
        {
            DLog.v("YCAuth|SSO|Web","Calling getAppDeviceId() in SSO Web activity");

            // Called directly from the bridge thread; the analytics ID becomes the single quoted
            // argument of the page's ycSetDeviceID function.
            ycSetDeviceID(AnalyticsManager.getAnalyticsId());
        }

        private void ycSetDeviceID(final String deviceId)
        {
            DLog.v("YCAuth|SSO|Web", "Passing device ID to SSO Web  via setHubDeviceId(): \n" + deviceId);
            ((Activity) mContext).runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if (isTrustedPage()) web.loadUrl("javascript:ycSetDeviceID(" + "'" + deviceId + "'" + ")");
                }
            });
        }

    }

    private String stitchCookies(final String baseUrl)
    {
        if (!AdobeManager.ADOBE_ENABLED)
        {
            return baseUrl;
        }
        else if (TextUtils.isEmpty(AdobeManager.retrieveVisitorIdentification()) && TextUtils.isEmpty(AdobeManager.retrieveMCID()))
        {
            return baseUrl;
        }
        else
        {
            final Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
            builder.appendQueryParameter("mcid", AdobeManager.retrieveMCID())
                    .appendQueryParameter("reportSuite", AdobeManager.getReportSuite());

            final String stitchedUrl = builder.build().toString();
            DLog.v("WEB|Adobe","Stitched url: "+stitchedUrl);
            DLog.v("WEB|Adobe","MCID: "+AdobeManager.retrieveMCID());
            DLog.v("WEB|Adobe","Report Suite: "+AdobeManager.getReportSuite());
            return stitchedUrl;
        }
    }


    /**
     * Reads all extras before super.onCreate, builds the final start URL from EXTRA_MAP, creates
     * the cookie sync manager, then sets the requested orientation. The WebView is not touched
     * here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        Intent intent = this.getIntent();

        this.url = intent.getStringExtra(EXTRA_URL);
        this.title = intent.getStringExtra(EXTRA_TITLE);
        this.isPost = intent.getBooleanExtra(EXTRA_HTTP_POST,false);
        // A missing extra leaves postData null.
        this.postData = (byte []) intent.getSerializableExtra(EXTRA_HTTP_POST_DATA);
        this.analyticsMajorRes = intent.getStringExtra(EXTRA_ANALYTICS_MAJOR_RES);
        this.analyticsMinorRes = intent.getStringExtra(EXTRA_ANALYTICS_MINOR_RES);
        if (intent.hasExtra(EXTRA_HEADERS))
        {
            // The extra must have been stored as a HashMap of strings, otherwise this cast throws.
            this.headers = (HashMap<String,String>) intent.getSerializableExtra(EXTRA_HEADERS);
        }
        else
        {
            this.headers = new HashMap<String,String>();
        }
        this.isSSO = intent.getBooleanExtra(EXTRA_IS_SSO,false);

        if(analyticsMajorRes !=null)
            DLog.v("AnalyticsMajorRes: "+ analyticsMajorRes);

        //if the hockeyapp major code is set in the extras, then populate it and track the screen view
        if (intent.hasExtra(HOCKEY_APP_MAJOR))
        {
            hockeyAppMajor = intent.getStringExtra(HOCKEY_APP_MAJOR);

           if(intent.hasExtra(HOCKEY_APP_MAJOR_GROUP))
               hockeyAppMajorGroup = intent.getStringExtra(HOCKEY_APP_MAJOR_GROUP);


            // Screen views are sent once from here, and only when the major code is non-empty.
            if (!TextUtils.isEmpty(hockeyAppMajor))
            {
                trackScreenViewForAppCenter(null);
                trackScreenViewForFirebase(null);
            }
        }


        if (intent.hasExtra(EXTRA_DEFAULT_ZOOM))
        {
            this.default_zoom = WebSettings.ZoomDensity.valueOf(intent.getStringExtra(EXTRA_DEFAULT_ZOOM));
        }


        this.wide_viewport = intent.getBooleanExtra(EXTRA_WIDE_VIEWPORT, false);
        this.overview_mode = intent.getBooleanExtra(EXTRA_OVERVIEW_MODE, false);

        this.enable_geo = intent.getBooleanExtra(EXTRA_ENABLE_GEO, true);
        this.enable_storage = intent.getBooleanExtra(EXTRA_ENABLE_STORAGE, true);
        this.enable_camera_capture = intent.getBooleanExtra(EXTRA_ENABLE_CAMERA_CAPTURE,false);

        this.lock_portrait = intent.getBooleanExtra(EXTRA_LOCK_PORTRAIT,false);


        this.useCache = intent.getBooleanExtra(EXTRA_USE_CACHE, true);
        this.callback_url = intent.getStringExtra(EXTRA_CALLBACK_URL);
        this.pageLoadJSCall = intent.getStringExtra(EXTRA_PAGE_LOAD_JS_CALL);

        this.sendTicketLoggedOut= intent.getBooleanExtra(EXTRA_SEND_SSO_TICKET_ON_LOGOUT,false);
        this.map = (HashMap<String,String>) intent.getSerializableExtra(EXTRA_MAP);

        //Custom parameters mechanism
        if (this.map != null) {
            StringBuffer buffer = new StringBuffer(url);
            if(!url.contains("?")) {
                buffer.append("?");
            } else {
                buffer.append("&");
            }
            for(Map.Entry<String,String> entry: map.entrySet()) {
                // TYPE_VENUE becomes 1 or 0 from the venue geofence state, TYPE_UNIQUE becomes the
                // analytics user ID, and any other value is copied literally; a null map value
                // throws in ParamType.fromString.
                if (ParamType.fromString(entry.getValue()) == ParamType.TYPE_VENUE) {
                    Log.d("param", "type venue");
                    Log.d("param", "In Venue = "+GeoFencedVenueActivity.userIsInVenue());
                    String value = GeoFencedVenueActivity.userIsInVenue() ? "=1&"  : "=0&";
                    buffer.append(entry.getKey());
                    buffer.append(value);
                } else if(ParamType.fromString(entry.getValue()) == ParamType.TYPE_UNIQUE) {
                    Log.d("param", "type unique id");
                    buffer.append(entry.getKey());
                    buffer.append("=");
                    buffer.append(AnalyticsManager.getUserId(getApplicationContext()));
                    buffer.append("&");
                } else {
                    Log.d("param", "custom type");
                    buffer.append(entry.getKey());
                    buffer.append("=");
                    buffer.append(entry.getValue());
                    buffer.append("&");
                }
            }
            // Removes the last & anywhere in the buffer. With an empty map this removes the
            // separator added to a URL that already had a query, while a URL with no query keeps a
            // trailing ?.
            if (buffer.lastIndexOf("&") >= 0) buffer.deleteCharAt(buffer.lastIndexOf("&"));
            this.url = buffer.toString();
            Log.d("param", "url = "+url);
        }

        // Created before super.onCreate so that onResume and onPause can rely on
        // CookieSyncManager.getInstance.
        CookieSyncManager.createInstance(this);
        super.onCreate(savedInstanceState);
        // On tablets the portrait lock uses NOSENSOR, which ignores rotation without forcing
        // portrait; without the lock, every sensor orientation is allowed.
        if (lock_portrait) {
            if(BaseConfig.isTabletApp || BaseConfig.isTABLET) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        else
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }

    }



    @Override
    protected void onResume()
    {
        // Cookie sync starts and stops with the activity, and the WebView is resumed or paused
        // alongside it; the null checks cover calls made before populateViews creates the view.
        CookieSyncManager.getInstance().startSync();
        if (this.webView != null) this.webView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause()
    {
        CookieSyncManager.getInstance().stopSync();
        if (this.webView != null) this.webView.onPause();
        super.onPause();
    }

    protected void setLoadWithOverviewMode(WebSettings settings)
    {
    }

    protected void setUseWideViewPort(WebSettings webSettings)
    {
    }




    /**
     * Applies the intent-derived fields to the WebView and needs webView to be assigned first.
     * Zoom is always supported with pinch gestures and no on-screen buttons, and JavaScript is
     * always enabled, which the bridge depends on.
     */
    protected void initWebSettings()
    {
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        webSettings.setDisplayZoomControls(false);
        webSettings.setDefaultZoom(default_zoom == null ? WebSettings.ZoomDensity.FAR : default_zoom);
        webSettings.setUseWideViewPort(this.wide_viewport);
        webSettings.setLoadWithOverviewMode(this.overview_mode);
        webSettings.setJavaScriptEnabled(true);
        if (!useCache)
        {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        if (this.enable_storage) {
            webSettings.setDatabaseEnabled(true);
            // The database path is built from the package name under /data/data, and DOM storage
            // is enabled together with it.
            String databasePath = "/data/data/" + getApplicationContext().getPackageName() + "/databases";
            DLog.v("Loyalty|Hub", "Setting loyalty hub db path to: " + databasePath);
            webSettings.setDatabasePath(databasePath);
            webSettings.setDomStorageEnabled(true);
        }
        if (this.enable_geo)
        {
            DLog.v("Enabling geo in webview");
            webSettings.setGeolocationEnabled(true);
        }
        else
        {
            DLog.v("NOT enabling geo in webview");
        }
        webSettings.setPluginState(WebSettings.PluginState.ON);


    }

    /**
     * Factory hooks that subclasses can override; populateViews installs whatever these return.
     */
    protected WebChromeClient getWebChromeClient()
    {
        return new VideoFullScreenChromeClient();
    }

    protected WebViewClient getWebViewClient()
    {
        return new YinzWebViewClient();
    }

    @Override
    protected void populateViews()
    {
        // The order matters: the layout must be set before findViewById, settings and clients
        // before the bridge, and the bridge before any load, so the first page can already call
        // it.
        this.setContentView(es.zenvivex.gi.main.R.layout.web_activity);
        this.webView = (WebView) findViewById(es.zenvivex.gi.main.R.id.web_activity_web);

        if(getIntent()!= null && getIntent().hasExtra(EXTRA_ENABLE_BUILT_IN_ZOOM) &&!getIntent().getBooleanExtra(EXTRA_ENABLE_BUILT_IN_ZOOM,true))
        {
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);

        }

        initWebSettings();
        this.webView.setWebChromeClient(getWebChromeClient());
        this.webView.setWebViewClient(getWebViewClient());



        //Create the interface object, attach it to our web view and expose it to JS
        webInterface= new WebInterface(this);
        webInterface.setWebView(webView);
        // The bridge is registered under a fixed name, which page scripts use to reach
        // WebInterface.
        this.webView.addJavascriptInterface(webInterface, "YinzNativeApplication");


        this.webView.setVerticalScrollbarOverlay(true);
        this.webView.overlayVerticalScrollbar();


        // The spinner stays up until onPageFinished hides it, so a load that never starts keeps it
        // showing.
        this.showSpinner();


        // With Adobe enabled, the load waits for the SDK callback. On success url is replaced by
        // the visitor-info version, and on failure the original url is used. Both paths post to
        // the WebView so that load() runs on the UI thread, and deferLoad() lets a subclass hold
        // the load back and call load() itself.
        if (AdobeManager.ADOBE_ENABLED) {
            Identity.appendVisitorInfoForURL(url, new AdobeCallbackWithError<String>() {
                @Override
                public void fail(final AdobeError e) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (deferLoad() == false) {
                                load();
                            }
                        }
                    });
                }

                @Override
                public void call(final String urlWithAdobeVisitorInfo) {
                    // url is replaced before the post, so later host checks in isTrustedPage
                    // compare against the rewritten URL.
                    url = urlWithAdobeVisitorInfo;
                    Log.d("ADOBE_CHECK", "call() called with: urlWithAdobeVisitorInfo = [" + urlWithAdobeVisitorInfo + "]");
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (deferLoad() == false) {
                                load();
                            }
                        }
                    });
                }
            });
        } else {
            if (deferLoad() == false) {
                load();
            }
        }
    }

    /**
     * True when any accept type contains the substring "image", for example
     * {"text/plain","image/png"}; a null or empty array gives false.
     */
    private static boolean isImageAcceptType(String[] acceptTypes)
    {
        boolean result = false;

        if (acceptTypes != null && acceptTypes.length > 0)
        {
            for (String fileType: acceptTypes)
            {
                if (fileType.contains("image"))
                {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Takes one of three paths: POST with postData, SSO GET with a ticket header, or plain GET
     * with the optional EXTRA_HEADERS map.
     */
    protected void load()
    {
        if (isPost)
        {
            DLog.v("Calling postUrl is WebVew: url: postData is null:"+(postData==null));
            this.webView.postUrl(url, postData);
        }
        else
        {
            // Under SSO nothing loads, and the spinner stays, when the user is not authenticated
            // or the cached access ticket is empty; the ticket header is sent in a fresh map, so
            // EXTRA_HEADERS are not included.
            if (isSSO)
            {
                //SSO is on, but the user is not authenticated, so we don't load
                if (!BelravelAccountManager.isUserAuthenticated())
                {
                    return;
                }
                else
                {
                    String ticket = BelravelAccountManager.getCachedAccessTicket();
                    if (!TextUtils.isEmpty(ticket))
                    {
                        HashMap<String, String> headers = new HashMap<String,String>();
                        headers.put("X-BelraVel-Ticket",ticket);
                        this.webView.loadUrl(url, headers);
                        return;
                    }
                }
                return;
            }


            DLog.v("Calling url in WebView: url: "+url);
            // A null url ends the activity instead of leaving an empty WebView.
            if (url == null)
            {
                finish();
                return;
            }
            else if (headers.size() > 0)
            {
                this.webView.loadUrl(url, headers);
            }
            else
            {
                this.webView.loadUrl(url);
            }
        }
    }

    /**
     * Returning true makes populateViews skip load(), and the overriding class then decides when
     * load() runs.
     */
    protected boolean deferLoad()
    {
        return false;
    }

    /**
     * Decides for each navigation whether the WebView loads the URL or another component handles
     * it. parsedUrl carries the java.net.URL of the current navigation from
     * shouldOverrideUrlLoading to the handler methods, and is cleared when a page finishes.
     */
    public class YinzWebViewClient extends WebViewClient
    {
        URL parsedUrl;
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            DLog.v("WebViewActivity callback shouldOverride for url: "+url);

            // Checks run in this order: tel, mailto, any non-http(s) scheme, the Play Store, then
            // yc links, PDFs and standard URLs. Returning true means the WebView does not load the
            // URL.
            if (url.startsWith("tel:"))
            {
                Intent intent = new Intent( Intent.ACTION_DIAL , Uri.parse( url ) );
                try
                {
                    WebActivity.this.startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    DLog.v("No activity found for url: "+url);
                }
                return true;
            }
            else if (url.startsWith("mailto:"))
            {
                Intent intent = new Intent( Intent.ACTION_SENDTO, Uri.parse( url ) );
                try
                {
                    WebActivity.this.startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    DLog.v("No activity found for url: "+url);
                }
                return true;
            }

            else if (!url.startsWith("http:") && !url.startsWith("https:")) //launch native intent for app -scheme
            {
                try
                {
                    WebActivity.this.startActivity(new Intent( Intent.ACTION_VIEW , Uri.parse(url)));
                }
                catch (ActivityNotFoundException e)
                {
                    DLog.v("No activity found for url: "+url);
                }
                return true;
            }

            else if (url.startsWith("https://play.google.com"))
            {
                // Play Store links are handed to the system with ACTION_VIEW instead of loading in
                // the WebView.
                WebActivity.this.startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( url )));

                return true;
            }

            try
            {
                // parsedUrl is set only for URLs that are not yc links; a malformed URL returns
                // false, so the WebView attempts the load itself.
                YCUrl target = new YCUrl(url);
                if (!target.isYCLink()) {

                    parsedUrl = new URL(url);
                }

            }
            catch (MalformedURLException e)
            {
                parsedUrl=null;
                e.printStackTrace();
                return false;
            }

            if (url.startsWith("yc://action/JS_ALERT")) //handle your yc://action/JS_ALERT...
            {
                DLog.v("FOund callback for popup");
                return handleJavaScriptAlert(url);
            }
            YCUrl targetUrl = new YCUrl(url);
            if (targetUrl.isYCLink())
            {
                YCUrlResolver.get().resolveUrl(targetUrl, WebActivity.this);
                return true;
            }


             // Any URL containing ".pdf" anywhere, including in its query string, goes to the
             // document viewer.
             if( url.contains(".pdf"))
            {
                return handlePDFUrl(url);
            }
            else
            {
                if (handleStandardUrl(url))
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
        }

        /**
         * Reads title, message and js_callback from parsedUrl and shows an action popup whose OK
         * button runs the callback in the page as a javascript: URL.
         */
        protected boolean handleJavaScriptAlert(String url)
        {
            // handle your yc://action/JS_ALERT...

            String title = NetworkUtilities.getQueryParameterValue(parsedUrl,"title");
            String message = NetworkUtilities.getQueryParameterValue(parsedUrl,"message");
            final String callback = NetworkUtilities.getQueryParameterValue(parsedUrl,"js_callback");
            DLog.v("Foudn parameters: "+title+" "+message+" "+callback);

            Popup.actionPopup(WebActivity.this,title,message, new Runnable()
            {
                @Override
                public void run()
                {
                    webView.loadUrl("javascript:"+callback);
                }
            },"OK");
            return true;
        }

        /**
         * An http(s) URL with the query parameter target=_blank opens through a new-task
         * ACTION_VIEW intent. Other http(s) URLs return false and load in place, and any remaining
         * scheme goes to the system.
         */
        protected boolean handleStandardUrl(String url)
        {
            YCUrl ycUrl = new YCUrl(url);
            if (ycUrl.isYCLink())
            {
                YCUrlResolver.get().resolveUrl(ycUrl, WebActivity.this);
                return true;
            }
            else if(url.startsWith("http:") || url.startsWith("https:"))
            {
                //Check for target blank
                String target = NetworkUtilities.getQueryParameterValue(parsedUrl,"target");
                if (target!=null && target.equals("_blank"))
                {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    browserIntent.setFlags(browserIntent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK);
                    WebActivity.this.startActivity(browserIntent);
                    return true;
                }
                else
                {
                    return false; //go ahead and load it in the current webview since it is http or https://
                }
            }
            else
            {
                //Not an http or https://, not a YC link, so we just send to android for resolution
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
                WebActivity.this.startActivity(intent);
                return true;
            }
        }

        protected boolean handlePDFUrl(String url)
        {
            // These are handled via the DocViewer
            YCUrl ycUrl = new YCUrl("yc://feature/DOC_VIEWER/?url="+url);
            YCUrlResolver.get().resolveUrl(ycUrl, WebActivity.this);
            return true;
        }


        /**
         * When a callback URL is set, its authority (host and port) is compared with the starting
         * page's; a match is only logged, and the load continues either way.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            DLog.v("WebViewActivity callback onPageStarted for url: "+url);
            if (callback_url!=null && callback_url.length() > 0)
            {
                URL cUrl =null;
                URL pUrl = null;
                try
                {
                    URL callbackUrl = new URL(callback_url);
                    pUrl = new URL(url);
                    cUrl = callbackUrl;
                }
                catch (MalformedURLException e)
                {
                    DLog.v("Problem creating callback URL");
                    e.printStackTrace();
                    pUrl = null;
                }

                // cUrl is assigned only after both URLs have parsed, so a non-null cUrl means pUrl
                // is non-null as well.
                if (cUrl!=null)
                {
                    String cUrlAuthority = cUrl.getAuthority();
                    String pUrlAuthority = pUrl.getAuthority();

                    DLog.v("Callback Url authority: "+cUrlAuthority);
                    DLog.v("Page Url authority: "+pUrlAuthority);

                    if (cUrlAuthority.equals(pUrlAuthority))
                    {
                        DLog.v("***Found callback and handling it");
                    }
                }

            }
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            DLog.v("WebViewActivity callback onPageFinished for url: "+url);

            // Runs for every finished page, including later navigations. It hides the spinner,
            // shows the HTML title when no title extra was given, reports a view action and reruns
            // the page-load script. The title field is not updated, so the loyalty action gets the
            // extra's title.
            WebActivity.this.postHideSpinner();

            if (TextUtils.isEmpty(title))
                WebActivity.this.setTitle(view.getTitle()); //get the html title!

            LoyaltyManager.reportAction(WebActivity.this, new LoyaltyManager.UserAction(
                    LoyaltyManager.UserActionType.VIEW_ARTICLE, title, analyticsMinorRes));

            if (pageLoadJSCall!=null)
            {
                webView.loadUrl("javascript:"+pageLoadJSCall);
            }
            super.onPageFinished(view, url);
            // Cleared after each page finishes, so the next navigation's handlers read only the
            // URL parsed for it.
            parsedUrl = null;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        {
            DLog.v("WebView Error: code: "+errorCode+" description: "+description+" failing url: "+failingUrl);
        }


    }

    /**
     * Shows HTML5 fullscreen video by adding the supplied view over the decor view and hiding the
     * system bars. It saves the previous UI flags and orientation so that onHideCustomView can
     * restore them, and it also handles console logging, geolocation prompts and file choosing.
     */
    private class VideoFullScreenChromeClient extends WebChromeClient
    {

        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        VideoFullScreenChromeClient()
        {
        }


        /** Logs WebView console messages */
        @Override
        public void onConsoleMessage(String message, int lineNumber, String sourceID)
        {
            DLog.v("JS Console: "+message +" -- From line "+lineNumber+" of "+sourceID);
        }

        /** Asks the user whether the page's origin may use the location, when geolocation is enabled */
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // With geolocation disabled, the callback is not invoked. Otherwise Allow grants and
            // Deny refuses for this origin, and the false third argument means the choice is not
            // retained.
            if (enable_geo) {
                DLog.v("Calling back onGeoLocationPermissionShowPrompt: origin: " + origin);
                DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, which == DialogInterface.BUTTON_POSITIVE, false);
                    }
                };
                new AlertDialog.Builder(WebActivity.this).setMessage(origin + " wants to use your location")
                        .setPositiveButton("Allow", answer).setNegativeButton("Deny", answer).setCancelable(false).show();
            }
        }

       @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams)
        {
           // With camera capture enabled, every chooser request opens the camera regardless of
           // accept types. The photo file is named from the current HHmmss time in the external
           // storage root, for example 143005.jpg, so two captures within the same second use the
           // same name.
           if (enable_camera_capture)
           {
               cameraCaptureCallback=filePathCallback;
               Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
               Calendar cal = Calendar.getInstance();
               cal.getTime();
               SimpleDateFormat dateFormat = new SimpleDateFormat("HHmmss");
               File photo = new File(Environment.getExternalStorageDirectory(),  dateFormat.format(cal.getTime()) + ".jpg");
               takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
               currentPictureUrl = Uri.fromFile(photo);
               startActivityForResult(takePictureIntent, PICURE_CAPTURE_REQUEST);
               return true;
           }

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            if (fileChooserParams.getAcceptTypes().length> 0)
            {
                intent.setType(fileChooserParams.getAcceptTypes()[0]);
            }
            else
            {
                intent.setType("*/*");
            }

            // Stored before the picker starts; onActivityResult must answer it exactly once,
            // including on cancel.
            fileChooserCallback = filePathCallback;
            startActivityForResult(Intent.createChooser(intent,"File"), CHOOSE_FILE_REQUESTCODE);
            return true;
        }

        /**
         * Not an override of the current API. It acts only when camera capture is enabled, using
         * the same time-named file scheme as onShowFileChooser.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)
        {
            if (enable_camera_capture)
            {
                oldApiCameraCaptureCallback = uploadMsg;
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Calendar cal = Calendar.getInstance();
                cal.getTime();
                SimpleDateFormat dateFormat = new SimpleDateFormat("HHmmss");
                File photo = new File(Environment.getExternalStorageDirectory(),  dateFormat.format(cal.getTime()) + ".jpg");
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
                currentPictureUrl = Uri.fromFile(photo);
                startActivityForResult(takePictureIntent, PICURE_CAPTURE_REQUEST);
           }
        }

       @Override
       public Bitmap getDefaultVideoPoster()
       {
           // No poster is supplied unless a fullscreen custom view is showing; otherwise a bitmap
           // resource of the app is decoded.
           if (mCustomView == null) {
               return null;
           }
           return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
       }


        /**
         * Undoes onShowCustomView in reverse order: it removes the view, restores the saved UI
         * flags and orientation, tells the WebView the view is hidden, then shows the navigation
         * bars. It dereferences mCustomViewCallback, so it relies on onShowCustomView having run
         * first.
         */
        @Override
        public void onHideCustomView() {

            Log.d("FULLSCREEN", "onHideCustomView() called");


            ((FrameLayout)getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
            setRequestedOrientation(mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
            showNavigationBars();


        }


        @Override
        public void onShowCustomView(final View view, final CustomViewCallback callback)
        {


            Log.d("FULLSCREEN", "onShowCustomView() called with: paramView");

            // A second show request while a view is already showing closes the current one instead
            // of stacking views.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            // Saved before anything is changed, so that onHideCustomView can restore the exact
            // previous state.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // Fullscreen video may rotate freely even when the activity is locked to portrait; the
            // saved orientation returns on hide.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

            immersiveMode();


        }
    }


    /**
     * Back walks the WebView history first and leaves the activity only when there is no history
     * left.
     */
    @Override
    public void onBackPressed()
    {
        if (webView.canGoBack()){
            webView.goBack();
        }
        else{
            super.onBackPressed(); //send to parent if there's no webView history
        }
    }



    /**
     * Answers whichever WebView callback is pending for the request code, then clears it so the
     * next chooser starts fresh. For the camera, success returns currentPictureUrl and anything
     * else returns null, with the current-API callback taking priority when both are set.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        if(requestCode == CHOOSE_FILE_REQUESTCODE)
        {
            if(fileChooserCallback!=null)
            {
                // the callback has to be answered, also on cancel, or the page can't choose again
                if (resultCode == Activity.RESULT_OK && data != null)
                {
                    // Only data.getData() is returned, as a one-element array.
                    fileChooserCallback.onReceiveValue(new Uri[]{data.getData()});
                }
                else
                {
                    fileChooserCallback.onReceiveValue(null);
                }
                fileChooserCallback = null;
            }

        }
        if (requestCode == PICURE_CAPTURE_REQUEST)
        {
            if(resultCode == Activity.RESULT_OK)
            {
                if (cameraCaptureCallback!=null)
                {

                    cameraCaptureCallback.onReceiveValue(new Uri[]{currentPictureUrl});
                    currentPictureUrl=null;
                    cameraCaptureCallback=null;
                }
                else if (oldApiCameraCaptureCallback != null)
                {
                    oldApiCameraCaptureCallback.onReceiveValue(currentPictureUrl);
                    currentPictureUrl=null;
                    oldApiCameraCaptureCallback=null;
                }
            }
            else
            {
                if (cameraCaptureCallback!=null)
                {
                    cameraCaptureCallback.onReceiveValue(null);
                    currentPictureUrl=null;
                    cameraCaptureCallback=null;
                }
                else if (oldApiCameraCaptureCallback != null)
                {
                    oldApiCameraCaptureCallback.onReceiveValue(null);
                    currentPictureUrl=null;
                    oldApiCameraCaptureCallback=null;
                }
            }
        }


    }

    @Override
    protected void populateTitlebar()
    {
        // The title extra replaces whatever the base class set; when it is null, onPageFinished
        // later shows the HTML title instead.
        super.populateTitlebar();
        setTitle(title);
    }

    @Override
    public String getAnalyticsMajorString()
    {
        return TextUtils.isEmpty(analyticsMajorRes) ? "WEBSITE" : analyticsMajorRes;
    }

    @Override
    public String getAnalyticsMinorString()
    {
        return analyticsMinorRes;
    }

    @Override
    protected HashMap<String, String> getAdobeExtraVars()
    {
        // Adds page fields to the base class's Adobe variables, creating a map when the base
        // returns null; page_id uses the raw major resource, not the "WEBSITE" fallback.
        HashMap<String, String> extraVars = super.getAdobeExtraVars();

        if (extraVars == null)
        {
            extraVars = new HashMap<String, String>();
        }
        extraVars.put("page_id", analyticsMajorRes);
        extraVars.put("page_type", "dynamic");
        extraVars.put("dynamic_type", "webpage");
        extraVars.put("page_name_friendly", title);

        return extraVars;
    }

    /**
     * Posts a screen-view event to the named App Center bus when that tracker is initialized, with
     * the group falling back to the major code; for example, major "scores" with no group posts
     * ("scores","scores"). The Object parameter is not read.
     */
    public void trackScreenViewForAppCenter(Object object) {
        if (AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent(hockeyAppMajor,TextUtils.isEmpty(hockeyAppMajorGroup)?hockeyAppMajor:hockeyAppMajorGroup));
        }
    }

    public void trackScreenViewForFirebase(Object object)
    {
        // Unlike the App Center variant, this one also requires a non-null major code before
        // posting to the Firebase bus.
        if (hockeyAppMajor!=null && FirebaseTrackingManager.isIsInitialized())
        {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent(hockeyAppMajor,TextUtils.isEmpty(hockeyAppMajorGroup)?hockeyAppMajor:hockeyAppMajorGroup));

        }

    }

    /**
     * True when the resolved analytics major string equals the news-story resource string, so the
     * "WEBSITE" fallback counts when no major was given.
     */
    private boolean isWebNewsStory()
    {
        String newsStory = this.getResources().getString(es.zenvivex.gi.main.R.string.analytics_res_major_web_news);
        String resMajor = getAnalyticsMajorString();
        return resMajor.equals(newsStory);
    }

    /**
     * Maps EXTRA_MAP values to substitution kinds. Only the exact, case-sensitive strings
     * "TYPE_UNIQUE" and "TYPE_VENUE" select special handling, and any other non-null value is
     * TYPE_CUSTOM and is used literally. A null value throws NullPointerException in fromString.
     */
    public enum ParamType {

        TYPE_UNIQUE,  TYPE_VENUE, TYPE_CUSTOM;


        public static ParamType fromString(String value)
        {
            if (value.equals("TYPE_UNIQUE"))
                return TYPE_UNIQUE;
            if (value.equals("TYPE_VENUE"))
                return TYPE_VENUE;
            return TYPE_CUSTOM;
        }
    }
}
