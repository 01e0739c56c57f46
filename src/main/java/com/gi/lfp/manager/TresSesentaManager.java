/*
 * Routes an incoming 360 link, given as a group screen id, a screen id and a JSON event string, to
 * a fragment shown in the navigation content area. determineSectionToOpen360 parses the event into
 * fields, picks mContent from the two ids, then calls launchFragment to replace the content. The
 * singleton holds the fragment manager and the chosen fragment as shared state, so a background
 * team lookup can later swap the screen through the same launchFragment.
 */
package com.gi.lfp.manager;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.util.Log;

import com.gi.lfp.data.TeamInfo;
import com.gi.lfp.fragment.CompetitionFragment;
import com.gi.lfp.fragment.MatchDetailFragment;
import com.gi.lfp.fragment.NotificationsFragment;
import com.gi.lfp.fragment.NotificationsListFragment;

import es.zenvivex.gi.main.R;
import es.zenvivex.gi.main.Splash;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Enum con los métodos de tratamiento de los enlaces recibidos de 360
 *
 */

public enum TresSesentaManager {

    INSTANCE;

    private FragmentManager fragmentManager;
    private Fragment mContent;
    private String eventType;
    private String idLiga;
    private String idOpta;

    /**
     * groupScreenId and screenId must be non-null, because a switch on a null String throws
     * NullPointerException. Group "7" and any unknown group keep the default CompetitionFragment.
     */
    public void determineSectionToOpen360(String groupScreenId, String screenId, String event, Activity activity, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        mContent = new CompetitionFragment();


        // parse event
        try {
            // optString yields "" for absent keys. A malformed event throws JSONException, which
            // is only printed, and the routing below still runs.
            JSONObject auxContainerObject = new JSONObject(event);
            eventType = auxContainerObject.optString("event_type", "");
            idLiga = auxContainerObject.optString("id_liga", "");
            idOpta = auxContainerObject.optString("id_opta", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }



        switch (groupScreenId) {
            case "1":
                mContent = new CompetitionFragment();
                break;

            case "4":
                // Two-step mapping: screenId "2" gives 0 (notifications list) and "3" gives 1
                // (team notifications). Any other id stays -1, falls to default and keeps
                // CompetitionFragment.
                int gotoScreen = -1;
                switch (screenId) {
                    case "2":
                        gotoScreen = 0;
                        break;

                    case "3":
                        gotoScreen = 1;
                        break;
                }

                switch (gotoScreen) {
                    case 0:
                    mContent = new NotificationsListFragment();
                        break;

                    case 1:
                        /**
                         * se recupera toda la informacion del equipo
                         * para rellenar los parametros de pantallas
                         */

                        AsyncTask<Void, Void, TeamInfo> async = new AsyncTask<Void, Void, TeamInfo>() {
                            TeamInfo teamInfo;
                            @Override
                            protected TeamInfo doInBackground(Void... params) {
                                try {
                                    // idLiga is sent as the team id for the lookup. Any exception
                                    // turns into a null result, so onPostExecute shows nothing
                                    // new.
                                    teamInfo = DataManager.INSTANCE.getTeamInfo(idLiga);
                                } catch (Exception e) {
                                    teamInfo = null;
                                    e.printStackTrace();
                                }
                                return teamInfo;
                            }

                            @Override
                            protected void onPostExecute(TeamInfo teamInfo) {
                                if (this.teamInfo != null) {
                                    Bundle bundle = new Bundle();
                                    // team_id is idLiga, the same id used for the lookup, stored
                                    // as a string argument.
                                    bundle.putString("team_id", String.valueOf(idLiga));
                                    bundle.putString("team_name", this.teamInfo.getTeam_name());
                                    bundle.putString("team_slug", this.teamInfo.getSlug());

                                    mContent = new NotificationsFragment();
                                    mContent.setArguments(bundle);

                                    launchFragment();
                                }
                            }
                        };
                        async.execute();
                        break;
                    default:
                        break;
                }
                break;

            case "9":
                int screenType = -1;
                // Only screenId "1" leads to match detail. Other ids leave screenType at -1 and
                // keep the default fragment.
                switch (screenId) {
                    case "1":
                        screenType = 0;
                        break;
                }

                switch (screenType) {
                    case 0:
                        // detalle partido
                        mContent = new MatchDetailFragment();
                        // The event's id_liga is the match id, as the match screens send it.
                        Bundle matchBundle = new Bundle();
                        matchBundle.putString(MatchDetailFragment.BUNDLE_EXTRA_MATCH_ID, idLiga);
                        mContent.setArguments(matchBundle);
                        Log.d("w2", event);
                        break;
                }
                break;

            case "8":
                mContent = new CompetitionFragment();
                break;

            case "7":
                break;
        }

        launchFragment();
    }


    public void launchFragment() {
        Splash.groupScreenId = null; // borramos el flag para que no vuelva a entrar por aqui
        // fragmentManager is set only by determineSectionToOpen360. A call made before that clears
        // the flag but shows nothing.
        if (this.fragmentManager != null && mContent != null) {
            this.fragmentManager.beginTransaction().replace(R.id.navigation_content, mContent).commit();
        }
    }
}
