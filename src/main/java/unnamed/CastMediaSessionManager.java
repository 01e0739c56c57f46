/*
 * Wraps a platform MediaSession for casting. The constructor creates the session, pairs its token
 * with a stub callback into a compat token, and sets the session flags. The user callback and the
 * cast session binder can be swapped at runtime and are read and written under one lock object.
 * setCallback also links the callback back to this manager through a weak reference and gives it a
 * new handler on the caller's looper.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.PlaybackStateCompat;

import java.lang.ref.WeakReference;

public class CastMediaSessionManager {
public PlaybackStateCompat playbackState;
public MediaMetadataCompat metadata;
public SessionCallback callback;
public CastSessionBinder aidlCastSession;
public final Object lock = new Object();
public final RemoteCallbackList callbacks = new RemoteCallbackList();
public final MediaSession mediaSession;
public final android.support.v4.media.session.d stubCallback;
public final MediaSessionCompat$Token sessionToken;

public CastMediaSessionManager(Context context) {
this.mediaSession = createMediaSession(context);
this.stubCallback = new android.support.v4.media.session.d(this);
this.sessionToken = new MediaSessionCompat$Token(this.mediaSession.getSessionToken(), this.stubCallback);
this.mediaSession.setFlags(3);
}

/**
 * This method is public and non-final, so a subclass can supply a different session. It runs from
 * the constructor before the other final fields are assigned.
 */
public MediaSession createMediaSession(Context context) {
return new MediaSession(context, "CastMediaSession");
}

public CastSessionBinder getCastSession() {
CastSessionBinder castSessionBinder;
synchronized (this.lock) {
castSessionBinder = this.aidlCastSession;
}
return castSessionBinder;
}

public final void setCallback(SessionCallback sessionCallback, Handler handler) {
synchronized (this.lock) {
this.callback = sessionCallback;
MediaSession mediaSession = this.mediaSession;
CallbackHandler noHandler = null;
mediaSession.setCallback(sessionCallback == null ? null : (SessionCallbackImpl) sessionCallback.callbackImpl, handler);
if (sessionCallback != null) {
synchronized (sessionCallback.lock) {
// The weak reference lets the callback reach this manager without keeping it alive.
sessionCallback.sessionRef = new WeakReference(this);
Handler previousHandler = (CallbackHandler) sessionCallback.handler;
// Pending messages on the callback's old handler are cleared before it is replaced, so they are
// not delivered after the switch.
if (previousHandler != null) {
previousHandler.removeCallbacksAndMessages(null);
}
// A null handler leaves the callback with no handler at all.
sessionCallback.handler = handler != null ? new CallbackHandler(sessionCallback, handler.getLooper(), (byte) 9) : noHandler;
}
}
}
}

public void setCastSession(CastSessionBinder castSessionBinder) {
synchronized (this.lock) {
this.aidlCastSession = castSessionBinder;
}
}
}
