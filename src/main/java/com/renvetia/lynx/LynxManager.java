/*
 * Keeps the process-wide request service and one proxy per service interface. It also holds the
 * global endpoint and the debug flag that the request service reads on every call.
 */
package com.renvetia.lynx;

import java.util.Dictionary;
import java.util.Hashtable;

public class LynxManager {

    private static LynxJSONLynxRequestService requestService;
    private static Dictionary<Class<?>, Object> services = new Hashtable<>();

    public static String globalEndpoint;
    public static boolean debug = false;

    /**
     * Created on first use. The interceptor is fetched and applied only at that moment, so a later
     * interceptor does not reach an existing service.
     */
    public static LynxRequestService requestService() {

        if (requestService == null) {
            requestService = LynxJSONLynxRequestService.getInstance();

            LynxRequestService.RequestInterceptor rInterceptor = getRequestInterceptor();
            if (rInterceptor != null) requestService.setRequestInterceptor(rInterceptor);
        }
        return requestService;
    }

    /**
     * Proxies are cached per interface class, so repeated calls return the same proxy.
     */
    public static <T> T getService(Class<T> serviceClass) {
        if (services.get(serviceClass) == null) {
            services.put(serviceClass, requestService().getService(serviceClass));
        }
        return (T) services.get(serviceClass);
    }

    /**
     * Returns null, so requestService() installs no interceptor.
     */
    protected static LynxRequestService.RequestInterceptor getRequestInterceptor() {
        return null;
    }

}
