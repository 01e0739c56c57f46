/*
 * Shows and edits the push notification switches for one team, taken from the launching intent.
 * populateViews loads the team's logo and name and fetches the team's tag list. setupList turns
 * the visible tags into header or setting rows, and populateList inflates those rows into the list
 * frame, tagging each switch with its NotificationTag. Clicking a switch sends a single-tag update
 * through BetterC2DMManager with this activity as listener, and the callbacks hide the spinner and
 * report problems by popup. After a registration or unregistration success, every switch is reset
 * to its tag's default and those defaults are sent in one batch.
 */
package com.belravel.lfp.league.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterInteractionEvent;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.firebase.events.FirebaseUserInteractionEvent;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.c2dm.NotificationTag;
import com.belravel.nba.mobile.c2dm.NotificationTags;
import com.belravel.nba.mobile.data.Team;
import com.belravel.nba.mobile.util.LogoFactory;

import java.util.ArrayList;

/**
 * Edit notification settings for a single team
 */
public class LfpLeagueTeamNotificationActivity extends YinzMenuActivity implements BetterC2DMManager.RegistrationListener {
    /**
     * Intent extra key under which the launching screen must put a Serializable Team; onCreate
     * reads it back with getSerializableExtra.
     */
    public static final String EXTRA_TEAM = "Lfp League Team Notification Activity Team";

    //Team to set settings for
    public Team team;

    //Views
    private LinearLayout listFrame;
    private TextView teamName;
    private ImageView teamLogo;

    //List data objects
    private ArrayList<LfpLeagueApplicationSettingsActivity.ApplicationSettingsRow> array;

    //Swicth objects
    private ArrayList<Switch> switches;

    //Tag descriptions from BetterC2DMManager
    private NotificationTags tag_data;

    /**
     * Fields are set before super.onCreate so they exist if the base class's onCreate calls the
     * overridden populateViews or populateTitlebar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        // Stays null if the extra is missing; populateViews and the screen-view trackers check for
        // that.
        team = (Team) getIntent().getSerializableExtra(EXTRA_TEAM);

        array = new ArrayList<>();
        switches = new ArrayList<>();

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Screen views are reported on every resume, not only on first creation, so returning to
        // this screen counts again.
        trackScreenViewForAppCenter();
        trackScreenViewForFirebase();
    }

    @Override
    protected void populateTitlebar() {

        super.populateTitlebar();
        // The title is the localized settings label, a space, then the team name.
        setTitle(getResources().getString(es.zenvivex.gi.main.R.string.notifications_settings) + " " + team.name);
    }

    @Override
    protected void populateViews() {

        // The layout is set even when team is null, so the screen shows an empty layout rather
        // than nothing.
        setContentView(es.zenvivex.gi.main.R.layout.lfp_league_team_notifications_activity);

        if (team == null)
            return;

        listFrame = (LinearLayout) findViewById(es.zenvivex.gi.main.R.id.table_list_frame);
        teamLogo = (ImageView) findViewById(es.zenvivex.gi.main.R.id.team_logo);
        teamName = (TextView) findViewById(es.zenvivex.gi.main.R.id.team_name);

        // With an empty logoId no image is requested and the ImageView keeps whatever the layout
        // gives it.
        if(!team.logoId.isEmpty()) {
            // The logo is fitted into a 40 dp square; onlyScaleDown leaves smaller images at their
            // own size, and the default logo shows until the download finishes.
            Picasso.get().load(LogoFactory.logoUrl(team.logoId, LogoFactory.BackgroundType.DARK))
                    .resize(UiUtils.dpToPixels(40), UiUtils.dpToPixels(40))
                    .onlyScaleDown()
                    .placeholder(es.zenvivex.gi.main.R.drawable.icon_teamlogo_default)
                    .into(teamLogo);
        }

        teamName.setText(team.name);

        // The tag list must be loaded before setupList, which reads it to build the row models.
        tag_data = BetterC2DMManager.getTeamTagDataNoPrepend(team.id);

        setupList();
        populateList();
    }

    /**
     * Turns the row models in array into views, in order, inside listFrame.
     */
    private void populateList()
    {
        listFrame.removeAllViews();

        // i counts only setting rows, so headers do not break the striping: setting rows 0 and 1
        // get row_background_1 and row_background_2, and after a header the next setting row (i =
        // 2) gets row_background_1 again.
        int i = 0;
        View row;

        for(LfpLeagueApplicationSettingsActivity.ApplicationSettingsRow asr : array)
        {
            switch (asr.type)
            {
                case HEADER:
                    row = getHeaderRow(asr);
                    break;

                case NOTIFICATION_SETTING:

                    row = getEnableSettingRow(asr);

                    NotificationTag ntag = asr.tag;

                    Switch swit = (Switch) row.findViewById(es.zenvivex.gi.main.R.id.notification_switch);
                    TextView label = (TextView) row.findViewById(es.zenvivex.gi.main.R.id.setting_label);

                    swit.setChecked(ntag.enabled);
                    // The NotificationTag is stored on the switch so onClick and switchForId can
                    // recover its tag_id from the view alone.
                    swit.setOnClickListener(this);
                    swit.setTag(ntag);

                    // Only switches in this list are treated as notification toggles by onClick.
                    switches.add(swit);

                    if (i % 2 == 0) {
                        row.setBackgroundColor(getResources().getColor(es.zenvivex.gi.main.R.color.row_background_1));
                    } else {
                        row.setBackgroundColor(getResources().getColor(es.zenvivex.gi.main.R.color.row_background_2));
                    }

                    i++;
                    break;
                default:
                    // Any other row type is skipped before addView, so row is never added while
                    // unset.
                    continue;
            }

            listFrame.addView(row);
        }
    }

