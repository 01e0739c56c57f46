/*
 * Handles drawer menu selections by swapping the matching fragment into the navigation_content
 * container and then closing the drawer. Each fragment class is created on first selection and
 * kept in a map, so choosing the same item again reuses that instance; mContent holds whichever
 * was shown last.
 */
package com.gi.lfp.listener;

import com.google.android.material.navigation.NavigationView;
import androidx.fragment.app.Fragment;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.view.MenuItem;

import com.gi.lfp.fragment.CompetitionFragment;
import com.gi.lfp.fragment.NewsListFragment;

import es.zenvivex.gi.main.R;

import java.util.HashMap;
import java.util.Map;

public class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {

	private AppCompatActivity activity;
	private DrawerLayout drawer;

	/**
	 * One instance per fragment class, kept for the listener's lifetime.
	 */
	private Map<Class<? extends Fragment>, Fragment> fragments;
	private Fragment mContent;


	public NavigationListener(AppCompatActivity activity) {
		this.activity = activity;
		fragments = new HashMap<>();
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		// Handle navigation view item clicks here.
		int id = item.getItemId();

		if (id == R.id.nav_camera) {
			if (!fragments.containsKey(CompetitionFragment.class)) {
				mContent = new CompetitionFragment();
				fragments.put(CompetitionFragment.class, mContent);
			} else {
				mContent = fragments.get(CompetitionFragment.class);
			}

			// replace removes whatever fragment is in the container before adding mContent.
			activity.getSupportFragmentManager().beginTransaction().replace(R.id.navigation_content, mContent).commit();
		} else if (id == R.id.nav_gallery) {
			if (!fragments.containsKey(NewsListFragment.class)) {
				mContent = new NewsListFragment();
				fragments.put(NewsListFragment.class, mContent);
			} else {
				mContent = fragments.get(NewsListFragment.class);
			}

			activity.getSupportFragmentManager().beginTransaction().replace(R.id.navigation_content, mContent).commit();
		}

		// Items matching neither id skip the transaction but still close the drawer; the drawer
		// view is looked up once and then reused.
		if (this.activity != null) {
			if (drawer == null) {
				drawer = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
			}
			drawer.closeDrawer(GravityCompat.START);
			return true;
		}
		return false;
	}
}
