/*
 * Immutable holder that buildRequest fills and execute unpacks into
 * ConnectionFactory.getConnection; parameters and body may be null, and the body is sent as UTF-8.
 */
package com.belravel.nba.mobile.accounts.api.base;

import com.belravel.common.android.network.ConnectionFactory;

import java.util.Map;

/** An account service request: method, URL, headers, query parameters and body. */
public class Request {
    public final ConnectionFactory.RequestMethod method;
    public final String url;
    /**
     * The given map is stored, not copied.
     */
    public final Map<String, String> headers;
    public final Map<String, String> parameters;
    public final String body;

    public Request(ConnectionFactory.RequestMethod method, String url, Map<String, String> headers,
                   Map<String, String> parameters, String body) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.parameters = parameters;
        this.body = body;
    }
}
