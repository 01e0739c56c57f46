/*
 * Holds one row view and finds its team logo, team name and check box children by id on first
 * request. Each found child is kept in a field, so later calls for the same row skip the tree
 * search.
 */
package com.gi.lfp.wrapper;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import es.zenvivex.gi.main.R;

public class ViewWrapperAlerts {

	View base;	
	ImageView teamLogo = null;
	CheckBox selected = null;
	TextView teamName = null;
	
	public ViewWrapperAlerts(View base) {	
		this.base = base;
	}
	public ImageView getImageViewTeamLogo(){
		if (teamLogo == null){
			teamLogo = (ImageView)base.findViewById(R.id.imgRowTeamLogo);
		}
		return teamLogo;
	}
	
	public TextView getTextViewTeamName(){
		if (teamName == null){
			teamName = (TextView)base.findViewById(R.id.txtRowTeamName);
		}
		return teamName;
	}

	public CheckBox getCheckBoxSelected(){
		// If the row layout has no such id, the field stays null and the search runs again on
		// every call.
		if (selected == null){
			selected = (CheckBox)base.findViewById(R.id.chbSelected);
		} 
		return selected;
	}
	
}
