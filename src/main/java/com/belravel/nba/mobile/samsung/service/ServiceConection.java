/*
 * Reads a text command from the watch, fetches the requested data through DataManager, and writes
 * it back as a string on channel 1666. A command is a competition name, optionally followed by a
 * dash and a second value. A competition name maps to a competition id and fetches that round's
 * matches, which are serialized with Gson. DETAIL instead loads match events for the competition
 * id kept from the previous request. Replies go out from a new thread through the static
 * ProviderService.mConnectionHandler, which is cleared when the connection is lost.
 */
package com.belravel.nba.mobile.samsung.service;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.samsung.android.sdk.accessory.SASocket;
import com.belravel.nba.mobile.samsung.data.RoundMatches;
import com.belravel.nba.mobile.samsung.data.manager.DataManager;

import java.io.IOException;

/**
 * Socket to the watch: answers each request with the matching data as JSON.
 */
public class ServiceConection extends SASocket {
    private static final String TAG = "AccesoryProviderLaLiga(P)";
    private static final int HELLOACCESSORY_CHANNEL_ID = 1666;
    private Activity activity;
    private String jsonToGear;
    /**
     * Kept between onReceive calls, so a DETAIL request uses the competition most recently asked
     * for, or "1" if none was.
     */
    private String competitionId = "1";
    private String roundId;
    private RoundMatches roundMatches;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this socket.
     */
    Handler mHandler = new Handler();

    public ServiceConection() {
        super(ServiceConection.class.getName());
    }

    @Override
    public void onError(int channelId, String errorString, int error) {

    }

    @Override
    public void onReceive(int channelId, byte[] data) {
        String countryParameter;
        String retreiveTimeParameter = "0";
        String matchEvents = null;

        // Incoming data is ignored unless ProviderService has stored an accepted connection.
        if (ProviderService.mConnectionHandler == null) {
            return;
        } else {
            Log.d("Onreceive 1  ", ProviderService.mConnectionHandler.toString());
        }
        // Cleared on each call so that a DETAIL reply never re-serializes the matches fetched by
        // an earlier request.
        roundMatches = null;
        // Decoded with the platform default charset.
        String msg = new String(data);

        Log.d("Onreceive 2  ", data.toString());

        // Example: "DETAIL-42" gives countryParameter "DETAIL" and retreiveTimeParameter "42". A
        // plain "LaLiga" keeps the time parameter at "0". Any parts after the second
        // dash-separated part are ignored.
        if (msg.contains("-")) {
            String[] commandCompetition = msg.split("-");
            countryParameter = commandCompetition[0];
            retreiveTimeParameter = commandCompetition[1];
        } else {
            countryParameter = msg;
        }

        Log.d("Onreceive 3  ", countryParameter.toString());
        try {
            // Unrecognized names fall through to default and are treated like LaLiga, competition
            // "1".
            switch (countryParameter) {
                case "LaLiga":
                    competitionId = "1";
                    roundMatches = DataManager.INSTANCE.getRoundMatchesTizen(competitionId, true);
                    break;
                case "LaLiga2":
                    competitionId = "2";
                    roundMatches = DataManager.INSTANCE.getRoundMatchesTizen(competitionId, true);
                    break;
                case "CHAMPIONS":
                    competitionId = "4";
                    roundMatches = DataManager.INSTANCE.getRoundMatchesTizen(competitionId, true);
                    break;
                case "EUROPA":
                    competitionId = "5";
                    roundMatches = DataManager.INSTANCE.getRoundMatchesTizen(competitionId, true);
                    break;
                case "COPA":
                    competitionId = "3";
                    roundMatches = DataManager.INSTANCE.getRoundMatchesTizen(competitionId, true);
                    break;
                case "DETAIL":
                    // match events for the last requested competition
                    matchEvents = DataManager.INSTANCE.loadMatchEventsTizen(competitionId, retreiveTimeParameter);
                    break;
                default:
                    competitionId = "1";
                    roundMatches = DataManager.INSTANCE.getRoundMatchesTizen(competitionId, true);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After a failure both results may still be null, so the checks below leave jsonToGear
            // null and nothing is sent.
            jsonToGear = null;
        }

        // serializeNulls writes null fields as explicit JSON nulls instead of omitting them.
        Gson gson = new GsonBuilder().serializeNulls().create();

        if (roundMatches != null) {
            jsonToGear = gson.toJson(roundMatches, RoundMatches.class);
        }
        // Match events are already a string and take precedence over any serialized matches.
        if (matchEvents != null) {
            jsonToGear = matchEvents;
        }
        // The send runs off the receive callback. jsonToGear is a field read when the thread runs,
        // not copied at this point.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (jsonToGear != null && ProviderService.mConnectionHandler != null)
                        ProviderService.mConnectionHandler.send(HELLOACCESSORY_CHANNEL_ID, jsonToGear.getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected void onServiceConnectionLost(int reason) {
        // Clearing the static handler makes later onReceive calls and pending sender threads skip
        // sending.
        ProviderService.mConnectionHandler = null;
        mHandler.post(new Runnable() {
            @Override
            public void run() {

            }

        });
    }
}
