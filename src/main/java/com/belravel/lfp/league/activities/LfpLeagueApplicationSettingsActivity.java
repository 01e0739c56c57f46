/*
 * Shows the push-notification settings screen: a list of header and toggle rows built from the
 * notification tag data held by BetterC2DMManager, followed by the teams registered for push and
 * an "add team" row. populateViews takes a snapshot of the tag data and builds the row model with
 * setupList. populateList and populateTeamList then rebuild the views, and they run again on every
 * resume and whenever a UserProfileLoadedEvent arrives while the screen is in the foreground.
 * Switch taps go to BetterC2DMManager.updateSetting with this activity as the
 * RegistrationListener, whose callbacks hide the spinner and report results through popups and
 * integration events. Screen views and taps are also posted to the Firebase and App Center
 * tracking buses when those managers are initialized.
 */
package com.belravel.lfp.league.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.xml.Node;
import com.belravel.common.integration.IntegrationEventManager;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterInteractionEvent;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.firebase.events.FirebaseUserInteractionEvent;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.accounts.events.UserProfileLoadedEvent;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.c2dm.NotificationTag;
import com.belravel.nba.mobile.c2dm.NotificationTags;
import com.belravel.nba.mobile.data.Team;
import com.belravel.nba.mobile.settings.application.HiddenSettingsActivity;
import com.belravel.nba.mobile.teams.TeamFavoriteSingleton;
import com.belravel.nba.mobile.teams.TeamsListActivity;
import com.belravel.nba.mobile.util.LogoFactory;

import java.util.ArrayList;
import java.util.Map;

import es.zenvivex.gi.main.R;
import rx.Subscription;
import rx.functions.Action1;

/**
 * A screen showing the league and team push notification settings.
 *
 * This class is UI code only and the notification data is managed in {@link BetterC2DMManager}.
 * */
public class LfpLeagueApplicationSettingsActivity extends YinzMenuActivity implements BetterC2DMManager.RegistrationListener {

    /**
     * Holds the title extra, or an empty string when the extra is absent, so it is non-null after
     * onCreate; populateTitlebar relies on that when it calls length().
     */
    private String title = "";

    /**
     * Extra that specifies the title to use for this activity.  Create an intent for this activity and
     * set this extra to a String to get a different title.
     */
    public static final String EXTRA_SCREEN_TITLE = "Application Settings Activity screen title";

    /**
     * Created on the first counted tap of the version label and reused afterwards, with only its
     * text replaced on later taps.
     */
    private Toast hiddenSettingsToast;
    /**
     * Counts consecutive taps on the version label. Any other click that reaches onClick resets it
     * to zero, and reaching 10 resets it and opens the hidden settings.
     */
    private int secretClickCount = 0;

    private LinearLayout listFrame;
    /**
     * Row model built once by setupList and rendered by populateList, so it must exist before
     * populateList runs.
     */
    private ArrayList<ApplicationSettingsRow> array;
    private TextView appVersion;

    private LinearLayout addTeamCell;

    /**
     * The "add team" row; populateTeamList sets its background so the alternating colours continue
     * after the last team row.
     */
    private LinearLayout addteam;
    private LinearLayout teamListFrame;

    private View rootView;

    /**
     * Created on each onResume and unsubscribed in onPause, so the login listener only runs while
     * the screen is resumed.
     */
    private Subscription mRxBusSubscription;

    private boolean loggingIn;
    /**
     * Snapshot of BetterC2DMManager.getTagData() taken in populateViews, replaced by an empty
     * NotificationTags when none is available, so it is non-null afterwards.
     */
    private NotificationTags tag_data;

    /**
     * Every switch created by the latest populateList run. onClick uses membership in this list to
     * tell switch taps from other clicks, and switchForId searches it by tag id.
     */
    private ArrayList<Switch> switches;

    /**
     * Loads the landing promo configuration for the settings feature, then opens the account
     * landing page for that same feature.
     */
    private void startBelravelLogin()
    {
        BelravelAccountManager.getLandingPromoConfig(SSOConfigData.SSOFeatureType.SETTINGS);
        BelravelAccountManager.initLandingPage(this, SSOConfigData.SSOFeatureType.SETTINGS, null, true);
    }

