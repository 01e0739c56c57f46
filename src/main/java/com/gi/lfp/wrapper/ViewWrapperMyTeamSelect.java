/*
 * Wraps a team row and finds its imgRowTeamLogo image on first request, then returns the stored
 * reference on every later call while it is non-null.
 */
package com.gi.lfp.wrapper;

import android.view.View;
import android.widget.ImageView;

import es.zenvivex.gi.main.R;

public class ViewWrapperMyTeamSelect {

	private View base;
	private ImageView teamLogo;
	public ViewWrapperMyTeamSelect(View base) {
		this.base = base;
	}

	public ImageView getImageViewTeamLogo() {
		if (teamLogo == null) {
			teamLogo = (ImageView) base.findViewById(R.id.imgRowTeamLogo);
		}
		return teamLogo;
	}

}
