package com.gi.lfp.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.ListFragment;

import es.zenvivex.gi.main.ISlidedMenuActivity;

public class LfpSherlockListFragment extends ListFragment{
	
	private static final String TAG = LfpSherlockListFragment.class.getSimpleName();
	
	/**
	 * Cambia el fragment que se muestra en el contentFrame
	 * @param fragment
	 */
	protected void switchFragment(Fragment fragment){
		// Same rule as the plain fragment: nothing happens unless attached to an
		// ISlidedMenuActivity host.
		if (getActivity() != null && getActivity() instanceof ISlidedMenuActivity){
			((ISlidedMenuActivity) getActivity()).switchContent(fragment, true);
		}
	}
	
}
