/*
 * Static helpers around the platform Notification.MediaStyle: create one, apply compact-view
 * action indices and a media session token, and attach the style to a Notification.Builder.
 * applyTo skips either setting when its argument is null and returns the same style object it was
 * given. The platform MediaSession.Token is read from the compat token's e field.
 */
package unnamed;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat$Token;

public abstract class MediaStyles {

    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    public static Notification.MediaStyle applyTo(
            Notification.MediaStyle mediaStyle,
            int[] actionsInCompactView,
            MediaSessionCompat$Token token) {
        if (actionsInCompactView != null) {
            setShowActionsInCompactView(mediaStyle, actionsInCompactView);
        }
        if (token != null) {
            setMediaSession(mediaStyle, (MediaSession.Token) token.e);
        }
        return mediaStyle;
    }

    public static void setMediaSession(
            Notification.MediaStyle mediaStyle, MediaSession.Token mediaSessionToken) {
        mediaStyle.setMediaSession(mediaSessionToken);
    }

    public static void setStyle(Notification.Builder builder, Notification.MediaStyle mediaStyle) {
        builder.setStyle(mediaStyle);
    }

    public static void setShowActionsInCompactView(
            Notification.MediaStyle mediaStyle, int... actionsToShowInCompact) {
        mediaStyle.setShowActionsInCompactView(actionsToShowInCompact);
    }

}
