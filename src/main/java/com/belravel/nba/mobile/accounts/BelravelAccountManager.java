/*
 * Keeps the user's sign-in state in static fields and talks to the account service at
 * DSPManager.DSP_AUTH_BASE_URL. The listener-based requests run one at a time on a single
 * background thread and report to their listener on the main thread. post sends a JSON body and
 * turns the answer into a result through a per-request parser; registerUser and authenticateUser
 * use signedIn as that parser to store the user id, ticket and segmentation token. Bodies built by
 * toJson carry the user id, or the guest id when no user is signed in. The profile Observables
 * make their calls on whatever thread subscribes.
 */
package com.belravel.nba.mobile.accounts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.lfp.accounts.data.DSPSocialCredentials;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.accounts.events.UserSSOEvent;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.AuthenticationType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.AuthTicketInfo;
import com.belravel.nba.mobile.accounts.data.DSPUserAccountData;
import com.belravel.nba.mobile.accounts.data.ForgotPasswordData;
import com.belravel.nba.mobile.accounts.data.SegmentationToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Observable;

/**
 * The user's account with the league's account service (DSP): guest registration, policy and
 * consent acceptance, user actions and favourite team, each a JSON POST to
 * {@link DSPManager#DSP_AUTH_BASE_URL} whose result reaches the listener on the main thread. The
 * signed-in user's id, verification and country are written to the device's preferences.
 */
public class BelravelAccountManager {
    /**
     * Name of the private preferences file that holds the user id, the verified flag and the
     * country.
     */
    private static final String PREFS = "belravel_account";
    /**
     * A single thread for all executor work, so requests are sent, and their answers reach
     * listeners, in the order they were made.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Handler on the main looper; it delivers results to listeners on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The base URL of the framework's own account service. */
    public static String YC_AUTH_BASE_URL = "";
    /** The user is in Spain: the anti-piracy consent applies. */
    public static boolean inSpain = false;
    public static boolean hasAckedAge = false;
    public static boolean isOver18 = false;

    private static String dspRegisteredUserId;
    private static boolean verified;
    private static String userCountry;
    /**
     * Set only by setDspRegisteredUserId. Until that has been called, signedIn and
     * updateDSPProfileCountry skip their preference writes and keep the values in memory only.
     */
    private static Context appContext;

    /** The result of an account request. */
    public interface AccountRequestListener {
        void onSuccess(AccountRequestType requestType, Object data);

        void onFailure(AccountRequestType requestType, int statusCode, SSOErrorResponse errorResponse);
    }

    /** The signed-in user's ticket and segmentation token, once a sign-in gives them. */
    private static AuthTicketInfo cachedTicket;
    private static SegmentationToken segmentationToken;

    /** The signed-in user's ticket while it is valid; a failure when there is none. */
    public static void getCachedUserTicket(AccountRequestListener listener, boolean refreshIfExpired) {
        AuthTicketInfo ticket = cachedTicket;
        // The ticket counts as valid only while its absolute expiry time, in milliseconds, is
        // still ahead of the clock. An expired ticket is reported as a 401 failure, the same as no
        // ticket.
        if (ticket != null && ticket.expiration_abs_millis > System.currentTimeMillis()) {
            listener.onSuccess(AccountRequestType.GET_TICKET, ticket);
        } else {
            listener.onFailure(AccountRequestType.GET_TICKET, 401, new SSOErrorResponse(401, "", "No valid ticket"));
        }
    }

    /** The valid ticket's value, or null. */
    public static String getCachedAccessTicket() {
        // The field is read once into a local, so the null check and the expiry check apply to the
        // same ticket even if a sign-in or sign-out replaces it on another thread.
        AuthTicketInfo ticket = cachedTicket;
        return ticket != null && ticket.expiration_abs_millis > System.currentTimeMillis() ? ticket.ticket : null;
    }

    public static SegmentationToken getSegmentationToken() {
        return segmentationToken;
    }

    /** The segmentation token's text, as a request header sends it; empty when there is none. */
    public static rx.Observable<String> getSegmentationTokenStringObservable() {
        // The token is read at subscription, not when the observable is built, so a later sign-in
        // is picked up.
        return rx.Observable.fromCallable(() -> segmentationToken == null ? "" : segmentationToken.getToken());
    }

