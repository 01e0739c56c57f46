/*
 * Builds a full-screen VideoView, takes the address from the "url" extra and starts streaming it
 * with playback controls.
 */
package com.belravel.nba.mobile.social_media.Instagram;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/** Plays the social network video whose address comes in the "url" extra, full screen. */
public class RRSSPlayerActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without an address there is nothing to play, so the activity ends before the player is
        // set up.
        if (url == null) {
            finish();
            return;
        }
        // The MediaController gives the user play, pause and seek controls over the video.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }
}
