/*
 * Reacts to events from a YouTube player host with one of three behaviours, picked by kind and
 * applied to the object in target. Kind 0 pauses playback that starts while no seek is running and
 * autoplay is off. Kind 1, on release, marks the player ready, hands it to every queued listener
 * and unregisters itself. Kind 2 drives a player view: it wires the live button to the video id
 * and updates visibility and the play/pause image on each state change. Events with no case for
 * the current kind go to BaseHandler.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.Iterator;

public final class PlayerStateHandler extends BaseHandler {
    public final byte kind;
    /**
     * Its type follows kind: a YouTubePlayerImpl for kinds 0 and 1, a PlayerViewHolder3 for kind
     * 2.
     */
    public final Object target;

    public PlayerStateHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void bindVideoId(PlayerHost host, String videoId) {
        switch (kind) {
            case 2 -> {
                host.getClass();
                videoId.getClass();
                PlayerViewHolder3 target = (PlayerViewHolder3) this.target;
                // For kind 2 each bound video id gets a new click listener on the live button that
                // captures the id, the holder and this handler.
                target.liveButton.setOnClickListener(new BackToLiveClickListener(videoId, target, this));
            }
            default -> super.bindVideoId(host, videoId);
        }
    }

    @Override
    public void release(PlayerHost host) {
        switch (kind) {
            case 1 -> {
                host.getClass();
                YouTubePlayerImpl target = (YouTubePlayerImpl) this.target;
                // Readiness is set before the pending list is read. Each listener still pending is
                // handed the ready player, then the list is cleared.
                target.setYouTubePlayerReady$core_release(true);
                // Each pending callback is passed the host itself as the player.
                Iterator iterator = target.pendingListeners.iterator();
                while (iterator.hasNext()) {
                    ((YouTubePlayerCallback) iterator.next()).onYouTubePlayer(host);
                }
                target.pendingListeners.clear();
                PlayerWrapper wrapper = (PlayerWrapper) host;
                // Removing this handler under the wrapper's lock means it takes no further
                // callbacks from that wrapper after it has run once.
                synchronized (wrapper.lock) {
                    wrapper.callbacks.remove(this);
                }
            }
            default -> super.release(host);
        }
    }

    @Override
    public void onStateChanged(PlayerHost host, PlayerState state) {
        byte kind = this.kind;
        Object value = this.target;
        switch (kind) {
            case 0 -> {
                host.getClass();
                if (state == PlayerState.PLAYING) {
                    YouTubePlayerImpl player = (YouTubePlayerImpl) value;
                    // A PLAYING event is paused only when the player is not seeking and autoplay
                    // is off; other states are ignored.
                    if (!player.seeking && !player.options.autoPlay) {
                        PlayerWrapper wrapper = (PlayerWrapper) host;
                        wrapper.callFunction(wrapper.id, "pauseVideo");
                    }
                }
            }
            case 2 -> {
                host.getClass();
                PlayerViewHolder3 holder = (PlayerViewHolder3) value;
                ImageView thumbnailView = holder.thumbnailView;
                View containerView = holder.containerView;
                boolean showControls = holder.showControls;
                View loadingView = holder.loadingView;
                ImageView playPauseButton = holder.playPauseButton;
                // Ordinal 3 sets the playing flag and ordinals 2 and 4 clear it; any other state
                // leaves it as it was.
                switch (state.ordinal()) {
                    case 2 -> {
                        holder.playing = false;
                    }
                    case 3 -> {
                        holder.playing = true;
                    }
                    case 4 -> {
                        holder.playing = false;
                    }
                    default -> {
                    }
                }
                boolean playing = holder.playing;
                int resource = 2131230864;
                playPauseButton.setImageResource(playing ? 2131230865 : 2131230864);
                // Playing, paused and cued all count as loaded: the loading view is gone (8), the
                // background is transparent, and controls and thumbnail become visible (0) when
                // enabled.
                if (state == PlayerState.PLAYING || state == PlayerState.PAUSED || state == PlayerState.VIDEO_CUED) {
                    containerView.setBackgroundColor(containerView.getContext().getColor(android.R.color.transparent));
                    loadingView.setVisibility(8);
                    if (showControls) {
                        playPauseButton.setVisibility(0);
                    }
                    if (holder.showThumbnail) {
                        thumbnailView.setVisibility(0);
                    }
                    // Only PLAYING keeps the first image resource; paused and cued show the
                    // second.
                    if (state != PlayerState.PLAYING) {
                        resource = 2131230865;
                    }
                    playPauseButton.setImageResource(resource);
                } else {
                    playPauseButton.setImageResource(2131230865);
                    // Buffering shows the loader, makes the button invisible (4) but keeps its
                    // space, and removes the thumbnail and overlay.
                    if (state == PlayerState.BUFFERING) {
                        loadingView.setVisibility(0);
                        containerView.setBackgroundColor(containerView.getContext().getColor(android.R.color.transparent));
                        if (showControls) {
                            playPauseButton.setVisibility(4);
                        }
                        thumbnailView.setVisibility(8);
                        holder.overlayView.setVisibility(8);
                    }
                    // Unstarted hides the loader and brings the button back when controls are
                    // enabled.
                    if (state == PlayerState.UNSTARTED) {
                        loadingView.setVisibility(8);
                        if (showControls) {
                            playPauseButton.setVisibility(0);
                        }
                    }
                }
            }
            default -> super.onStateChanged(host, state);
        }
    }
}
