/*
 * Shows the onboarding screen that lists push-notification topics as switches and, on its first
 * showing in the process, a dialog asking whether to allow notifications. onCreate loads the tag
 * list from BetterC2DMManager. onCreateView builds rows from it with setupList, then turns those
 * rows into views with populateList. Each switch change is sent to
 * BetterC2DMManager.updateSetting, but only once the user has opted in and defaults are not being
 * applied. Accepting the dialog opts in, then setDefaultTags pushes each tag's default value.
 * Declining the dialog or pressing Continue moves the flow to FAV_PLAYER_LANDING.
 */
package com.belravel.lfp.onboarding.personalizations;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.onboarding.LFPOnboardingActivity;
import com.belravel.lfp.onboarding.LFPOnboardingState;
import com.belravel.lfp.onboarding.listener.LFPOnboardingFlow;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.c2dm.NotificationTag;
import com.belravel.nba.mobile.c2dm.NotificationTags;
import com.belravel.lfp.league.activities.LfpLeagueApplicationSettingsActivity.ApplicationSettingsRow;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;

public class OnboardingNotificationsFragment extends Fragment implements BetterC2DMManager.RegistrationListener {
    public static final String EXTRA_FROM_POPUP = "Notifications enabled from popup";

    /**
     * ButterKnife injects these views in onCreateView and releases them in onDestroyView, so they
     * are usable only between those two calls.
     */
    @BindView(butterknife.R.id.title)
    TextView title;

    @BindView(R.id.table_list_frame)
    LinearLayout listFrame;

    @BindView(R.id.continue_button)
    TextView continueButton;

    /**
     * Holds the host activity, cast in onAttach and cleared in onDetach; the button handlers check
     * it for null before advancing the flow.
     */
    private LFPOnboardingFlow mOnboardingFlow;

    /**
     * Holds the rows built by setupList in tag order, which populateList consumes; it lives from
     * onCreate, so each onCreateView clears it before rebuilding.
     */
    private ArrayList<ApplicationSettingsRow> array;

    /**
     * Never null after onCreate, because an empty NotificationTags replaces a missing one and the
     * loops then run zero times.
     */
    private NotificationTags tag_data;

    private Unbinder unbinder;

    private boolean disabling = false;

    private SwitchCompat settingSwitch;
    /**
     * Holds the tag whose id is "ALL", found by setupList; toggling its switch enables or disables
     * every tag. It stays null when no such tag exists.
     */
    private NotificationTag enableAll;
    private boolean pending;

    /**
     * Holds the system inflater captured in onCreate for inflating rows; the inflater parameter of
     * onCreateView is a separate object.
     */
    private LayoutInflater inflater;

    /**
     * Holds one switch per setting row in display order; switchForId searches it by tag id.
     */
    private ArrayList<SwitchCompat> switchList;
    private SwitchCompat[] switch_new;
    private SwitchCompat[] switch_old;
    /**
     * True only during setDefaultTags's loop, so the setChecked calls made there do not make the
     * listeners send single-tag updates.
     */
    private boolean applyingDefaults;
    /**
     * Static, so it outlives fragment instances; initNotifications sets it to false, which means
     * the dialog is attempted at most once per process.
     */
    private static boolean showNotificationPopup = true;

    /**
     * onAttach sets this, and then onCreate, which runs after onAttach, replaces it with the
     * activity's base context; switchForId uses it for its fallback switch.
     */
    private Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        array = new ArrayList<ApplicationSettingsRow>();
        switchList = new ArrayList<SwitchCompat>();