    public static boolean isUserAuthenticated() {
        // A user counts as signed in when the id is neither null nor empty. A guest id alone does
        // not count.
        return dspRegisteredUserId != null && !dspRegisteredUserId.isEmpty();
    }

    public static boolean isUserVerified() {
        return isUserAuthenticated() && verified;
    }

    public static String getDspRegisteredUserId() {
        return dspRegisteredUserId;
    }

    public static void setDspRegisteredUserId(Context context, String userId) {
        dspRegisteredUserId = userId;
        // The application context is kept instead of the given one, so the static reference does
        // not hold on to an activity.
        appContext = context.getApplicationContext();
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("dsp_user_id", userId).apply();
    }

    public static void setIsVerified(Context context, boolean isVerified) {
        verified = isVerified;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("verified", isVerified).apply();
    }

    public static String getUserCountry() {
        return userCountry;
    }

    public static void updateDSPProfileCountry(String countryId) {
        userCountry = countryId;
        if (appContext != null) {
            appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("country", countryId).apply();
        }
    }

    public static void registerDSPGuest(AuthenticationType type, AccountRequestListener listener) {
        JSONObject body = new JSONObject();
        put(body, "AuthenticationType", type.name());
        // The guest id comes from the answer's GuestId key, or is null when that key is absent.
        post("guest", body, AccountRequestType.REGISTER_GUEST, listener, json -> new DSPUserAccountData(json.optString("GuestId", null)));
    }

    public static void acceptDSPPolicy(AccountRequestListener listener, List<KeyValuePair> policy) {
        // These requests pass the raw JSON answer to the listener unchanged.
        post("policy", toJson(policy), AccountRequestType.ACCEPT_POLICY, listener, json -> json);
    }

    public static void updateDSPConsents(AccountRequestListener listener, List<KeyValuePair> consents) {
        post("consents", toJson(consents), AccountRequestType.UPDATE_CONSENTS, listener, json -> json);
    }

    public static void registerDSPUserActions(AccountRequestListener listener, List<KeyValuePair> actions) {
        post("actions", toJson(actions), AccountRequestType.REGISTER_USER_ACTIONS, listener, json -> json);
    }

    public static void registerDSPUserFavoriteTeam(AccountRequestListener listener, String teamId) {
        JSONObject body = new JSONObject();
        put(body, "FavoriteTeam", teamId);
        post("favoriteteam", body, AccountRequestType.REGISTER_FAVORITE_TEAM, listener, json -> json);
    }

    /** Asks the account service to send a password reset for the user's email. */
    public static void dspPasswordReset(AccountRequestListener listener, ForgotPasswordData data) {
        JSONObject body = new JSONObject();
        put(body, "Email", data.getEmail());
        put(body, "DeviceId", data.getDeviceId());
        put(body, "AppId", data.getAppId());
        // The Pin key is added only when a pin was entered.
        if (data.getUserPinEntry() != null) put(body, "Pin", data.getUserPinEntry());
        post("password/reset", body, AccountRequestType.PASSWORD_RESET, listener, json -> json);
    }

    /** Opens the screen where the user signs in before a feature; the app sets it (customizeLandingPage). */
    public interface CustomLandingPage {
        android.content.Intent init(Context context, SSOConfigData.SSOFeatureType featureType, YCUrl ycUrl, boolean shouldStartActivity);

        android.content.Intent init(Context context, String feature, YCUrl ycUrl, boolean shouldStartActivity);
    }

    private static CustomLandingPage customLandingPage;

    public static void customizeLandingPage(CustomLandingPage landingPage) {
        customLandingPage = landingPage;
    }

    /** The sign-in screen for a feature, started when asked; null while the app has set none. */
    public static android.content.Intent initLandingPage(Context context, SSOConfigData.SSOFeatureType featureType, YCUrl ycUrl, boolean shouldStartActivity) {
        // With no landing page set, no screen opens and the caller gets null.
        return customLandingPage == null ? null : customLandingPage.init(context, featureType, ycUrl, shouldStartActivity);
    }

