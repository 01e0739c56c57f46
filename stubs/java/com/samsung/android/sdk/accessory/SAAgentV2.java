/*
 * Stand-in for the Samsung accessory SDK (no registry serves it): an accessory agent of the app.
 * requestAgent creates the named agent class with its (Context) constructor and hands it over on
 * the main thread; a peer's connection request is accepted with a socket of the agent's socket
 * class (created through its no-argument constructor).
 */
package com.samsung.android.sdk.accessory;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the agent and each peer's socket by reflection, through their (Context) and no-argument
 * constructors, with no accessory framework or link to another device behind either; requestAgent
 * hands the agent over on the main thread.
 */
public abstract class SAAgentV2 {
    public static final int CONNECTION_SUCCESS = 0;
    public static final int ERROR_FATAL = 2048;

    private final Class<? extends SASocket> socketClass;
    private final List<SASocket> sockets = new ArrayList<>();

    public interface RequestAgentCallback {
        void onAgentAvailable(SAAgentV2 agent);

        void onError(int errorCode, String message);
    }

    protected SAAgentV2(String tag, Context context, Class<? extends SASocket> socketClass) {
        this.socketClass = socketClass;
    }

    public static void requestAgent(final Context context, final String agentName,
                                    final RequestAgentCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                SAAgentV2 agent;
                try {
                    agent = (SAAgentV2) Class.forName(agentName).getConstructor(Context.class)
                            .newInstance(context);
                } catch (Exception e) {
                    callback.onError(ERROR_FATAL, String.valueOf(e));
                    return;
                }
                callback.onAgentAvailable(agent);
            }
        });
    }

    /**
     * The connection response comes at once, inside this call on the caller's thread, where the
     * SDK's own response comes later through the accessory framework.
     */
    protected void acceptServiceConnectionRequest(SAPeerAgent peerAgent) {
        SASocket socket;
        try {
            socket = socketClass.getConstructor().newInstance();
        } catch (Exception e) {
            onError(peerAgent, String.valueOf(e), ERROR_FATAL);
            return;
        }
        socket.peer = peerAgent;
        peerAgent.socket = socket;
        sockets.add(socket);
        onServiceConnectionResponse(peerAgent, socket, CONNECTION_SUCCESS);
    }

    public void releaseAgent() {
        for (SASocket socket : sockets) {
            socket.close(SASocket.CONNECTION_LOST_UNKNOWN_REASON);
        }
        sockets.clear();
    }

    protected void onFindPeerAgentsResponse(SAPeerAgent[] peerAgents, int result) {
    }

    protected void onPeerAgentsUpdated(SAPeerAgent[] peerAgents, int result) {
    }

    protected abstract void onServiceConnectionRequested(SAPeerAgent peerAgent);

    protected abstract void onServiceConnectionResponse(SAPeerAgent peerAgent, SASocket socket, int result);

    protected void onAuthenticationResponse(SAPeerAgent peerAgent, SAAuthenticationToken authToken, int error) {
    }

    protected void onError(SAPeerAgent peerAgent, String errorMessage, int errorCode) {
    }
}
