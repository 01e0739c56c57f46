package com.belravel.nba.mobile.accounts.api.base;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One request to the framework's account service: the subclass builds the request and reads a
 * successful answer; {@link #execute} sends it on the calling thread and reports to the listener.
 */
public abstract class AbstractSSORestMethod<T> {
    protected AccountRequestType mRequestType;

    protected abstract Request buildRequest();

    protected abstract T handleSuccessfulResponse(SSOResponse res);

    /** XML in and out, with the signed-in user's ticket when there is one. */
    protected Map<String, String> getDefaultHeaders() {
        Map<String, String> headers = new HashMap<>(ConnectionFactory.DEFAULT_HEADERS);
        headers.put("Content-Type", "application/xml");
        headers.put("Accept", "application/xml");
        String ticket = BelravelAccountManager.getCachedAccessTicket();
        if (ticket != null) headers.put("Authorization", "Bearer " + ticket);
        return headers;
    }

    /** A blocking call's answer: the service's response and, when it succeeded, what it holds. */
    public static class Result<T> {
        public final SSOResponse ssoResponse;
        public final T resource;

        Result(SSOResponse ssoResponse, T resource) {
            this.ssoResponse = ssoResponse;
            this.resource = resource;
        }
    }

    /** Sends the request on the calling thread. */
    public Result<T> execute() {
        Request r = buildRequest();
        Connection c = ConnectionFactory.getConnection(r.url, r.method,
                r.body == null ? null : r.body.getBytes(StandardCharsets.UTF_8), r.headers, r.parameters, true, true, false);
        SSOResponse res = new SSOResponse(c);
        return new Result<>(res, c.successfulResponse() ? handleSuccessfulResponse(res) : null);
    }

    public void execute(BelravelAccountManager.AccountRequestListener listener) {
        Request r = buildRequest();
        Connection c = ConnectionFactory.getConnection(r.url, r.method,
                r.body == null ? null : r.body.getBytes(StandardCharsets.UTF_8), r.headers, r.parameters, true, true, false);
        if (c.successfulResponse()) {
            listener.onSuccess(mRequestType, handleSuccessfulResponse(new SSOResponse(c)));
        } else {
            listener.onFailure(mRequestType, c.code, new SSOErrorResponse(c.code, "", c.error != null ? c.error.getMessage() : "Account service error " + c.code));
        }
    }
}
