package com.gi.androidutilities.gui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the system's share sheet with a subject, a text (of the given MIME type) and optionally a
 * file; the flags say whether the text is HTML and whether the sheet opens for a result.
 */
public class SocialShare {

	public static void share(Activity activity, String chooserTitle, String subject, String text, String mimeType, Uri stream,
			boolean isHtml, boolean forResult, int requestCode) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType(mimeType);
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, isHtml ? android.text.Html.fromHtml(text, android.text.Html.FROM_HTML_MODE_LEGACY) : text);
		if (stream != null) {
			intent.putExtra(Intent.EXTRA_STREAM, stream);
		}
		Intent chooser = Intent.createChooser(intent, chooserTitle);
		if (forResult) {
			activity.startActivityForResult(chooser, requestCode);
		} else {
			activity.startActivity(chooser);
		}
	}
}