    private View getHeaderRow(LfpLeagueApplicationSettingsActivity.ApplicationSettingsRow asr)
    {
        // Inflated with no parent, so listFrame.addView in populateList is what attaches it.
        View row = inflate.inflate(es.zenvivex.gi.main.R.layout.lfp_league_team_settings_header_item, null);
        format.formatTextView(row, es.zenvivex.gi.main.R.id.table_header_row_text, asr.header);

        return row;
    }

    private View getEnableSettingRow(LfpLeagueApplicationSettingsActivity.ApplicationSettingsRow asr)
    {
        View row = inflate.inflate(es.zenvivex.gi.main.R.layout.lfp_settings_item_enable, null);
        format.formatTextView(row, es.zenvivex.gi.main.R.id.setting_label, asr.header);

        return row;
    }

    /**
     * Builds the row models from tag_data; hidden tags get no row at all, header tags become
     * header rows showing their description, and all others become switch rows.
     */
    private void setupList()
    {
        if (tag_data.size() > 0)
            DLog.v("PushSettings", " tag_data" + tag_data.toString());

        for(NotificationTag tag : tag_data)
        {
            if (tag.hidden)
                continue;

            if (tag.isHeader)
                array.add(new LfpLeagueApplicationSettingsActivity.ApplicationSettingsRow(tag.description));
            else
                array.add(new LfpLeagueApplicationSettingsActivity.ApplicationSettingsRow(tag));
        }
    }

    /**
     * Resets each switch to its tag's default, then sends every tag_id with its default as one
     * batch without showing the spinner.
     */
    private void setDefaultTags()
    {
        // The two arrays are parallel to tag_data: index i holds the id and default of
        // tag_data.get(i).
        String[] tag_ids = new String[tag_data.size()];
        boolean[] enabled = new boolean[tag_data.size()];

        for(int i = 0; i < tag_data.size(); i++)
        {
            NotificationTag tag = tag_data.get(i);

            tag_ids[i] = tag.tag_id;
            enabled[i] = tag.enabled_by_default;

            // Hidden and header tags have no switch on screen; for them switchForId returns a new
            // detached Switch, so this setChecked has no visible effect.
            switchForId(switches, tag.tag_id).setChecked(tag.enabled_by_default);
        }

        changeSettingStatus(tag_ids, enabled, false);
    }

