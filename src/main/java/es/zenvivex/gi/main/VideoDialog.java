package es.zenvivex.gi.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

/**
 * A news video: its picture; a tap opens the video's link and closes the dialog.
 */
public class VideoDialog extends Dialog {

	public VideoDialog(final Context context, int theme, Drawable image, final String link) {
		super(context, theme);
		ImageView picture = new ImageView(context);
		picture.setImageDrawable(image);
		picture.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
				dismiss();
			}
		});
		setContentView(picture);
	}
}
