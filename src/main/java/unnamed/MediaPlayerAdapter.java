/*
 * Adapts a cast-backed player to a player interface. Many calls forward to the wrapped
 * ExoPlayerImpl2, several return fixed values, and the video surface methods do nothing. The
 * constructor must run on the main thread. It creates the shared CastContextHolder on first use
 * and, when that holder is available, moves its pending session listeners into the factory's
 * session registry and tells them about an already connected session. It then builds the player
 * from the holder. Caller listeners are wrapped in GlobalListener objects and tracked in an
 * identity map under that map's lock, so removal finds the wrapper registered for the same
 * listener instance.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;

public final class MediaPlayerAdapter implements ConsentChecker {
    /**
     * Maps each caller listener, by identity, to the wrapper added to the player's listener list;
     * every access synchronizes on this map.
     */
    public final IdentityHashMap listenerMap;
    public final ExoPlayerImpl2 player;

    static {
        PlayerCompanion companion = ExoPlayerImpl2.companion;
    }

    public MediaPlayerAdapter(CastConfig factory, PlayerConfig loadControl) {
        Object companion = ExoPlayerImpl2.companion;
        // The main-thread check runs first, and the shared holder is then created once and kept in
        // its static instance field.
        LooperChecks.ensureMainThread();
        CastContextHolder holder = CastContextHolder.instance;
        if (holder == null) {
            holder = new CastContextHolder((byte) 5);
            CastContextHolder.instance = holder;
        }
        boolean available = holder.isAvailable();
        boolean fallback = false;
        if (available) {
            // Hand the pending session listeners over and tell them about an already connected session.
            CastContextHolder current = CastContextHolder.instance;
            LooperChecks.ensureMainThread();
            // The holder is disabled and given the factory before its pending listeners are added
            // to the factory's registry.
            current.enabled = false;
            current.config = factory;
            SessionRegistry registry = factory.sessionRegistry();
            ArrayList pending = (ArrayList) current.pendingListeners;
            for (SessionListener listener : (ArrayList<SessionListener>) pending) {
                registry.addListener(listener);
            }
            CastSessionHandle session = registry.currentSession();
            // The session id is read through the session proxy's binder call, and the reply parcel
            // is recycled after its string is read. If a RemoteException occurs, a warning is
            // logged and the id stays null.
            String sessionId = null;
            if (session != null) {
                ThreadAsserts.assertMainThread("Must be called from the main thread.");
                SessionProxy proxy = session.proxy;
                if (proxy != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        BinderProxyBase binderProxy = (SessionProxyImpl) proxy;
                        Parcel parcel = binderProxy.transact(binderProxy.obtainParcel(), 3);
                        String result = parcel.readString();
                        parcel.recycle();
                        sessionId = result;
                    } catch (RemoteException e) {
                        CastSessionHandle.logger.warn(e, "Unable to call %s on %s.", "getSessionId", SessionProxy.class.getSimpleName());
                    }
                }
            }
            // Started callbacks fire only when a session exists, is connected and returned an id.
            // The pending list is cleared either way, so those listeners are handed over only
            // once.
            if (session != null && session.isConnected() && sessionId != null) {
                for (SessionListener listener : (ArrayList<SessionListener>) pending) {
                    listener.onSessionStarted(session, sessionId);
                }
            }
            pending.clear();
            if (factory.options() == null) {
                DefaultOptions defaults = DefaultOptions.instance;
            }
            // A non-empty pending callback set makes the constructor throw the error built from
            // its iterator; an empty set is cleared and construction goes on.
            HashSet callbacks = (HashSet) current.pendingCallbacks;
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                throw CollectionErrors.fromIterator(iterator);
            }
            callbacks.clear();
        }
        CastContextHolder checked = CastContextHolder.instance;
        // The check passes when the holder has a context or is not available; otherwise it gets
        // the false fallback.
        Checks.check((Context) checked.context != null || !checked.isAvailable() ? true : fallback);
        CastContextHolder holderForPlayer = CastContextHolder.instance;
        ExoPlayerImpl2 player =
                new ExoPlayerImpl2(holderForPlayer, loadControl);
        this.listenerMap = new IdentityHashMap();
        this.player = player;
    }

    @Override
    public final void addAnalyticsListener(PlayerParameters listener) {
        this.player.addAnalyticsListener(listener);
    }

    @Override
    public final void addListener(PlayerListener listener) {
        synchronized (this.listenerMap) {
            // Reuses the wrapper already mapped to this listener instance or makes a new one. The
            // wrapper is then added to the player's listeners and stored in the map under the same
            // key.
            GlobalListener gp = (GlobalListener) this.listenerMap.get(listener);
            if (gp == null) {
                gp = new GlobalListener(this, listener);
            }
            this.player.listeners.add(gp);
            this.listenerMap.put(listener, gp);
        }
    }

    @Override
    public final void clearVideoTextureView(TextureView textureView) {}

    @Override
    public final void clearVideoSurface() {}

    @Override
    public final void clearVideoSurfaceView(SurfaceView surfaceView) {}

    @Override
    public final long getBufferedPosition() {
        return this.player.bufferedPosition;
    }

    @Override
    public final long getContentPosition() {
        return this.player.getContentPosition();
    }

    @Override
    public final long getContentBufferedPosition() {
        return this.player.getContentPosition();
    }

    @Override
    public final long getCurrentPosition() {
        return this.player.getCurrentPosition();
    }

    @Override
    public final int getCurrentWindowIndex() {
        return this.player.getCurrentWindowIndex();
    }

    @Override
    public final long getCurrentPositionMs() {
        return this.player.getCurrentPositionMs();
    }

    @Override
    public final FormatInfo getVideoFormat() {
        return this.player.getVideoFormat();
    }

    @Override
    public final long getDuration() {
        return this.player.getDuration();
    }

    @Override
    public final PlayerParameters getPlaybackError() {
        return this.player.getPlaybackError();
    }

    @Override
    public final int getPlaybackState() {
        return this.player.getPlaybackState();
    }

    /**
     * Playback parameters, audio session id (-1), device info, device volume (-1), max volume (0)
     * and decoder counters are fixed values; the wrapped player is not consulted for them.
     */
    @Override
    public final PlaybackParams getPlaybackParameters() {
        return PlaybackParams.defaults;
    }

    @Override
    public final int getRendererCount() {
        return this.player.getRendererCount();
    }

    @Override
    public final int getRepeatMode() {
        return this.player.getRepeatMode();
    }

    @Override
    public final long getTotalBufferedDuration() {
        return this.player.getContentPosition();
    }

    @Override
    public final TrackSelectionsInfo getTrackSelections() {
        return this.player.getTrackSelections();
    }

    @Override
    public final PlaybackTimeline getTimeline() {
        return this.player.getTimeline();
    }

    @Override
    public final AudioAttrs getAudioAttributes() {
        return this.player.audioAttributes;
    }

    @Override
    public final int getAudioSessionId() {
        return -1;
    }

    @Override
    public final DeviceInfoSpec getDeviceInfo() {
        return DeviceInfoSpec.defaults;
    }

    @Override
    public final int getDeviceMaxVolume() {
        return 0;
    }

    @Override
    public final int getDeviceVolume() {
        return -1;
    }

    @Override
    public final DecoderStats getVideoDecoderCounters() {
        return null;
    }

    @Override
    public final Looper getApplicationLooper() {
        return Looper.getMainLooper();
    }

    @Override
    public final long getRenderedPosition() {
        return this.player.renderedPosition;
    }

    @Override
    public final boolean isNetworkCapped() {
        return false;
    }

    @Override
    public final MetadataInfo getMediaMetadata() {
        return this.player.mediaMetadata;
    }

    @Override
    public final boolean isCommandAvailable(int command) {
        return this.player.isCommandAvailable(command);
    }

    @Override
    public final boolean isPlaying() {
        return this.player.isPlaying();
    }

    @Override
    public final boolean isPlayingAd() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return this.player.isReady();
    }

    @Override
    public final void pause() {
        // Pause and play both work only through the player's play-when-ready flag.
        this.player.setPlayWhenReady(false);
    }

    @Override
    public final void play() {
        this.player.setPlayWhenReady(true);
    }

    @Override
    public final void finish() {
        this.player.finish();
    }

    @Override
    public final void flush() {
        this.player.flush();
    }

    @Override
    public final void release() {
        this.player.release();
    }

    @Override
    public final void prepare() {
        this.player.prepare();
    }

    @Override
    public final void seekForward(long timeWindowIndex) {
        this.player.seekBy(5, timeWindowIndex);
    }

    @Override
    public final void seekTo(int positionMs, long timeWindowIndex) {
        this.player.seekToWindow(positionMs, timeWindowIndex, false);
    }

    @Override
    public final void setTrackGroups(PlaybackTimeline group) {}

    @Override
    public final void setVideoSurfaceView(SurfaceView view) {}

    @Override
    public final void setVideoTextureView(TextureView view) {}

    @Override
    public final void setVolume(float value) {
        this.player.setVolume(value);
    }

    @Override
    public final void setWakeMode(boolean mode) {}

    @Override
    public final void setRepeatModeValue(int repeatMode) {
        this.player.setRepeatModeValue(repeatMode);
    }

    @Override
    public final void stop() {
        this.player.stop();
    }

    @Override
    public final void retry() {
        this.player.retry();
    }

    @Override
    public final void removeListener(PlayerListener listener) {
        synchronized (this.listenerMap) {
            // Removes the wrapper mapped to this listener. If none was mapped, the listener itself
            // is passed to the player for removal.
            PlayerListener removed = (PlayerListener) this.listenerMap.remove(listener);
            this.player.removeListener(removed != null ? removed : listener);
        }
    }

    public final void releaseSession() {
        ExoPlayerImpl2 player = this.player;
        // Session state is set to 1 before the media client is looked at; with no client nothing
        // more happens.
        player.sessionState = 1;
        CastMediaClient client = player.mediaClient;
        if (client != null) {
            ThreadAsserts.assertMainThread("Must be called from the main thread.");
            // After the main-thread check, a client without a media session creates an error
            // result and the method returns; otherwise a client task is scheduled.
            if (!client.hasMediaSession()) {
                CastMediaClient.createErrorResult();
                return;
            }
            CastMediaClient.schedule(new ClientTask(client, (byte) 4));
        }
    }

    public final void reset() {
        this.player.reset();
    }
}