    private void disableAllSwitches()
    {
        for(int i = 0; i < tag_data.size(); i++)
        {
            NotificationTag tag = tag_data.get(i);

            Switch swit = switchForId(switches, tag.tag_id);

            if(swit != null)
                swit.setChecked(false);
        }
    }

    /*
     * On/off setting switch clicked
     */
    @Override
    public void onClick(View v)
    {
        // super.onClick runs for every click; only views held in switches get the notification
        // handling below.
        super.onClick(v);

        if(switches.contains(v))
        {
            Switch swit = (Switch) v;
            NotificationTag tag = (NotificationTag)v.getTag();

            // The switch has already toggled when the click arrives, so isChecked gives the state
            // the user just chose and that state is what gets sent.
            if (swit.isChecked())
            {
                trackInteraction("Notificaciones", getNotificationAnalyticsTag(tag.tag_id) + "_Activar");
                changeSettingStatus(tag.tag_id, true);
            }

            else
            {
                trackInteraction("Notificaciones", getNotificationAnalyticsTag(tag.tag_id) + "_Desactivar");
                changeSettingStatus(tag.tag_id, false);
            }
        }
    }

    /**
     * Maps a tag_id to the Spanish name used in analytics; for example "Goals" becomes "Goles", so
     * switching goals on is tracked as "Goles_Activar". An unlisted id is returned unchanged.
     */
    private String getNotificationAnalyticsTag(String tag_id) {

        switch (tag_id) {
            case "Goals":
                return "Goles";
            case "Start_End":
                return "Inicio_Fin_Partido";
            case "Penalties":
                return "Penaltis";
            case "Ejections":
                return "Expulsiones";
            case "Substitutions":
                return "Sustituciones";
            case "Lineups":
                return "Alineaciones";
            case "Video_Highlights":
                return "Resumenes_Partidos";
        }

        return tag_id;
    }

    //Getting swicth objects for tag id
    private Switch switchForId(ArrayList<Switch> array, String tag_id)
    {
        // Linear search by tag_id over the given list, returning the first match.
        for (Switch swit : array)
        {
            NotificationTag tag = (NotificationTag) swit.getTag();

            if (tag.tag_id.equals(tag_id))
                return swit;
        }

        // When nothing matches, a fresh Switch not attached to any layout is returned instead of
        // null.
        return new Switch(LfpLeagueTeamNotificationActivity.this);
    }

    //Sending BetterC2DMManager SDK call for enabling/disabling notifications
    private void changeSettingStatus(String[] tag_ids, boolean[] enabled, boolean show_spinner)
    {
        if(show_spinner)
            postShowSpinner();

        // Batch form: sends all tag_ids with their enabled flags for this team in one call, with
        // this activity receiving the result callbacks.
        BetterC2DMManager.updateTeamSetting(team.id, tag_ids, enabled, this);
    }

    /**
     * Same batch update, but always showing the spinner.
     */
    private void changeSettingStatus(String[] tag_ids, boolean[] enabled)
    {
        changeSettingStatus(tag_ids, enabled, true);
    }

    private void changeSettingStatus(String tag_id, boolean enable, boolean show_spinner)
    {
        if (show_spinner)
                postShowSpinner();

            // Single-tag form, used when the user flips one switch; the spinner shown above is
            // hidden again by whichever callback arrives.
            BetterC2DMManager.updateTeamSetting(team.id, team.id, tag_id, enable, this);
    }

    /**
     * Same single-tag update, but always showing the spinner.
     */
    private void changeSettingStatus(String tag_id, boolean enable) {

        changeSettingStatus(tag_id, enable, true);
    }

    /*
     * Callbacks from notification enable/disable calls
     */

