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
 * player is prepared.
 */
public class DialogVideo extends Dialog {

	public DialogVideo(Context context, int theme, String urlVideo3D) {
		super(context, theme);
		
		setContentView(R.layout.dialog_video);
		
		VideoView video = (VideoView)findViewById(R.id.videoView1);
		
		// Dismissed only by OnPreparedListenerVideo, so if preparation never completes the spinner
		// stays.
		AlertProgressBar.show(getContext(), false);
		
		video.setVideoURI(Uri.parse(urlVideo3D));
        MediaController mc = new MediaController(getContext());
        video.setMediaController(mc);
        video.setOnPreparedListener(new OnPreparedListenerVideo());
        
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
	
}
