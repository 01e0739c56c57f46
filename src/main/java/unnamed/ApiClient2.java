/*
 * Client built on l74 that exposes four named zc2 descriptors and two request methods. Each
 * request method fills a z1a builder (an ac3 array in a, false in b, a handler object in d) and
 * passes the built result, together with an int, to the inherited d method.
 */
package unnamed;

import android.content.Context;

import com.selvario.pushsdk.appcomponents.LocationPermissionRequestActivity;

public final class ApiClient2 extends l74 {
  public static final zc2 CLIENT_NOTIFICATION_API;
  public static final zc2 CLIENT_TELEMETRY_API;
  public static final zc2 CLOUD_MESSAGING_API;
  public static final zc2 CAST_API;

  static {
    // Each descriptor gets its own a5h and k3d instances; of the two bytes passed, only the k3d
    // byte differs between the four.
    a5h notificationKey = new a5h((byte) 9);
    k3d notificationBuilder = new k3d((byte) 2);
    CLIENT_NOTIFICATION_API = new zc2("ClientNotification.API", notificationBuilder, notificationKey);

    a5h telemetryKey = new a5h((byte) 9);
    k3d telemetryBuilder = new k3d((byte) 3);
    CLIENT_TELEMETRY_API = new zc2("ClientTelemetry.API", telemetryBuilder, telemetryKey);

    a5h messagingKey = new a5h((byte) 9);
    k3d messagingBuilder = new k3d((byte) 9);
    CLOUD_MESSAGING_API = new zc2("CloudMessaging.API", messagingBuilder, messagingKey);

    a5h castKey = new a5h((byte) 9);
    k3d castBuilder = new k3d((byte) 7);
    CAST_API = new zc2("CastApi.API", castBuilder, castKey);
  }

  public ApiClient2(
      Context context,
      LocationPermissionRequestActivity unregisterRunnable,
      zc2 keyInfo,
      br options,
      k74 settings) {
    super(context, unregisterRunnable, keyInfo, options, settings);
  }

  /**
   * Wraps the given a6a in an rwg as the handler and submits the request with 2 as the first
   * argument.
   */
  public umh fetchLocation(a6a clientTelemetry) {
    z1a builder = z1a.b();
    builder.a = new ac3[] { z54.o };

    builder.b = false;

    builder.d = new rwg(clientTelemetry);

    return d(2, builder.a());
  }

  public umh requestPermissions(String[] strings) {
    z1a builder = z1a.b();
    builder.d = new mpf(this, strings, false, (byte) 6);
    builder.a = new ac3[] {c87.i};
    builder.b = false;
    // Only this request sets field c; the other request leaves it as z1a.b() created it.
    builder.c = 8425;
    return d(0, builder.a());
  }
}
