/*
 * Loads the box score for a soccer game card through a single loader and tells the listener once
 * it arrives. initLoaders builds the loader for this game id, and dispatchLoaders starts the
 * request, whose callback parses the result and sets the loaded flag. refresh clears the flag and
 * dispatches again, so the listener is called again after each reload.
 */
package com.belravel.nba.mobile.gamestats.soccer;

import android.app.Application;

import com.belravel.common.android.fragment.DataSupportLoader;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.GameStatsCache;
import com.belravel.nba.mobile.gamestats.GameStatsCardData;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;

import es.zenvivex.gi.main.R;

public class SoccerStatsCardData extends GameStatsCardData {

    /**
     * Loading type number handed to the loader.
     */
    private int LOADING_TYPE_BOX = 1;
    private DataSupportLoader boxScoreLoader;

    /**
     * The only input to allLoaded; set in the load callback and cleared by refresh.
     */
    private boolean boxLoaded;

    public SoccerStatsCardData(String id, Application application, GameStatsCache.GameStatsListener listener) {
        super(id, application, listener, "MLS");
    }

    @Override
    protected void initLoaders() {
        // The anonymous subclass supplies this card's id and the box score path resource for the
        // request.
        boxScoreLoader = new DataSupportLoader(LOADING_TYPE_BOX, application) {
            @Override
            protected String getLoadingId() {
                return SoccerStatsCardData.this.id;
            }

            @Override
            protected int getLoadingPath() {
                return R.string.LOADING_PATH_GAMESTATS_BOXSCORE;
            }
        };
        // Uses the league parameter held by the base class.
        boxScoreLoader.setLeagueParam(leagueParam);
        boxScoreLoader.reportLocationParameters(true);
    }

    @Override
    protected void dispatchLoaders() {
        boxScoreLoader.dispatchLoad(new DataSupportLoader.LoadFunctionWrapper() {
            @Override
            public void loadCallback(Node rt) {
                // Parses the returned node into the base class's box score field for this game id.
                boxScoreData = new BoxScoreData(rt, id);
                boxLoaded = true;
                // With one loader, allLoaded turns true as soon as the box score lands, so the
                // listener fires right here.
                if (allLoaded()) listener.onGameStatsLoaded(id, SoccerStatsCardData.this);
            }

            @Override
            public void loadJSONCallback(String json) {

            }

            @Override
            public void populateCallback() {

            }
        }, false);
    }

    @Override
    public boolean allLoaded() {
        return boxLoaded;
    }

    @Override
    public void refresh() {
        // Cleared before dispatching so allLoaded reports false until the new data arrives.
        boxLoaded = false;

        dispatchLoaders();
    }
}
