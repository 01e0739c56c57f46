/*
 * Session listener that, once Facebook authorization succeeds, opens the feed post dialog with the
 * link, name, picture, caption and description given at construction. The inherited onAuthSucceed
 * runs first and saves the session, then showPostDialog is called with a DefaultDialogListener.
 */
package com.gi.lfp.facebook;

import android.content.Context;

public class AutoPostSessionListener extends FacebookManager.SessionListener {

	private Context context;
	private FacebookManager facebookManager;
	private String postLink;
	private String postLinkName;
	private String postPicture;
	private String postCaption;
	private String postDescription;
	
	public AutoPostSessionListener(FacebookManager fbmanager, Context context, String postLink, String postLinkName, String postPicture, String postCaption, String postDescription) {
		// SessionListener is an inner class of FacebookManager, so its enclosing instance must be
		// given explicitly; this binds the listener to fbmanager.
		fbmanager.super(context);
		this.facebookManager = fbmanager;
		this.context = context;
		this.postLink = postLink;
		this.postLinkName = postLinkName;
		this.postPicture = postPicture;
		this.postCaption = postCaption;
		this.postDescription = postDescription;
	}
		
	@Override
	public void onAuthSucceed() {
		super.onAuthSucceed();

		// Una vez autorizada la aplicación se muestra el Dialog
		// para escribir el mensaje
		this.facebookManager.showPostDialog(context, postLink, postLinkName, postPicture, postCaption, postDescription, new DefaultDialogListener());
	}
		
}
