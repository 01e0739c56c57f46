/*
 * Callback passed as a service-method argument. Its type argument sets the class that Gson parses
 * the response into.
 */
package com.renvetia.lynx.interfaces;

import com.renvetia.lynx.objects.LynxError;

public interface LynxResponse<T> {

    public void onSuccess(T value);
    public void onError(LynxError error);

    public enum CONNECTION_ERRORS {
        HOST_ERROR,
        REQUEST_TIMEOUT
    }

}
