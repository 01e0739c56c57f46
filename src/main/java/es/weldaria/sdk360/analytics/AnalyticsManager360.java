/*
 * Sends screen-view and button-tap events for the logged-in user to the analytics track endpoint.
 * Each method fills a Tracker360, turns it into a request from the AnalyticsService proxy, and
 * queues it through LynxNetwork. When no user is logged in, it only logs a warning and sends
 * nothing.
 */
package es.weldaria.sdk360.analytics;

import android.util.Log;

import com.renvetia.lynx.LynxManager;

import es.weldaria.sdk360.analytics.network.AnalyticsService;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.weldaria.sdk360.sdk.network.LynxNetwork;

public class AnalyticsManager360 {

    public static void trackScreen(String groupName, String screen){

        LaLiga360.User user = LaLiga360.Login.getUserlogued();

        if (user == null){
            Log.w("trackScreen("+screen+")", "Unable to send to the server, user is not logued");
        }else{
            Tracker360 tracker360 = new Tracker360();
            tracker360.setScreenGroup(groupName);
            tracker360.setScreenName(screen);

            LynxNetwork.add(LynxManager.getService(AnalyticsService.class).track(user.id, tracker360.build()));
        }
    }

    public static void trackButton(String button360Id, String event){
        LaLiga360.User user = LaLiga360.Login.getUserlogued();

        if (user == null){
            Log.w("trackButton("+button360Id+")", "Unable to send to the server, user is not logued");
        }else{
            Tracker360 tracker360 = new Tracker360();
            // A button event stores the button id as the origin field and leaves both screen
            // fields at their default "0".
            tracker360.setOrigin(button360Id);
            tracker360.setEvent(event);

            LynxNetwork.add(LynxManager.getService(AnalyticsService.class).track(user.id, tracker360.build()));
        }
    }
}
