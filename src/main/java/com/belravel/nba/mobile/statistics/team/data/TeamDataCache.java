package com.belravel.nba.mobile.statistics.team.data;

import android.app.Application;
import android.content.Context;

import com.belravel.common.android.fragment.DataSupportLoader;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.home.cards.Card;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;

/**
 * A cache for team data.
 * Multiple fragments for team data might want to display team data, know when it loads
 * <br>
 * <br>
 * This
 * allows them to display the data when they get it without having to keep track of the
 * data themselves
 *
 */
public class TeamDataCache {
	
	/**
	 * There are two separate caches. teamData comes from the fixed loading path and
	 * teamDataFromPath from a card's path. Both share one listener list, so every registered
	 * listener receives either result.
	 */
	TeamData teamData;
	TeamData teamDataFromPath;
	ArrayList<TeamDataListener> listeners = new ArrayList<TeamDataCache.TeamDataListener>();
	
	DataSupportLoader loader;
	
	Application application;
	
	/**
	 * Create a new TeamDataCache
	 * @param application The application context to use for data loading
	 */
	public TeamDataCache(Application application){
		this.application = application;
	}
	
	/**
	 * Clear all listeners
	 */
	public void clearListeners() {
		listeners.clear();
	}

	/**
	 * Provide a callback interface which will be called when data returns from the server.
	 * This allows the data to be displayed when it returns without needing to be loaded 
	 * once for each consumer using this cache.
	 * 
	 * When the data returns, it is stored in the cache, and passed back to each registered listener
	 * @param listener The listener to register for the data callback
	 */
	public void registerForTeamDataCallback(TeamDataListener listener) {
		// A listener is added only once and stays registered until clearListeners is called.
		if(! listeners.contains(listener)){
			listeners.add(listener);
		}
		// Cached data is delivered at once, on the caller's thread. Otherwise each call made
		// before the data arrives dispatches another load and replaces loader.
		if(teamData != null){
			listener.onTeamDataReceived(teamData);
		}	
		else{
			loadTeamData();
		}
	}

	private void loadTeamData() {
		loader = new DataSupportLoader(1, application) {
			
			@Override
			protected boolean loadRequired() {
				// Once data is cached, the loader reports that no load is needed.
				return teamData == null;
			}
			
			@Override
			protected int getLoadingPath() {
				return R.string.LOADING_PATH_TEAM_STATS;
			}
		};
		
		loader.dispatchLoad(new DataSupportLoader.LoadFunctionWrapper() {
			
			@Override
			public void populateCallback() {
			}
			
			@Override
			public void loadJSONCallback(String json) {
			}
			
			@Override
			public void loadCallback(Node payload) {
				// The data is cached before listeners are notified. A listener that registers from
				// inside the callback therefore gets this data directly instead of starting a new
				// load.
				teamData = new TeamData(payload);
				// The indexed loop re-reads size. A listener added during the loop causes no
				// ConcurrentModificationException and is also called here, after its direct
				// delivery.
				for(int i = 0; i < listeners.size(); i++){
					listeners.get(i).onTeamDataReceived(teamData);
				}
				
			}
		}, false);
	}
	
	/**
	 * Provide a callback interface which will be called when data returns from the server.
	 * This allows the data to be displayed when it returns without needing to be loaded 
	 * once for each consumer using this cache.
	 * 
	 * When the data returns, it is stored in the cache, and passed back to each registered listener
	 * @param listener The listener to register for the data callback
	 * @param context a context to load the string
	 * @param card The card containing team id information
	 */
	public void registerForTeamDataCallback(TeamDataListener listener, final Context context, final Card card){
		if(! listeners.contains(listener)){
			listeners.add(listener);
		}
		// Only the path cache is checked, so teamData does not satisfy this overload.
		if(teamDataFromPath != null){
			listener.onTeamDataReceived(teamDataFromPath);
		}
		else{
			loadTeamData(context, card);
		}
		
	}
	
	private void loadTeamData(final Context context, final Card card) {
		loader = new DataSupportLoader(1, application) {
			@Override
			protected boolean loadRequired() {
				return teamDataFromPath == null;
			}
			
			@Override
			protected String getLoadingUrl() {
				// base_url followed by the path of the card captured when this load was started.
				return context.getString(R.string.base_url) + card.getParameters().getPath();
			}

		};
		
		loader.dispatchLoad(new DataSupportLoader.LoadFunctionWrapper() {
			
			@Override
			public void populateCallback() {
			}
			@Override
			public void loadJSONCallback(String json) {
			}
			@Override
			public void loadCallback(Node payload) {
				// Fills only teamDataFromPath and leaves teamData untouched.
				teamDataFromPath = new TeamData(payload);
				for(int i = 0; i < listeners.size(); i++){
					listeners.get(i).onTeamDataReceived(teamDataFromPath);
				}
			}
		}, false);

	}

	/**
	 * A listener which will be informed when data returns
	 *
	 */
	public interface TeamDataListener{
		/**
		 * This method is called when the data returns from the server.
		 * @param teamData The team's served data
		 */
		void onTeamDataReceived(TeamData teamData);
	}

}
