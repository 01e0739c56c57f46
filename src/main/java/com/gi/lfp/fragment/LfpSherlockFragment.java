package com.gi.lfp.fragment;

import androidx.fragment.app.Fragment;

import es.zenvivex.gi.main.ISlidedMenuActivity;

public class LfpSherlockFragment extends Fragment{
	
	private static final String TAG = LfpSherlockFragment.class.getSimpleName();
	
	/**
	 * Cambia el fragment que se muestra en el contentFrame
	 * @param fragment
	 */
	protected void switchFragment(Fragment fragment){
		// Does nothing when detached or when the host does not implement ISlidedMenuActivity.
		if (getActivity() != null && getActivity() instanceof ISlidedMenuActivity){
			((ISlidedMenuActivity) getActivity()).switchContent(fragment, true);
		}
	}
	
}
