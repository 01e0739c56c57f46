package com.gi.lfp.views;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import es.zenvivex.gi.main.R;

/**
 * Plays a video from a URL with media controls. A non-cancelable spinner covers it until the
 * player is prepared or reports an error.
 */
public class DialogVideo extends Dialog {

	public DialogVideo(Context context, int theme, String urlVideo3D) {
		super(context, theme);
		
		setContentView(R.layout.dialog_video);
		
		VideoView video = (VideoView)findViewById(R.id.videoView1);
		
		// Dismissed by OnPreparedListenerVideo, or by OnErrorListenerVideo when the video fails to
		// load.
		AlertProgressBar.show(getContext(), false);
		
		video.setVideoURI(Uri.parse(urlVideo3D));
        MediaController mc = new MediaController(getContext());
        video.setMediaController(mc);
        video.setOnPreparedListener(new OnPreparedListenerVideo());
        video.setOnErrorListener(new OnErrorListenerVideo());
        
        video.requestFocus();
        video.start();
        
        mc.show();
	}
	
	
	private class OnPreparedListenerVideo implements MediaPlayer.OnPreparedListener{

		@Override
		public void onPrepared(MediaPlayer mp) {
		
			AlertProgressBar.dismiss();
		}
		
		
	}
	
	private class OnErrorListenerVideo implements MediaPlayer.OnErrorListener{

		@Override
		public boolean onError(MediaPlayer mp, int what, int extra) {
		
			AlertProgressBar.dismiss();
			// Not handled here, so the player still shows its own error message.
			return false;
		}
		
	}
	
}
