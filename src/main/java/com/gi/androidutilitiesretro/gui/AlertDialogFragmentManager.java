package com.gi.androidutilitiesretro.gui;

public class AlertDialogFragmentManager {

	private boolean cancelable;

	// TODO newInstance(FragmentActivity,Integer,Integer,String,String,Integer,OnClickListener,Integer,OnClickListener,Integer,OnClickListener)

	public void setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
	}

	// TODO show(FragmentTransaction,String)
}
