/*
 * Wraps a team row and finds its logo image and name text by id once each, caching the result so
 * later getter calls return it without searching the row again.
 */
package com.gi.lfp.wrapper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.zenvivex.gi.main.R;

public class ViewWrapperTeams {

	View base;	
	ImageView teamLogo = null;
	TextView teamName = null;
	
	public ViewWrapperTeams(View base) {	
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
}