        // With no tag data available, an empty tag list stands in, so the row-building and
        // bulk-update loops simply do nothing.
        tag_data = BetterC2DMManager.getTagData();
        if (tag_data == null) {
            tag_data = new NotificationTags(new Node());
        }
        // getContext and getActivity are non-null here, because onCreate runs only after onAttach.
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = getActivity().getBaseContext();
    }

    /**
     * Both factory methods return a new instance with no arguments, so the two are
     * interchangeable.
     */
    public static OnboardingNotificationsFragment newInstance() {
        OnboardingNotificationsFragment fragment = new OnboardingNotificationsFragment();
        return fragment;
    }

    public static OnboardingNotificationsFragment createFragment() {
        OnboardingNotificationsFragment notificationsFragment = new OnboardingNotificationsFragment();
        return notificationsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lfp_onboarding_notifications_fragment, container, false);
        // Binding must come first, because the lines below dereference continueButton.
        unbinder = ButterKnife.bind(OnboardingNotificationsFragment.this, view);
        Drawable drawable = ContextCompat.getDrawable(continueButton.getContext(), R.drawable.onboarding_button_background);
        // SRC_ATOP paints team_secondary only over the drawable's opaque pixels, which keeps the
        // button's shape.
        drawable.setColorFilter(getResources().getColor(R.color.team_secondary), PorterDuff.Mode.SRC_ATOP);
        continueButton.setBackground(drawable);

        // A fragment on the back stack can get a new view while its fields survive from onCreate;
        // without these clears, rows and switches would be added twice.
        array.clear();
        switchList.clear();
        setupList();
        populateList();
        if(showNotificationPopup) {
            initNotifications();
        }
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement LFPOnboardingFlow, or this cast throws
        // ClassCastException.
        mOnboardingFlow = (LFPOnboardingFlow) getActivity();
        mContext = context;
        // The state is set here and again in onResume, so returning to this screen marks the flow
        // again.
        mOnboardingFlow.setState(LFPOnboardingState.PUSH_NOTIFICATION_LANDING);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mOnboardingFlow = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mOnboardingFlow.setState(LFPOnboardingState.PUSH_NOTIFICATION_LANDING);
    }

    /**
     * Builds the row list from the tags. It skips hidden tags and GEOFENCED_PUSH, records the ALL
     * tag and makes header tags into text rows. For example, tags [header "Games", START,
     * GEOFENCED_PUSH, ALL] yield a header row, a START row and an ALL row, and enableAll points at
     * ALL.
     */
    private void setupList() {
        if (tag_data != null) {

            for (NotificationTag tag : tag_data) {
                if (tag.hidden) continue;

                boolean isTest = tag.isTest;
                //hide geofenced push
                if (tag.tag_id.equals("GEOFENCED_PUSH"))
                    continue;

                // The ALL tag still falls through and gets a normal row, so it has its own switch.
                if (tag.tag_id.equals("ALL"))
                    this.enableAll = tag;
                if (tag.isHeader) {
                    ApplicationSettingsRow row = new ApplicationSettingsRow(tag.description);
                    array.add(row);
                } else {
                    ApplicationSettingsRow row = new ApplicationSettingsRow(tag);
                    array.add(row);
                }
            }
        }
    }

    /**
     * Rebuilds listFrame from the row list. For each setting row it inflates a view, labels it
     * with the tag's description, stores the tag as the switch's view tag for switchForId,
     * registers the switch and attaches its change listener.
     */
    private void populateList() {
        listFrame.removeAllViews();
        for (final ApplicationSettingsRow row : array) {
            switch (row.type) {
                case HEADER:
                    getHeaderRow(row);
                    break;
                case NOTIFICATION_SETTING:
                    View enableRow = getEnableSettingRow(row);
                    final NotificationTag tag = row.tag;

                    final SwitchCompat switchButton = (SwitchCompat) enableRow.findViewById(R.id.setting_switch_button);
                    switchButton.setVisibility(View.VISIBLE);
                    TextView label = (TextView) enableRow.findViewById(R.id.setting_label);
                    label.setText(tag.description);
                    switchButton.setTag(tag);
                    switchList.add(switchButton);

                    if (switchButton.isChecked()) {
                        switchButton.setChecked(true);
                    } else {
                        switchButton.setChecked(false);
                    }
                    // The listener does nothing unless the user has opted in and no defaults are
                    // being applied. The ALL switch triggers a bulk update; any other switch sends
                    // a single-tag update.
                    switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (BetterC2DMManager.HAS_OPTED_IN && !applyingDefaults) {
                                if (switchButton.getTag().equals(enableAll)) {
                                    if (b) {
                                        // Calling setChecked with the state the button already has
                                        // does not notify listeners again, so this does not
                                        // recurse.
                                        switchButton.setChecked(true);
                                        if (getActivity() != null) {
                                            // Posting defers the bulk change until this callback
                                            // returns. Each other switch that enableAllPush flips
                                            // fires its own listener, which also sends a
                                            // single-tag update.
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    enableAllPush();
                                                }
                                            });
                                        }
                                        DLog.v("turning on: " + tag.description);
                                    } else {
                                        switchButton.setChecked(false);
                                        if (getActivity() != null) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    disableAllPush();
                                                }
                                            });
                                        }
                                        DLog.v("turning off: " + tag.description);
                                    }
                                } else {
                                    if (b) {
                                        switchButton.setChecked(true);
                                        // The request reports back through this fragment's own
                                        // RegistrationListener methods.
                                        changeSettingStatus(tag.tag_id, true);
                                        DLog.v("turning on: " + tag.description);
                                    } else {
                                        switchButton.setChecked(false);
                                        changeSettingStatus(tag.tag_id, false);
                                        DLog.v("turning off: " + tag.description);
                                    }
                                }
                            }
                        }
                    });

                    listFrame.addView(enableRow);


                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The view is inflated without a parent, so listFrame supplies its layout params on addView.
     * populateList later replaces this label with the tag's description.
     */
    private View getEnableSettingRow(ApplicationSettingsRow row) {
        View ret = inflater.inflate(R.layout.lfp_notification_settings_row, null);
        TextView label = (TextView) ret.findViewById(R.id.setting_label);
        label.setText(row.header);
        settingSwitch = (SwitchCompat) ret.findViewById(R.id.setting_select_all_switch_button);
        return ret;
    }

    private View getHeaderRow(ApplicationSettingsRow row) {
        View ret = inflater.inflate(R.layout.table_header_row, null);
        TextView label = (TextView) ret.findViewById(R.id.setting_label);
        label.setText(row.header);
        return ret;
    }

    /**
     * Marks a request as pending and opts in, with this fragment as the listener.
     */
    private void enableNotifications() {
        pending = true;
        changeNotificationStatus(true);
    }

    /**
     * Searches linearly for the switch whose NotificationTag has the given id. If none matches, as
     * for a hidden or GEOFENCED_PUSH tag that got no row, it returns a new detached SwitchCompat,
     * so callers can call setChecked on it without effect.
     */
    private SwitchCompat switchForId(ArrayList<SwitchCompat> switches, String tag_id) {
        for (SwitchCompat s : switches) {
            if (((NotificationTag) s.getTag()).tag_id.equals(tag_id)) {
                return s;
            }
        }
        return new SwitchCompat(mContext);
    }

    /**
     * Sends one request setting every tag to false, hidden tags included, as parallel arrays in
     * tag_data order, and marks the request as pending.
     */
    private void disableNotifications() {
        pending = true;
        disabling = true;

        String[] tags = new String[tag_data.size()];
        boolean[] values = new boolean[tag_data.size()];

        for (int i = 0; i < tag_data.size(); i++) {
            tags[i] = tag_data.get(i).tag_id;
            values[i] = false;
        }
        changeSettingStatus(tags, values);
    }

    /**
     * Both this method and the changeSettingStatus overloads below pass this fragment as the
     * listener for the request.
     */
    private void changeNotificationStatus(boolean enable) {
        DLog.v("BELRAVEL C2DM Settings", "Calling optIn in changeNotificationStatus");
        BetterC2DMManager.optIn(enable, this);
    }

    private void changeSettingStatus(String tag, boolean value) {
        BetterC2DMManager.updateSetting(tag, value, this);
    }

    private void changeSettingStatus(String[] tags, boolean[] values) {
        BetterC2DMManager.updateSetting(tags, values, this);
    }

    /**
     * Builds parallel arrays over all tags with false values, unchecks each switch found and sends
     * one batch. For 3 tags it sends tags {a,b,c} and values {false,false,false}.
     */
    private void disableAllPush() {
        String[] tags = new String[tag_data.size()];
        boolean[] values = new boolean[tag_data.size()];

        for (int i = 0; i < tag_data.size(); i++) {
            NotificationTag tag = tag_data.get(i);
            tags[i] = tag.tag_id;
            values[i] = false;

            SwitchCompat s = switchForId(switchList, tag.tag_id);
            if (s != null) {
                s.setChecked(false);
            }
        }

        DLog.v("BELRAVEL C2DM Settings", "Submitting change request for all tags: ");
        changeSettingStatus(tags, values);
    }

    /**
     * Works like disableAllPush but with true: it checks each switch found and sends every tag as
     * enabled in one batch.
     */
    private void enableAllPush() {
        String[] tags = new String[tag_data.size()];
        boolean[] values = new boolean[tag_data.size()];

        for (int i = 0; i < tag_data.size(); i++) {
            NotificationTag tag = tag_data.get(i);
            tags[i] = tag.tag_id;
            values[i] = true;

            SwitchCompat s = switchForId(switchList, tag.tag_id);
            if (s != null) {
                s.setChecked(true);
            }
        }

        DLog.v("BELRAVEL C2DM Settings", "Submitting change request for all tags: ");
        changeSettingStatus(tags, values);
    }

    /**
     * Pairs tags[i] with values[i] in tag_data order. For tags A (on by default) and B (off by
     * default) it sends {A,B} with {true,false} and sets both switches to match. setChecked runs
     * its listeners synchronously, so clearing the flag after the loop is enough to keep them
     * silent.
     */
    private void setDefaultTags() {
        String[] tags = new String[tag_data.size()];
        boolean[] values = new boolean[tag_data.size()];
        applyingDefaults = true;
        for (int i = 0; i < tag_data.size(); i++) {
            NotificationTag tag = tag_data.get(i);
            tags[i] = tag.tag_id;
            values[i] = tag.enabled_by_default;
            switchForId(switchList, tag.tag_id).setChecked(tag.enabled_by_default);
        }
        applyingDefaults = false;
        DLog.v("BELRAVEL C2DM Settings", "Submitting change request for default tags: ");
        for (int i = 0; i < tags.length; i++) {
            DLog.v("tags[" + i + "] = " + tags[i]);
            DLog.v("values[" + i + "] = " + values[i]);
        }
        changeSettingStatus(tags, values);
    }


    /**
     * Shows the dialog to ask for permission to send notifications the first time the user starts the app.
     * If the user accepts, we opt in by default and register the device for notification.
     */
    private void initNotifications() {
        // Captures the activity so the registration callbacks can still reach it if the fragment
        // is later detached.
        final Activity myActivity = getActivity();
        // The same editor serves both buttons; each writes the acknowledgement flag and commits
        // it.
        final SharedPreferences.Editor mEditor = getActivity().getSharedPreferences("C2DM Preferences File Name", Context.MODE_PRIVATE).edit();
        // The flag is cleared before the HAS_ACKED check, so the dialog is not attempted again in
        // this process, whatever the answer.
        showNotificationPopup = false;
        if (!BetterC2DMManager.HAS_ACKED) {
            // The dialog is not cancelable, so the user must press one of the two buttons, and
            // either one records the acknowledgement.
            AlertDialog dlg = new AlertDialog.Builder(myActivity)
                    .setTitle(getResources().getString(R.string.push_notification_dialog_title))
                    .setMessage(getResources().getString(R.string.push_app_name) + " " + getResources().getString(R.string.push_notifications_dialog_message))
                    .setCancelable(false)
                    .setPositiveButton(
                            getResources().getString(R.string.push_notifications_enable),
                            new DialogInterface.OnClickListener() {
                                // Shows a spinner, persists the acknowledgement, then opts in with
                                // its own listener. Success applies the default tags and then
                                // hides the spinner; an error only hides it and leaves the
                                // switches unchanged.
                                public void onClick(DialogInterface dialog, int which) {
                                    ((LFPOnboardingActivity)getActivity()).postShowSpinner();
                                    mEditor.putBoolean("Pref Has Acked", true);
                                    // commit writes synchronously, so the flag is stored before
                                    // the opt-in request starts.
                                    mEditor.commit();
                                    BetterC2DMManager.HAS_ACKED = true;
                                    BetterC2DMManager.optIn(true, new BetterC2DMManager.RegistrationListener() {
                                        @Override
                                        public void onRegistrationSuccess(BetterC2DMManager.C2DMCode code) {
                                            DLog.v("Notification registrion success.");
                                            if(myActivity != null) {
                                                myActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Defaults are applied only after registration
                                                        // succeeds, once HAS_OPTED_IN can let later switch
                                                        // changes through.
                                                        setDefaultTags();
                                                        ((LFPOnboardingActivity)myActivity).postHideSpinner();
                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onRegistrationError(BetterC2DMManager.C2DMCode code) {
                                            DLog.v("Failed to register for notifications. Code: " + code);
                                            if(myActivity != null) {
                                                myActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ((LFPOnboardingActivity)myActivity).postHideSpinner();
                                                    }
                                                });
                                            }
                                        }

                                        // Settings-update results for this listener are ignored.
                                        @Override
                                        public void onSettingsUpdateSuccess() {
                                        }
                                        @Override
                                        public void onSettingsUpdateError() {
                                        }
                                    });
                                    dialog.dismiss();
                                }
                            })
                    .setNegativeButton(
                            getResources().getString(R.string.push_notifications_disable),
                            new DialogInterface.OnClickListener() {
                                // Declining records the acknowledgement and skips straight to the
                                // next onboarding state without opting in.
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    mEditor.putBoolean("Pref Has Acked", true);
                                    mEditor.commit();
                                    BetterC2DMManager.HAS_ACKED = true;
                                    if (mOnboardingFlow != null) {
                                        mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.FAV_PLAYER_LANDING);
                                    }
                                }
                            })
                    .create();
            dlg.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // switchList keeps its switch references until the next onCreateView clears it.
        unbinder.unbind();
    }

    /**
     * Advances to FAV_PLAYER_LANDING; the click does nothing once the fragment is detached.
     */
    @OnClick(R.id.continue_button)
    public void continueButton(View v) {
        if (mOnboardingFlow != null) {
            mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.FAV_PLAYER_LANDING);
        }
    }

    /**
     * This and the three callbacks below receive results of optIn and updateSetting requests made
     * with this fragment as the listener; all four are empty, so those results are not acted on.
     */
    @Override
    public void onRegistrationSuccess(BetterC2DMManager.C2DMCode code) {

    }

    @Override
    public void onRegistrationError(BetterC2DMManager.C2DMCode code) {

    }

    @Override
    public void onSettingsUpdateSuccess() {

    }

    @Override
    public void onSettingsUpdateError() {

    }
}
