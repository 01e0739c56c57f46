/*
 * Forwards MediaRouter volume requests to the controller of the session that RouteSessions.find
 * returns for the route. Set requests pass an absolute volume and update requests pass a
 * direction. Routes without a session are ignored.
 */
package unnamed;

import android.media.MediaRouter;

public final class RouteVolumeCallback extends MediaRouter.VolumeCallback {
    @Override // android.media.MediaRouter.VolumeCallback
    public final void onVolumeSetRequest(MediaRouter.RouteInfo routeInfo, int volume) {
        RouteSession routeSessionFor = RouteSessions.find(routeInfo);
        if (routeSessionFor != null) {
            routeSessionFor.controller.setVolume(volume);
        }
    }

    @Override // android.media.MediaRouter.VolumeCallback
    public final void onVolumeUpdateRequest(MediaRouter.RouteInfo routeInfo, int direction) {
        RouteSession routeSessionFor = RouteSessions.find(routeInfo);
        if (routeSessionFor != null) {
            routeSessionFor.controller.adjustVolume(direction);
        }
    }
}
