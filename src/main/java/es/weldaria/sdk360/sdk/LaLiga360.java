package es.weldaria.sdk360.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.util.Base64;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.renvetia.lynx.objects.LynxError;

import es.weldaria.sdk360.analytics.AnalyticsManager360;
import es.weldaria.sdk360.button360.Button360Manager;
import es.weldaria.sdk360.button360.models.SDK360Event;
import es.weldaria.sdk360.button360.network.Button360Response;
import es.weldaria.sdk360.friends.FriendsManager360;
import es.weldaria.sdk360.login.LoginManager360;
import es.weldaria.sdk360.login.models.SDK360Team;
import es.weldaria.sdk360.login.models.SDK360Url;
import es.weldaria.sdk360.login.models.SDK360User;
import es.weldaria.sdk360.sdk.activities.SDK360Activity;
import es.weldaria.sdk360.sdk.network.LynxNetwork;

import java.security.MessageDigest;
import java.util.ArrayList;

import org.parceler.Parcel;

/**
 * Static entry point of the SDK. Every nested helper reads the context stored by init, so init
 * must run before any of them. Otherwise calls such as Launcher.getIconDrawable or the Login
 * methods dereference a null context.
 */
public class LaLiga360 {

    public enum ENVIRONMENT{DEVELOPMENT,PREPRODUCTION,PRODUCTION}
    public static final String TAG_ERROR = "LaLigaSDK Error";


    private static ArrayList<String> requiredPermissions = new ArrayList<String>();

    static {
        requiredPermissions.add(Manifest.permission.INTERNET);
        requiredPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        requiredPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }



    /**
     * Stores the application, id and name in Utils, then sets up LynxNetwork for the chosen
     * environment. Calling it again overwrites every stored value.
     */
    public static void init(Application application, int applicationId, ENVIRONMENT env, String appName) {
        Utils.init(application, applicationId, appName);
        LynxNetwork.init(application, env);


    }

    @Parcel
    public static class Team extends SDK360Team {}


    public static class Launcher {

        public static void startFromActivity(Activity activity) {

            // The host fragment travels as a class-name string, not a class reference. Renaming or
            // moving FragmentLauncher360 is therefore not caught at compile time.
            String hostFragment = "es.weldaria.sdk360.launcher.fragments.FragmentLauncher360";
            Bundle hostFragmentArgs = new Bundle();
            hostFragmentArgs.putString("string", "sended");

            Intent intent = new Intent(activity, SDK360Activity.class);
            //put the name of the host fragment in an intent extra
            intent.putExtra("hostFragment", hostFragment);

            //put the host fragment arguments in another intent extra
            intent.putExtra("hostFragmentArgs", hostFragmentArgs);

            //launch the activity
            activity.startActivity(intent);
        }

        /**
         * Reads Utils.context, so it only works after init has run.
         */
        public static Drawable getIconDrawable() {
            return es.weldaria.sdk360.launcher.objects.Utils.getIconDrawable(Utils.context);
        }

        public static Drawable getIconDrawable(int color_id) {
            return es.weldaria.sdk360.launcher.objects.Utils.getIconDrawable(Utils.context, color_id);
        }

    }

    public static class Utils {

        public static Application application;
        public static Context context;
        public static String UUID;
        public static String appVersionName = "";
        public static String appVersionCode = "";
        public static String appPackageName = "";
        public static int applicationId;
        public static String applicationName = "";
        private static SharedPreferences sdk360SharedPreferences;


        private static final String SHARED_PREFERENCES_TAG = "es.weldaria.sdk360.preferences";


        public static final int PERMISSION_STORAGE_CODE = 1;

        private static void init(Application application, int applicationID, String app_name) {
            _internal_init(application, applicationID, app_name);
        }

        private static void init(Application application, int applicationID) {
            _internal_init(application, applicationID, null);
        }

