/*
 * Gives the inherited tweet wrapper the layout ids for this app's tweet row: profile image,
 * message, nick, user name and date. Each override returns a fixed id, boxed as an Integer.
 */
package com.gi.lfp.wrapper;

import android.view.View;

import com.gi.twitterlibrary.wrapper.TwitterWrapperBase;

import es.zenvivex.gi.main.R;

public class ViewWrapperTweet extends TwitterWrapperBase {

	public ViewWrapperTweet(View base) {
		super(base);
	}

	@Override
	protected Integer getThumbnailViewId() {
		return R.id.ImageViewTwitterProfile;
	}

	@Override
	protected Integer getTextViewId() {
		return R.id.TextViewTwitterMessage;
	}

	@Override
	protected Integer getAuthorViewId() {
		return R.id.TextViewTwitterNick;
	}

	@Override
	protected Integer getUsernameViewId() {
		return R.id.TextViewTwitterUserName;
	}

	@Override
	protected Integer getDateViewId() {
		return R.id.TextViewTwitterDate;
	}
}