    @Override
    public void onRegistrationSuccess(BetterC2DMManager.C2DMCode c2dmCode) {

        // Called for every result code, so the spinner never stays up after a registration result.
        postHideSpinner();

        switch (c2dmCode) {
            case REGISTRATION_SUCCESS:

                DLog.v("APPVENDOR C2DM Settings", "Registration success.  Setting default tags.");

                // The reset runs on the UI thread because it changes switch views.
                runOnUiThread(() -> setDefaultTags());

                Popup.popup(LfpLeagueTeamNotificationActivity.this, (dialog, which) -> {},
                        "Registration Successful",
                    "You are now registered to receive notifications! You can disable the service or adjust your category selections here in Settings at any time.");

                break;
            case UNREGISTRATION_SUCCESS:

                Popup.popup(LfpLeagueTeamNotificationActivity.this, "Unregistered Device",
                        "You are no longer registered to receive push notifications.");

                // After unregistering, the switches and the server-side settings return to the
                // tags' defaults.
                setDefaultTags();

                break;
        }
    }

    /**
     * Each error code shows its own popup; other codes only hide the spinner.
     */
    @Override
    public void onRegistrationError(BetterC2DMManager.C2DMCode c2dmCode) {

        postHideSpinner();

        switch (c2dmCode) {
            case REGISTRATION_ERROR_GENERAL:
                Popup.popup(LfpLeagueTeamNotificationActivity.this, "Registration Error",
                        "There was a problem registering your device.  Please check your network connection and try again.");
                break;
            case UNREGISTRATION_ERROR_GENERAL:
                Popup.popup(LfpLeagueTeamNotificationActivity.this, "Unregistration Error",
                        "There was a problem unregistering your device.  Please check your network connection and try again.");
                break;
            case REGISTRATION_ERROR_DEVICE_ID:
                Popup.popup(LfpLeagueTeamNotificationActivity.this, "Registration Error",
                        "Your device is not currently supported for push notifications.  So that we can attempt to support your device in the future, please contact support@appvendor.example and specify your device model and OS version.");
                break;
        }
    }

    @Override
    public void onSettingsUpdateSuccess() {

        postHideSpinner();
    }

    /**
     * A failed update only shows a popup; the switch keeps the state the user chose.
     */
    @Override
    public void onSettingsUpdateError() {

        postHideSpinner();

        Popup.popup(LfpLeagueTeamNotificationActivity.this, "Problem Updating Settings",
                "There was a problem updating your push settings.  Please check your network connection and try again.");
    }

    /**
     * Builds the screen name from the team name with all whitespace removed; for example "Real
     * Club" gives "Notificaciones_RealClub". Nothing is posted until App Center tracking is
     * initialized and a team is present.
     */
    public void trackScreenViewForAppCenter() {
        if (AppCenterTrackingManager.isIsInitialized()
                && team != null) {
            String teamName = team.name.replaceAll("\\s+", "");
            String screenName = "Notificaciones_" + teamName;

            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                    .post(new AppCenterScreenViewEvent(screenName,
                            "Notificaciones"));
        }
    }

    /**
     * Same screen name as for App Center, posted on the Firebase bus, and only once Firebase
     * tracking is initialized and a team is present.
     */
    public void trackScreenViewForFirebase() {
        if (FirebaseTrackingManager.isIsInitialized()
                && team != null) {
            String teamName = team.name.replaceAll("\\s+", "");
            String screenName = "Notificaciones_" + teamName;

            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                    .post(new FirebaseScreenViewEvent(screenName,
                            "Notificaciones"));
        }
    }

    /**
     * Posts one interaction to each analytics bus whose tracking manager is initialized; Firebase
     * gets the fixed label "in-app" before the category and action.
     */
    public void trackInteraction(String category, String action) {
        team.name.replaceAll("\\s+", "");

        if (FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                    .post(new FirebaseUserInteractionEvent("in-app",
                            category,
                            action));
        }

        if (AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                    .post(new AppCenterInteractionEvent(category, action));
        }
    }

    @Override
    public int getAnalyticsMajorResource()
    {
        // Analytics resource id for this screen, read through the base class.
        return es.zenvivex.gi.main.R.string.analytics_res_major_push_settings_team;
    }
}
