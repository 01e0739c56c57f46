/*
 * Declares analytics endpoints for the Lynx library, each mapped to a path with LynxParam-named
 * parameters. Each method returns a Volley Request that the caller must queue itself, as
 * AnalyticsManager360 does through LynxNetwork.
 */
package es.weldaria.sdk360.analytics.network;

import com.android.volley.Request;
import com.renvetia.lynx.annotations.LynxMethod;
import com.renvetia.lynx.annotations.LynxParam;

public interface AnalyticsService {

    @LynxMethod("/analytics/track/track")
    public Request track(@LynxParam("user_id") Integer userId,
                         @LynxParam("track") String track);

    @LynxMethod("/analytics/track/action")
    public Request trackAction(@LynxParam("user_id") Integer userId,
                               @LynxParam("action") String action,
                               @LynxParam("data") String data);

    @LynxMethod("/analytics/track/screen")
    public Request trackScreen(@LynxParam("user_id") Integer userId,
                               @LynxParam("screen") String screen);
}
