/*
 * Shows the team list with a toggle on each row that subscribes or unsubscribes the team's push
 * notifications, and opens a per-team settings screen on tap. A toggle change goes through
 * NotificationsTeamsAdapter.refreshCheckedStatus, which updates NotificationManager and the
 * "sportium_first_time" preferences and then starts RegisterNotificationAsyncTask. That task
 * rebuilds queueToken from a JSON queue stored in the "tokens" preferences, passes the tokens to
 * C2DMManager and registers with the CRM, and onPause repeats the same sync. The loading and
 * selectableCheckbox flags are shared by the task, the adapter and the listeners, so toggle events
 * are ignored while a registration runs or while a row is being rebound.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.gi.androidutilities.manager.ProgressAsyncTask;
import com.gi.genericlibrary.system.exception.SecureIdNotFoundException;
import com.gi.lfp.data.Team;
import com.gi.lfp.manager.NotificationManager;
import com.gi.lfp.manager.TrackingManager;
import com.gi.pushlibrary.C2DMManager;
import com.gi.pushlibrary.data.Token;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import es.zenvivex.gi.main.BuildConfig;
import es.zenvivex.gi.main.R;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class NotificationsListFragment extends TeamsListFragmentParent {

    // ==============================================================
    // Constants
    // ==============================================================
    private final static String TAG = NotificationsListFragment.class.getSimpleName();

    // ==============================================================
    // Members
    // ==============================================================
    private Activity activity;
    /**
     * True from the task's onPreExecute until its onPostExecute. While it is set,
     * refreshCheckedStatus skips its registration branches and onActivityCreated starts no second
     * task.
     */
    private boolean loading = false;
    /**
     * Created as a LinkedList in doInBackground, so it can be cast to List when it is handed to
     * C2DMManager. onPause appends to it.
     */
    private Queue<Token> queueToken;
    /**
     * Gate for onCheckedChanged. It is cleared when a toggle is handled and while getView sets the
     * checked state in code. It is set back in onPostExecute, or at once when no task is started.
     */
    private boolean selectableCheckbox = true;
    private View fragmentView;

    /**
     * Joined with a team fk in getNameFilePreference, so "444444" gives the file
     * "PreferneceTeam_444444".
     */
    private static final String NAME_PREFERENCE = "PreferneceTeam_";
    private static final String NAME_PREFERENCE_QUEUE_TOKENS = "queue_tokens";
    private static final String NAME_PREFERENCE_TOKENS = "tokens";
    public static final String SHARED_PREFERENCES_NAME = "notifications";

    // ==============================================================
    // Activity & Fragment Lifecycle
    // ==============================================================

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        fragmentView = getView();
        ListView list = getListView();
        setHasOptionsMenu(true);

        if (activity != null && list != null) {
            // setting data and listeners
            getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> listView, View view, int position, long id_) {
                    showTeamNotifications(position);
                }
            });
            // Starts at most one registration per creation, skipping it while an earlier task is
            // still running.
            if (!loading)
                new RegisterNotificationAsyncTask(activity, (ViewGroup) fragmentView).execute();
            TrackingManager.INSTANCE.screenViewed(activity, TrackingManager.Screens.notificaciones);
        }
    }

    @Override
    public void onPause() {
        // The activity field is filled lazily in several places, so it may still be null here.
        if (activity == null)
            activity = getActivity();
        //actualizar queue
        SharedPreferences mPrefs = activity.getSharedPreferences(NAME_PREFERENCE_TOKENS, Context.MODE_PRIVATE);
        Gson gs = new Gson();
        String jsonQueue = mPrefs.getString(NAME_PREFERENCE_QUEUE_TOKENS, "");
        // Queue.class carries no element type, so Gson returns each entry as a LinkedTreeMap,
        // which is turned back into a Token from its "id" and "nameFilePreference" keys. With
        // nothing stored, the empty default makes Gson return null, and the exception from the
        // loop is caught, which skips the token update.
        Queue q = gs.fromJson(jsonQueue, Queue.class);
        try {
            for (Object t : q) {
                LinkedTreeMap mt = (LinkedTreeMap) t;
                Token token = new Token(mt.get("id").toString(), mt.get("nameFilePreference").toString());
                queueToken.add(token);
            }
            // The token list is pushed to C2DMManager before registerInCRM so that the
            // registration uses the merged tokens.
            C2DMManager.shareC2DMManager().setListTokens(activity, (List<Token>) queueToken);
            NotificationManager.INSTANCE.registerInCRM(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // super.onPause runs only after the sync has been attempted.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ListAdapter adapter = getListAdapter();
        // Rebinding the rows makes every toggle reread isTeamSelected, which picks up selections
        // changed on the per-team screen.
        if (adapter != null) {
            ((NotificationsTeamsAdapter) adapter).notifyDataSetChanged();
        }
    }

    // ==============================================================
    // Abstract implementation
    // ==============================================================

    @Override
    protected int getActionBarTitleResId() {
        return R.string.notifications_actionbar_title;
    }

    @Override
    protected TeamsAdapter getTeamsAdapter(List<TeamItem> teams) {
        if (activity == null)
            activity = this.getActivity();
        return new NotificationsTeamsAdapter(activity, teams);
    }

    @Override
    protected Boolean getShowItemNews() {
        // Tells the parent list to include the news item and to leave out the female teams.
        return true;
    }

    @Override
    protected Boolean getShowFemaleTeams() {
        return false;
    }

    // ==============================================================
    // Private Methods
    // ==============================================================

    private void showTeamNotifications(int position) {
        ListAdapter adapter = getListAdapter();
        if (adapter != null) {
            Team team = ((TeamItem) adapter.getItem(position)).getTeam();
            // Separator rows (no team) and team "444444" never open a detail screen; the latter's
            // toggle goes through registerInCrm instead.
            if (team != null && team.getTeamfk() != null && !(team.getTeamfk().equals(444444))) {
                Bundle bundle = new Bundle();
                // The team fields are passed as strings, and the detail fragment replaces this
                // list inside navigation_content.
                bundle.putString("team_id", String.valueOf(team.getTeamfk()));
                bundle.putString("team_name", String.valueOf(team.getTeam_name()));
                bundle.putString("team_slug", String.valueOf(team.getSlug()));
                NotificationsFragment fragment = new NotificationsFragment();
                fragment.setArguments(bundle);
                FragmentActivity fragmentActivity = this.getActivity();
                if (fragmentActivity != null) {
                    FragmentTransaction ft = fragmentActivity
                            .getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.navigation_content, fragment);
                    // The transaction is added to the back stack, so Back returns to this list.
                    ft.addToBackStack(null);
                    ft.commit();
                }
            }
        }
    }

    /**
     * Sets key "44" in the preference file of team "444444". It then adds or removes that team's
     * token depending on whether any property is selected, and always re-registers with the CRM.
     */
    private void registerInCrm() {
        if (activity == null)
            activity = this.getActivity();
        Token token = NotificationManager.INSTANCE.getTokenFromTeamId("444444");
        SharedPreferences sharedPref = activity.getSharedPreferences(getNameFilePreference("444444"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("44", true);
        editor.commit();

        if (NotificationManager.INSTANCE.hasAnyPropertySelectedForTeam(activity, "444444")) {
            NotificationManager.INSTANCE.addTeam(token, activity);
        } else {
            NotificationManager.INSTANCE.removeTeam(token, activity);
        }
        NotificationManager.INSTANCE.registerInCRM(activity);
    }

    /**
     * Returns null when the fk is null; otherwise it returns the prefixed file name.
     */
    private String getNameFilePreference(String teamFK) {
        String result = null;
        if (teamFK != null)
            result = NAME_PREFERENCE + teamFK;
        return result;
    }

    // ==============================================================
    // Nested Classes
    // ==============================================================

    public class NotificationsTeamsAdapter extends TeamsAdapter {

        public NotificationsTeamsAdapter(Context context, List<TeamItem> objects) {
            super(context, objects);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            try {
                convertView = super.getView(position, convertView, parent);
                // Captured for the listener. If the fk is null, String.valueOf gives the text
                // "null".
                final String teamFkId = String.valueOf(getItem(position).getTeam().getTeamfk());
                holder = (ViewHolder) convertView.getTag();
                // The listener is replaced on every bind because rows are recycled and would
                // otherwise keep the listener of an earlier position.
                holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (selectableCheckbox) {
                            selectableCheckbox = false;
                            if (activity == null)
                                activity = NotificationsListFragment.this.getActivity();
                            refreshCheckedStatus(buttonView, activity, fragmentView, teamFkId, position);
                            notifyDataSetChanged();
                        }
                    }
                });
                // On rows of view type 2 a tap opens the detail screen. On rows of view type 3 a
                // tap is forwarded to the row's toggle.
                if (getItemViewType(position) == 2) {
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showTeamNotifications(position);
                        }
                    });
                } else if (getItemViewType(position) == 3) {
                    final ToggleButton check = holder.check;
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            check.performClick();
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            //para actualizar el checkbox cada vez
            if (holder.check != null) {
                holder.check.setVisibility(View.VISIBLE);
                // setChecked fires onCheckedChanged. Clearing the flag first makes that call count
                // as a non-user change, and the earlier value is restored afterwards.
                boolean wasSelectable = selectableCheckbox;
                selectableCheckbox = false;
                holder.check.setChecked(NotificationManager.INSTANCE.isTeamSelected(String.valueOf(
                        getItem(position).getTeam().getTeamfk()), convertView.getContext(), BuildConfig.Store_2));
                selectableCheckbox = wasSelectable;
            }
            return convertView;

        }

        /**
         * The toggle's isChecked is the state after the user's tap. true means a subscribe
         * request, and false means an unsubscribe request.
         */
        private void refreshCheckedStatus(View v, Activity activity, View fragmentView, String teamFkId, int position) {
            Token token;
            SharedPreferences settings;
            SharedPreferences.Editor editor;
            ToggleButton checkBox = ((ToggleButton) v);

            if (checkBox.isChecked()) {
                // A subscription is accepted only if the team already has a preference file with
                // at least one property selected. Otherwise the toggle is reverted and the user is
                // sent to set properties.
                if (NotificationManager.INSTANCE.existsPreferencesForTeam(getContext(), teamFkId) &&
                        NotificationManager.INSTANCE.hasAnyPropertySelectedForTeam(getContext(), teamFkId)) {
                    if (teamFkId != null && !loading) {
                        token = NotificationManager.INSTANCE.getTokenFromTeamId(teamFkId);
                        NotificationManager.INSTANCE.addTeam(token, getContext());
                        settings = activity.getSharedPreferences(
                                "sportium_first_time", Context.MODE_PRIVATE);
                        editor = settings.edit();
                        // Records the team's subscribed state under its fk, and the next line
                        // refreshes the CRM registration.
                        editor.putBoolean(teamFkId, true);
                        editor.commit();
                        if (activity != null && fragmentView != null)
                            new RegisterNotificationAsyncTask(activity, (ViewGroup) fragmentView).execute();
                    }

                } else {
                    if (teamFkId.equals("444444"))
                        registerInCrm();
                    else
                        showTeamNotifications(position);
                    checkBox.setChecked(false);
                    // No task is started on this path, so the gate is reopened here rather than in
                    // onPostExecute.
                    selectableCheckbox = true;
                }
            } else {
                if (teamFkId != null && !loading) {
                    // This call is ignored by the listener because selectableCheckbox is false.
                    // The row's final state comes from isTeamSelected on the rebind that follows
                    // notifyDataSetChanged.
                    checkBox.setChecked(true);
                    token = NotificationManager.INSTANCE.getTokenFromTeamId(teamFkId);
                    NotificationManager.INSTANCE.removeTeam(token, v.getContext());
                    settings = activity.getSharedPreferences(
                            "sportium_first_time", Context.MODE_PRIVATE);
                    editor = settings.edit();
                    editor.putBoolean(teamFkId, false);
                    editor.commit();
                    if (activity != null && fragmentView != null)
                        new RegisterNotificationAsyncTask(activity, (ViewGroup) fragmentView).execute();
                }
            }
        }
    }

    public class RegisterNotificationAsyncTask extends ProgressAsyncTask<Void, Void, String> {

        private RegisterNotificationAsyncTask(Context context, ViewGroup contentView) {
            super(context, contentView, false, true, true, false);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Set on the UI thread before doInBackground starts, so toggles tapped meanwhile see
            // it.
            loading = true;
        }

        @Override
        protected String doInBackground(Void... params) {
            String result = null;
            try {
                if (activity == null)
                    activity = getActivity();
                if (activity != null) {
                    // The CRM is initialised before the stored tokens are replayed and registered.
                    NotificationManager.INSTANCE.initCRM(activity, BuildConfig.Store_2);
                    if (activity != null) {
                        SharedPreferences mPrefs = activity.getSharedPreferences(NAME_PREFERENCE_TOKENS, Context.MODE_PRIVATE);
                        // A fresh list on each run, so it holds only the tokens stored in
                        // preferences.
                        queueToken = new LinkedList<Token>();
                        Gson gs = new Gson();
                        String jsonQueue = mPrefs.getString(NAME_PREFERENCE_QUEUE_TOKENS, "");
                        Queue q = gs.fromJson(jsonQueue, Queue.class);
                        try {
                            for (Object t : q) {
                                LinkedTreeMap mt = (LinkedTreeMap) t;
                                Token token = new Token(mt.get("id").toString(), mt.get("nameFilePreference").toString());
                                queueToken.add(token);
                                // Each stored token is also re-added through addTeam, besides
                                // being passed to C2DMManager.
                                NotificationManager.INSTANCE.addTeam(token, activity);
                            }
                            C2DMManager.shareC2DMManager().setListTokens(activity, (List<Token>) queueToken);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Registration still runs even when reading the token queue failed, and its
                    // result becomes the task result.
                    result = NotificationManager.INSTANCE.registerInCRM(activity);
                }
            } catch (SecureIdNotFoundException e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                getListAdapter();
            }
            // Both flags are reset whatever the result, which re-enables toggle handling.
            selectableCheckbox = true;
            loading = false;
        }
    }
}