        /**
         * The fields are assigned first because getApplication() below returns Utils.application.
         * Moving these lines down would make those calls hit null.
         */
        private static void _internal_init(Application application, int applicationID, String app_name) {
            context = application;
            Utils.application = application;
            Utils.applicationId = applicationID;
            applicationName = app_name;

            // The preferences file is private to this app and named by SHARED_PREFERENCES_TAG.
            // getPreferences() returns this instance.
            sdk360SharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_TAG, Context.MODE_PRIVATE);
            PackageManager manager = getApplication().getPackageManager();
            appPackageName = getApplication().getPackageName();
            PackageInfo info = null;
            try {
                // If the package lookup fails, the exception is swallowed and the version fields
                // keep their previous values, "" on the first init. versionCode is stored as a
                // decimal string, e.g. 42 becomes "42".
                info = manager.getPackageInfo(appPackageName, 0);
                appVersionName = info.versionName;
                appVersionCode = "" + info.versionCode;
            } catch (Exception e) {

            }
        }

        /**
         * Logs, under tag "KeyHash:", the Base64 of a SHA-1 digest of each signing certificate
         * ("SHA" is the JCA name for SHA-1). This is the key hash Facebook Login expects. Any
         * failure is printed and otherwise ignored.
         */
        private static void printFacebookHashKey() {
            try {
                PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_SIGNATURES);
                for (Signature signature : info.signatures) {
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        public static Context getContext(){
            return context;
        }

        public static Application getApplication(){ return application;}

        /**
         * During an incoming IPC this checks the calling process; otherwise it checks this app
         * itself.
         */
        public static boolean checkPermission(String permisionName) {
            int res = context.checkCallingOrSelfPermission(permisionName);
            return (res == PackageManager.PERMISSION_GRANTED);
        }

        public static void checkStoragePermissions(Activity activity) {
            // Runtime permissions exist only from API 23. Below that, manifest grants apply and
            // nothing is requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                int hasReadExternalStoragePermission = ContextCompat.checkSelfPermission(Utils.getContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                if (hasReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                    // The request is asynchronous. The answer arrives in the activity's
                    // onRequestPermissionsResult with PERMISSION_STORAGE_CODE (1), so the host app
                    // must not use 1 for its own requests.
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            PERMISSION_STORAGE_CODE);

                }
            }
        }


        /**
         * Null until init has run.
         */
        public static SharedPreferences getPreferences(){
            return sdk360SharedPreferences;
        }

    }

    /**
     * @FUNCTION: Class to make all the Login stuff
     */
    public static class Login {
        /**
         * Process-wide switches, all false at start. Only the login overloads that take
         * twitter/anonymous flags change them; the other overloads leave the last values in place.
         */
        private static boolean twitterEnabled = false;
        private static boolean facebookEnabled = false;
        private static boolean anonymousEnabled = false;

        public enum LOGIN_RESULT {OK, USER_CANCEL, USERNAME_PASSWORD_ERROR, SERVER_ERROR}

        public static class LoginError {
            public String message;
            public int errorCode;

            public LoginError(String message, int errorCode) {
                this.message = message;
                this.errorCode = errorCode;
            }

            /**
             * Copies message and code from the network error so callers do not need LynxError.
             */
            public LoginError(LynxError error) {
                this.message = error.getMessage();
                this.errorCode = error.getErrorCode();
            }
        }


        public static class EventLogin {
            public LOGIN_RESULT loginResult;
            public User user;

            public EventLogin(User user, LOGIN_RESULT result) {
                loginResult = result;
                this.user = user;
            }
        }



        /**
         * @FUNCTION: Interface to manage the Login Result
         */
        public interface LoginCallback {
            void success(User model, LOGIN_RESULT result, LoginError error);
        }

        /**
         * @return UserModel are logued
         */
        public static User getUserlogued() {
            return LoginManager360.getInstance(Utils.context).getUserLogued();
        }

        public static void logout() {
            // LoginManager.getInstance needs an initialised Facebook SDK, so it is initialised
            // here even if Facebook login was never used.
            if (!FacebookSdk.isInitialized()) {
                FacebookSdk.sdkInitialize(Utils.application);
            }
            // A failing Facebook logout is only printed, so the SDK's own logout below still runs.
            try {
                LoginManager.getInstance().logOut();
            } catch (Exception e ){
                e.printStackTrace();
            }

            LoginManager360.getInstance(Utils.context).logout();
        }

        /**
         * @CALL: Call this method to make manual login on the SDK
         * @PARAM: email: email of the user
         * @PARAM: password: password of the user
         * @PARAM: callback: yout class to manage the result of the login
         */
        public static void login(String email, String password, LoginCallback callback) {
            LoginManager360.getInstance(Utils.context).login(email, password, callback);
        }

        /**
         * @CALL: Call this method to make manual login on the SDK and enable other login options.
         * @PARAM: email: email of the user
         * @PARAM: password: password of the user
         * @PARAM: callback: yout class to manage the result of the login
         * @PARAM: twitterEnable: To enable or disable twitter login
         * @PARAM: anonymousEnable: To enable or disable anonymous login
         */

        public static void login(String email, String password, LoginCallback callback, boolean twitterEnable, boolean anonyomusEnable){
            // Every overload taking these flags always switches Facebook on. Only Twitter and
            // anonymous login follow the arguments.
            facebookEnabled = true;
            twitterEnabled = twitterEnable;
            anonymousEnabled = anonyomusEnable;
            LoginManager360.getInstance(Utils.context).login(email, password, callback);

        }



        /**
         * @CALL: Call this method to auto login or show the login screen using the SDK
         * @PARAM: activity: The parent activity
         * @PARAM: bannerPortraitDrawableId: The portrait banner (Portrait mode)
         * @PARAM: bannerLandscapeDrawableId: The landscape banner (Landscape mode)
         * @PARAM: callback: yout class to manage the result of the login
         */
        public static void login(Activity activity, int bannerPortraitDrawableId, int bannerLandscapeDrawableId, LoginCallback callback) {
            LoginManager360.getInstance(Utils.context).launchAutoLogin(activity, bannerPortraitDrawableId, bannerLandscapeDrawableId, callback);
        }

        public static void autoProfile(Activity activity, User user, LoginCallback callback){
            LoginManager360.getInstance(Utils.context).launchProfileSelector(activity, user, callback);
        }

        /**
         * @CALL: Call this method to auto login or show the login screen using the SDK
         * @PARAM: activity: The parent activity
         * @PARAM: bannerPortraitDrawableId: The portrait banner (Portrait mode)
         * @PARAM: bannerLandscapeDrawableId: The landscape banner (Landscape mode)
         * @PARAM: callback: yout class to manage the result of the login
         * @PARAM: twitterEnable: To enable or disable twitter login
         * @PARAM: anonymousEnable: To enable or disable anonymous login
         */

        public static void login(Activity activity, int bannerPortraitDrawableId, int bannerLandscapeDrawableId, LoginCallback callback, boolean twitterEnable, boolean anonymousEnable) {
            facebookEnabled = true;
            twitterEnabled = twitterEnable;
            anonymousEnabled = anonymousEnable;
            LoginManager360.getInstance(Utils.context).launchAutoLogin(activity, bannerPortraitDrawableId, bannerLandscapeDrawableId, callback);
        }

        /**
         * @CALL: Call this method to auto login or show the login screen using the SDK
         * @PARAM: activity: The parent activity
         * @PARAM: bannerPortraitDrawableId: The portrait banner (Portrait mode)
         * @PARAM: bannerLandscapeDrawableId: The landscape banner (Landscape mode)
         * @PARAM: facebookAppID: The App ID of Facebook Login
         * @PARAM: callback: yout class to manage the result of the login
         * @PARAM: twitterEnable: To enable or disable twitter login
         * @PARAM: anonymousEnable: To enable or disable anonymous login
         */

        public static void login(Activity activity, int bannerPortraitDrawableId, int bannerLandscapeDrawableId, String facebookAppID,  LoginCallback callback, boolean twitterEnable, boolean anonymousEnable) {
            facebookEnabled = true;
            twitterEnabled = twitterEnable;
            anonymousEnabled = anonymousEnable;
            loginWithFacebokCapabilities(activity, bannerPortraitDrawableId, bannerLandscapeDrawableId, facebookAppID, callback);
        }

        /**
         * @CALL: Call this method to auto login or show the login screen using the SDK
         * @PARAM: activity: The parent activity
         * @PARAM: bannerPortraitDrawableId: The portrait banner (Portrait mode)
         * @PARAM: bannerLandscapeDrawableId: The landscape banner (Landscape mode)
         * @PARAM: facebookAppID: The string resource id of the Facebook Login App ID
         * @PARAM: callback: yout class to manage the result of the login
         * @PARAM: twitterEnable: To enable or disable twitter login
         * @PARAM: anonymousEnable: To enable or disable anonymous login
         */
        public static void login(Activity activity, int bannerPortraitDrawableId, int bannerLandscapeDrawableId, int facebookAppID, LoginCallback callback, boolean twitterEnable, boolean anonymousEnable) {
            facebookEnabled = true;
            twitterEnabled = twitterEnable;
            anonymousEnabled = anonymousEnable;
            // The int is a string resource id resolved through the application context. An unknown
            // id throws Resources.NotFoundException before any login starts.
            loginWithFacebokCapabilities(activity, bannerPortraitDrawableId, bannerLandscapeDrawableId, Utils.context.getString(facebookAppID), callback);
        }

        private static void loginWithFacebokCapabilities(Activity activity, int bannerPortraitDrawableId, int bannerLandscapeDrawableId, String facebookIdApp, LoginCallback callback){

            // Initialisation must precede the App ID check below, which reads the Facebook SDK
            // state.
            if (!FacebookSdk.isInitialized()) {
                FacebookSdk.sdkInitialize(Utils.application);
            }
            // An App ID already set in the Facebook SDK wins. The argument is used only when none
            // is set or it is empty.
            if (FacebookSdk.getApplicationId() == null || FacebookSdk.getApplicationId().isEmpty()) {
                FacebookSdk.setApplicationId(facebookIdApp);
            }
            // The key hash is logged on every call of this method, before the login screen opens.
            Utils.printFacebookHashKey();
            LoginManager360.getInstance(Utils.context).launchAutoLogin(activity, bannerPortraitDrawableId, bannerLandscapeDrawableId, callback);
        }

        /**
         * @CALL: Call this method when we get the facebook login data
         * @PARAM: facebookId: Facebook ID
         * @PARAM: email: email of the user
         * @PARAM: callback: your class to manage the result of the login
         */
        public static void loginFacebook(long facebookId, String email, LoginCallback callback) {
            LoginManager360.getInstance(Utils.context).loginFacebook(facebookId, email, callback);
        }


        /**
         * @CALL: Call this method when we get the twitter login data
         * @PARAM: twitterId: TWitter ID
         * @PARAM: email: email of the user
         * @PARAM: callback: your class to manage the result of the login
         */
        public static void loginTwitter(long twitterId, String email, LoginCallback callback) {
            LoginManager360.getInstance(Utils.context).loginTwitter(twitterId, email, callback);
        }

        /**
         * @CALL: Call this method when we create a new user
         * @PARAM: email: email of the user
         * @PARAM: password: password of the user
         * @PARAM: callback: your class to manage the result of the login
         */
        public static void register(String email, String password, LoginCallback callback) {
            LoginManager360.getInstance(Utils.context).register(email, password, callback);
        }

        public static void completeProfile(Activity activity, LoginCallback loginCallback){
            LoginManager360.getInstance(Utils.context).launchCompleteRegister(activity, loginCallback);
        }

        public static void completeProfileTeams(Activity activity, LoginCallback loginCallback){
            LoginManager360.getInstance(Utils.context).launchCompleteRegisterTeams(activity, loginCallback);
        }

        public static void changePassword(Activity activity, LoginCallback loginCallback){
            LoginManager360.getInstance(Utils.context).launchChangePassword(activity, loginCallback);
        }

        public static void recoverPassword(Activity activity, LoginCallback loginCallback){
            LoginManager360.getInstance(Utils.context).launchRecoverPassword(activity, loginCallback);
        }

        public static void loginAsGuest(LoginCallback loginCallback) {
            LoginManager360.getInstance(Utils.context).loginAsGuest("", "Invitado123", loginCallback);
        }

        /**
         * @CALL: Call this method when we want to update the user profile.
         * @PARAM: user: user to update
         * @PARAM: name: name of the user
         * @PARAM: country: country of the user
         * @PARAM: postalCode: postalCode of the user
         * @PARAM: birthday: birthday of the user
         * @PARAM: gender: gender of the user
         * @PARAM: principalTeam: Principal Team
         * @PARAM: favouriteTeams: Favorites teams
         * @PARAM: callback: your class to manage the result of the login
         */
        public static void completeProfile(User user, String name, String country, String postalCode, String birthday, SDK360User.GENDER gender, Team principalTeam, ArrayList<Team> favouriteTeams, LoginCallback callback) {
            LoginManager360.getInstance(Utils.context).completeRegister(user, name, country, postalCode, birthday, gender, principalTeam, favouriteTeams, callback);
        }

        public static void skipTeams(User user, LoginCallback callback) {
            LoginManager360.getInstance(Utils.context).skipTeams(user, callback);
        }

        public static void skipProfile(User user, LoginCallback callback) {
            LoginManager360.getInstance(Utils.context).skipProfile(user, callback);
        }

        public static boolean isTwitterEnabled() {
            return twitterEnabled;
        }

        public static boolean isFacebookEnabled() {
            return facebookEnabled;
        }

        public static boolean isAnonymousEnabled() {
            return anonymousEnabled;
        }

    }

    /**
     * @FUNCTION: Class to make the tracking of the screens to the Analytics
     */
    public static class Analytics {
        public static void trackScreen(String screenGroup, String screenName) {
            AnalyticsManager360.trackScreen(screenGroup, screenName);
        }
    }



    /**
     * @FUNCTION: Class to ask to Button360 Actions
     */
    public static class Button360 {
        public interface Button360ActionsResponseCallback{
            void success(Button360Response response);
            void error();
        }
        public interface OnActionRequired {
            void actionRequired(Context context, String groupScreenId, String screenId, String event);
        }

        /**
         * A single static listener for the whole process. Setting a new one replaces the old, and
         * null turns handling off.
         */
        private static OnActionRequired onActionRequired;

        public static void requestActionsForButton(String buttonId, String eventJSON, Button360ActionsResponseCallback response) {
            Button360Manager.getActions(buttonId, eventJSON, response);
        }

        public static void setOnActionRequired(OnActionRequired onAction){
            onActionRequired = onAction;
        }

        /**
         * Does nothing when no listener is set or the intent has no extras. Any missing extra
         * reaches the listener as null.
         */
        public static void handleButton360Action(Context context, Intent intent){
            if (onActionRequired != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    onActionRequired.actionRequired(context, extras.getString("BUTTON360_TAG_GROUP_SCREEN_ID"), extras.getString("BUTTON360_TAG_SCREEN_ID"), extras.getString("BUTTON360_TAG_EVENT"));
                }
            }
        }


    }

    public static class Friends {

        public static void launchFriends(Activity activity, String compartir, String addFrindText) {
            FriendsManager360.getInstance(Utils.context).launchFriends(activity, compartir, addFrindText);
        }


        }

    @Parcel
    public static class User extends SDK360User {
    }

    @Parcel
    public static class Url extends SDK360Url {
    }


    /**
     * @FUNCTION: Class to log the application events
     */
    public static class Event extends SDK360Event {
        /**
         * The type is stored through updateEventType, not as passed in.
         */
        public Event(String liga_id, String opta_id, TYPE event_type) {
            this.id_liga = liga_id;
            this.id_opta = opta_id;
            this.event_type = updateEventType(event_type);
        }
    }
}
