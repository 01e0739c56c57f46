/*
 * Declares the actions request for a button; Lynx builds it as a Volley Request from the path and
 * params, and the Button360Response comes back through the response callback.
 */
package es.weldaria.sdk360.button360.network;

import com.android.volley.Request;
import com.renvetia.lynx.annotations.LynxMethod;
import com.renvetia.lynx.annotations.LynxParam;
import com.renvetia.lynx.interfaces.LynxResponse;

public interface Button360Service {

    @LynxMethod("/button360/actions")
    Request getActions(@LynxParam("button_id") String buttonId,
                       @LynxParam("event") String event,
                       LynxResponse<Button360Response> response);
}
