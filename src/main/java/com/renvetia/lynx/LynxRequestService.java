/*
 * Acts as the invocation handler behind service-interface proxies. Each call on a proxy is
 * forwarded to processServiceCall, whose result becomes the call's return value.
 */
package com.renvetia.lynx;

import com.android.volley.Request;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;

public class LynxRequestService implements InvocationHandler {

    private Class<?> serviceInterface;
    protected RequestInterceptor requestInterceptor;

    /**
     * Each hook returns its input unchanged by default, so a subclass overrides only the hooks it
     * needs.
     */
    public abstract static class RequestInterceptor {

        protected Request onRequestPrepare(Request request) { return request; }

        protected HashMap<String, String> getAdditionalParams(HashMap<String, String> params) {
            return params;
        }

        protected HashMap<String, String> getAdditionalHeaders(HashMap<String, String> headers) {
            return headers;
        }
    }

    /**
     * Records the interface that processServiceCall will later read, then builds a
     * java.lang.reflect.Proxy that routes every call to this handler.
     */
    public <T> T getService(Class<?> _interface) {
        serviceInterface = _interface;
        return (T)Proxy.newProxyInstance(_interface.getClassLoader(), new Class[]{_interface}, this);
    }

    protected Class<?> getServiceInterface() {
        return serviceInterface;
    }

    /**
     * The base implementation yields null for every call.
     */
    protected Object processServiceCall(final Method method, final Object[] args) {
        return null;
    }

    @Override
    public Object invoke(Object o, Method method, Object[] args) throws Throwable {
        // java.lang.reflect.Proxy also sends equals, hashCode and toString through here, so they
        // reach processServiceCall too.
        return processServiceCall(method, args);
    }

    public void setRequestInterceptor(RequestInterceptor requestInterceptor) {
        this.requestInterceptor = requestInterceptor;
    }
}
