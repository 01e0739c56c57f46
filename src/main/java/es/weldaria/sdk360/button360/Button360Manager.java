/*
 * Requests the actions for a Button360 id and event JSON through the Button360Service proxy and
 * queues the request on LynxNetwork. It passes the parsed Button360Response, or a failure, to the
 * caller's callback and logs each outcome.
 */
package es.weldaria.sdk360.button360;

import android.util.Log;

import com.renvetia.lynx.LynxManager;
import com.renvetia.lynx.interfaces.LynxResponse;
import com.renvetia.lynx.objects.LynxError;

import es.weldaria.sdk360.button360.network.Button360Response;
import es.weldaria.sdk360.button360.network.Button360Service;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.weldaria.sdk360.sdk.network.LynxNetwork;

public class Button360Manager {



    public static void getActions(String id, String event_JSON ,final LaLiga360.Button360.Button360ActionsResponseCallback responseInterface){

        com.android.volley.Request request =
                LynxManager.getService(Button360Service.class).getActions(id, event_JSON, new LynxResponse<Button360Response>() {
                    @Override
                    public void onSuccess(Button360Response response) {
                        responseInterface.success(response);

                        Log.d("BUTTON360/ACTIONS", response.toString());

                    }

                    @Override
                    public void onError(LynxError lynxError) {
                        // Only error() is called on failure, with no details; the message and code
                        // go only to the debug log.
                        responseInterface.error();
                        Log.d("BUTTON360/ERROR", lynxError.getMessage() + " - " + lynxError.getErrorCode());
                    }
                });

        LynxNetwork.add(request);
    }

}
