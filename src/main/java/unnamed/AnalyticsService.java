/*
 * Binder interface (it extends IInterface) for analytics calls: reading and setting user and
 * conditional properties, recording and storing events, starting and ending sessions, registering
 * listeners and flushing. Most calls take a ClientInfo for the caller. Queries return lists, an id
 * string, a byte array or a session status, and the remaining calls return void.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AnalyticsService extends IInterface {
    List getConditionalProperties(String first, String second, String third);

    List getConditionalPropertiesForApp(String first, String second, ClientInfo client);

    String getAppInstanceId(ClientInfo client);

    List getUserProperties(String first, String second, boolean flag, ClientInfo client);

    List getUserPropertiesForApp(String first, String second, String third, boolean flag);

    /**
     * The only method that returns raw bytes; it takes a string and an event parcel rather than a
     * ClientInfo.
     */
    byte[] executeBatch(String first, EventParcel eventParcel);

    void pingServer(ClientInfo client);

    void resetAnalyticsData(ClientInfo client);

    void setConditionalProperty(Bundle bundle, ClientInfo client);

    void setUserProperty(UserPropertyValue property, ClientInfo client);

    void recordEvent(EventParcel eventParcel, ClientInfo client);

    void initialize(ClientInfo client);

    void subscribe(ClientInfo client, Bundle bundle, ListService listService);

    void unregisterListener(ClientInfo client, EventListener2 listener);

    void registerListener(ClientInfo client, ListenerFilter listenerFilter, ResultCallback2 resultCallback);

    void startSession(ClientInfo client);

    void endSession(ClientInfo client);

    void storeEvent(EventData eventData, ClientInfo client);

    void beginAdUnitExposure(ClientInfo client);

    void logEvent(long value, String first, String second, String third);

    void flush(ClientInfo client);

    SessionStatus getSessionStatus(ClientInfo client);
}
