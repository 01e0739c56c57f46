/*
 * Shows one media attachment passed in the launching Intent under ATTACHMENT_URL, choosing between
 * an image view and an ExoPlayer view from the MIME type guessed from the URL's file extension.
 * onCreate builds the data-source factories, the track selector and a first player. The lifecycle
 * callbacks then prepare and release the player only when shouldPlayVideo was set: on API levels
 * above 23 they use onStart/onStop, and at 23 and below they use onResume/onPause.
 * buildMediaSource turns the URL into a DASH, SmoothStreaming, HLS or progressive source, sharing
 * userAgent, mainHandler and the default bandwidth meter with the setup in onCreate.
 */
package com.belravel.nba.mobile.media.video;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.databinding.PushMediaActivityBinding;

import es.zenvivex.gi.main.R;

public class PushMediaActivity extends YinzActivity {

    /**
     * Intent extra key whose String value is the attachment URL; onCreate reads it, and
     * onStart/onResume parse it again when a video is shown.
     */
    public static final String ATTACHMENT_URL = "push media attachment url";
    private String url;
    private String type;
    PushMediaActivityBinding mBinding;
    /**
     * Set only in onCreate: true for a video MIME type, false for an image; it stays false when
     * the URL, extension or type is missing, which keeps every lifecycle player step switched off.
     */
    private boolean shouldPlayVideo;
    private SimpleExoPlayer player;
    String userAgent;
    Handler mainHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.push_media_activity);

        // Shared by the HTTP factory built here and by the per-call factory in buildMediaSource.
        userAgent = Util.getUserAgent(this, Config.APP_ID);
        defaultBandwidthMeter = new DefaultBandwidthMeter();
        // dataFactory wraps this HTTP factory, and buildMediaSource passes it as the manifest data
        // source for DASH and SmoothStreaming.
        httpFactory = new DefaultHttpDataSourceFactory(userAgent, defaultBandwidthMeter);
        dataFactory = new DefaultDataSourceFactory(this, defaultBandwidthMeter,
                httpFactory);
        if(this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey(ATTACHMENT_URL)){
            url = this.getIntent().getExtras().getString(ATTACHMENT_URL);

            if (!TextUtils.isEmpty(url)){

                // The extension comes from the URL text: ".../clip.mp4" gives "mp4", which
                // MimeTypeMap maps to "video/mp4", while "photo.jpg" gives "image/jpeg" and loads
                // through Glide instead.
                String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                if (!TextUtils.isEmpty(extension)) {
                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

                    if (type != null){
                        if (type.contains("image")){
                            shouldPlayVideo = false;
                            mBinding.pushMediaImage.setVisibility(View.VISIBLE);
                            mBinding.pushMediaPlayer.setVisibility(View.GONE);
                            Glide.with(this).load(url).fitCenter().into(mBinding.pushMediaImage);
                        } else if (type.contains("video")){
                            shouldPlayVideo = true;
                            mBinding.pushMediaPlayer.setVisibility(View.VISIBLE);
                            mBinding.pushMediaImage.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        mainHandler = new Handler();
        // A second meter, separate from defaultBandwidthMeter, that feeds only adaptive track
        // selection.
        bandwidthMeter = new DefaultBandwidthMeter();
        videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        // A player is created even for images; trackSelector is kept as a field so
        // initializePlayer can build a new player after a release.
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        player.setPlayWhenReady(true);
        mBinding.pushMediaPlayer.setPlayer(player);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Above API 23 the video is prepared here and released in onStop, so on API 28 the player
        // lives from start to stop.
        if (Util.SDK_INT > 23 && shouldPlayVideo) {
            initializePlayer(Uri.parse(url));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // At API 23 and below this prepares again after onPause released the player; the player ==
        // null test also rebuilds on newer levels if the player was released before resuming.
        if ((Util.SDK_INT <= 23 || player == null) && shouldPlayVideo) {
            initializePlayer(Uri.parse(url));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23 && shouldPlayVideo) {
            releasePlayer();
        }
        // On API 26 and up the activity enters picture-in-picture but keeps the player, since on
        // those levels it is released only in onStop.
        if (Util.SDK_INT >= 26 && shouldPlayVideo) {
            enterPictureInPictureMode();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23 && shouldPlayVideo) {
            releasePlayer();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs for every media type because onCreate always creates a player.
        releasePlayer();
        super.onDestroy();
    }

    /**
     * Nulling the field marks the player as gone so initializePlayer and onResume build a new one;
     * a second call does nothing.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void initializePlayer(Uri uri) {
        if (uri != null) {
            // The player may have been released in onPause/onStop
            if (player == null) {
                player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
                player.setPlayWhenReady(true);
                mBinding.pushMediaPlayer.setPlayer(player);
            }
            // A fresh source is built on each call, so preparing after a release starts the URL
            // again.
            MediaSource videoSource = buildMediaSource(uri);
            player.prepare(videoSource);
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {

        // The controls are hidden in the small picture-in-picture window and shown again when
        // leaving it.
        if (isInPictureInPictureMode) {
            mBinding.pushMediaPlayer.hideController();
        } else {
            mBinding.pushMediaPlayer.showController();
        }


        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }
    private MediaSource buildMediaSource(Uri uri) {
        // Util.inferContentType looks at the URI path: one ending in .m3u8 gives C.TYPE_HLS, and
        // one ending in .mp4 gives C.TYPE_OTHER for the extractor-based source.
        int type = Util.inferContentType(uri);
        MediaSource mediaSource;
        // Carries userAgent and the default bandwidth meter and is used for chunk, HLS and
        // progressive loading.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent, defaultBandwidthMeter);

        switch (type) {
            case C.TYPE_DASH:
                mediaSource = new DashMediaSource(uri, dataFactory,
                        new DefaultDashChunkSource.Factory(dataSourceFactory), mainHandler, null);
                break;
            case C.TYPE_SS:
                mediaSource = new SsMediaSource(uri, dataFactory,
                        new DefaultSsChunkSource.Factory(dataSourceFactory), mainHandler, null);
                break;
            case C.TYPE_HLS:
                mediaSource = new HlsMediaSource(uri, dataSourceFactory, mainHandler, null);
                break;
            case C.TYPE_OTHER:
                mediaSource = new ExtractorMediaSource(uri, dataSourceFactory, new DefaultExtractorsFactory(),
                        mainHandler, null);
                break;
            // A content type outside the four handled ones throws here instead of returning no
            // source.
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
        return mediaSource;
    }
    DataSource.Factory dataFactory;
    HttpDataSource.Factory httpFactory;
    TrackSelection.Factory videoTrackSelectionFactory;
    TrackSelector trackSelector;
    DefaultBandwidthMeter defaultBandwidthMeter;
    BandwidthMeter bandwidthMeter;

}