    /** The sign-in promotion of a feature; the app shows none of its own. */
    public static SSOConfigData.SSOFeatureType getLandingPromoConfig(SSOConfigData.SSOFeatureType featureType) {
        return featureType;
    }

    /** Registers a new account; the user is signed in with it. */
    public static void registerUser(AuthenticationType type, AccountRequestListener listener, RegistrationData data) {
        post("register", data.toJson(), AccountRequestType.REGISTER_USER, listener, BelravelAccountManager::signedIn);
    }

    /** Signs the user in with the tokens of a social or web sign-in. */
    public static void authenticateUser(AuthenticationType type, AccountRequestListener listener, DSPSocialCredentials credentials) {
        JSONObject body = credentials.toJson();
        put(body, "AuthenticationType", type.name());
        post("authenticate", body, AccountRequestType.AUTHENTICATE, listener, BelravelAccountManager::signedIn);
    }

    /** The answer of a sign-in: the user's id and ticket. */
    private static Object signedIn(JSONObject json) {
        // optString with a null fallback leaves the user id null, meaning signed out, when the
        // answer has no UserId.
        dspRegisteredUserId = json.optString("UserId", null);
        String ticket = json.optString("Ticket", null);
        if (ticket != null) {
            // ExpiresIn is in seconds and defaults to 3600. For example, an answer with ExpiresIn
            // 1800 received at clock time T ms gives an absolute expiry of T + 1,800,000 ms, which
            // the cached-ticket getters compare with the clock.
            cachedTicket = new AuthTicketInfo(ticket, System.currentTimeMillis() + json.optLong("ExpiresIn", 3600) * 1000);
        }
        if (json.has("SegmentationToken")) {
            // The segmentation token gets the same ExpiresIn, but kept in seconds alongside its
            // issue time instead of as an absolute time.
            segmentationToken = new SegmentationToken(json.optString("SegmentationToken"), System.currentTimeMillis(), json.optLong("ExpiresIn", 3600));
        }
        if (appContext != null && dspRegisteredUserId != null) {
            appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("dsp_user_id", dspRegisteredUserId).apply();
        }
        // This runs on the executor thread, so the event is posted before the listener is called
        // on the main thread.
        RxBus.getInstance().post(new UserSSOEvent(true));
        return json;
    }

    /** Signs the user out on this device at once. */
    public static void logoutSync(Context context) {
        // Clears the in-memory state and the stored id and verified flag. The stored country is
        // kept.
        dspRegisteredUserId = null;
        verified = false;
        cachedTicket = null;
        segmentationToken = null;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("dsp_user_id").remove("verified").apply();
        RxBus.getInstance().post(new UserSSOEvent(false));
    }

    /** The user's segment of the profile (a ProfileData), read from the account service. */
    public static void getProfileSegment(final String segment, final AccountRequestListener listener) {
        // Runs on the shared executor, behind any request already queued, and turns any exception
        // into an error response with code 0.
        EXECUTOR.execute(() -> {
            Object result;
            try {
                result = fetchProfileSegment(segment);
            } catch (Exception e) {
                result = new SSOErrorResponse(0, "", e.getMessage());
            }
            final Object answer = result;
            MAIN.post(() -> {
                // The outcome is told apart by type: a ProfileData means success, and anything
                // else is the error response built above.
                if (answer instanceof ProfileData) listener.onSuccess(AccountRequestType.GET_PROFILE, answer);
                else listener.onFailure(AccountRequestType.GET_PROFILE, ((SSOErrorResponse) answer).errorCode, (SSOErrorResponse) answer);
            });
        });
    }

    /** Sends the fields of a profile segment. */
    public static void updateProfileSegment(String segment, List<KeyValuePair> fields, AccountRequestListener listener) {
        post("profile/" + segment, toJson(fields), AccountRequestType.UPDATE_PROFILE, listener, json -> json);
    }

    /** This device's segment of the profile, on subscription. */
    public static Observable<ProfileData> getDeviceProfileSegmentObservable(final String segment) {
        // Unlike getProfileSegment, the request runs on the subscribing thread. A failure reaches
        // the subscriber as an IOException error.
        return Observable.fromCallable(() -> fetchProfileSegment(segment));
    }

