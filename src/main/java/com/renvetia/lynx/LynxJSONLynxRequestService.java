/*
 * Turns calls on a proxied service interface into Volley POST requests that send form parameters
 * and parse JSON replies with Gson. The endpoint comes from the interface's LynxEndpoint, or else
 * from LynxManager.globalEndpoint. The path comes from the method's LynxMethod, LynxParam
 * arguments become form fields, and a LynxResponse argument receives either the parsed result or a
 * LynxError. The inherited request interceptor can replace the params, the headers and the built
 * request. The request is returned to the proxy caller and is not added to any queue here.
 */
package com.renvetia.lynx;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.renvetia.lynx.annotations.LynxEndpoint;
import com.renvetia.lynx.annotations.LynxMethod;
import com.renvetia.lynx.annotations.LynxParam;
import com.renvetia.lynx.interfaces.LynxResponse;
import com.renvetia.lynx.objects.LynxError;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class LynxJSONLynxRequestService extends LynxRequestService {

    private static LynxJSONLynxRequestService instance;

    public LynxJSONLynxRequestService() { }

    /**
     * Lazily creates one shared instance, so every caller gets the same object.
     */
    public static LynxJSONLynxRequestService getInstance() {
        if(instance == null) {
            instance = new LynxJSONLynxRequestService();
        }
        return instance;
    }

    @Override
    protected Request processServiceCall(final Method method, final Object[] args) {

        Class<?> serviceInterface = getServiceInterface();

        // The millisecond timestamp is used only to tag the debug log lines of this call, so two
        // calls in the same millisecond share a tag.
        final long requestId = System.currentTimeMillis();

        String endpoint;
        // An endpoint on the interface takes precedence over the global one.
        if (serviceInterface.isAnnotationPresent(LynxEndpoint.class)) {
            LynxEndpoint serviceAnnotation = serviceInterface.getAnnotation(LynxEndpoint.class);
            endpoint = serviceAnnotation.value();
        } else if (LynxManager.globalEndpoint != null){
            endpoint = LynxManager.globalEndpoint;
        } else {
            return null;
        }

        Request request = null;
        if (method.isAnnotationPresent(LynxMethod.class)) {
            LynxMethod methodAnnotation = method.getAnnotation(LynxMethod.class);
            LynxResponse foundLynxResponse = null;
            Type foundLynxResponseType = null;
            if (args != null) {
                // Every argument is checked, so if several are LynxResponse instances, the last
                // one wins.
                for (Object arg : args) {
                    if (arg instanceof LynxResponse) {
                        foundLynxResponse = (LynxResponse) arg;
                        // The parse type is the first type argument of the listener class's first
                        // generic interface. For example, an anonymous new LynxResponse<User>()
                        // {...} yields User.
                        foundLynxResponseType = ((ParameterizedType)foundLynxResponse.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
                    }
                }
            }

            final LynxResponse finalListener = foundLynxResponse;
            final Type finalType = foundLynxResponseType;

            if (LynxManager.debug)
                Log.d("Lynx (" + requestId + ")", "[POST] endpoint '" + endpoint + methodAnnotation.value() + "'");

            // The URL is plain concatenation with no separator added. An endpoint "base/" and a
            // method value "login" give "base/login".
            request = new StringRequest(Request.Method.POST, endpoint + methodAnnotation.value(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Without a listener, the response is dropped unparsed.
                            if (finalListener == null)
                                return;

                            if (LynxManager.debug) Log.d("Lynx (" + requestId + ")", "response '" + response +"'");

                            try {
                                // Any exception is reported as code -1001. This covers a JSON
                                // parse failure and also an exception thrown by the listener's own
                                // onSuccess, in which case onError runs after onSuccess.
                                finalListener.onSuccess(new Gson().fromJson(response, finalType));
                            } catch (Exception e) {
                                finalListener.onError(new LynxError(-1001, "Json Exception"));
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(final VolleyError error) {
                            if (finalListener == null)
                                return;

                            // These defaults remain when Volley supplies no network response, as
                            // happens when no HTTP reply arrives at all.
                            String errorString = "Error desconocido";
                            int code = -1;
                            if (error.networkResponse != null) {
                                if (error.networkResponse.headers != null) {
                                    Map<String, String> headers = error.networkResponse.headers;
                                    // A non-null "x-error" response header replaces the default
                                    // message. The status code is taken whenever a network
                                    // response exists.
                                    if (headers.get("x-error") != null)
                                        errorString = headers.get("x-error");
                                }
                                code = error.networkResponse.statusCode;
                            }

                            if (LynxManager.debug) {
                                long elapsed = error.getNetworkTimeMs();

                                Log.d("Lynx (" + requestId + ")", "error '" + error + "', timeout: " + elapsed);
                            }

                            finalListener.onError(new LynxError(code, errorString));
                        }
                    }
            ) {

                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // Parameter annotations are indexed by position, so the annotations at index x
                    // belong to args[x].
                    Annotation[][] allAnnotations = method.getParameterAnnotations();
                    Map<String, String> params = new HashMap<>();

                    for (int x=0; x<allAnnotations.length; x++) {
                        for (Annotation annotation : allAnnotations[x]) {
                            // Annotations are matched by canonical class name rather than with
                            // instanceof.
                            if (annotation.annotationType().getCanonicalName().equals(LynxParam.class.getCanonicalName())) {
                                LynxParam param = (LynxParam) annotation;
                                if (args != null && args.length > x) {
                                    // String.valueOf turns a null argument into the text "null",
                                    // and the map is keyed by the annotation value. A repeated
                                    // name keeps only the last argument with that name.
                                    params.put(param.value(), "" + String.valueOf(args[x]));
                                }
                            }
                        }
                    }

                    if (LynxManager.debug) Log.d("Lynx (" + requestId + ")", "params '" + params.toString());

                    if (requestInterceptor != null) {
                        // A non-null interceptor map replaces the collected params; with no
                        // interceptor, or a null map, the collected params are sent.
                        Map<String, String> interParams = requestInterceptor.getAdditionalParams((HashMap<String, String>) params);
                        if (interParams != null)
                            return interParams;
                    }

                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // The interceptor starts from an empty map, not from Volley's default headers.
                    // A non-null result replaces those defaults entirely.
                    if (requestInterceptor != null) {
                        Map<String, String> interHeaders = requestInterceptor.getAdditionalHeaders(new HashMap<String, String>());
                        if (interHeaders != null)
                            return interHeaders;
                    }

                    return super.getHeaders();
                }
            };


            // A null result from the interceptor keeps the request built above.
            if (requestInterceptor != null) {
                Request interRequest = requestInterceptor.onRequestPrepare(request);
                if (interRequest != null)
                    request = interRequest;
            }
        }

        return request;
    }
}
