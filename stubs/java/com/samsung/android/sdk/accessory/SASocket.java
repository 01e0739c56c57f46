/*
 * Stand-in for the Samsung accessory SDK (no registry serves it): one service connection between
 * a phone agent and a peer (SAPeerAgent). Data sent goes to the peer; the peer's data arrives in
 * onReceive.
 */
package com.samsung.android.sdk.accessory;

import java.io.IOException;

public abstract class SASocket {
    public static final int CONNECTION_LOST_UNKNOWN_REASON = 0;

    SAPeerAgent peer;

    protected SASocket(String tag) {
    }

    public void send(int channelId, byte[] data) throws IOException {
        SAPeerAgent connected = peer;
        if (connected == null) {
            throw new IOException("The service connection is closed");
        }
        connected.deliver(channelId, data);
    }

    void close(int reason) {
        if (peer != null) {
            peer.socket = null;
            peer = null;
            onServiceConnectionLost(reason);
        }
    }

    public abstract void onError(int channelId, String errorString, int error);

    public abstract void onReceive(int channelId, byte[] data);

    protected abstract void onServiceConnectionLost(int reason);
}
