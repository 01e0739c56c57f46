/*
 * Shows a media item as a card with an embedded YouTube player inside a RecyclerView. bind fills
 * in the title and date, swaps in a fresh frame, and loads a YouTubePlayerSupportFragment into it.
 * It also makes the card open the video in the YouTube app, or in the browser if that fails. While
 * a player is loaded, the holder keeps a scroll listener and a bus subscription, and it pauses its
 * player when scrolling stops with the frame not fully on screen or when another position
 * announces a new player. The context must be an AppCompatActivity for the casts to work.
 */
package com.belravel.youtube;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.belravel.common.android.bus.Bus;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.ui.recycler.Bindable;
import com.belravel.common.android.ui.recycler.ShareButtonClick;
import com.belravel.common.android.util.RxBus;
import com.belravel.youtubeplayer.R2;

import rx.Subscriber;
import rx.Subscription;

class YoutubeViewHolder extends Bindable<MediaItem> implements ShareButtonClick {

    public static final String TAG = "YoutubeViewHolder";

    /**
     * Fragment tag used when the player fragment replaces the frame's content.
     */
    private static final String YOUTUBE_PLAYER_TAG = "YOUTUBE_PLAYER_TAG";

    @BindView(R2.id.media_card_title)
    TextView mVideoTitle;

    @BindView(R2.id.media_card)
    ViewGroup mediaCard;

    @BindView(R2.id.video_container)
    RelativeLayout mVideoContainer;

    @BindView(R2.id.media_card_type_overlay)
    ImageView mOverlayImageView;

    @BindView(R2.id.media_card_date)
    TextView mDateTextView;

    private View.OnClickListener mOnClickShareButton;

    private ImageView mMediaImageView;

    private Drawable mDefaultBitmap;

    /**
     * Rebuilt on every bind with a fresh view id, so the fragment transaction targets the current
     * card's frame.
     */
    private FrameLayout mYoutubeFrame;
    private YouTubePlayerSupportFragment mYouTubeFragment;

    private View root;

    private String mApiKey;

    private Bus mBus;

    /**
     * Set when initialization succeeds and reset to null on each bind, and unloadYoutube pauses it
     * only when it is non-null.
     */
    private YouTubePlayer mPlayer;

    /**
     * Replaced in listenForOtherPlayers, and cancelled when another position's event arrives or
     * the activity is destroyed.
     */
    private Subscription mOtherPlayersSubscription;

    /**
     * Registered in loadYoutube and removed in unloadYoutube, and it checks visibility only once
     * scrolling has come to rest.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // A frame that is only partly on screen counts as not visible, so it is unloaded
                // too.
                if (!isViewFullyVisible(mYoutubeFrame)) {
                    Log.d(TAG, "Scroll view does not contain youtube player");
                    unloadYoutube();
                } else {
                    Log.d(TAG, "Scroll contains youtube player");
                }

            }
        }
    };
    private final Drawable mOverlay;
    private final RecyclerView mRecyclerView;

    YoutubeViewHolder(View itemView, String apiKey, Drawable defaultBitmap, Drawable overlay,
                      RecyclerView recyclerView) {
        super(itemView);
        // Kept so later steps can reach the activity's FragmentManager.
        root = itemView;
        mDefaultBitmap = defaultBitmap;
        mOverlay = overlay;
        mRecyclerView = recyclerView;
        ButterKnife.bind(this, itemView);
        mApiKey = apiKey;
        mBus = Bus.getBus(false);
        // The bus outlives the activity, so the subscription goes with it.
        ((AppCompatActivity) itemView.getContext()).getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                if (mOtherPlayersSubscription != null) {
                    mOtherPlayersSubscription.unsubscribe();
                }
            }
        });

    }

    /**
     * Compares vertical bounds in window coordinates using measured heights, and both edges must
     * lie strictly inside. Example: a list at top 100 with height 800 spans 100 to 900, and a view
     * at top 300 with height 200 spans 300 to 500 and passes. A view at top 100 fails because 100
     * < 100 is false.
     */
    private boolean isViewFullyVisible(View view) {
        // Get RecyclerView position/bounds
        final int[] recyclerPosition = new int[2];
        mRecyclerView.getLocationInWindow(recyclerPosition);
        final int recyclerTop = recyclerPosition[1];
        final int recyclerBottom = recyclerTop + mRecyclerView.getMeasuredHeight();

        // Get view position/bounds
        final int[] viewPosition = new int[2];
        view.getLocationInWindow(viewPosition);
        final int viewTop = viewPosition[1];
        final int viewBottom = viewTop + view.getMeasuredHeight();

        // Check if view is fully visible
        return recyclerTop < viewTop && recyclerBottom > viewBottom;
    }


