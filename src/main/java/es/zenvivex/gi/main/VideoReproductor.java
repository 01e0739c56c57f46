/*
 * Full-screen activity that plays one video, whose address arrives as PARAM1 in the launch intent.
 * onCreate builds the views and listeners, then calls startPlayback, which hides nothing until the
 * player is prepared. The progress bar stays up until onPrepared. Media controls attach on the
 * first size report. Completion finishes the activity. Each lifecycle callback reports to
 * TrackingManager, and pause, stop and resume pause or restart the VideoView. onCreate also sets
 * AppState.videoPlayerLaunched.
 */
package es.zenvivex.gi.main;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.gi.androidutilities.utils.log.Logger;
import com.gi.lfp.common.AppState;
import com.gi.lfp.managers.ConfigManager;
import com.gi.lfp.managers.MarketManager;
import com.gi.lfp.managers.TrackingManager;

public class VideoReproductor extends Activity {



	VideoView videoView;

	MediaController mediaController;
	ProgressBar progressBar;

	String videoUrl;
	private boolean interstitialShown;
	private boolean androidAdsLibInterstitial;
	/**
	 * Set to true by the completion listener just before the activity finishes.
	 */
	boolean completed = false;

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onSaveInstanceState(Bundle icicle) {
		super.onSaveInstanceState(icicle);
	}


	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

	}

	@Override
	protected void onStart() {
		super.onStart();

		TrackingManager.INSTANCE.activityStarted(this);
	}



	@Override
	protected void onResume() {
		super.onResume();

		TrackingManager.INSTANCE.activityResumed(this);

		// The first resume after onCreate repeats the start already issued by startPlayback; later
		// resumes restart playback after a pause.
		if (videoView != null) {
			videoView.setVisibility(View.VISIBLE);
			videoView.start();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		TrackingManager.INSTANCE.activityPaused(this);
		if (videoView != null && videoView.isPlaying()) {
			videoView.pause();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

		TrackingManager.INSTANCE.activityStopped(this);

		// onPause may already have paused the player, so the isPlaying check keeps this from
		// pausing twice.
		if (videoView != null && videoView.isPlaying()) {
			videoView.pause();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_video_player);
		// Reported here as well as in onResume, so on launch the tracker receives activityResumed
		// twice.
		TrackingManager.INSTANCE.activityResumed(this);

		AppState.videoPlayerLaunched = true;

		interstitialShown = MarketManager.INSTANCE.isInterstitialShown(this);
		androidAdsLibInterstitial = ConfigManager.INSTANCE.getConfig().isAndroidAdsLibIntersticial();

		videoView = (VideoView) findViewById(R.id.videoView);
		videoView.setVisibility(View.INVISIBLE);

		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		mediaController = new MediaController(this);

		videoView.setMediaController(mediaController);
		videoView.canPause();

		// Precondition: the intent must carry extras with PARAM1 (the video's address), or getExtras() returns null
		// and this throws.
		videoUrl = getIntent().getExtras().getString(InterfazGraficaAHeredar.PARAM1);

		if (videoView != null) {


			videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {


				@Override
				public void onCompletion(MediaPlayer mp) {
					completed = true;
					finish();
				}
			});

			videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

				@Override
				public void onPrepared(MediaPlayer mediaplayer) {
					Logger.debug("MainActivity", "video onPrepared");
					progressBar.setVisibility(View.INVISIBLE);

					// Controls are anchored only once the player reports a size. Each later size
					// change shows them again for 5000 ms.
					mediaplayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {

						@Override
						public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
							mediaController.setAnchorView(videoView);
							mediaController.show(5000);
						}
					});

				}
			});
		}

		startPlayback();
	}

	private void startPlayback() {
		// runOnUiThread runs the task at once when called on the UI thread, as from onCreate, so
		// the path is set before trackScreen runs.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				videoView.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.VISIBLE);
				// Preparation runs asynchronously and ends in the onPrepared listener, which hides
				// the progress bar.
				videoView.setVideoPath(videoUrl);
				videoView.start();
			}
		});
		TrackingManager.INSTANCE.trackScreen(this, TrackingManager.Screen.goles3dPlayer);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
