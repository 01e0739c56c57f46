/*
 * Click listener that shares a subject and text as plain text through SocialShare, using the
 * activity and dialog title given at construction.
 */
package com.gi.lfp.ui.listener;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.gi.androidutilities.gui.SocialShare;

public class ShareClickListener implements OnClickListener{
	
	@SuppressWarnings("unused")
	private static final String TAG = ShareClickListener.class.getSimpleName();
		
		/**
		 * These fields are read on each click, so a subclass that changes them changes what the
		 * next click shares.
		 */
		protected String dialogTitle;
		protected Activity activity;
		protected String subject;
		protected String text;

		public ShareClickListener( Activity activity, String dialogTitle, String subject, String text) {
			this.dialogTitle = dialogTitle;
			this.activity = activity;
			this.subject = subject;
			this.text = text;
		}
		
		@Override
		public void onClick(View v) {
			SocialShare.share(activity, dialogTitle, subject, text, "text/plain", null, false, false, -1);
		}
}
