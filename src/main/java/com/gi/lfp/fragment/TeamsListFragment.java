/*
 * Shows the teams list built by its parent class and opens a team's details when a team row is
 * tapped. The click handler builds a bundle with the team id, plus a female flag for rows in the
 * female section. It then replaces the navigation content with a TeamDetailsFragmentPager and adds
 * that change to the back stack. Once the activity exists, it also records a screen view and
 * tracks menu-button taps.
 */
package com.gi.lfp.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.gi.lfp.manager.ActionBarManager;
import com.gi.lfp.manager.TrackingManager;

import es.zenvivex.gi.main.R;

/**
 * Teams list. Tapping a team's row opens the team details pager.
 */
public class TeamsListFragment extends TeamsListFragmentParent {

    private static final String TAG = TeamsListFragment.class.getSimpleName();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Separator and news rows carry no team id, so they open nothing.
                if (((TeamItem) getListAdapter().getItem(position)).getTeam().getId_team() <= 0) return;
                Bundle bundle = new Bundle();
                // The id is sent as a string under "team_id", the same key TeamRosterFragment
                // reads.
                bundle.putString("team_id", String.valueOf(((TeamItem) getListAdapter().getItem(position)).getTeam().getId_team()));
                // Rows below the female section's separator (view type 4) get "team_fem".
                for (int i = 0; i < position; i++) {
                    // Every earlier row is scanned, so a single view-type-4 row anywhere above the
                    // tapped one is enough.
                    if (getListAdapter().getItemViewType(i) == 4) {
                        bundle.putBoolean("team_fem", true);
                    }
                }
                TeamDetailsFragmentPager fragment = new TeamDetailsFragmentPager();
                fragment.setArguments(bundle);

                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.navigation_content, fragment);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Putting the replace on the back stack lets Back return to this list.
                ft.addToBackStack(null);
                ft.commit();

            }
        });

        final Activity activity = getActivity();
        // Tracking and the menu handler are set up only while the fragment is attached to an
        // activity.
        if (activity != null) {
            TrackingManager.INSTANCE.screenViewed(activity, TrackingManager.Screens.equipos);

            ActionBarManager.INSTANCE.setOnClickMenuButtonHandler(new ActionBarManager.OnClickMenuButtonHandler() {
                @Override
                public void onClickMenuButton() {
                    // The activity is captured as final so the handler can pass it to the tracker
                    // when the menu button is tapped.
                    TrackingManager.INSTANCE.trackEvent(activity, TrackingManager.EventCategory.interaccion, TrackingManager.EventEquipos.menu);
                }
            });
        }
    }

    @Override
    protected int getActionBarTitleResId() {
        // Title resource handed to the parent class for the action bar.
        return R.string.teams_actionbar_title;
    }
}
