/*
 * Stand-in for the Samsung accessory SDK (no registry serves it): the agent on the other device
 * (a watch). As this stand-in has no accessory framework, the peer is driven from this side: it
 * asks an agent for a connection, sends requests on its socket and keeps what the phone sends it.
 */
package com.samsung.android.sdk.accessory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SAPeerAgent {
    private final LinkedBlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
    SASocket socket;

    /** The watch asks the phone's agent for a service connection. */
    public void requestServiceConnection(SAAgentV2 agent) {
        agent.onServiceConnectionRequested(this);
    }

    /** The watch sends data to the phone on the connection's channel. */
    public void send(int channelId, byte[] data) {
        if (socket == null) {
            throw new IllegalStateException("not connected");
        }
        socket.onReceive(channelId, data);
    }

    /** The next data the phone sent to the watch, or null when none comes within the timeout. */
    public byte[] receive(long timeoutMillis) throws InterruptedException {
        return received.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    void deliver(int channelId, byte[] data) {
        received.add(data);
    }
}
