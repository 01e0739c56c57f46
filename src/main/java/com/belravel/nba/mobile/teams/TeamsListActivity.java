/*
 * Screen that lists the teams. It gives the RxLoadingActivity base class the TeamList type and a
 * loading path taken from a string resource, and receives the loaded list in onDataAvailable. That
 * method puts a TeamsListAdapter into a vertical RecyclerView. Two intent extras set the title and
 * whether the screen was opened to add a team for notifications. That flag picks the analytics
 * screen names and is exposed through isTeamNotification.
 */
package com.belravel.nba.mobile.teams;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.loading.RxLoadingActivity;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.nba.mobile.data.TeamList;
import com.belravel.nba.mobile.teams.adapter.TeamsListAdapter;

import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;
import rx.Observable;

public class TeamsListActivity extends RxLoadingActivity<TeamList> {
    private static final String TAG = "TeamsListActivity";
    public static final String EXTRA_SCREEN_TITLE = "TeamsList Activity screen title";
    public static final String EXTRA_IS_TEAM_NOTIFICATION = "TeamsList Activity if team notification";
    private String title = "";
    private boolean isTeamNotification = false;
    private TeamList data;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so the title and flag are already set when the
        // base class runs.
        final Intent intent = getIntent();
        if(intent.hasExtra(EXTRA_SCREEN_TITLE))
            title = intent.getStringExtra(EXTRA_SCREEN_TITLE);
        if (intent.hasExtra(EXTRA_IS_TEAM_NOTIFICATION))
            isTeamNotification = intent.getBooleanExtra(EXTRA_IS_TEAM_NOTIFICATION, false);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.teams_list_activity);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Runs after the flag is read, because the flag decides which screen name is reported.
        trackScreenViewForAppCenter();
        trackScreenViewForFirebase();
    }

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();

        // A null or empty title falls back to the generic teams string; a title of only spaces
        // passes this test and is trimmed to an empty title.
        if (title != null && title.length() > 0) {
            setTitle(title.trim());
        } else {
            setTitle(getString(R.string.teams_screen));
        }

    }

    @Override
    protected void onDataAvailable(TeamList data) {
        this.data = data;
        // With null data the list stays empty, but the spinner is still hidden.
        if (data!=null) {
            setupRecyclerView();
        }
        hideSpinner();
    }

    private void setupRecyclerView () {
        final TeamsListAdapter adapter = new TeamsListAdapter(this.data, TeamsListActivity.this);
        recyclerView.setAdapter(adapter);
    }

    public boolean isTeamNotification() {
        return isTeamNotification;
    }    @Override
    protected Class<TeamList> getClazz() {
        return TeamList.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        // fromCallable defers the resource lookup until the observable is subscribed.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getResources().getString(R.string.LOADING_PATH_TEAMS_LIST);
            }
        });
    }

    public void trackScreenViewForAppCenter() {
        // Nothing is posted unless App Center tracking is initialized. The notification case
        // reports the add-team screen name, and every other case reports the plain teams screen.
        if (AppCenterTrackingManager.isIsInitialized()) {
            if (isTeamNotification)
                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("Notificaciones_AddEquipo","Notificaciones"));
            else
                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("Equipos","Equipos"));
        }
    }

    public void trackScreenViewForFirebase() {
        // Same screen-name choice as the App Center version, sent on the Firebase tracking bus.
        if (FirebaseTrackingManager.isIsInitialized()) {
            if (isTeamNotification)
                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("Notificaciones_AddEquipo","Notificaciones"));
            else
                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("Equipos","Equipos"));
        }
    }

    @Override
    protected int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_teams;
    }
}
