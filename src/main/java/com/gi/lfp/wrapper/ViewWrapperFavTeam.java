/*
 * Wraps a row view and finds its txtName text child once, keeping it for later calls.
 */
package com.gi.lfp.wrapper;

import android.view.View;
import android.widget.TextView;

import es.zenvivex.gi.main.R;

public class ViewWrapperFavTeam{

	View base;	
	TextView favTeamName;
	
	public ViewWrapperFavTeam(View base) {
		this.base = base;
	}
	
	public TextView getFavTeamName(){
		if (favTeamName == null)
			favTeamName = (TextView)base.findViewById(R.id.txtName);
		return favTeamName;
	}
}