    @Override
    public void bind(final MediaItem item) {
        this.mVideoTitle.setText(item.title);

        this.mDateTextView.setText(item.date_formatted);
        // Removing the earlier fragment first keeps a recycled holder from carrying a player for a
        // previous item.
        if (mYouTubeFragment != null) {
            ((AppCompatActivity) root.getContext()).getSupportFragmentManager().beginTransaction()
                    .remove(mYouTubeFragment)
                    .commit();
            mYouTubeFragment = null;
        }
        mPlayer = null;
        // A new frame with a generated id gives the fragment transaction a unique container inside
        // this card.
        mYoutubeFrame = new FrameLayout(root.getContext());
        mYoutubeFrame.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mYoutubeFrame.setId(View.generateViewId());
        mVideoContainer.removeAllViews();
        mVideoContainer.addView(mYoutubeFrame);
        // Posted so the 16:9 resize runs on a later pass of the UI thread, after the new frame is
        // attached.
        mVideoContainer.post(new Runnable() {
            @Override
            public void run() {
                UiUtils.resizeTo16x9(mVideoContainer);
                UiUtils.resizeTo16x9(mOverlayImageView);
            }
        });
        mRecyclerView.smoothScrollToPosition(getAdapterPosition());
        loadYoutube(item);

        mediaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                try {
                    // The vnd.youtube scheme targets the YouTube app, and an
                    // ActivityNotFoundException falls through to the web URL.
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("vnd.youtube:" + item.video_id + "?fs=1&autoplay=1"));
                    mediaCard.getContext().startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // No YouTube app; fall back to the web player
                    String path = "http://www.youtube.com/v/" + item.video_id + "?modestbranding=1&autoplay" +
                            "=1&rel=0&iv_load_policy=3&version=3&fmt=34";

                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
                    mediaCard.getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * Order matters here. The start event is posted before this holder subscribes, the fragment is
     * initialized before its transaction commits, and the commit needs the mYoutubeFrame that bind
     * already attached.
     */
    private void loadYoutube(MediaItem item) {

        mYouTubeFragment = YouTubePlayerSupportFragment.newInstance();

        // Holders subscribed to the bus compare this position with their own and pause their
        // players when it differs.
        mBus.post(new YouTubeStartedEvent(getAdapterPosition()));

        FragmentManager supportFragmentManager =
                ((AppCompatActivity) root.getContext()).getSupportFragmentManager();

        mYouTubeFragment = YouTubePlayerSupportFragment.newInstance();
        // On failure only a log entry is written, and mPlayer stays null, so unloadYoutube will
        // not try to pause it.
        mYouTubeFragment.initialize(mApiKey, new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                Log.d(TAG, "Cueing video: " + item.video_id);
                mPlayer = player;
                setupPlayer(player, wasRestored, item);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                Log.e(TAG, "Failed to initialize youtube\n\t isRecoverable: " +
                        result.isUserRecoverableError() + "\n\t reason: " + result.name());
            }
        });
        mRecyclerView.addOnScrollListener(this.mOnScrollListener);
        listenForOtherPlayers();
        supportFragmentManager.beginTransaction()
                .replace(mYoutubeFrame.getId(), mYouTubeFragment, YOUTUBE_PLAYER_TAG)
                .commit();
    }

    /**
     * Hides the fullscreen button and reports the playing and stopped states as plain strings on
     * RxBus, while pause, buffering and seek events are ignored.
     */
    private void setupPlayer(YouTubePlayer player, boolean wasRestored, final MediaItem item) {
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        player.setShowFullscreenButton(false);

        // Announce playback start and stop on the RxBus.
        player.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
            @Override
            public void onPlaying() {
                RxBus.getInstance().post("Youtube player playing");
            }

            @Override
            public void onPaused() {

            }

            @Override
            public void onStopped() {
                RxBus.getInstance().post("Youtube player stopped");
            }

            @Override
            public void onBuffering(boolean b) {
            }

            @Override
            public void onSeekTo(int i) {
            }
        });
        // A restored player already holds its video, so cueing happens only on a fresh start, and
        // cueVideo loads the video without playing it.
        if (!wasRestored) {
            player.cueVideo(item.video_id);
        }
    }

    private void listenForOtherPlayers() {
        // Cancels the previous subscription so a rebound holder does not receive each event twice.
        if (mOtherPlayersSubscription != null) {
            mOtherPlayersSubscription.unsubscribe();
        }
        mOtherPlayersSubscription = this.mBus.observe(YouTubeStartedEvent.class)
                .subscribe(new Subscriber<YouTubeStartedEvent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "Error subscribing to youtubestarted event", e);
                    }

                    @Override
                    public void onNext(YouTubeStartedEvent youTubeStartedEvent) {
                        // An event carrying this holder's own position, such as the one from its
                        // own load, is ignored.
                        if (youTubeStartedEvent.getPosition() != getAdapterPosition()) {
                            Log.d(TAG, "Unloading youtube. Event Position: "
                                        + youTubeStartedEvent.getPosition() +
                                        "ViewHolder position: " + getAdapterPosition());
                            unloadYoutube();
                            // After unloading, the holder stops listening until the next
                            // loadYoutube subscribes again.
                            unsubscribe();
                        }

                    }
                });

    }

    /**
     * Pauses rather than releases the player, so the fragment stays in place, and the scroll
     * listener is removed in every case, even when nothing was loaded.
     */
    private void unloadYoutube() {
        if (mYouTubeFragment != null && !mYouTubeFragment.isDetached()) {
            AppCompatActivity context = (AppCompatActivity) root.getContext();
            if (mPlayer != null) {
                mPlayer.pause();
            }
        }
        mRecyclerView.removeOnScrollListener(this.mOnScrollListener);
    }

    @OnClick(R2.id.card_view_media_share_button)
    void onClickShareButton(View v) {
        // Taps that arrive before any listener is registered are ignored.
        if (null != this.mOnClickShareButton) {
            this.mOnClickShareButton.onClick(v);
        }
    }

    @Override
    public void addOnShareClickListener(View.OnClickListener listener) {
        // Only one listener is kept, and a later call replaces the earlier one.
        this.mOnClickShareButton = listener;
    }

}
