package com.belravel.nba.mobile.samsung.service;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.accessory.SA;
import com.samsung.android.sdk.accessory.SAAgentV2;
import com.samsung.android.sdk.accessory.SAAuthenticationToken;
import com.samsung.android.sdk.accessory.SAPeerAgent;
import com.samsung.android.sdk.accessory.SASocket;
import com.gi.lfp.data.CompetitionRounds;
import com.belravel.nba.mobile.samsung.data.RoundMatches;

import java.util.List;

/**
 * This service provides an interface between Watch Device and PHONE.
 */
public class ProviderService extends SAAgentV2 {
    /**
     * The same tag and channel id appear in ServiceConection. Replies are sent on this channel, so
     * the two must stay equal.
     */
    private static final String TAG = "AccesoryProviderLaLiga(P)";
    private static final int HELLOACCESSORY_CHANNEL_ID = 1666;
    /**
     * Static so ServiceConection can read the live socket without a reference to this agent.
     */
    public static Context context;
    private static final Class<ServiceConection> SASOCKET_CLASS = ServiceConection.class;
    /**
     * Set on a successful connection and cleared by ServiceConection when the connection is lost.
     * While it is null, incoming requests are ignored.
     */
    public static ServiceConection mConnectionHandler = null;
    Handler mHandler = new Handler();
    private SAPeerAgent customPeerAgent;
    private Integer hasRecordPermission;
    private String jsonToGear;
    private RoundMatches roundMatches;
    private CompetitionRounds competitionRounds;
    private Integer competitionId = 1;
    private Integer roundId;
    private List<ActivityManager.RunningTaskInfo> services;
    private boolean isActivityFound = false;

    @Override
    protected void onFindPeerAgentsResponse(SAPeerAgent[] peerAgents, int result) {
        super.onFindPeerAgentsResponse(peerAgents, result);
    }

    @Override
    protected void onPeerAgentsUpdated(SAPeerAgent[] peerAgents, int result) {
        super.onPeerAgentsUpdated(peerAgents, result);
    }

    public ProviderService(Context context) {
        // Passing SASOCKET_CLASS makes the SDK create a ServiceConection for each connection. The
        // cast in onServiceConnectionResponse depends on this.
        super(TAG, context, SASOCKET_CLASS);
        /**
         * Connect to the accessory and get peer agent information.
         */
        SA mAccessory = new SA();
        this.context = context;
        try {
            // If the accessory SDK cannot start, the error is logged and construction still
            // completes.
            mAccessory.initialize(context);
        } catch (SsdkUnsupportedException e) {
            // try to handle SsdkUnsupportedException
            if (processUnsupportedException(e) == true) {
                return;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            /*
             * Your application can not use Samsung Accessory SDK. Your application should work smoothly without using this SDK,
             * or you may want to notify user and close your application gracefully (release resources, stop Service threads,
             * close UI thread, etc.)
             */
        }
    }

    /**
     * @param peerAgent connection request peer
     */
    @Override
    protected void onServiceConnectionRequested(SAPeerAgent peerAgent) {
        // The peer is stored even when null. Only non-null peers are accepted.
        this.customPeerAgent = peerAgent;
        if (peerAgent != null) {
            acceptServiceConnectionRequest(peerAgent);
        }
    }

    /**
     * Called automatically when the service accepts the connection from the accessory
     */
    @Override
    protected void onServiceConnectionResponse(SAPeerAgent peerAgent, SASocket socket, int result) {
        // The socket is kept only on success. A failed attempt leaves the previous handler in
        // place.
        if (result == SAAgentV2.CONNECTION_SUCCESS && socket != null) {
            this.mConnectionHandler = (ServiceConection) socket;
        }
    }

    @Override
    protected void onAuthenticationResponse(SAPeerAgent peerAgent, SAAuthenticationToken authToken, int error) {

    }

    @Override
    protected void onError(SAPeerAgent peerAgent, String errorMessage, int errorCode) {
        super.onError(peerAgent, errorMessage, errorCode);
    }

    /* ----- SUPPORT METHODS ----- */
    private boolean processUnsupportedException(SsdkUnsupportedException e) {
        e.printStackTrace();
        int errType = e.getType();
        if (errType == SsdkUnsupportedException.VENDOR_NOT_SUPPORTED
                || errType == SsdkUnsupportedException.DEVICE_NOT_SUPPORTED) {
            /*
             * Your application can not use Samsung Accessory SDK.
             * You application should work smoothly without using this SDK, or you may want to
             * notify user and close your app gracefully (release resources, stop Service threads,
             * close UI thread, etc.)
             */
        } else if (errType == SsdkUnsupportedException.LIBRARY_NOT_INSTALLED) {
            Log.e("GEAR", "You need to install Samsung Accessory SDK to use this application.");
        } else if (errType == SsdkUnsupportedException.LIBRARY_UPDATE_IS_REQUIRED) {
            Log.e("GEAR", "You need to update Samsung Accessory SDK to use this application.");
        } else if (errType == SsdkUnsupportedException.LIBRARY_UPDATE_IS_RECOMMENDED) {
            Log.e("GEAR", "We recommend that you update your Samsung Accessory SDK before using this application.");
            return false;
        }
        return true;
    }

}
