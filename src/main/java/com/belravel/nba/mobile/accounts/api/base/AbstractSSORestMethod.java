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