    /** Sends this device's profile segment (all its fields, or the changed ones); gives it back. */
    public static Observable<ProfileData> updateDeviceProfileSegmentObservable(final String segment, final ProfileData profile, final boolean all) {
        return Observable.fromCallable(() -> {
            Connection c = ConnectionFactory.getConnection(DSPManager.DSP_AUTH_BASE_URL + "profile/" + segment,
                    ConnectionFactory.RequestMethod.POST, toJson(profile.toKeyValuePairs(all)).toString().getBytes(StandardCharsets.UTF_8),
                    null, null, true, true, false);
            // A non-success answer fails the observable. On success, the same profile object that
            // was passed in is emitted, not one read from the answer.
            if (!c.successfulResponse()) throw new java.io.IOException("Profile not updated: " + c.code);
            return profile;
        });
    }

    private static ProfileData fetchProfileSegment(String segment) throws java.io.IOException {
        Map<String, String> query = new java.util.HashMap<>();
        // The user id is preferred over the guest id. With neither, the request goes out with no
        // id at all.
        if (dspRegisteredUserId != null) query.put("UserId", dspRegisteredUserId);
        else if (DSPManager.dspGuestID != null) query.put("GuestId", DSPManager.dspGuestID);
        Connection c = ConnectionFactory.getConnection(DSPManager.DSP_AUTH_BASE_URL + "profile/" + segment,
                ConnectionFactory.RequestMethod.GET, null, null, query, true, true, false);
        // A failed call and an empty body both end in an IOException carrying the HTTP code.
        Node node = c.successfulResponse() && c.data != null ? NodeFactory.nodeFromBytes(c.data) : null;
        if (node == null) throw new java.io.IOException("Profile not loaded: " + c.code);
        return new ProfileData(node, segment);
    }

    /**
     * Copies the pairs in list order, so a later duplicate key overwrites an earlier one. It then
     * adds UserId or GuestId, which also overwrites any pair of that name.
     */
    static JSONObject toJson(List<KeyValuePair> pairs) {
        JSONObject o = new JSONObject();
        if (pairs != null) for (KeyValuePair p : pairs) put(o, p.key, p.value);
        if (dspRegisteredUserId != null) put(o, "UserId", dspRegisteredUserId);
        else if (DSPManager.dspGuestID != null) put(o, "GuestId", DSPManager.dspGuestID);
        return o;
    }

    /**
     * JSONObject.put throws only for a null key or a non-finite number. Such a pair is left out of
     * the body.
     */
    private static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Turns the service's JSON answer into the object given to onSuccess.
     */
    private interface Parser {
        Object parse(JSONObject json);
    }

    private static void post(final String path, final JSONObject body, final AccountRequestType type,
                             final AccountRequestListener listener, final Parser parser) {
        EXECUTOR.execute(() -> {
            Connection c = ConnectionFactory.getConnection(DSPManager.DSP_AUTH_BASE_URL + path,
                    ConnectionFactory.RequestMethod.POST, body.toString().getBytes(StandardCharsets.UTF_8),
                    null, null, true, true, false);
            Object result = null;
            SSOErrorResponse error = null;
            // A success with an empty or missing body parses as an empty JSON object, so the
            // parser is never handed null. A success body that is not JSON becomes a failure
            // carrying the HTTP code. A non-success uses the connection's exception message if it
            // has one.
            if (c.successfulResponse()) {
                try {
                    String text = c.data == null ? "" : new String(c.data, StandardCharsets.UTF_8).trim();
                    result = parser.parse(text.isEmpty() ? new JSONObject() : new JSONObject(text));
                } catch (JSONException e) {
                    error = new SSOErrorResponse(c.code, "", "Unreadable answer from the account service");
                }
            } else {
                error = new SSOErrorResponse(c.code, "", c.error != null ? c.error.getMessage() : "Account service error " + c.code);
            }
            final Object ok = result;
            final SSOErrorResponse failed = error;
            final int code = c.code;
            // With no listener, the request is still sent and its answer parsed, so signedIn still
            // stores a sign-in, but nothing is posted to the main thread.
            if (listener == null) return;
            MAIN.post(() -> {
                if (failed == null) listener.onSuccess(type, ok);
                else listener.onFailure(type, code, failed);
            });
        });
    }
}