    @Override
    protected void onCreate(Bundle bundle) {

        // The title is read before super.onCreate, so it is already non-null if the superclass
        // builds the title bar while it is being created.
        Intent i = getIntent();
        title = i.getStringExtra(EXTRA_SCREEN_TITLE);
        if (title == null)
        {
            title = "";
        }

        super.onCreate(bundle);
    }

    /**
     * Title is configurable for this screen through {@link #EXTRA_SCREEN_TITLE}; without it
     * the notification settings title is used.
     * */
    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();
        // The length check runs before trim, so a title made only of spaces, such as " " with
        // length 1, passes the check and is set as an empty title.
        if (title.length() > 0)
        {
            setTitle(title.trim());
        }
        else
        {
            setTitle(getResources().getString(R.string.notifications_settings));
        }
    }

    @Override
    protected void onResume() {

        super.onResume();

        if (loggingIn)
        {
            loggingIn = false;
        }
        // The team list is read fresh from BetterC2DMManager on each call, so teams added in
        // TeamsListActivity appear when the user returns here.
        populateList();
        populateTeamList();

        //listen for logins so we can update the list
        mRxBusSubscription = RxBus.getInstance().register(UserProfileLoadedEvent.class, new Action1<UserProfileLoadedEvent>() {
            @Override
            public void call(UserProfileLoadedEvent event) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        populateList();
                        populateTeamList();
                    }
                });
                RxBus.getInstance().removeLastStickyEvent();
            }
        });

        // One screen view is posted per resume to each tracking bus whose manager reports it is
        // initialized.
        this.trackScreenViewForAppCenter();
        this.trackScreenViewForFirebase();

    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The null check covers a pause that happens before any subscription was created.
        if(mRxBusSubscription != null && !mRxBusSubscription.isUnsubscribed()){
            mRxBusSubscription.unsubscribe();
        }
    }

    @Override
    protected void populateViews() {

        getSharedPreferences("Application Settings Preferences Filename", MODE_PRIVATE);
        // Tag data is read first because setupList builds its rows from tag_data.
        tag_data = BetterC2DMManager.getTagData();
        if (tag_data == null)
            tag_data = new NotificationTags(new Node());

        setContentView(R.layout.lfp_league_settings_activity);

        rootView = findViewById(R.id.root);

        switches = new ArrayList<Switch>();
        appVersion = (TextView) findViewById(R.id.app_version);
        // The activity itself handles clicks on the version label; see onClick.
        appVersion.setOnClickListener(this);

        // If the package lookup fails, the error is logged and the label keeps its layout text.
        try {
            appVersion.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            DLog.e("Error getting package version", e);
        }

        listFrame = (LinearLayout) findViewById(R.id.table_list_frame);
        teamListFrame  = (LinearLayout) findViewById(R.id.team_list_frame) ;

        addteam = (LinearLayout) findViewById(R.id.add_team);
        addTeamCell = (LinearLayout) addteam.findViewById(R.id.add_team_cell);

        addteam.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                trackInteraction("NotificacionesGeneral","AddEquipo");

                // The extras use plain string keys, so they must match exactly the keys the
                // receiving activity reads.
                Intent i = new Intent(LfpLeagueApplicationSettingsActivity.this, TeamsListActivity.class);
                // It is an intent call, that is why i am setting the screen to team notification.
                i.putExtra("TeamsList Activity screen title", getResources().getString(R.string.add_team_notification_screen));
                i.putExtra("TeamsList Activity if team notification", true);
                startActivity(i);
            }
        });

        // setupList must run before populateList, which iterates the array it builds.
        setupList();
        populateList();
        populateTeamList();

    }

    /** Builds the rows shown in the settings list. */
    private void setupList()
    {
        // Row order is a fixed header first, then the tag rows, then the teams header. For
        // example, tags [header "News", tag A, hidden tag B] give: header, header "News", toggle
        // A, teams header.
        array = new ArrayList<ApplicationSettingsRow>();

        array.add(new ApplicationSettingsRow("LaLiga"));

        addTagRows();

        array.add(new ApplicationSettingsRow(getResources().getString(R.string.teams_screen)));
    }

    private void addTagRows()
    {
        if (tag_data != null)
        {
            for (NotificationTag tag : tag_data)
            {
                // Hidden and test tags get no row. Tags flagged as headers become header rows
                // showing their description, and every other tag becomes a toggle row.
                if (tag.hidden || tag.isTest)
                    continue;

                if (tag.isHeader)
                {
                    array.add(new ApplicationSettingsRow(tag.description));
                    continue;
                }

                array.add(new ApplicationSettingsRow(tag));
            }
        }

    }

    private void populateList()
    {
        // Both the frame and the switch list are cleared first, so repeated calls do not duplicate
        // rows or keep stale switches.
        listFrame.removeAllViews();
        switches.clear();

        View v;

        int i = 0;
        // The "settings" event is sent on every rebuild, but only if the application implements
        // ThirdPartyAnalyticsInterface.
        if (getApplicationContext() instanceof ThirdPartyAnalyticsInterface)
            ((ThirdPartyAnalyticsInterface)getApplicationContext()).trackEvent("settings");
        // i advances only for toggle rows, so header rows do not break the alternation. For
        // example, header, A, B, header, C colours A with background 1, B with background 2 and C
        // with background 1.
        for (ApplicationSettingsRow row : array)
        {
            NotificationTag t;
            switch (row.type)
            {
                case NOTIFICATION_SETTING:
                    v = getEnableSettingRow(row);
                    t = row.tag;
                    Switch tswitch = (Switch) v.findViewById(R.id.notification_switch);
                    TextView text = (TextView) v.findViewById(R.id.setting_label);
                    // The switch shows the tag's stored enabled state. The tag is attached to the
                    // switch so that onClick and switchForId can read it back.
                    tswitch.setChecked(t.enabled);
                    tswitch.setOnClickListener(this);
                    tswitch.setTag(t);
                    switches.add(tswitch);

                    if (i % 2 == 0)
                    {
                        v.setBackgroundColor(getResources().getColor(R.color.row_background_1));
                    } else
                    {
                        v.setBackgroundColor(getResources().getColor(R.color.row_background_2));
                    }
                    i++;
                    break;
                case HEADER:
                    v = getHeaderRow(row);
                    break;
                // Row types other than toggle and header rows are skipped and add no view.
                default:
                    continue;
            }

            listFrame.addView(v);
        }
    }

    // Create the list of teams registered for notifications
    private void populateTeamList()
    {
        // Empty the team list.
        teamListFrame.removeAllViews();

        int i = 0;
        for (Map.Entry<String, Team> entry : BetterC2DMManager.getReisteredTeamList(LfpLeagueApplicationSettingsActivity.this).entrySet()) {
            Log.d("TEAMPUSH","populateTeam() called team tri: [" + entry.getKey() + "], Desc = [" + entry.getValue().name + "]" );

            Team t = entry.getValue();
            if (t != null)
            {
                final View teamItems = inflate.inflate(R.layout.teams_list_item, teamListFrame, false);
                // Assign a new ID to the root view
                teamItems.setId(View.generateViewId());

                ImageView logo = (ImageView) teamItems.findViewById(R.id.team_logo);
                // Load image from url into image view.
                Picasso.get().load(LogoFactory.logoUrl(t.logoId, LogoFactory.BackgroundType.DARK)).placeholder(R.drawable.icon_teamlogo_default).into(logo);

                format.formatTextView(teamItems, butterknife.R.id.text, t.name);

                // The check mark appears only when a stored favourite team id exists and equals
                // this team's id, ignoring case.
                String prefsFavoriteTeamId = TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(this);
                if (prefsFavoriteTeamId != null && prefsFavoriteTeamId.equalsIgnoreCase(t.id)){
                    format.setViewVisibility(teamItems, R.id.fav_check, View.VISIBLE);
                }

                // i counts only the team rows actually added, and it drives both the alternating
                // colours and the add-team colour below.
                if (i % 2 == 0) {
                    teamItems.setBackgroundColor(getResources().getColor(R.color.row_background_1));
                } else {
                    teamItems.setBackgroundColor(getResources().getColor(R.color.row_background_2));
                }

                // The team is stored on the row and read back from the clicked view. Passing it
                // through putExtra requires Team to be Serializable or Parcelable.
                teamItems.setTag(t);
                teamItems.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(teamItems.getContext(), LfpLeagueTeamNotificationActivity.class);
                        i.putExtra("Lfp League Team Notification Activity Team", (Team) view.getTag());
                        startActivity(i);
                    }
                });


                teamListFrame.addView(teamItems);

                i++;
            }

        }
        // The add-team row continues the alternation: after 2 teams (i = 2) it gets background 1,
        // and after 3 teams it gets background 2.
        if (i % 2 == 0) {
            addteam.setBackgroundColor(getResources().getColor(R.color.row_background_1));
        } else {
            addteam.setBackgroundColor(getResources().getColor(R.color.row_background_2));
        }
    }

    /**
     * Return a "divider" row, used to separate items on a settings page.
     * */
    private View getHeaderRow(ApplicationSettingsRow row)
    {

        // Inflated without a parent, because populateList adds the row to listFrame itself.
        View v = inflate.inflate(R.layout.settings_item_header_row, null);
        format.formatTextView(v, R.id.table_header_row_text, row.header);
        return v;
    }

    /**
     * Returns a single settings row with a toggle switch on the right side
     * and a label to the left
     * */
    private View getEnableSettingRow(ApplicationSettingsRow row)
    {
        View v = inflate.inflate(R.layout.lfp_settings_item_enable, null);
        format.formatTextView(v, R.id.setting_label, row.header);
        return v;

    }

    /**
     * Runs after a successful registration. It builds parallel arrays over every tag in tag_data,
     * including hidden and test tags, sets each matching switch to the tag's default, and sends
     * all of them in one update without the spinner.
     */
    private void setDefaultTags()
    {
        String[] tagIds = new String[tag_data.size()];
        boolean[] statuses = new boolean[tag_data.size()];
        String tag_id = "";
        boolean status = false;
        for (int i = 0; i < tag_data.size(); i++)
        {
            NotificationTag t = tag_data.get(i);
            tag_id = t.tag_id;
            status = t.enabled_by_default;
            tagIds[i] = tag_id;
            statuses[i] = status;

            Switch switchObj = switchForId(switches, tag_id);
            switchObj.setChecked(status);
        }

        changeSettingStatus(tagIds, statuses, false);
    }

    /**
     * Returns the first switch whose tag id matches exactly. If none matches, it returns a new
     * Switch that is not attached to the screen, so callers never get null and setChecked on it
     * has no visible effect.
     */
    private Switch switchForId(ArrayList<Switch> switches, String tag_id)
    {
        for (Switch s : switches)
        {
            NotificationTag tag = (NotificationTag) s.getTag();
            if (tag.tag_id.equals(tag_id))
                return s;
        }

        return new Switch(this);
    }


    /**
     * Change the notification status for a set of notification tags.
     *
     * @param tagIds A list of tag IDs
     * @param statuses A list of tag statuses
     * @param showSpinner True to show the global loading spinner, false otherwise
     *
     * */
    private void changeSettingStatus(String[] tagIds, boolean[] statuses, boolean showSpinner)
    {
        // The spinner is shown only on request; every RegistrationListener callback below hides
        // it.
        if (showSpinner)
            postShowSpinner();

        // The outcome arrives later through this activity's RegistrationListener callbacks.
        BetterC2DMManager.updateSetting(tagIds, statuses, this);
    }

    private void changeSettingStatus(String[] tagIds, boolean[] statuses)
    {
        // This two-argument form always shows the spinner.
        changeSettingStatus(tagIds, statuses, true);
    }

    /*
	 * When the registration/unregistration is successful, we show a confirmation message.
	 * (non-Javadoc)
	 * @see com.belravel.nba.mobile.c2dm.BetterC2DMManager.RegistrationListener#onRegistrationSuccess(com.belravel.nba.mobile.c2dm.BetterC2DMManager.C2DMCode)
	 */
    @Override
    public void onRegistrationSuccess(BetterC2DMManager.C2DMCode code) {

        // The spinner is hidden on every callback, including after setDefaultTags, which never
        // showed it.
        postHideSpinner();

        switch (code)
        {
            // On registration the user gets a popup, then switches are reset to the tag defaults
            // on the UI thread and the integration events are fired.
            case REGISTRATION_SUCCESS:
                Popup.popup(this, "Registration Successful" , "You are now registered to receive push notifications! Please select your desired message types.");
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        setDefaultTags();
                        IntegrationEventManager.performActionEvent("gcm tag register action type", BetterC2DMManager.getTagData());

                        //check SSO for veritix
                        IntegrationEventManager.performActionEvent("sso login event action type", "linked-veritix");
                    }
                });
                break;
            case UNREGISTRATION_SUCCESS:
                Popup.popup(this, "Unregistered Device" , "You are no longer registered to receive push notifications.");
                // The unregister integration event receives the tag data as BetterC2DMManager
                // currently holds it.
                IntegrationEventManager.performActionEvent("gcm tag unregister action type", BetterC2DMManager.getTagData());
                break;
            default:
                break;
        }

    }

	/*
	 * For various errors in registration/unregistration, we show an appropriate
	 * error message.
	 * (non-Javadoc)
	 * @see com.belravel.nba.mobile.c2dm.BetterC2DMManager.RegistrationListener#onRegistrationError(com.belravel.nba.mobile.c2dm.BetterC2DMManager.C2DMCode)
	 */
    @Override
    public void onRegistrationError(BetterC2DMManager.C2DMCode code) {

        // Each known error code maps to its own popup; any other code only hides the spinner.
        postHideSpinner();

        switch (code)
        {
            case REGISTRATION_ERROR_GENERAL:
                Popup.popup(this, "Registration Error" , "There was a problem registering your device.  Please check your network connection and try again.");
                break;

            case UNREGISTRATION_ERROR_GENERAL:
                Popup.popup(this, "Unregistration Error" , "There was a problem unregistering your device.  Please check your network connection and try again.");
                break;

            case REGISTRATION_ERROR_DEVICE_ID:

                Popup.popup(this, "Registration Error" , "Your device is not currently supported for push notifications.  So that we can attempt to support your device in the future, please contact support@app.example and specify your device model and OS version.");
                break;

            default:
                break;
        }

    }

	/*
	 * When determining registration success/failure, this will be called if there
	 * is an update to the current settings.
	 * (non-Javadoc)
	 * @see com.belravel.nba.mobile.c2dm.BetterC2DMManager.RegistrationListener#onSettingsUpdateSuccess()
	 */
    @Override
    public void onSettingsUpdateSuccess() {

        // A successful update shows no popup; it only hides the spinner and forwards the current
        // tag data as a register event.
        postHideSpinner();
        IntegrationEventManager.performActionEvent("gcm tag register action type",BetterC2DMManager.getTagData());

    }


	/*
	 * If there is an error updating settings, this will be called.
	 * (non-Javadoc)
	 * @see com.belravel.nba.mobile.c2dm.BetterC2DMManager.RegistrationListener#onSettingsUpdateError()
	 */
    @Override
    public void onSettingsUpdateError() {

        postHideSpinner();

        Popup.popup(this, "Problem Updating Settings" , "There was a problem updating your push settings.  Please check your network connection and try again.");

    }


    /**
     * Change the notification status for a specific notification tag.
     *
     * @param tagId The tag ID
     * @param status The new status for the tag
     * @param showSpinner True to show the global loading spinner, false otherwise
     * */
    private void changeSettingStatus(String tagId, boolean status, boolean showSpinner)
    {
        if (showSpinner)
            postShowSpinner();

        // Single-tag form of the update; its result comes back through the same
        // RegistrationListener callbacks.
        BetterC2DMManager.updateSetting(tagId, status, this);
    }

    private void changeSettingStatus(String tagId, boolean status)
    {
        // This two-argument form always shows the spinner; onClick uses it for switch taps.
        changeSettingStatus(tagId, status, true);
    }

    @Override
    public void onClick(View v) {

        super.onClick(v);

        // In preview mode every tap opens hidden settings at once and the counter does not move.
        // Otherwise taps 1 to 5 are silent, tap 6 shows "4 taps away", tap 9 shows "1", and tap 10
        // shows "0", resets the counter and opens hidden settings.
        if (v.equals(appVersion))
        {
            //access secret config if preview mode is enabled
            boolean isPreviewMode = getSharedPreferences("Application preview Preferences Filename", MODE_PRIVATE).getBoolean("Application preview mode workflow status", false);
            if (isPreviewMode) {
                startActivity( new Intent(this, HiddenSettingsActivity.class));
            } else if (++secretClickCount > 5)
            {
                if (hiddenSettingsToast == null)
                {
                    hiddenSettingsToast = Toast.makeText(this, "You are " + (10-secretClickCount) + " taps away from accessing hidden settings", Toast.LENGTH_SHORT);
                }
                else
                {
                    hiddenSettingsToast.setText("You are " + (10-secretClickCount) + " taps away from accessing hidden settings");
                }
                hiddenSettingsToast.show();
            }

            if (secretClickCount == 10)
            {
                secretClickCount = 0;
                startActivity( new Intent(this, HiddenSettingsActivity.class));
            }
        }
        else
        {
            // Any other click resets the counter, including switch taps and clicks the superclass
            // handled.
            secretClickCount = 0;

            // By the time the click arrives, the switch's checked state is already the new value,
            // and that value is sent for the tag. Both directions post fixed tracking action
            // names, whichever tag was toggled.
            if (switches.contains(v))
            {
                Switch s = (Switch) v;
                NotificationTag t = (NotificationTag)v.getTag();

                if (s.isChecked()){
                    this.trackInteraction("NotificacionesGeneral","Noticias_Oficiales_Activar");
                    changeSettingStatus(t.tag_id, true);
                }else{
                    this.trackInteraction("NotificacionesGeneral","Noticias_Oficiales_Desactivar");
                    changeSettingStatus(t.tag_id, false);
                }
            }
        }
    }


    /**
     * Row model for the settings list. Each constructor fixes the type, and populateList renders
     * only HEADER and NOTIFICATION_SETTING rows.
     */
    public static class ApplicationSettingsRow
    {

        /**
         * The various row types of a settings row.
         */
        public enum Type
        {
            HEADER,
            ARTICLE_TEXT_SIZE,
            AUTOREFRESH,
            HOME_PLAYS_LIST,
            ZOS_SERVICE,
            NOTIFICATION_ENABLE,
            NOTIFICATION_SETTING,
            NOTIFICATION_LINK,
            BEACON_ENABLE,
            ACCOUNT_LOGIN,
            LINKED_ACCOUNTS,
            MANAGE_PROFILE,
            CUSTOM
        }

        /**
         * Label text: either the header title or, for toggle rows, the tag's description.
         */
        public String header;

        public String value;
        public Type type;

        /**
         * Set only by the NotificationTag constructor, so it is null for header rows.
         */
        public NotificationTag tag;

        /**
         * A row built from a single string is always a HEADER row.
         */
        public ApplicationSettingsRow(String header)
        {
            this.header = header;
            this.type = ApplicationSettingsRow.Type.HEADER;
        }

        /**
         * The type is taken as given, but populateList skips any type other than HEADER and
         * NOTIFICATION_SETTING.
         */
        public ApplicationSettingsRow(String header, Type type)
        {
            this.header = header;
            this.type = type;
        }

        /**
         * The tag's description becomes the label, and the tag is kept so populateList can read
         * its enabled state.
         */
        public ApplicationSettingsRow(NotificationTag t)
        {
            this.header = t.description;
            this.tag = t;
            this.type = Type.NOTIFICATION_SETTING;
        }
    }

    /**
     * Posts only when the App Center manager reports it is initialized; otherwise nothing is sent.
     */
    public void trackScreenViewForAppCenter() {
        if(AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("Notificaciones", "Notificaciones"));
        }
    }

    /**
     * Posts only when the Firebase manager reports it is initialized.
     */
    public void trackScreenViewForFirebase() {
        if(FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("Notificaciones", "Notificaciones"));
        }
    }

    /**
     * Each bus is checked independently, so an event may go to one tracker, both or neither. The
     * Firebase event also carries a fixed "in-app" value ahead of the category and action.
     */
    public void trackInteraction(String category, String action) {

        if(FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseUserInteractionEvent("in-app", category, action));
        }
        if(AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterInteractionEvent(category, action));
        }
    }

}
